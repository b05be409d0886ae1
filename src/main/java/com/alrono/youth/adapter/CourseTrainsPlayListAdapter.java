/*
 * Shows course catalog sections as collapsible rows, each holding a nested list. A section with
 * chapters gets a CourseTrainsPlayListAdapter2, and one with sub-catalogs gets a
 * CourseTrainsPlayListAdapter3. Download progress from these nested adapters is relayed outward
 * through the two listeners set by setMyDownCountListner and setDownCountDoubleListner.
 * refreshAdapter and refreshDoubleAdapter redraw rows inside the nested adapters.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;

public class CourseTrainsPlayListAdapter extends CommonAdapter<CourseTrainListValuesBeanAll.DataBean> {

    /**
     * These fields are replaced on every convert call, so they hold the nested adapters of the
     * section bound most recently. The refresh methods reach only that section.
     */
    CourseTrainsPlayListAdapter2 courseTrainsPlayListAdapter2;
    CourseTrainsPlayListAdapter3 courseTrainsPlayListAdapter3;
    /**
     * 默认加载的layout
     */
    @Override
    protected int itemLayoutId() {
        return R.layout.item_trainsplay;
    }

    public CourseTrainsPlayListAdapter(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void convert(ViewHolder holder, final CourseTrainListValuesBeanAll.DataBean entity, final int position) {
        holder.setText(R.id.text_title,entity.getCatalogName());

        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        RelativeLayout line_top = holder.itemView.findViewById(R.id.line_top);
        final ImageView parent_image = holder.itemView.findViewById(R.id.parent_image);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));//创建布局管理器
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // one.
        recyclerView.setNestedScrollingEnabled(false);

        courseTrainsPlayListAdapter2 = new CourseTrainsPlayListAdapter2(mContext);
        courseTrainsPlayListAdapter3 = new CourseTrainsPlayListAdapter3(mContext);
        // The outer listener is read when progress arrives, not when the relay is set up.
        // setMyDownCountListner must therefore be called before a chapter download reports.
        courseTrainsPlayListAdapter2.setMyDownCountListner(new CourseTrainsPlayListAdapter2.DownCountListner() {
            @Override
            public void changeValues(String Id,String progressCount) {
                myDownCountListner.changeValues(Id,progressCount);
            }
        });

        // Sub-catalog progress goes to the separate double listener. setDownCountDoubleListner
        // must likewise be called before a report arrives.
        courseTrainsPlayListAdapter3.setMyDownCountListner(new CourseTrainsPlayListAdapter3.DownCountListner() {
            @Override
            public void changeValues(String Id,String progressCount) {
                myDownCountDoubleListner.changeValues(Id,progressCount);
            }
        });
        if (entity.getCourseTrainChapterEntityList() != null){
            recyclerView.setAdapter(courseTrainsPlayListAdapter2);//设置Adapter
            courseTrainsPlayListAdapter2.setDataList(entity.getCourseTrainChapterEntityList());//设置到Adapter中的List即可更新recycleview视图
        }

        // If a section has both lists, this second setAdapter replaces the chapter adapter, so
        // only the sub-catalogs are shown.
        if (entity.getCourseTrainCatalogBeanList() != null){
            recyclerView.setAdapter(courseTrainsPlayListAdapter3);//设置Adapter
            courseTrainsPlayListAdapter3.setDataList(entity.getCourseTrainCatalogBeanList());//设置到Adapter中的List即可更新recycleview视图
        }

        //设置默认显示
        recyclerView.setVisibility(View.VISIBLE);
        // Every bind resets the section to expanded, so a collapsed section opens again when it is
        // rebound.
        parent_image.setImageResource(R.mipmap.packup);
        //折叠和显示
        line_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reads the nested list's current visibility, so each tap flips between
                // collapsed and expanded and switches the arrow icon to match.
                if (recyclerView.getVisibility() == View.VISIBLE){
                    recyclerView.setVisibility(View.GONE);
                    //设置未展开图标
                    parent_image.setImageResource(R.mipmap.packdown);
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                    parent_image.setImageResource(R.mipmap.packup);
                }
            }
    });
    }


    //下载的各种监听
    private DownCountListner myDownCountListner;
    public void setMyDownCountListner(DownCountListner downCountListner) {
        this.myDownCountListner = downCountListner;
    }

    /**
     * Redraws one row of the chapter adapter created last. Nothing happens if no section has been
     * bound yet.
     */
    public void refreshAdapter(int positon){
        if (courseTrainsPlayListAdapter2 != null){
            courseTrainsPlayListAdapter2.notifyItemChanged(positon);
        }
    }

    public interface DownCountListner {
        void changeValues(String Id,String progressCount);
    }

    //下载的各种监听
    private DownCountDoubleListner myDownCountDoubleListner;
    public void setDownCountDoubleListner(DownCountDoubleListner downCountDoubleListner) {
        this.myDownCountDoubleListner = downCountDoubleListner;
    }

    /**
     * Passes the position to the sub-catalog adapter's own refresh, then redraws that whole list.
     */
    public void refreshDoubleAdapter(int positon){
        if (courseTrainsPlayListAdapter3 != null){
            courseTrainsPlayListAdapter3.refreshAdapter(positon);
            courseTrainsPlayListAdapter3.notifyDataSetChanged();
        }
    }
    public interface DownCountDoubleListner {
        void changeValues(String Id,String progressCount);
    }
}
