/*
 * Binds one catalog section per row: the section name and a nested list showing that section's
 * chapters. Each bind creates a new CourseDetailsOnLineCatlogListContentItemAdapter for the inner
 * RecyclerView, passes the purchase flag down, and relays its download progress calls to the
 * listener set with setMyDownCountListner, which has to be set before any chapter download reports
 * back.
 */
package com.alrono.youth.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.DetailsOnLineChapterBean;

public class CourseDetailsOnLineCatalogBeanContentItemAdapter extends CommonAdapter<DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean> {
    private String userIsBuy;

    public CourseDetailsOnLineCatalogBeanContentItemAdapter(Context context,String userIsBuy) {
        super(context);
        mContext = context;
        this.userIsBuy=userIsBuy;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_chapter_course2;
    }

    /**
     * Holds only the child adapter created by the most recent convert call; earlier rows keep
     * their own adapters, but this field no longer refers to them.
     */
    CourseDetailsOnLineCatlogListContentItemAdapter courseDetailsOnLineCatlogListContentItemAdapter;

    @Override
    protected void convert(ViewHolder holder, final DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean entity, final int position) {
        //第一包裹层的展示
        holder.setText(R.id.text_title, entity.getCatalogName());
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        courseDetailsOnLineCatlogListContentItemAdapter = new CourseDetailsOnLineCatlogListContentItemAdapter(mContext,userIsBuy);
        recyclerView.setAdapter(courseDetailsOnLineCatlogListContentItemAdapter);
        // Nested scrolling is turned off so the inner chapter list scrolls with the outer list
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        if (entity.getCourseOnlineChapterEntityList() != null) {
            courseDetailsOnLineCatlogListContentItemAdapter.setDataList(entity.getCourseOnlineChapterEntityList());
        }
        //下载进度的监听
        courseDetailsOnLineCatlogListContentItemAdapter.setMyDownCountListner(new CourseDetailsOnLineCatlogListContentItemAdapter.DownCountListner() {
            @Override
            public void changeValues(String Id, String values) {
                // Relays the id and value unchanged, so the outer listener sees the same progress,
                // 100 and 600 values the chapter adapter sends.
                myDownCountListner.changeValues(Id, values);
            }
        });
    }
    //刷新子项
    public void refreshAdapter(int position){
        if (courseDetailsOnLineCatlogListContentItemAdapter!=null){
            courseDetailsOnLineCatlogListContentItemAdapter.notifyItemChanged(position);
        }
    }
    private DownCountListner myDownCountListner;

    //传递参数给自己的管理类
    public interface DownCountListner {
        public void changeValues(String Id, String values);
    }

    //添加个set方法
    public void setMyDownCountListner(DownCountListner downCountListner) {
        myDownCountListner = downCountListner;
    }
}
