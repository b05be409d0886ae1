/*
 * Binds payable coupon cards on an order-payment screen, showing the image, name with count,
 * deduction text and price, and the currently selected quantity. The plus, minus and number views
 * never change the quantity themselves; each reports a direction, the row position and a flag to
 * CountNumberLister. The host is expected to update getSelectNumber and rebind, and the listener
 * must be set before any tap because it is called without a null check.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.ProductUserCardBean;
import com.alrono.youth.utils.BigDecimalUtil;

public class ItemCouponListOrderPayAdapter extends CommonAdapter<ProductUserCardBean.DataBean> {
    /**
     * Receives every quantity tap from every row.
     */
    private CountNumberLister myCountNumberLister;
    public ItemCouponListOrderPayAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_coupon_pay;
    }


    @Override
    protected void convert(ViewHolder holder, final ProductUserCardBean.DataBean entity, final int position) {
        ImageView image_course_item = holder.itemView.findViewById(R.id.image_course_item);
        Glide.with(mContext).load(entity.getListImg()).into(image_course_item);
        // cardNum is concatenated directly, so a null count shows as "null".
        holder.setText(R.id.item_title1,entity.getName()+"("+entity.getCardNum()+"张)");
        holder.setText(R.id.item_title2,"购买线上线下课程时，可无条件抵扣 "+ BigDecimalUtil.subZeroAndDot(entity.getMarketPrice())+" 元的金额");
        holder.setText(R.id.item_title3,"抵扣￥"+BigDecimalUtil.subZeroAndDot(entity.getMarketPrice()));
        TextView edit_number=holder.itemView.findViewById(R.id.edit_number);
        // The shown quantity comes only from the entity, so the view changes only after the host
        // updates getSelectNumber and the row is rebound.
        edit_number.setText(String.valueOf(entity.getSelectNumber()));
        TextView text_sub=holder.itemView.findViewById(R.id.text_sub);
        TextView text_add=holder.itemView.findViewById(R.id.text_add);
        edit_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the number sends add=true with flag 2, while the plus and minus buttons
                // send flag 1, so the host can tell the two apart.
                myCountNumberLister.changeValues(true,position,2);
            }
        });
        text_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCountNumberLister.changeValues(true,position,1);
            }
        });
        text_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCountNumberLister.changeValues(false,position,1);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setMyCountNumberLister(CountNumberLister listenr){
        myCountNumberLister=listenr;
    }
    /**
     * add is true for the plus button and the number field and false for minus; flags is 1 for the
     * buttons and 2 for the number field.
     */
    public interface  CountNumberLister{
        void changeValues(Boolean add,int position,int flags);
    }

}
