/*
 * Supplies note image thumbnails to a grid: each cell loads its image path with Glide. A tap posts
 * an EventBus PostEvent whose JSON payload holds the note's position in the outer list (Pid) and
 * the image's index (id). The type given at construction picks the message tag, so receivers can
 * tell taps on the video page from taps elsewhere.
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
import com.alrono.youth.entity.CourseVideoPlayNoteListBean;
import com.alrono.youth.interfaceView.IClickListener;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NotePhotoCourseVideoPlayGrideViewAdapter extends BaseAdapter {
    Context context;
    List<CourseVideoPlayNoteListBean.DataBean.FilesBean> meumList;
    /**
     * Index of the owning note in the outer list, copied into every tap event as Pid.
     */
    private int parentPosition=0;
    /**
     * Compared with "play" on every tap, so it must not be null.
     */
    private String type="";

    public NotePhotoCourseVideoPlayGrideViewAdapter(Context context, List<CourseVideoPlayNoteListBean.DataBean.FilesBean> meumList,int parentPosition,String type) {
        this.context = context;
        this.meumList = meumList;
        this.parentPosition=parentPosition;
        this.type=type;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of failing.
        return meumList == null ? 0 : meumList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder1 = null;
        // On the reuse path the holder comes from the tag stored when the cell was first inflated,
        // so findViewById runs only once per cell.
        if (convertView != null) {
            viewHolder1 = (ViewHolder) convertView.getTag();
        }else {
            convertView= LayoutInflater.from(context).inflate(R.layout.item_noteimgelist,null);
            viewHolder1 = new ViewHolder();
            viewHolder1.imageview=convertView.findViewById(R.id.image_sroview);
            convertView.setTag(viewHolder1);
        }
        Glide.with(context).load(meumList.get(position).getPath()).into(viewHolder1.imageview);
        viewHolder1.imageview.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Type "play" posts shouldShowAdvfromAdapter. Anything else, including an empty
                // string, posts memberNotePhoto with the same payload. For the second image of the
                // fourth note, the payload is Pid 3, id 1.
                if (type.equals("play")){//视频页面调用
                    JSONObject object = new JSONObject();
                    object.put("Pid", parentPosition);
                    object.put("id", position);
                    EventBus.getDefault().post(new PostEvent(object, MessageTag.shouldShowAdvfromAdapter));
                }else{//其它页面调用
                    JSONObject object1 = new JSONObject();
                    object1.put("Pid", parentPosition);
                    object1.put("id", position);
                    EventBus.getDefault().post(new PostEvent(object1, MessageTag.memberNotePhoto));
                }
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        ImageView imageview;
    }
}
