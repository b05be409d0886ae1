/*
 * Binds coupon-card rows with a cover image, a title and count, a tip, a price and a status badge
 * chosen by card type. Tapping a row, once the login check passes, opens
 * CouponListCardItemActivity with the card's details. Rows of type "3" use a different look: the
 * card number, the default name, price and cover, a bottom badge, a hidden details label and a
 * disabled row. Because holders are recycled, the else branch at the end restores the normal look
 * for every other type.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.CouponCardBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CouponListCardItemActivity;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.StringUtils;

/**
 * Each row is bound from one CouponCardBean.DataBean, and its layout depends mainly on
 * getCardType().
 */
public class ItemCouponListAdapter extends CommonAdapter<CouponCardBean.DataBean> {
    public ItemCouponListAdapter(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_couponlist;
    }

    @Override
    protected void convert(ViewHolder holder, final CouponCardBean.DataBean entity, final int position) {
        ImageView image_course_item = holder.itemView.findViewById(R.id.image_course_item);
        ImageView image_status = holder.itemView.findViewById(R.id.image_status);
        ImageView image_status_bottom=holder.itemView.findViewById(R.id.image_status_bottom);
        TextView text_details=holder.itemView.findViewById(R.id.text_details);
        Glide.with(mContext).load(entity.getListImg())
                .into(image_course_item);
        ConstraintLayout constrain_syview = holder.itemView.findViewById(R.id.constrain_syview);
        // When cardNum is null the title is not set, so the view keeps whatever text it had
        // before.
        if (entity.getCardNum() != null) {
            holder.setText(R.id.item_title1, entity.getName() + "(" + entity.getCardNum() + "张)");
        }
        holder.setText(R.id.item_title2, entity.getTip());
        if (entity.getMarketPrice() != null) {
            // The market price is turned into a string, passed through
            // BigDecimalUtil.subZeroAndDot and given a "￥" prefix; a null price leaves the field
            // untouched.
            holder.setText(R.id.item_title3, "￥" + BigDecimalUtil.subZeroAndDot((String.valueOf(entity.getMarketPrice()))));
        }
        // Types "2", "3" and "4" each set a badge icon. Type "1" clears it.
        if ("1".equals(entity.getCardType())) {
            image_status.setImageDrawable(null);
        } else if ("2".equals(entity.getCardType())) {
            image_status.setImageResource(R.mipmap.ysy);
        } else if ("3".equals(entity.getCardType())) {
            image_status.setImageResource(R.mipmap.ysx);
        } else if ("4".equals(entity.getCardType())) {
            image_status.setImageResource(R.mipmap.yzs);
        }
        ConstraintLayout line_item = holder.itemView.findViewById(R.id.line_item);
        line_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    // Type "3" only logs here; its row is also disabled further down, so taps
                    // normally do not reach this point.
                    if (entity.getCardType().equals("3")){
                        LogUtils.error("失效列表");
                    }else {
                        LogUtils.error("item values:" + JSON.toJSONString(entity));
                        Intent intent = new Intent(mContext, CouponListCardItemActivity.class);
                        // Needed because the adapter's Context may not be an Activity, and
                        // starting an activity from a non-Activity context requires a new task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // "type" and "status" both carry the card type.
                        intent.putExtra("type", entity.getCardType());
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("status", entity.getCardType());
                        intent.putExtra("name", entity.getName());
                        intent.putExtra("imageUrl", entity.getListImg());
                        intent.putExtra("price", entity.getMarketPrice());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        // For type "3", the title, subtitle, price and image set above are replaced with
        // card-number and default values.
        if ("3".equals(entity.getCardType())){
            holder.setText(R.id.item_title1,"NO."+entity.getCardNo());
            holder.setText(R.id.item_title2,entity.getDefName());
            if (!StringUtils.isEmpty(entity.getDefSalePrice())){
                holder.setText(R.id.item_title3,"￥"+BigDecimalUtil.subZeroAndDot(String.valueOf(entity.getDefSalePrice())));

            }
            TextView item_title3=holder.itemView.findViewById(R.id.item_title3);
            item_title3.setTextColor(mContext.getResources().getColor(R.color.black));
            if (!StringUtils.isEmpty(entity.getDefCoverImg())){
                Glide.with(mContext).load(entity.getDefCoverImg())
                        .into(image_course_item);
            }
            constrain_syview.setVisibility(View.VISIBLE);
            image_status.setVisibility(View.GONE);
            image_status_bottom.setVisibility(View.VISIBLE);
            image_status_bottom.setImageResource(R.mipmap.ysx);
            // Disabling the row stops its click listener from firing for type "3".
            line_item.setEnabled(false);
            text_details.setVisibility(View.GONE);
        }else {
            // Restores visibility and enables the row, so a recycled holder previously drawn as
            // type "3" works normally again.
            constrain_syview.setVisibility(View.GONE);
            image_status.setVisibility(View.VISIBLE);
            image_status_bottom.setVisibility(View.GONE);
            line_item.setEnabled(true);
            text_details.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
