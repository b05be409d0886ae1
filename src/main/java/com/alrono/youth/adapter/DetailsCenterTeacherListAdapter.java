/*
 * Binds the teacher entries from online course details into item_details_teacher rows showing
 * name, title and head image. Tapping a row's card opens TeacherInfoActivity for that teacher,
 * with a "path" extra of "details".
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
import com.alrono.youth.entity.CourseOnLineDetailsBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.TeacherInfoActivity;
import com.alrono.youth.ui.dialog.AlertDialog;

public class DetailsCenterTeacherListAdapter extends CommonAdapter<CourseOnLineDetailsBean.DataBean.TeacherEntityListBean> {

    public DetailsCenterTeacherListAdapter(Context context) {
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
    protected void convert(CommonAdapter.ViewHolder holder, final CourseOnLineDetailsBean.DataBean.TeacherEntityListBean entity, int position) {
        holder.setText(R.id.text_name, entity.getName());
        holder.setText(R.id.text_content, entity.getTitle());
        ImageView headView = holder.itemView.findViewById(R.id.image_head);
        // When the head image fails to load, Glide shows R.mipmap.avatar instead.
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
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when mContext is not an
                // Activity, which Android otherwise refuses.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("teacherId", entity.getId());
                // putExtras merges the bundle's "path" entry into the extras next to teacherId,
                // which was added directly.
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

    }

    AlertDialog deleteDialog;


}
