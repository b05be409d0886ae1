/*
 * Drives a horizontal photo strip for editing. Each FilesPathBean becomes either a real image with
 * a close button or, when its file id is the placeholder "showDefaultId", an add tile. Tapping an
 * image broadcasts its position over EventBus. Add and close taps go to the registered listener
 * with the position and "addphoto" or "deletephoto", leaving the list change to the caller.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.FilesPathBean;
import com.alrono.youth.interfaceView.IClickListener;

import de.greenrobot.event.EventBus;

public class BottomPhotoHorizontalListAdapter extends CommonAdapter<FilesPathBean>{
    private ClickItemListner myClickItemListner;

    public BottomPhotoHorizontalListAdapter(Context context) {
        super(context);
        mContext = context;
    }



    @Override
    protected void convert(ViewHolder holder, final FilesPathBean entity, final int position) {
        final ImageView image_sroview = (ImageView) holder.itemView.findViewById(R.id.image_sroview);
        final LinearLayoutCompat  constrain_imagecontent = (LinearLayoutCompat) holder.itemView.findViewById(R.id.constrain_imagecontent);
        final ImageView image_close = (ImageView) holder.itemView.findViewById(R.id.image_close);
        final LinearLayoutCompat  line_add_default = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_add_default);
        // Every entity needs a non-null file id, since equals is called on it directly.
        if (entity.getFileId().equals("showDefaultId")){
            Glide.with(mContext).load(R.mipmap.copyurl).into(image_sroview);
            image_close.setVisibility(View.GONE);
            image_sroview.setVisibility(View.GONE);
            line_add_default.setVisibility(View.VISIBLE);
        }else {
            // Each visibility is set in both branches because recycled rows may arrive still
            // showing the other state.
            image_close.setVisibility(View.VISIBLE);
            image_sroview.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(entity.getPath()).into(image_sroview );
            line_add_default.setVisibility(View.GONE);
        }
        image_sroview.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                JSONObject j = new JSONObject();
                // The event carries only the adapter position under "id", so receivers must index
                // the same list this adapter shows.
                j.put("id",position);
                EventBus.getDefault().post(new PostEvent(j, MessageTag.shouldShowAdvfromEditView));
            }
        });

        line_add_default.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // setMyClickItemListner must be called before any tap. The position plus action
                // string let one callback handle both add and delete.
                myClickItemListner.changeValues(position,"addphoto");
            }
        });
        image_close.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                myClickItemListner.changeValues(position,"deletephoto");
            }
        });
    }


    @Override
    protected int itemLayoutId() {
        return R.layout.item_comment_photo_edit;
    }

    public void setMyClickItemListner(ClickItemListner myClickItemListner) {
        this.myClickItemListner = myClickItemListner;
    }

    /**
     * Returning 0 for every position keeps a single view type, so placeholder and photo rows share
     * and recycle the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public interface ClickItemListner {
        void changeValues(int s ,String action);
    }
}
