/*
 * Binds a user's course order entries to rows of item_course_studay and opens the matching course
 * screen on tap. convert writes the title, subtitle, order number and order time, loads the image
 * with Glide and attaches the click listener. It then toggles the text_hx marker from the sign
 * status and fills the type label and the item_title5 line according to the course type. Types "1"
 * and "2" use that line for a learner count or a start time, and types "3" and "7" hide it.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.CourseStudayListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.utils.AppDateUtil;

import java.text.DecimalFormat;

public class ItemCourseStudayListAdapter extends CommonAdapter<CourseStudayListBean> {

    /**
     * Stores the context used by convert for Glide loads and for starting activities.
     */
    public ItemCourseStudayListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final CourseStudayListBean entity,
                           final int position) {
        holder.setText(R.id.item_title1, entity.getTitle());
        holder.setText(R.id.item_title2, entity.getSubtitle());
        // The order number is prefixed with the order label, and the order time is shown as given.
        holder.setText(R.id.text_orderNo, "订单: " + entity.getOrderNo());
        holder.setText(R.id.text_orderTime, entity.getOrderTime());


        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image_course_item);

        Glide.with(mContext)
                .load(entity.getImg())
                .into(imageView);

        TextView num = (TextView) holder.itemView.findViewById(R.id.item_title5);
        TextView text_hx = (TextView) holder.itemView.findViewById(R.id.text_hx);

        LinearLayoutCompat view_item = (LinearLayoutCompat) holder.itemView.findViewById(R.id.view_item);
        view_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // Entries without a course id do nothing when tapped, since the target screens
                // receive courseId as an extra.
                if (entity.getCourseId() == null) {
                    return;
                }

                Bundle bundle=new Bundle();
                bundle.putString("path","courseStuday");

                Intent intent;
                // Type "7" opens the package screen, and any other type, including null, opens the
                // detail screen. The extras match those of the hot course list, except that path
                // is "courseStuday".
                if ("7".equals(entity.getType()))
                    intent = new Intent(mContext, CoursePackageActivity.class);
                else
                    intent= new Intent(mContext, DetailsCourseActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", entity.getTitle());
                intent.putExtra("courseType", entity.getType());
                intent.putExtra("courseId",  entity.getCourseId());
                intent.putExtras(bundle);
               mContext.startActivity(intent);
            }
        });

        // Only a sign status of exactly "1" shows text_hx.
        if (entity.getSignStatus().equals("1")) {
            text_hx.setVisibility(View.VISIBLE);
        } else{
            text_hx.setVisibility(View.GONE);
        }
        TextView view_type_content = (TextView) holder.itemView.findViewById(R.id.view_type_content);
        // Types other than "1", "2", "3" and "7" change neither the label nor the visibility of
        // item_title5.
        if ("1".equals(entity.getType())) {
            view_type_content.setText("线上课");
            // Counts longer than four digits are shown in units of ten thousand with one decimal.
            // For example, "12345" becomes 1.2345 and displays as "1.2万人已学习". A count of "0" shows
            // empty text.
            if (entity.getPersonNum().length() > 4) {
                num.setText(new DecimalFormat("0.0")
                        .format(Double.parseDouble(entity.getPersonNum()) / 10000) + "万人已学习");
            } else {
                // Counts of one to four characters other than "0" are shown as they are, so "250"
                // reads "250人已学习".
                if(!"0".equals(entity.getPersonNum())) {
                    num.setText(entity.getPersonNum() + "人已学习");
                } else {
                    num.setText("");
                }
            }
            num.setVisibility(View.VISIBLE);

        } else if ("2".equals(entity.getType())) {
            view_type_content.setText("线下课");
            num.setVisibility(View.VISIBLE);
            // startTime is parsed as a long millisecond value for AppDateUtil.getTimeStamp. Values
            // of two characters or fewer show empty text, and non-numeric text throws
            // NumberFormatException.
            if (entity.getStartTime().length() > 2) {
                num.setText(AppDateUtil.getTimeStamp(Long.valueOf(entity.getStartTime()) ) + " 开课");

            } else {
                num.setText("");
            }

        } else if ("3".equals(entity.getType())) {
            view_type_content.setText("训练营");
            num.setVisibility(View.GONE);

        } else if ("7".equals(entity.getType())) {
            view_type_content.setText("课程包");
            num.setVisibility(View.GONE);
        }


    }

    /**
     * All rows share view type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_course_studay;
    }
}
