/*
 * Shows a floor's content items, one row each with a Glide-loaded image, a title, a tip and a
 * learner count, and opens the matching course screen on tap. Rows are bound through
 * CommonAdapter's itemLayoutId and convert hooks, and getItemViewType returns 0 for every
 * position, so all rows share one view type.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.FloorListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;

public class FloorContentItemAdapter extends CommonAdapter<FloorListBean.DataBean.ListBean.FloorContentBeanListBean> {

    public FloorContentItemAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.floor_item_content;
    }

    @Override
    protected void convert(ViewHolder holder, final FloorListBean.DataBean.ListBean.FloorContentBeanListBean entity, final int position) {
        ImageView contentIcon = holder.itemView.findViewById(R.id.image_floor_item);
        Glide.with(mContext).load(entity.getListImage()).into(contentIcon);
        LinearLayoutCompat linearLayout = holder.itemView.findViewById(R.id.line_floor_content_item);
        linearLayout.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("path", "FormIndex");
                Intent intent_two;
                // Type 7 opens the course package screen and any other type the course detail
                // screen; both receive the title, type and id plus path "FormIndex".
                // FLAG_ACTIVITY_NEW_TASK lets mContext start the activity even when it is not an
                // Activity.
                if (String.valueOf(entity.getType()).equals("7")) {
                    intent_two = new Intent(mContext, CoursePackageActivity.class);
                } else {
                    intent_two = new Intent(mContext, DetailsCourseActivity.class);
                }
                intent_two.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent_two.putExtra("title", entity.getTitle());
                intent_two.putExtra("courseType", entity.getType());
                intent_two.putExtra("courseId", entity.getId());
                intent_two.putExtras(bundle);
                mContext.startActivity(intent_two);
            }
        });
        holder.setText(R.id.title_content, entity.getTitle());
        holder.setText(R.id.title_content_tips, entity.getTip());
        // A sale count of 0 clears the learner count text.
        if (!"0".equals(String.valueOf(entity.getSaleNum()))) {
            holder.setText(R.id.title_content_number, String.valueOf(entity.getSaleNum()) + "人已学习");
        } else {
            holder.setText(R.id.title_content_number, "");
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
