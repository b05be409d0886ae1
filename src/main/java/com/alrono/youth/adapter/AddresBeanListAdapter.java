/*
 * Renders the top-level CityBean entries of the address picker as a RecyclerView list. A row is
 * marked when its text is in EditAddressActivity's static listPro, and tapping it forwards the
 * entry to the registered listener, which owns any change to the selection.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrono.youth.R;
import com.alrono.youth.entity.AddressValuesBean;
import com.alrono.youth.ui.activity.EditAddressActivity;

public class AddresBeanListAdapter extends CommonAdapter<AddressValuesBean.CityBean> {
    private SelelctItemLister mySelelctItemLister;

    public AddresBeanListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    protected void convert(ViewHolder holder, final AddressValuesBean.CityBean entity, final int position) {
        final TextView text_item = ((TextView) holder.itemView.findViewById(R.id.text_item));
        final ImageView image_select = ((ImageView) holder.itemView.findViewById(R.id.image_select));
        ConstraintLayout line_card_item = ((ConstraintLayout) holder.itemView.findViewById(R.id.line_card_item));
        text_item.setText(entity.getText());
        // Selection is checked by name, so entries sharing a name display the same selected state.
        if (EditAddressActivity.listPro.contains(entity.getText())){
            image_select.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE, not GONE, keeps the icon's space reserved so rows line up whether marked
            // or not.
            image_select.setVisibility(View.INVISIBLE);
        }
        line_card_item.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // setSelelctItemLister must be called before any row is tapped, as the listener is
                // called without a null check.
                mySelelctItemLister.changeValues(entity);
            }
        });
    }
    @Override
    protected int itemLayoutId() {
        return R.layout.item_address_select;
    }
    //对RecyclerView的每一个item的点击事件
    public void setSelelctItemLister(SelelctItemLister mySelelctItemLister){
        this.mySelelctItemLister = mySelelctItemLister;
    }
    public interface SelelctItemLister {
        void changeValues(AddressValuesBean.CityBean entity);
    }
}
