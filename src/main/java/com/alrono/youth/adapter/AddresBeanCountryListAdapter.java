/*
 * Renders the entries nested below a city (ChildrenBean) as a RecyclerView list for the address
 * picker. Each row is marked when its text appears in EditAddressActivity's static listCount, and
 * a tap passes the entry to the registered listener. The marks reflect that shared list only when
 * rows are bound.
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

public class AddresBeanCountryListAdapter extends CommonAdapter<AddressValuesBean.CityBean.ChildrenBeanX.ChildrenBean> {
    private SelelctItemLister mySelelctItemLister;

    public AddresBeanCountryListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    protected void convert(ViewHolder holder, final AddressValuesBean.CityBean.ChildrenBeanX.ChildrenBean entity, final int position) {
        final TextView text_item = ((TextView) holder.itemView.findViewById(R.id.text_item));
        final ImageView image_select = ((ImageView) holder.itemView.findViewById(R.id.image_select));
        ConstraintLayout line_card_item = ((ConstraintLayout) holder.itemView.findViewById(R.id.line_card_item));
        text_item.setText(entity.getText());
        // The match is by display text, not identity, so any two entries with equal names are
        // marked or unmarked together.
        if (EditAddressActivity.listCount.contains(entity.getText())){
            image_select.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the mark's layout space, so every row's text stays aligned whether
            // or not it is selected.
            image_select.setVisibility(View.INVISIBLE);
        }
        line_card_item.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // setSelelctItemLister must be called before any tap, because the listener is
                // invoked with no null check.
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
        void changeValues(AddressValuesBean.CityBean.ChildrenBeanX.ChildrenBean entity);
    }
}
