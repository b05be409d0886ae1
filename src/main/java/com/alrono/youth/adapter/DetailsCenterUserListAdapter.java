/*
 * Binds the members of an offline course into item_user_view rows with nickname and head image. A
 * "note" link appears only for members with a non-empty note id, and tapping it opens
 * LookMemberNoteActivity with that id. The last row gets extra bottom margin, and the position
 * check uses getDataList.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.CourseOffLineUserListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.LookMemberNoteActivity;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.AppInfo;

import java.util.List;

public class DetailsCenterUserListAdapter extends CommonAdapter<CourseOffLineUserListBean.DataBean> {

    public DetailsCenterUserListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    protected int itemLayoutId() {
        return R.layout.item_user_view;
    }

    @Override
    protected void convert(CommonAdapter.ViewHolder holder, final CourseOffLineUserListBean.DataBean entity, final int position) {
        holder.setText(R.id.text_name, entity.getNickName());
        ImageView headView = holder.itemView.findViewById(R.id.image_head);
        // R.mipmap.avatar is shown when the head image cannot be loaded.
        Glide
                .with(mContext)
                .load(entity.getHeadImg())
                .error(R.mipmap.avatar)
                .into(headView);
        LinearLayoutCompat lineItem = holder.itemView.findViewById(R.id.line_item);
        // The cast holds only while the item's root is a direct child of a RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) lineItem.getLayoutParams();
        // Extra bottom margin for the last item in the list
        if (position == (getDataList().size() - 1)) {
            // The margin is 35 converted with AppInfo.dip2px.
            layoutParams.bottomMargin = AppInfo.dip2px(mContext, 35);
        } else {
            // A reused row that is no longer last goes back to the layout's zero margin.
            layoutParams.bottomMargin = 0;
        }
        // Setting the mutated params back makes the view lay out again with the new margin.
        lineItem.setLayoutParams(layoutParams);
        TextView note = holder.itemView.findViewById(R.id.text_note);
        // An empty note id hides the link; a hidden view receives no taps, so its listener only
        // runs for members who have a note.
        if (entity.getNoteId().length() > 0) {
            note.setVisibility(View.VISIBLE);
        } else {
            note.setVisibility(View.GONE);
        }
        note.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // The member's note id is the only extra passed to LookMemberNoteActivity.
                Intent intent = new Intent(mContext, LookMemberNoteActivity.class);
                intent.putExtra("noteId", entity.getNoteId());
                mContext.startActivity(intent);
            }
        });

    }

    AlertDialog deleteDialog;

    /**
     * Simply returns the superclass list; the bind step reads its size to decide which row is
     * last.
     */
    @Override
    public List<CourseOffLineUserListBean.DataBean> getDataList() {
        return super.getDataList();
    }
}
