/*
 * Adapts a list of function entries to a GridView: getCount and getItem read the list directly,
 * and getView fills one cell with the entry's title and loads its icon through Glide.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.FuncareaBean;

import java.util.List;

/**
 * 首页功能分区的宫格：每格是功能的图标和名称，点击由首页的 OnItemClickListener 处理。
 */
public class funcationGrideViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<FuncareaBean.DataBean.ListBean> meumList;

    public funcationGrideViewAdapter(Context context, List<FuncareaBean.DataBean.ListBean> meumList) {
        this.mContext = context;
        this.meumList = meumList;
    }

    @Override
    public int getCount() {
        // The list must not be null, since size() is called on it; an empty list gives an empty
        // grid.
        return meumList.size();
    }

    @Override
    public Object getItem(int position) {
        return meumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are added or removed ahead
        // of a cell.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled cell already carries its holder in the tag, so findViewById runs only when a
        // cell is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageview = (ImageView) convertView.findViewById(R.id.ItemImage);
            viewHolder.text = (TextView) convertView.findViewById(R.id.ItemText);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FuncareaBean.DataBean.ListBean bean = meumList.get(position);
        viewHolder.text.setText(bean.getTitle());
        // Glide ties the load to mContext's lifecycle and replaces any earlier request on the
        // recycled ImageView, so a reused cell does not keep showing the icon of its previous
        // entry.
        Glide.with(mContext).load(bean.getIcon()).into(viewHolder.imageview);
        return convertView;
    }

    private static class ViewHolder {
        ImageView imageview;
        TextView text;
    }
}
