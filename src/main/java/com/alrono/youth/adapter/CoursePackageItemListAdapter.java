/*
 * Shows the products of a course package as cards and opens DetailsCourseActivity for a tapped
 * card. Each bind sets title, tip and cover, plus the sale price when present and the camp start
 * date for type "3". It also shows a struck-through market price when that differs from the sale
 * price, and a label for types "1" to "4".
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
import com.alrono.youth.entity.CoursePackAgeBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.ViewUtils;

public class CoursePackageItemListAdapter extends CommonAdapter<CoursePackAgeBean.DataBean.VwPackageProductsBeanListBean> {
    @Override
    protected int itemLayoutId() {
        return R.layout.item_package_course;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public CoursePackageItemListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final CoursePackAgeBean.DataBean.VwPackageProductsBeanListBean entity, final int position) {
        holder.setText(R.id.item_title1, entity.getTitle());
        holder.setText(R.id.item_title2, entity.getTip());
        TextView item_title3 = holder.itemView.findViewById(R.id.item_title3);
        TextView person_count = holder.itemView.findViewById(R.id.person_count);
        // The sale price is hidden when null or empty; otherwise it is shown after
        // BigDecimalUtil.subZeroAndDot.
        if (!(entity.getSalePrice()==null)&&entity.getSalePrice().length()>0){
            item_title3.setVisibility(View.VISIBLE);
            item_title3.setText("￥ "+ BigDecimalUtil.subZeroAndDot(String.valueOf(entity.getSalePrice())));
        }else{
            item_title3.setVisibility(View.GONE);
        }
        if ("3".equals(entity.getType())){
            Long aLong= entity.getTrainStartTime();
            // A null start time becomes the text "null", four characters long, so it is not shown.
            // Only values longer than five characters are treated as a timestamp and formatted by
            // AppDateUtil.getTimeStamp.
            if (String.valueOf(aLong).length()>5){
                person_count.setVisibility(View.VISIBLE);
                person_count.setText("营期："+ AppDateUtil.getTimeStamp(aLong));
                person_count.setTextColor(mContext.getResources().getColor(R.color.old_color));
            }
        }else person_count.setVisibility(View.GONE);
        ImageView image_course_item = holder.itemView.findViewById(R.id.image_course_item);
        Glide.with(mContext).load(entity.getListImage()).into(image_course_item);
        LinearLayoutCompat view_type = holder.itemView.findViewById(R.id.view_type);
        TextView view_type_content = holder.itemView.findViewById(R.id.view_type_content);
        RelativeLayout item_title5_parent = holder.itemView.findViewById(R.id.item_title5_parent);
        TextView item_title5 = holder.itemView.findViewById(R.id.item_title5);
        LinearLayoutCompat line_card_item = holder.itemView.findViewById(R.id.line_card_item);
        // Prices are compared as text, so a null market price and a null sale price both read
        // "null" and count as equal. A differing market price is shown, and ViewUtils.setLineWidth
        // sizes the item_price_line view to its text.
        if (!String.valueOf(entity.getMarketPrice()).equals(String.valueOf(entity.getSalePrice()))) {
            item_title5_parent.setVisibility(View.VISIBLE);
            item_title5.setText("￥" + BigDecimalUtil.subZeroAndDot(String.valueOf(entity.getMarketPrice())));
            ViewUtils.setLineWidth((LinearLayout) holder.itemView.findViewById(R.id.item_price_line), item_title5.getText().toString());
        }else{
            item_title5_parent.setVisibility(View.GONE);
        }
        // Types outside "1" to "4" leave the label's previous text in place.
        if ("1".equals(entity.getType())){
            view_type_content.setText("线上课");
        }
        else if ("2".equals(entity.getType())){
            view_type_content.setText("线下课");
        }
        else if ("3".equals(entity.getType()))
            view_type_content.setText("训练营");
        else if ("4".equals(entity.getType()))
            view_type_content.setText("书籍");
        line_card_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path","hotOrLast");
                Intent it = new Intent(mContext, DetailsCourseActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when mContext is not an
                // Activity context. The extras carry title, type and course id, and the bundle
                // adds path "hotOrLast".
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                it.putExtra("title", entity.getTitle());
                it.putExtra("courseType", entity.getType());
                it.putExtra("courseId", entity.getCourseId());
                it.putExtras(bundle);
                mContext.startActivity(it);
            }
        });
    }
}
