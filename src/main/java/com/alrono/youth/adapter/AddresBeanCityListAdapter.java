/*
 * Renders the city level of an address picker as a RecyclerView list. Each row shows a city name
 * and is marked when that name is in the static selection list kept by EditAddressActivity. A
 * tapped entry is handed to the registered listener, which decides what changes.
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

public class AddresBeanCityListAdapter extends CommonAdapter<AddressValuesBean.CityBean.ChildrenBeanX> {
    private SelelctItemLister mySelelctItemLister;

    public AddresBeanCityListAdapter(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    protected void convert(ViewHolder holder, final AddressValuesBean.CityBean.ChildrenBeanX entity, final int position) {
        final TextView text_item = ((TextView) holder.itemView.findViewById(R.id.text_item));
        final ImageView image_select = ((ImageView) holder.itemView.findViewById(R.id.image_select));
        ConstraintLayout line_card_item = ((ConstraintLayout) holder.itemView.findViewById(R.id.line_card_item));
        text_item.setText(entity.getText());
        // Selection is matched by display text, so two cities with the same name show as selected
        // together.
        if (EditAddressActivity.listCity.contains(entity.getText())){
            image_select.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the check mark's space, so row text does not shift
            // between selected and unselected rows.
            image_select.setVisibility(View.INVISIBLE);
        }
        line_card_item.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // setSelelctItemLister must be called before any tap, since the listener is used
                // here without a null check.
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
        void changeValues(AddressValuesBean.CityBean.ChildrenBeanX entity);
    }
}
