/*
 * Shows a note's images in a read-only grid. On a tap it posts shouldShowAdvfromAdapter over
 * EventBus with the note's outer position (Pid) and the image index (id). Cells have no add tile
 * or delete button.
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
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NotePhotoGrideViewAdapter extends BaseAdapter {
    Context context;
    List<NoteBean.DataBean.FilesBean> meumList;
    /**
     * Set once at construction and sent as Pid on every tap.
     */
    private int parentPosition=0;

    public NotePhotoGrideViewAdapter(Context context, List<NoteBean.DataBean.FilesBean> meumList,int parentPosition) {
        this.context = context;
        this.meumList = meumList;
        this.parentPosition=parentPosition;
    }

    @Override
    public int getCount() {
        // A null list yields an empty grid.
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
            convertView= LayoutInflater.from(context).inflate(R.layout.item_noteimgelist,null);
            viewHolder1 = new ViewHolder();
            viewHolder1.imageview=convertView.findViewById(R.id.image_sroview);
            // Grid sizing is applied only when a cell is first inflated. Recycled cells keep it,
            // so it is not repeated on the reuse path.
            ViewUtils.setGridItemHeight(viewHolder1.imageview,"1");
            convertView.setTag(viewHolder1);
        }
        Glide.with(context).load(meumList.get(position).getPath()).into(viewHolder1.imageview);
        viewHolder1.imageview.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // The payload names both the note and the image, for example Pid 2, id 0 for the
                // first image of the third note, so one listener can serve many note grids.
                JSONObject object = new JSONObject();
                object.put("Pid", parentPosition);
                object.put("id", position);
                EventBus.getDefault().post(new PostEvent(object, MessageTag.shouldShowAdvfromAdapter));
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
