/*
 * Lists training periods as tappable start-time chips. A single selected period id is kept in the
 * static AppConstants.listTransTime list, and the chip whose id the list holds is highlighted with
 * the grawselect background and yellow text.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.CourseTrainBaseInfoValuesBean;
import com.alrono.youth.utils.AppDateUtil;

public class TimeDialogHorizontalListAdapter extends CommonAdapter<CourseTrainBaseInfoValuesBean.DataBean.CourseTrainPeriodEntityListBean> {

    public TimeDialogHorizontalListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_timedialog_horizontal;
    }

    @Override
    protected void convert(ViewHolder holder, final CourseTrainBaseInfoValuesBean.DataBean.CourseTrainPeriodEntityListBean entity, final int position) {
        Long trainStartTime = entity.getTrainStartTime();

        // The time is formatted only when its decimal string is longer than five characters, so 0
        // (which gives "0") or null (which gives "null") leave the text as laid out.
        if (String.valueOf(trainStartTime).length() > 5) {
            holder.setText(R.id.time_text, AppDateUtil.getTimeStamp4(trainStartTime));
        }
        TextView time_text = holder.itemView.findViewById(R.id.time_text);
        if (AppConstants.listTransTime != null && AppConstants.listTransTime.contains(entity.getId())) {
            time_text.setBackgroundResource(R.drawable.cardview_backgroud_grawselect);
            time_text.setTextColor(mContext.getResources().getColor(R.color.tab_refuse_yellow));
        } else {
            time_text.setBackgroundResource(R.drawable.cardview_backgroud_graw);
            time_text.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        time_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap replaces the list's contents with this id, e.g. [7] becomes [9], then
                // redraws so that only the new chip is highlighted. If the list was never created,
                // the tap does nothing.
                if (AppConstants.listTransTime != null) {
                    AppConstants.listTransTime.clear();
                    AppConstants.listTransTime.add(entity.getId());
                    notifyDataSetChanged();
                }
            }
        });
    }
}
