/*
 * Binds learning-history entries to rows of item_learnhistory_list. Each row shows the chapter and
 * course titles, the last position reached as minutes and seconds, the course image and a type
 * label. Tapping a row opens the package screen for course type "7" and the detail screen for any
 * other type, passing the title, type, course id and a path of "collect". valueFormat pads the
 * minute and second parts to two digits.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alrono.youth.R;
import com.alrono.youth.entity.LearningHistoryBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;

/**
 * 我的学习列表
 */

public class ItemLearnHistoryListAdapter extends CommonAdapter<LearningHistoryBean.DataBean.ListBean> {


    public ItemLearnHistoryListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final LearningHistoryBean.DataBean.ListBean entity,
                           final int position) {
        // The chapter title goes in item_title1 and the course title in item_title2.
        holder.setText(R.id.item_title2, entity.getCourseTitle());
        holder.setText(R.id.item_title1, entity.getChapterChatperTitle());
        TextView title5text = (TextView) holder.itemView.findViewById(R.id.text_learn);
        // A duration of zero hides the label.
        long time = entity.getLearnLastLeanDuration();
        if (time != 0) {
            title5text.setVisibility(View.VISIBLE);

            // 超过一分钟时按 分:秒 显示
            if (time > 60) {
                // A duration of 125 seconds gives min 2 and sec 5, displayed as "02:05". Minute
                // values of 100 or more keep all their digits.
                long min = time / 60;
                long sec = time % 60;

                title5text.setText("上次学到  "+valueFormat(String.valueOf(min))+":"+valueFormat(String.valueOf(sec)));
            }
            else {
                // Durations of 60 or less are shown as seconds only, so 7 reads "00:07".
                title5text.setText("上次学到   00:"+valueFormat(String.valueOf(entity.getLearnLastLeanDuration())));
            }

        } else {
            title5text.setVisibility(View.GONE);
        }
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image_course_item);

        if(!entity.getCourseListImage().equals(holder.itemView.getTag(R.id.image_course_item))) {
            // The load skips the disk cache through DiskCacheStrategy.NONE but leaves the memory
            // cache enabled.
            Glide.with(mContext)
                    .load(entity.getCourseListImage())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } else {
            holder.itemView.setTag(R.id.image_course_item, entity.getCourseListImage());
        }

        TextView view_type_content = (TextView) holder.itemView.findViewById(R.id.view_type_content);
        LinearLayoutCompat line_item = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_item);
        // Type "7" gets an empty label here but still opens the package screen on click.
        if ("1".equals(entity.getCourseType())) {
            view_type_content.setText("线上课");
        } else if ("2".equals(entity.getCourseType())) {
            view_type_content.setText("线下课");
        } else if ("3".equals(entity.getCourseType())) {
            view_type_content.setText("训练营");
        } else if ("4".equals(entity.getCourseType())) {
            view_type_content.setText("书籍");
        } else {
            view_type_content.setText("");
        }

        line_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("path","collect");
                Intent intent;
                // String.valueOf turns a null type into "null", which opens the detail screen.
                if (String.valueOf(entity.getCourseType()).equals("7"))
                    intent = new Intent(mContext, CoursePackageActivity.class);
                else
                    intent= new Intent(mContext, DetailsCourseActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title",entity.getCourseTitle() );
                intent.putExtra("courseType", entity.getCourseType());
                intent.putExtra("courseId",  entity.getCourseId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }
        });
    }

    // 不足两位时补 0
    private  String valueFormat(String value)
    {
        // Strings of two or more characters are returned unchanged. For example, "5" becomes "05",
        // "12" stays "12", and an empty string becomes "0".
        if (value.length() >= 2)
            return value;
        else
            return  "0"+value;
    }

    /**
     * All rows use view type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_learnhistory_list;
    }
}
