/*
 * Shows a grid of images loaded with Glide from the paths in a FilesPathBean list. The item layout
 * and cell height are picked from tag. Tapping an image sets
 * DetailsCourseTabPlayFragment.isReceiveMessage to true and posts a PostEvent on the default
 * EventBus. The event carries a JSON object that identifies the enclosing row, the tapped image,
 * the id and the tag. Each adapter holds one fixed tag, id and parent position, so every cell it
 * creates shares them.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.FilesPathBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.fragment.DetailsCourseTabPlayFragment;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class CommentPhotoGrideViewAdapter extends BaseAdapter {
    Context context;
    List<FilesPathBean>  meumList;
    /**
     * Position of the enclosing row in the outer list; it is sent back as "Pid" so the receiver
     * can tell which row's grid was tapped.
     */
    private int parentPosition=0;
    private String tag="",id="";

    public CommentPhotoGrideViewAdapter(Context context, List<FilesPathBean> lists, int parentPosition, String id, String tag) {
        this.context = context;
        this.meumList=lists;
        this.parentPosition=parentPosition;
        this.tag=tag;
        this.id=id;
    }
    @Override
    public int getCount() {
        return meumList==null?0:meumList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view;
        if(convertView!=null) {
            viewHolder = (ViewHolder) convertView.getTag();
        }else {
            viewHolder = new ViewHolder();
            // Tag "1" or "3" selects item_noteimgelist and any other tag selects
            // item_noteimgelist2. The layout is chosen only at inflation, which stays consistent
            // because the tag never changes for this adapter.
            if("1".equals(tag)||"3".equals(tag)) {
                view = LayoutInflater.from(context).inflate(R.layout.item_noteimgelist,
                        null);
                viewHolder.imageview = (ImageView) view.findViewById(R.id.image_sroview);
                ViewUtils.setGridItemHeight(viewHolder.imageview,tag);
            }else {
                view = LayoutInflater.from(context).inflate(R.layout.item_noteimgelist2,
                        null);
                viewHolder.imageview = (ImageView) view.findViewById(R.id.image_sroview);
                ViewUtils.setGridItemHeight(viewHolder.imageview,tag);
            }
            convertView=view;
            convertView.setTag(viewHolder);
        }
        // The image is loaded on every bind, so a recycled cell's previous picture is replaced.
        Glide.with(context).load(meumList.get(position).getPath()).into(viewHolder.imageview);
        // The listener is replaced on each bind so that the captured position matches the current
        // cell; tapping the third image in the grid of row 4 sends Pid 4 and id 2.
        viewHolder.imageview.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                JSONObject j=new JSONObject();
                j.put("Pid",parentPosition);
                j.put("id",position);
                j.put("valuesId",id);
                j.put("tag",tag);
                // The flag is set before the event is posted.
                DetailsCourseTabPlayFragment.isReceiveMessage=true;
                EventBus.getDefault().post(new PostEvent(j,MessageTag.shouldShowAdvfromAdapter));
            }
        });
        return convertView;
    }
    static class ViewHolder{
        ImageView imageview;
    }
}
