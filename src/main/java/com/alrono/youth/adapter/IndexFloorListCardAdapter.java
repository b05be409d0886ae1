/*
 * Renders each home-page floor as an item_index_floor card with a title, a subtitle, a coloured
 * circle background and a nested vertical list of its content items. Each bind creates a new
 * FloorContentItemAdapter for the nested list and fills it from the floor's content list. The
 * "all" text opens FloorListHotAndLastActivity with the floor's title and id.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.FloorListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.FloorListHotAndLastActivity;

import java.util.List;

public class IndexFloorListCardAdapter extends
        CommonAdapter<FloorListBean.DataBean.ListBean> {
    public IndexFloorListCardAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final FloorListBean.DataBean.ListBean entity, final int position) {
        holder.setText(R.id.title_one, entity.getTitle());
        holder.setText(R.id.title_two, entity.getSubtitle());

        TextView text_all_course = (TextView) holder.itemView.findViewById(R.id.text_floor_all);

        text_all_course.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Intent intent = new Intent(mContext, FloorListHotAndLastActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", entity.getTitle());
                intent.putExtra("id", entity.getId());
                mContext.startActivity(intent);
            }
        });

        LinearLayout linearLayout_content = (LinearLayout) holder.itemView.findViewById(R.id.line_content_index);
        // The content area is switched to visible here only when the floor has at least one
        // content item. A null or empty list leaves its visibility as it was.
        if (entity.getFloorContentBeanList() != null && entity.getFloorContentBeanList().size() != 0) {
            linearLayout_content.setVisibility(View.VISIBLE);
        }


        RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.item_floor_recycleList);
        RelativeLayout relayCir = (RelativeLayout) holder.itemView.findViewById(R.id.relay_cir);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The circle background is picked from position modulo the list size. Since position is
        // always below the size, this equals the position itself. With 5 floors, position 0 gets
        // view_cir, position 1 gets view_cir2, and positions 2 to 4 get view_cir3.
        if (position % getDataList().size() == 0) {
            relayCir.setBackgroundResource(R.drawable.view_cir);
        } else if (position % getDataList().size() == 1) {
            relayCir.setBackgroundResource(R.drawable.view_cir2);
        } else {
            relayCir.setBackgroundResource(R.drawable.view_cir3);
        }

        // A fresh child adapter is made on each bind, so no items from a recycled floor carry
        // over. A null content list skips setDataList.
        final FloorContentItemAdapter floorContentItemAdapter = new FloorContentItemAdapter(mContext);
        recyclerView.setAdapter(floorContentItemAdapter);
        if (entity.getFloorContentBeanList() != null) {
            floorContentItemAdapter.setDataList(entity.getFloorContentBeanList());
        }
        floorContentItemAdapter.notifyDataSetChanged();
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_index_floor;
    }

    @Override
    public List<FloorListBean.DataBean.ListBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
