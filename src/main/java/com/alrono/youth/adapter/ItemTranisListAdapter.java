/*
 * Binds shipment trace rows, each with an accept station, an accept time and a step icon. Row 0 is
 * drawn as the current step in refuse_yellow with icon_current1. Later rows get the default text
 * colours and icon_current3 with 2dp padding. The defaults are read from the first bound row's
 * views, so recycled rows can be restored after being highlighted.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrono.youth.R;
import com.alrono.youth.entity.TrainsInfoListBean;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.AppInfo;

public class ItemTranisListAdapter extends CommonAdapter<TrainsInfoListBean.TracesBean> {

    /**
     * Layout default colours, read once and reused for every row after the first.
     */
    private ColorStateList mDefaultAddressColors;
    private ColorStateList mDefaultTimeColors;

    public ItemTranisListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_tranis_list;
    }

    @Override
    protected void convert(ViewHolder holder, final TrainsInfoListBean.TracesBean entity, final int position) {

        ImageView image_step = holder.itemView.findViewById(R.id.image_step);

        TextView text_address = holder.itemView.findViewById(R.id.text_address);
        TextView text_time = holder.itemView.findViewById(R.id.text_time);
        if (mDefaultAddressColors == null) {
            mDefaultAddressColors = text_address.getTextColors();
            mDefaultTimeColors = text_time.getTextColors();
        }

        //快递地址
        text_address.setText(entity.getAcceptStation());

        //更新时间
        Long acceptTime = entity.getAcceptTime();
        // Only times whose decimal form has more than 5 characters are formatted; a null time
        // becomes "null" (4 characters) and is skipped.
        if (String.valueOf(acceptTime).length() > 5) {
            text_time.setText(AppDateUtil.getTimeStamp2(acceptTime));
        }

        if (position == 0) {
            //展示到当前流程状态
            text_address.setTextColor(mContext.getResources().getColor(R.color.refuse_yellow));
            text_time.setTextColor(mContext.getResources().getColor(R.color.refuse_yellow));
            image_step.setImageResource(R.mipmap.icon_current1);
        } else {
            text_address.setTextColor(mDefaultAddressColors);
            text_time.setTextColor(mDefaultTimeColors);
            image_step.setImageResource(R.mipmap.icon_current3);
            // dip2px converts 2dp to pixels for the device's density.
            image_step.setPadding(AppInfo.dip2px(mContext, 2f), AppInfo.dip2px(mContext, 2f),
                    AppInfo.dip2px(mContext, 2f), AppInfo.dip2px(mContext, 2f));
        }

    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
