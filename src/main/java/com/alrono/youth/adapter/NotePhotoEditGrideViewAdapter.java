/*
 * Backs the editable image grid of a note. Each entry is either a picture with a delete button or,
 * when its file id is "showDefaultId", an add-picture tile. Cells sit three to a row and get side
 * margins by column. The adapter never edits meumList itself: taps only post EventBus events for
 * viewing, adding or deleting a picture.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.utils.AppInfo;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NotePhotoEditGrideViewAdapter extends BaseAdapter {
    Context context;
    List<NoteBean.DataBean.FilesBean> meumList;
    /**
     * Index of the note in the outer list, sent as Pid when a picture is opened.
     */
    private int parentPosition=0;

    public NotePhotoEditGrideViewAdapter(Context context, List<NoteBean.DataBean.FilesBean> meumList,int parentPosition) {
        this.context = context;
        this.meumList = meumList;
        this.parentPosition=parentPosition;
    }

    @Override
    public int getCount() {
        return meumList == null ? 0 : meumList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder1 = null;
        if (convertView != null) {
            viewHolder1 = (ViewHolder) convertView.getTag();
        }else {
            convertView= LayoutInflater.from(context).inflate(R.layout.item_noteimage_edit,null);
            viewHolder1 = new ViewHolder();
            viewHolder1.imageview=convertView.findViewById(R.id.image_sroview);
            viewHolder1.image_close = convertView.findViewById(R.id.image_close);
            viewHolder1.constrain_imagecontent=convertView.findViewById(R.id.constrain_imagecontent);
            viewHolder1.line_add_default=convertView.findViewById(R.id.line_add_default);
            convertView.setTag(viewHolder1);
        }
        // The add tile is recognised by its file id alone, so getFileId must not return null here.
        // Every visibility is set in both branches so that a recycled cell switches cleanly
        // between add tile and picture.
        if (meumList.get(position).getFileId().equals("showDefaultId")){
            Glide.with(context).load(R.mipmap.copyurl).into(viewHolder1.imageview);
            viewHolder1.image_close.setVisibility(View.GONE);
            viewHolder1.imageview.setVisibility(View.GONE);
            viewHolder1.line_add_default.setVisibility(View.VISIBLE);
        }else{
            viewHolder1.image_close.setVisibility(View.VISIBLE);
            viewHolder1.imageview.setVisibility(View.VISIBLE);
            Glide.with(context).load(meumList.get(position).getPath()).into(viewHolder1.imageview);
            viewHolder1.line_add_default.setVisibility(View.GONE);
        }
        //设置间距
        if ((position+1) % 3==0){
            LinearLayoutCompat.LayoutParams params1=(LinearLayoutCompat.LayoutParams)viewHolder1.constrain_imagecontent.getLayoutParams();
            params1.leftMargin= AppInfo.dip2px(context,10);
            viewHolder1.constrain_imagecontent.setLayoutParams(params1);
        }else if ((position+1)%3==1){
            LinearLayoutCompat.LayoutParams params1=(LinearLayoutCompat.LayoutParams)viewHolder1.constrain_imagecontent.getLayoutParams();
            params1.rightMargin= AppInfo.dip2px(context,10);
            viewHolder1.constrain_imagecontent.setLayoutParams(params1);
        }else{
            LinearLayoutCompat.LayoutParams params1=(LinearLayoutCompat.LayoutParams)viewHolder1.constrain_imagecontent.getLayoutParams();
            params1.rightMargin= AppInfo.dip2px(context,5);
            params1.leftMargin= AppInfo.dip2px(context,5);
            viewHolder1.constrain_imagecontent.setLayoutParams(params1);
        }
        //点击查看大图
        viewHolder1.imageview.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // The payload carries Pid and id under shouldShowAdvfromEditView, for example Pid
                // 0, id 2 for the third picture of the first note.
                JSONObject object = new JSONObject();
                object.put("Pid", parentPosition);
                object.put("id", position);
                EventBus.getDefault().post(new PostEvent(object, MessageTag.shouldShowAdvfromEditView));
            }
        });
        //点击添加图片展示逻辑
        viewHolder1.line_add_default.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // The payload is an empty string, so the tag alone tells the receiver to offer
                // picture selection.
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldShowPhotoImage));
            }
        });
        //点击删除照片
        viewHolder1.image_close.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Only the grid index of the tapped entry is sent; nothing is removed here.
                EventBus.getDefault().post(new PostEvent(position, MessageTag.adapterDelectImage));
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        ImageView imageview,image_close;
        LinearLayoutCompat constrain_imagecontent,line_add_default;
    }
}
