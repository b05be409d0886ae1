/*
 * Lists the timeline markers of a course video. Each row shows a title and an underlined time
 * built from the entry's timestamp in seconds. Tapping a row passes the raw seconds, as a string,
 * to the listener given to setOnItemClickListener.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alrono.youth.R;
import com.alrono.youth.entity.TimelineBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.utils.ViewUtils;

public class CourseTimeLineAdapter extends CommonAdapter<TimelineBean.DataBean> {

    private CourseTimeLineAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * 默认加载的layout
     */
    @Override
    protected int itemLayoutId() {
        return R.layout.item_video_timeline;
    }

    public CourseTimeLineAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected void convert(ViewHolder holder, final TimelineBean.DataBean entity, final int position) {
        TextView text_time = holder.itemView.findViewById(R.id.text_time);
        TextView text_name = holder.itemView.findViewById(R.id.text_name);
        // The underline flag is ORed into the existing paint flags so the other flags stay set.
        text_time.setPaintFlags(text_time.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        text_name.setText(entity.getTimeTitle());
        int time = entity.getTimeStamp();
        // For example, 125 seconds gives minutes 2 and seconds 5, each passed through
        // ViewUtils.formatTime. Minutes are not folded into hours, so 3700 gives 61 minutes. Below
        // 60 the minute part is the fixed text "00".
        if (time>=60) {
            int minutes = time / 60;
            int seconds = time % 60;
            text_time.setText(ViewUtils.formatTime(String.valueOf(minutes)) + ":" + ViewUtils.formatTime(String.valueOf(seconds)));
        } else {
            text_time.setText("00:"+ViewUtils.formatTime(String.valueOf(time)));
        }

        LinearLayoutCompat line_item = holder.itemView.findViewById(R.id.line_item);
        line_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // The listener is not null-checked, so setOnItemClickListener must be called
                // before any row can be tapped.
                mOnItemClickListener.onClickTimeValues(String.valueOf(entity.getTimeStamp()));
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Receives the tapped marker's timestamp in seconds, as a decimal string.
     */
    public interface OnItemClickListener {
        void onClickTimeValues(String time);
    }
}
