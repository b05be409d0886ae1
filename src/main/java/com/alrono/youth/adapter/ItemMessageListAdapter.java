/*
 * Binds messages to rows of item_message. Read titles are gray, unread titles are black, and the
 * creation time is formatted with AppDateUtil.getTimeStamp2. Tapping a row marks the message read,
 * redraws the list and hands the entry to the listener set through setMyClickItemListner. That
 * listener must be set before any row is tapped.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alrono.youth.R;
import com.alrono.youth.entity.MessageListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.utils.AppDateUtil;

public class ItemMessageListAdapter extends CommonAdapter<MessageListBean.DataBean> {

    private ItemMessageListAdapter.ClickItemListner myClickItemListner;

    public ItemMessageListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final MessageListBean.DataBean entity,
                           final int position) {
        TextView text_title = (TextView) holder.itemView.findViewById(R.id.text_title);
        LinearLayoutCompat lineCardItemLayout = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_card_item);
        text_title.setText(entity.getTitle());
        // 已读消息标题显示为灰色
        if (entity.getStatus().equals("1"))
            text_title.setTextColor(mContext.getResources().getColor(R.color.colorGray));
        else
            text_title.setTextColor(mContext.getResources().getColor(R.color.black));
        Long date = entity.getCreateTime();
        // A null time becomes "null", so null and any value of up to five digits leave the time
        // text unchanged.
        if(String.valueOf(date).length() > 5) {
            holder.setText(R.id.text_time, AppDateUtil.getTimeStamp2(date));
        }

        lineCardItemLayout.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // The status is set before notifyDataSetChanged so that the rebind already draws
                // the title gray. The listener then receives the updated entry.
                entity.setStatus("1");
                ItemMessageListAdapter.this.notifyDataSetChanged();
                myClickItemListner.changeValues(entity);
            }
        });
    }

    public void setMyClickItemListner(ItemMessageListAdapter.ClickItemListner myClickItemListner) {
        this.myClickItemListner = myClickItemListner;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_message;
    }

    /**
     * Callback for a tapped message, called after the message has been marked read.
     */
    public interface ClickItemListner {
        public void changeValues(MessageListBean.DataBean entity);
    }
}
