/*
 * Binds each entry of a month-day list to a calendar grid cell that shows the day number and a
 * second text line. Days outside the current month are greyed out. Days whose clock flag is "1"
 * get white text and a highlighted background, chosen by whether their time value appears in
 * AppConstants.listTimeValues. The ViewHolder caches a cell's views and its original text colors,
 * so a recycled cell can be reset before it is restyled for a new day.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.MonthDayBeanFixContent;

public class CalendarGrideViewAdapter  extends BaseAdapter {
    Context context;
    MonthDayBeanFixContent monthDayBean;
    int order_daiban_count;
    int img_id;
    int title_id;
    String  currentMonth;

    public CalendarGrideViewAdapter(Context context, MonthDayBeanFixContent monthDayBean, String currentMonth) {
        this.context=context;
        this.monthDayBean=monthDayBean;
        this.currentMonth=currentMonth;
    }
    @Override
    public int getCount() {
        // When the list is null the grid shows no cells rather than failing.
        return monthDayBean.getList()==null?0:monthDayBean.getList().size();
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
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(convertView!=null) {
            viewHolder = (ViewHolder) convertView.getTag();
        }else {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_calendar_item, null);
            viewHolder=new ViewHolder();
            viewHolder.text_title1 = (TextView) convertView.findViewById(R.id.ItemText1);
            viewHolder.text_title2= (TextView) convertView.findViewById(R.id.ItemText2);
            viewHolder.gridview_itemView = (LinearLayout) convertView.findViewById(R.id.gridview_itemView);
            // The inflated default colors are captured once per cell so that each bind can restore
            // them; without this, a recycled cell would keep the grey or white left from an
            // earlier position.
            viewHolder.defaultColor1 = viewHolder.text_title1.getTextColors();
            viewHolder.defaultColor2 = viewHolder.text_title2.getTextColors();
            convertView.setTag(viewHolder);
        }
        // strip leading zeros from the day number
        viewHolder.text_title1.setText(monthDayBean.getList().get(i).getDay().replaceFirst("^0*", ""));
        viewHolder.text_title2.setText(monthDayBean.getList().get(i).getnLValues());
        // Colors are reset first, so the branches below only need to override them.
        viewHolder.text_title1.setTextColor(viewHolder.defaultColor1);
        viewHolder.text_title2.setTextColor(viewHolder.defaultColor2);
        // The months are compared as exact strings: a currentMonth of "03" matches a day whose
        // month is "03" but not one whose month is "3".
        if(!(monthDayBean.getList().get(i).getMonth().equals(String.valueOf(currentMonth)))) {
            viewHolder.text_title1.setTextColor(context.getResources().getColor(R.color.graw_edittext));
            viewHolder.text_title2.setTextColor(context.getResources().getColor(R.color.graw_edittext));
        }
        // This runs after the grey step, so a clocked day from an adjacent month still ends up
        // with white text.
        if("1".equals(monthDayBean.getList().get(i).getIsClock())) {
            if(AppConstants.listTimeValues.contains(monthDayBean.getList().get(i).getTimeFormatValues())) {
                viewHolder.gridview_itemView.setBackgroundResource(R.drawable.gridview_calendar_backgroud);
            }else {
                viewHolder.gridview_itemView.setBackgroundResource(R.drawable.gridview_calendar_backgroud_enable);
            }
            viewHolder.text_title1.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.text_title2.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            // The default background is set explicitly so that a recycled cell loses a highlight
            // left by a clocked day.
            viewHolder.gridview_itemView.setBackgroundResource(R.drawable.gridview_calendar_backgroud_default);
        }
        return convertView;
    }
    static class ViewHolder{
        TextView text_title1;
        TextView text_title2;
        ImageView imageview;
        LinearLayout gridview_itemView;
        ColorStateList defaultColor1;
        ColorStateList defaultColor2;
    }
}
