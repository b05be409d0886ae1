/*
 * Binds the teacher entries from offline course details into item_details_teacher rows with name,
 * title and head image. Tapping a row's card opens TeacherInfoActivity for that teacher with
 * "path" set to "details", as the online and training teacher lists do.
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
import com.alrono.youth.entity.CourseOffLineDetailsBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.TeacherInfoActivity;
import com.alrono.youth.ui.dialog.AlertDialog;

public class DetailsCenterTeacherOffLineListAdapter extends CommonAdapter<CourseOffLineDetailsBean.DataBean.TeacherEntityListBean> {

    public DetailsCenterTeacherOffLineListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    protected int itemLayoutId() {
        return R.layout.item_details_teacher;
    }

    @Override
    protected void convert(CommonAdapter.ViewHolder holder, final CourseOffLineDetailsBean.DataBean.TeacherEntityListBean entity, int position) {
        holder.setText(R.id.text_name, entity.getName());
        holder.setText(R.id.text_content, entity.getTitle());
        ImageView headView = holder.itemView.findViewById(R.id.image_head);
        // A failed head image load falls back to the R.mipmap.avatar drawable.
        Glide
                .with(mContext)
                .load(entity.getHeadImage())
                .error(R.mipmap.avatar)
                .into(headView);
        LinearLayoutCompat line_card_item = holder.itemView.findViewById(R.id.line_card_item);
        line_card_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("path", "details");
                Intent intent = new Intent(mContext, TeacherInfoActivity.class);
                // The new-task flag is needed because starting an activity from a context that is
                // not an Activity fails without it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("teacherId", entity.getId());
                // The bundle's "path" entry is merged into the intent alongside the teacherId
                // extra.
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }

    AlertDialog deleteDialog;


}
