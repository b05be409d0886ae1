/*
 * Binds each HotCourseBean.DataBean.ListBeanX group into an item_index_hotcourse card of a
 * horizontal strip. The card shows the group's title, a nested vertical list of its courses and
 * artwork chosen by content type. Each bind creates a HotCourseItemAdapter for the nested
 * RecyclerView and fills it from entity.getList(). Tapping the "all" image opens
 * OnLineCourseListActivity for that content type and title.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.HotCourseBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.OnLineCourseListActivity;
import com.alrono.youth.utils.AppInfo;

import java.util.List;

public class IndexHorizontalListAdapter extends
        CommonAdapter<HotCourseBean.DataBean.ListBeanX> {
    public IndexHorizontalListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final HotCourseBean.DataBean.ListBeanX entity, final int position) {
        TextView title_text = (TextView) holder.itemView.findViewById(R.id.item_title_index);
        title_text.setText(String.valueOf(entity.getContentTitle()));
        LinearLayout linearLayout_card = (LinearLayout) holder.itemView.findViewById(R.id.line_card);

        RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.item_recyclerView);
        // A default LinearLayoutManager lays out the nested courses vertically inside the card.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // A new child adapter on each bind means a recycled card never shows the previous group's
        // courses. A null list skips setDataList.
        final HotCourseItemAdapter hotCourseItemAdapter = new HotCourseItemAdapter(mContext);
        recyclerView.setAdapter(hotCourseItemAdapter);

        if (entity.getList() != null) {
            hotCourseItemAdapter.setDataList(entity.getList());
        }

        hotCourseItemAdapter.notifyDataSetChanged();

        // Cards are spaced with a 15 dp right margin except the last, which gets 0. With 3 groups,
        // positions 0 and 1 get 15 dp and position 2 gets none. The cast needs line_card to be the
        // item root inside the RecyclerView.
        if (position == getDataList().size() - 1) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout_card.getLayoutParams();
            lp.rightMargin = AppInfo.dip2px(mContext, 0);
            linearLayout_card.setLayoutParams(lp);
        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout_card.getLayoutParams();
            lp.rightMargin = AppInfo.dip2px(mContext, 15);
            linearLayout_card.setLayoutParams(lp);
        }

        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image_all);
        // Content type 1 gets the online artwork and 2 gets the offline artwork. Any other value
        // gets the training artwork, for both the "all" image and the card background.
        if (entity.getContentType() == 1) {
            imageView.setImageResource(R.mipmap.onlineall);
            linearLayout_card.setBackgroundResource(R.mipmap.onlinebg);
        } else if (entity.getContentType() == 2) {
            imageView.setImageResource(R.mipmap.offonlineall);
            linearLayout_card.setBackgroundResource(R.mipmap.offlinebg);
        } else {
            imageView.setImageResource(R.mipmap.trainall);
            linearLayout_card.setBackgroundResource(R.mipmap.trainbg);

        }

        imageView.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Bundle bundle = new Bundle();
                // putExtras merges the bundle's int "type" of 2 into the Intent alongside the
                // productType extra and the productTitle extra, which is passed through
                // String.valueOf.
                bundle.putInt("type", 2);
                Intent intent = new Intent(mContext, OnLineCourseListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("productType", entity.getContentType());
                intent.putExtra("productTitle", String.valueOf(entity.getContentTitle()));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_index_hotcourse;
    }

    @Override
    public List<HotCourseBean.DataBean.ListBeanX> getDataList() {
        return super.getDataList();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
