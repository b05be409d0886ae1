/*
 * Binds each address in an AddressBean list into an item_address_list row, showing the receiver's
 * name, phone, the joined full address and a default tag. Tapping a row posts that address on the
 * default EventBus with MessageTag.selectAddress. This happens only when AppManager.ShouldLoginIn
 * passes and the adapter was not built with the path "mine". Tapping the edit icon instead opens
 * EditAddressActivity with type "edit" and the address fields copied into Intent extras.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alrono.youth.R;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.AddressBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.EditAddressActivity;
import com.alrono.youth.utils.AppManager;

import de.greenrobot.event.EventBus;

public class ItemAddressListAdapter extends CommonAdapter<AddressBean.DataBean> {
    /**
     * Screen path given at construction: with "mine", row taps do nothing; with any other value, a
     * tap selects the address.
     */
    private String myPath = "";

    public ItemAddressListAdapter(Context context, String path) {
        super(context);
        mContext = context;
        myPath = path;
    }

    @Override
    protected void convert(ViewHolder holder, final AddressBean.DataBean entity, final int position) {
        holder.setText(R.id.item_name,entity.getReceiverName());
        holder.setText(R.id.item_phone,entity.getReceiverMobile());
        // The parts are joined with no separator, so province "A", city "B", county "C" and detail
        // "D" display as "ABCD".
        holder.setText(R.id.item_address,entity.getAddressProvince()+entity.getAddressCity()+entity.getAddressCounty()+entity.getAddressDetail());
        ImageView changeImage = holder.itemView.findViewById(R.id.image_change);
        TextView textTag = holder.itemView.findViewById(R.id.text_tag);
        // Only the string "1" shows the default tag. GONE instead of INVISIBLE means a hidden tag
        // takes no layout space.
        if (entity.getIsDefault().equals("1")){
            textTag.setVisibility(View.VISIBLE);
        }else {
            textTag.setVisibility(View.GONE);

        }
        LinearLayoutCompat lineItm = holder.itemView.findViewById(R.id.line_item);

        // Listeners are set again on every bind because rows are recycled, and each closure must
        // capture the entity now shown in that row.
        lineItm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Selection is posted only when AppManager.ShouldLoginIn returns true.
                if (AppManager.ShouldLoginIn(mContext)){
                    if (!myPath.equals("mine")){
                        EventBus.getDefault().post(new PostEvent(entity, MessageTag.selectAddress));
                    }
                }
            }
        });

        changeImage.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                toActivity(entity);
            }
        });


    }

    private void toActivity(AddressBean.DataBean entity) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mContext, EditAddressActivity.class);
        // Starting an Activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, because the adapter only holds a plain Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The address is passed as separate string extras, one per field, under these keys.
        intent.putExtra("type","edit");
        intent.putExtra("addressId",entity.getId());
        intent.putExtra("isDefault",entity.getIsDefault());
        intent.putExtra("title",entity.getReceiverName());
        intent.putExtra("phone",entity.getReceiverMobile());
        intent.putExtra("address_pro",entity.getAddressProvince());
        intent.putExtra("address_city",entity.getAddressCity());
        intent.putExtra("address_county",entity.getAddressCounty());
        intent.putExtra("address_details",entity.getAddressDetail());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares a single view type.
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_address_list;
    }
}
