/*
 * Binds course list entries to rows of item_course_list and sends a tapped row to a course screen.
 * For each entry, convert fills the title and tip, shows or hides the sale price, writes a buyer
 * or learner count, loads the cover with Glide, shows the market price only when it differs from
 * the sale price, and labels the course type. The row's click listener builds an Intent from the
 * same entry. It chooses the package screen for type "7" and the detail screen for any other type.
 * Every row uses one view type and one layout.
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
import com.alrono.youth.entity.CourseListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.ViewUtils;

/**
 * 热门课程适配器
 */

public class ItemCourseListAdapter extends CommonAdapter<CourseListBean.DataBean.ListBean> {


    /**
     * Keeps the context in mContext, which convert uses for colors, Glide loads and starting
     * activities.
     */
    public ItemCourseListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final CourseListBean.DataBean.ListBean entity,
                           final int position) {
        holder.setText(R.id.item_title1, entity.getTitle());
        holder.setText(R.id.item_title2, entity.getTip());
        TextView salePrice = (TextView) holder.itemView.findViewById(R.id.item_title3);
        TextView personCount = (TextView) holder.itemView.findViewById(R.id.person_count);
        // A null or empty sale price hides the field. Otherwise the price is prefixed with the
        // yuan sign and passed through BigDecimalUtil.subZeroAndDot.
        if (entity.getSalePrice() != null && entity.getSalePrice().length() > 0) {
            salePrice.setVisibility(View.VISIBLE);
            salePrice.setText("￥ " + BigDecimalUtil.subZeroAndDot(String.valueOf(entity.getSalePrice())));
        } else {
            salePrice.setVisibility(View.GONE);
        }

        // A count of zero or less clears the text. Type "4" uses the purchased wording and
        // titlecolor, and every other type uses the learned wording and old_color2, so a count of
        // 12 on type "1" reads "12人已学习".
        if (entity.getSaleNum() > 0) {
            if ("4".equals(entity.getType())) {
                personCount.setText(entity.getSaleNum()+"人已购买");
                personCount.setTextColor(mContext.getResources().getColor(R.color.titlecolor));
            } else {
                personCount.setText(entity.getSaleNum()+"人已学习");
                personCount.setTextColor(mContext.getResources().getColor(R.color.old_color2));
            }
        } else {
            personCount.setText("");
        }
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image_course_item);

        Glide.with(mContext)
                .load(entity.getListImage())
                .into(imageView);
        LinearLayoutCompat layout_view_type = (LinearLayoutCompat) holder.itemView.findViewById(R
                .id.view_type);
        TextView view_type_content = (TextView) holder.itemView.findViewById(R.id.view_type_content);

        RelativeLayout title5 = (RelativeLayout) holder.itemView.findViewById(R.id.item_title5_parent);
        TextView title5text = (TextView) holder.itemView.findViewById(R.id.item_title5);

        LinearLayoutCompat lineCardItemLayout = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_card_item);

        // Prices are compared as strings. A market price of "199" against a sale price of "99"
        // shows the market price row, while two null prices both become "null" and hide it. When
        // shown, item_price_line is passed to ViewUtils.setLineWidth together with the displayed
        // text.
        if (!(String.valueOf(entity.getMarketPrice()).equals(String.valueOf(entity.getSalePrice())))) {
            title5.setVisibility(View.VISIBLE);
            title5text.setText("￥" + BigDecimalUtil.subZeroAndDot(String.valueOf(entity.getMarketPrice())));
            LinearLayout city_line = (LinearLayout)holder.itemView.findViewById(R.id.item_price_line);
            ViewUtils.setLineWidth(city_line, title5text.getText().toString());
        } else {
            title5.setVisibility(View.GONE);
        }


        // Types "1", "2", "3" and "7" get fixed labels. Type "4" uses the book category name and
        // falls back to the generic book label when that name is empty. Any other type leaves the
        // label as it was.
        if ("1".equals(entity.getType())) {
            view_type_content.setText("线上课");
        } else if ("2".equals(entity.getType())) {
            view_type_content.setText("线下课");
        } else if ("3".equals(entity.getType())) {
            view_type_content.setText("训练营");
        } else if ("4".equals(entity.getType())) {
            if (entity.getBookCategoryName().length() > 0) {
                view_type_content.setText(entity.getBookCategoryName());
            } else {
                view_type_content.setText("书籍");
            }
        } else if ("7".equals(entity.getType())) {
            view_type_content.setText("课程包");
        }

        lineCardItemLayout.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("path","hotOrLast");
                Intent intent;
                // String.valueOf turns a null type into "null", which opens the detail screen.
                if (String.valueOf(entity.getType()).equals("7"))
                    intent = new Intent(mContext, CoursePackageActivity.class);
                else
                    intent= new Intent(mContext, DetailsCourseActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a Context that is not an
                // Activity. The extras carry the title, the type, the course id and a path of
                // "hotOrLast".
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", entity.getTitle());
                intent.putExtra("courseType", entity.getType());
                intent.putExtra("courseId",  entity.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Every row has view type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_course_list;
    }
}
