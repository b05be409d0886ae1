/*
 * Binds the user's coupon cards: card number, name, a price with a yuan sign, an expiry line and
 * the card image. A send-to-friend button is shown only for type "1" cards whose giving flag is 1
 * and whose usedSelf is not 1. The details and send buttons both report to one
 * ButtonClickItemListner with the position, the card id and "details" or "send", so that listener
 * has to be set before the list can be tapped.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.UserCardListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.BigDecimalUtil;

public class UserCouponListAdapter extends CommonAdapter<UserCardListBean.DataBean> {

    public UserCouponListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.coupon_user_list;
    }

    @Override
    protected void convert(ViewHolder holder, final UserCardListBean.DataBean entity, final int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.image_course_item);
        ImageView image_status = holder.itemView.findViewById(R.id.image_status);
        holder.setText(R.id.item_title1, entity.getCardNo());
        holder.setText(R.id.item_title2, entity.getName());
        TextView item_title3 = holder.itemView.findViewById(R.id.item_title3);
        TextView time_text = holder.itemView.findViewById(R.id.time_text);
        TextView text_details = holder.itemView.findViewById(R.id.text_details);
        TextView text_sendfriend = holder.itemView.findViewById(R.id.text_sendfriend);
        holder.setText(R.id.item_title1, entity.getCardNo());

        // The raw price is set first. It is replaced just below by the "￥ " form when the price is
        // not null.
        item_title3.setText(entity.getPrice());

        Long invalidDate = entity.getInvalidDate();
        // The expiry line ("valid until") is written only when the date's string is longer than
        // five characters, so a null or short value skips it.
        if (String.valueOf(invalidDate).length() > 5) {
            time_text.setText("有效期至:   " + AppDateUtil.getTimeStamp(invalidDate));
        }

        if (entity.getPrice() != null) {
            holder.setText(R.id.item_title3, "￥ " + BigDecimalUtil.subZeroAndDot(entity.getPrice()));
        }

        Glide.with(mContext).load(entity.getImageUrl()).into(imageView);
        // Type "1" hides the status badge. Any other type shows the ysy badge and never offers
        // sending.
        if ("1".equals(entity.getType())) {
            image_status.setVisibility(View.GONE);
            if (entity.getGiving() == 1 && entity.getUsedSelf() != 1) {
                text_sendfriend.setVisibility(View.VISIBLE);
            } else {
                text_sendfriend.setVisibility(View.GONE);
            }
        } else {
            image_status.setVisibility(View.VISIBLE);
            image_status.setImageResource(R.mipmap.ysy);
            text_sendfriend.setVisibility(View.GONE);
        }

        text_details.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                buttonClickItemListner.changeValues(position,entity.getId(),"details");
            }
        });

        text_sendfriend.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                buttonClickItemListner.changeValues(position,entity.getId(),"send");
            }
        });
    }

    private UserCouponListAdapter.ButtonClickItemListner buttonClickItemListner;

    public void setButtonClickItemListner(UserCouponListAdapter.ButtonClickItemListner mySelelctItemLister1) {
        buttonClickItemListner = mySelelctItemLister1;
    }

    /**
     * value carries the coupon id, and type tells which button was tapped.
     */
    public interface ButtonClickItemListner {
        void changeValues(int position, String value, String type);
    }
}
