/*
 * Shows course options as selectable text chips, with the chosen ids kept in the static list
 * AppConstants.listOnLineCourseTeacher rather than in the adapter. Each bind reads that shared
 * list to style a chip and set the bean's select flag. A tap adds or removes the chip's id, with
 * adding capped at limitNumber entries. Because the list is static, the selection outlives this
 * adapter and is visible to any other code that reads it.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.BookTypeDialogBean;
import com.alrono.youth.utils.ToastUtil;

import java.util.List;

public class OnLineCourseTypeGrideViewAdapter extends BaseAdapter {
    Context context;
    List<BookTypeDialogBean> meumList;
    /**
     * Size the shared selection list may reach before further picks are refused.
     */
    int limitNumber;

    public OnLineCourseTypeGrideViewAdapter(Context context, List<BookTypeDialogBean> meumList,int limitNumber) {
        this.context = context;
        this.meumList = meumList;
        this.limitNumber=limitNumber;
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
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_type_item, null);
            viewHolder = new ViewHolder();
            viewHolder.text_book = convertView.findViewById(R.id.text_book);
            convertView.setTag(viewHolder);
        }
        viewHolder.text_book.setText(meumList.get(position).getTitle());
        //设置是否选择状态
        if (AppConstants.listOnLineCourseTeacher.contains(meumList.get(position).getId())) {
            viewHolder.text_book.setBackgroundResource(R.drawable.cardview_backgroud_grawselect);
            viewHolder.text_book.setTextColor(context.getResources().getColor(R.color.tab_refuse_yellow));
            meumList.get(position).setSelect(true);
        } else {
            viewHolder.text_book.setBackgroundResource(R.drawable.cardview_backgroud_graw);
            viewHolder.text_book.setTextColor(context.getResources().getColor(R.color.black));
            meumList.get(position).setSelect(false);
        }
        // Final copy so the click listener can restyle this same cell without another lookup.
        final ViewHolder viewHolder1 = viewHolder;
        viewHolder.text_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decides from the bean flag set by the last bind or tap. When the chip is not
                // selected, its id is added only while the list is below limitNumber. With
                // limitNumber 1 and one id already chosen, size 1 is not below 1, so a toast is
                // shown and nothing changes.
                if (!meumList.get(position).getSelect()) {
                    if (AppConstants.listOnLineCourseTeacher.size() < limitNumber) {
                        AppConstants.listOnLineCourseTeacher.add(meumList.get(position).getId());
                        viewHolder1.text_book.setBackgroundResource(R.drawable.cardview_backgroud_grawselect);
                        viewHolder1.text_book.setTextColor(context.getResources().getColor(R.color.tab_refuse_yellow));
                        meumList.get(position).setSelect(true);
                    } else {
                        ToastUtil.makeText(context, "您已选择课程", false);
                    }
                } else {
                    // Deselecting removes the id only if it is present, then always restores the
                    // unselected look.
                    if (AppConstants.listOnLineCourseTeacher.contains(meumList.get(position).getId())) {
                        AppConstants.listOnLineCourseTeacher.remove(meumList.get(position).getId());
                    }
                    viewHolder1.text_book.setBackgroundResource(R.drawable.cardview_backgroud_graw);
                    viewHolder1.text_book.setTextColor(context.getResources().getColor(R.color.black));
                    meumList.get(position).setSelect(false);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView text_book;
    }
}
