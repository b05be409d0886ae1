/*
 * Shows collected items as rows with a cover image loaded by Glide, a title and a label picked
 * from the item's content type. Tapping a row opens CoursePackageActivity for content type "7" and
 * DetailsCourseActivity for every other type. The extras passed are title, courseType and
 * courseId, plus a "path" of "collect" carried in a Bundle.
 */
package com.alrono.youth.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.MyCollectListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;

public class ItemCollectListAdapter extends CommonAdapter<MyCollectListBean.DataBean> {
    public ItemCollectListAdapter(Context context,Activity activity) {
        super(context);
        mContext = context;
    }


    @Override
    protected void convert(ViewHolder holder, final MyCollectListBean.DataBean entity, final int position) {
        ImageView imageCourse = holder.itemView.findViewById(R.id.image_course_item);
        // Glide loads the image URL asynchronously; loading into the same ImageView replaces that
        // view's earlier request, so a recycled row takes the new cover.
        Glide.with(mContext)
                .load(entity.getImg())
                .into(imageCourse);
        holder.setText(R.id.item_title1,entity.getTitle());


        TextView viewType = holder.itemView.findViewById(R.id.view_type_content);
        // Only content types "1" to "4" set a label. Any other type clears the label.
        if ("1".equals(entity.getContentType())){
            viewType.setText("线上课");
        }else if ("2".equals(entity.getContentType())){
            viewType.setText("线下课");
        }else if ("3".equals(entity.getContentType())){
            viewType.setText("训练营");
        }else if ("4".equals(entity.getContentType())){
            viewType.setText("书籍");
        }else {
            viewType.setText("");
        }
        // The listener is rebound on every bind so that the captured entity matches the recycled
        // row.
        holder.itemView.findViewById(R.id.line_item).setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                        Bundle bundle = new Bundle();
                        // "path" travels in a Bundle that putExtras merges below, so the target
                        // receives it alongside the other extras.
                        bundle.putString("path", "collect");
                        Intent intent;

                    // String.valueOf makes the comparison work whatever type getContentType
                    // returns; a null type becomes "null" and opens DetailsCourseActivity. Type
                    // "7" gets no label above, yet it opens the package screen.
                    if (String.valueOf(entity.getContentType()).equals("7")){
                        intent = new Intent(mContext, CoursePackageActivity.class);
                    }else {
                        intent = new Intent(mContext, DetailsCourseActivity.class);
                    }


                        // The adapter holds a plain Context, and starting an Activity from a
                        // Context that is not an Activity requires this flag.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("title", entity.getTitle());
                        intent.putExtra("courseType", entity.getContentType());
                        intent.putExtra("courseId", entity.getContentId());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares a single view type.
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_collectlist;
    }
}
