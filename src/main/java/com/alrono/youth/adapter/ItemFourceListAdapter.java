/*
 * Binds teacher entries to rows of item_fourcelist, each showing a name, title and head image, and
 * opens the teacher profile when a row is tapped.
 */
package com.alrono.youth.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.MyTeacherListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.TeacherInfoActivity;
import com.alrono.youth.ui.dialog.AlertDialog;

public class ItemFourceListAdapter extends CommonAdapter<MyTeacherListBean.DataBean> {

    AlertDialog deleteDialog;
    Activity myActivity;
    /**
     * The context is used for Glide and for starting the profile screen, while the activity is
     * only stored in myActivity.
     */
    public ItemFourceListAdapter(Context context, Activity activity) {
        super(context);
        this.mContext = context;
        this.myActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, final MyTeacherListBean.DataBean entity, final int position) {
        holder.setText(R.id.text_name, entity.getName());
        holder.setText(R.id.text_content, entity.getTitle());
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image_head);
        // If the head image fails to load, the avatar mipmap is shown instead.
        Glide.with(mContext).load(entity.getHeadImage()).error(R.mipmap.avatar).into(imageView);
        LinearLayoutCompat lineCardItemLayout = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_card_item);
        lineCardItemLayout.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("path","teacherlist");
                Intent intent= new Intent(mContext, TeacherInfoActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity context. The
                // profile screen receives the teacher id and a path of "teacherlist".
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("teacherId", entity.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Every row uses view type 0 and the item_fourcelist layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_fourcelist;
    }
}
