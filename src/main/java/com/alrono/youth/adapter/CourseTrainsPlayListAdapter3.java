/*
 * Binds each catalog entry as a row showing its name and a nested vertical list of its chapters,
 * drawn by a CourseTrainsPlayListAdapter4 created for that row. Download progress from any nested
 * adapter is passed up through this adapter's own DownCountListner, so setMyDownCountListner must
 * be called before rows are bound and downloads start. refreshAdapter redraws one chapter row of a
 * nested adapter.
 */
package com.alrono.youth.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;

public class CourseTrainsPlayListAdapter3 extends CommonAdapter<CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean> {
    private DownCountListner myDownCountListner;
    /**
     * Replaced on every convert call, so it holds the nested adapter of the most recently bound
     * catalog row, and refreshAdapter reaches only that one.
     */
    CourseTrainsPlayListAdapter4 courseTrainsPlayListAdapter4;


    @Override
    public int getItemViewType(int position) {
        // A single view type, so every catalog row inflates item_trainsplay3.
        return 0;
    }
    public CourseTrainsPlayListAdapter3(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected void convert(ViewHolder holder, final CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean entity,final   int position) {
        holder.setText(R.id.text_title, entity.getCatalogName());
        RecyclerView recyclerView=(RecyclerView)holder.itemView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh nested adapter is built on each bind, so a recycled row never keeps the previous
        // catalog's chapters.
        courseTrainsPlayListAdapter4=new CourseTrainsPlayListAdapter4(mContext);
        courseTrainsPlayListAdapter4.setMyDownCountListner(new CourseTrainsPlayListAdapter4.DownCountListner() {
            @Override
            public void changeValues(String id, String progressCount) {
                // Forwards the chapter id and progress text unchanged to whoever registered with
                // setMyDownCountListner.
                myDownCountListner.changeValues(id,progressCount);
            }
        });
        recyclerView.setAdapter(courseTrainsPlayListAdapter4);
        // Nested scrolling is turned off so the inner list scrolls with the outer one rather than
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // A catalog with a null chapter list is left with an empty nested adapter.
        if (entity.getCourseTrainChapterEntityList()!=null){
            courseTrainsPlayListAdapter4.setDataList(entity.getCourseTrainChapterEntityList());
        }
    }

    public interface DownCountListner {
        void changeValues(String id, String progressCount);
    }
    public void setMyDownCountListner(DownCountListner downCountListner) {
        this.myDownCountListner = downCountListner;
    }

    /**
     * position is a chapter index inside the nested list, not a catalog row index; nothing happens
     * before the first row has been bound.
     */
    public void refreshAdapter(int position){
        if (courseTrainsPlayListAdapter4!=null){
            courseTrainsPlayListAdapter4.notifyItemChanged(position);
        }
    }




    @Override
    protected int itemLayoutId() {
        return R.layout.item_trainsplay3;
    }
}
