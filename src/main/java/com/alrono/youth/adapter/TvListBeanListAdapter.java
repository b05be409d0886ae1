/*
 * Feeds a ListView with the screen-projection devices held by the Device delegate, one row per
 * entry of getDevicesList(), each showing the device's name. Rows are reused through a ViewHolder
 * stored as the view's tag. Tapping a row hands the matching AliPlayerScreenProjectDev to the
 * registered SelelctItemLister. Because getItem returns null, that listener is how a caller learns
 * which device was picked.
 */
package com.alrono.youth.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.aliplayerscreenprojection.Device;
import com.aliyun.player.aliplayerscreenprojection.bean.AliPlayerScreenProjectDev;
import com.alrono.youth.R;
import com.alrono.youth.interfaceView.IClickListener;

public class TvListBeanListAdapter extends BaseAdapter {
    Device deviceDelegate;

    public TvListBeanListAdapter(Context context, Device deviceDelegate) {
        this.context = context;
        this.deviceDelegate = deviceDelegate;
    }

    int img_id;
    int title_id;
    int order_daiban_count;
    Context context;

    @Override
    public int getCount() {
        // A null delegate gives an empty list. The device list is read again on each call, so the
        // count follows the delegate's current devices.
        return deviceDelegate==null?0:deviceDelegate.getDevicesList().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            new TvListBeanListAdapter.ViewHolder();
            // The row is inflated with a null parent, so the layout_ params on the XML root are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_tv_list, null);
            holder = new TvListBeanListAdapter.ViewHolder();

            holder.text_count = (TextView) convertView.findViewById(R.id.text_item);
            holder.line_card_item = (ConstraintLayout) convertView.findViewById(R.id.line_card_item);

            convertView.setTag(holder);

        }
        holder.text_count.setText(deviceDelegate.getDevicesList().get(position).getName());

        // The listener is replaced on every bind because a recycled row can show a different
        // position. setSelelctItemLister must have been called before any row is tapped.
        holder.line_card_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                mySelelctItemLister.changeValues(deviceDelegate.getDevicesList().get(position));
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView text_title;
        TextView text_count;
        ConstraintLayout line_card_item;
    }

    private TvListBeanListAdapter.SelelctItemLister mySelelctItemLister;

    public void setSelelctItemLister(TvListBeanListAdapter.SelelctItemLister mySelelctItemLister1) {
        mySelelctItemLister = mySelelctItemLister1;
    }

    public interface SelelctItemLister {
        void changeValues(AliPlayerScreenProjectDev device);

    }
}
