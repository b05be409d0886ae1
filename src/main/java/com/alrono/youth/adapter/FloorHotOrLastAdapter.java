/*
 * Binds each FloorHotOrLastBean.DataBean into an item_floor_course row with the title, the tip, a
 * cover loaded through Glide, a sale price, a market price row, a sale count and a label picked
 * from the type string. convert reads only the entity it is given, so each bind rewrites a
 * recycled row from that entity's fields. A tap on the card builds an Intent with the title, type
 * and id. It then opens CoursePackageActivity for type "7" and DetailsCourseActivity for any other
 * type.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.FloorHotOrLastBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.ViewUtils;

public class FloorHotOrLastAdapter extends
        CommonAdapter<FloorHotOrLastBean.DataBean> {
    /**
     * The context is kept in mContext because convert needs it for colours, Glide loads and
     * startActivity.
     */
    public FloorHotOrLastAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final FloorHotOrLastBean.DataBean entity, final int position) {
        holder.setText(R.id.item_title1, entity.getTitle());
        holder.setText(R.id.item_title2, entity.getTip());

        TextView text_cost = (TextView) holder.itemView.findViewById(R.id.item_title3);
        TextView text_number = (TextView) holder.itemView.findViewById(R.id.person_count);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_card_item);
        // The length check runs first so an empty price string never reaches Double.parseDouble,
        // which would throw on it. Both "" and "0" hide the price, while "29.90" shows it.
        if (entity.getSalePrice().length() > 0 && Double.parseDouble(entity.getSalePrice()) > 0) {
            text_cost.setVisibility(View.VISIBLE);
            text_cost.setText("￥ " + BigDecimalUtil.subZeroAndDot(entity.getSalePrice()));
        } else {
            text_cost.setVisibility(View.GONE);
        }
        // Type "4" is counted as buyers in the title colour; every other type is counted as
        // learners in the other colour. A count of zero clears the text.
        if (entity.getSaleNum() > 0) {
            if ("4".equals(entity.getType())) {
                text_number.setText(entity.getSaleNum() + "人已购买");
                text_number.setTextColor(mContext.getResources().getColor(R.color.titlecolor));
            } else {
                text_number.setText(entity.getSaleNum() + "人已学习");
                text_number.setTextColor(mContext.getResources().getColor(R.color.old_color2));
            }
        } else {
            text_number.setText("");
        }

        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image_course_item);
        Glide.with(mContext).load(entity.getListImage()).into(imageView);

        LinearLayoutCompat viewType = (LinearLayoutCompat) holder.itemView.findViewById(R.id.view_type);
        TextView type_content = (TextView) holder.itemView.findViewById(R.id.view_type_content);
        RelativeLayout relativeLayout_market_parent = (RelativeLayout) holder.itemView.findViewById(R.id.item_title5_parent);
        TextView text_market_cost = (TextView) holder.itemView.findViewById(R.id.item_title5);
        // The market price row appears only when the raw market and sale price strings differ. The
        // test compares text, not numeric value, so equal strings hide the row.
        if (!entity.getMarketPrice().equals(entity.getSalePrice())) {
            relativeLayout_market_parent.setVisibility(View.VISIBLE);
            text_market_cost.setText("￥" + BigDecimalUtil.subZeroAndDot(entity.getMarketPrice()));
            // The formatted market text goes to ViewUtils.setLineWidth together with the
            // item_price_line layout, so it must be set on text_market_cost before this call.
            ViewUtils.setLineWidth((LinearLayout) holder.itemView.findViewById(R.id.item_price_line), text_market_cost.getText().toString());
        } else {
            relativeLayout_market_parent.setVisibility(View.GONE);
        }
        // Types 1, 2, 3, 4 and 7 map to the labels online course, offline course, training camp,
        // book and course package. Any other type leaves type_content's text unchanged.
        if ("1".equals(entity.getType())) {
            type_content.setText("线上课");
        } else if ("2".equals(entity.getType())) {
            type_content.setText("线下课");
        } else if ("3".equals(entity.getType())) {
            type_content.setText("训练营");
        } else if ("4".equals(entity.getType())) {
            type_content.setText("书籍");
        } else if ("7".equals(entity.getType())) {
            type_content.setText("课程包");
        }

        linearLayoutCompat.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path", "hotOrLast");
                Intent intent;
                if (String.valueOf(entity.getType()).equals("7")) {
                    intent = new Intent(mContext, CoursePackageActivity.class);
                } else {
                    intent = new Intent(mContext, DetailsCourseActivity.class);
                }
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from mContext even when it is not
                // an Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", entity.getTitle());
                intent.putExtra("courseType", entity.getType());
                intent.putExtra("courseId", entity.getId());
                // putExtras merges the bundle's "path" value of "hotOrLast" into the Intent next
                // to the title, courseType and courseId extras.
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_floor_course;
    }

    /**
     * Every row reports view type 0, which matches the single layout returned by itemLayoutId.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
