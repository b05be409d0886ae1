/*
 * Outer RecyclerView adapter for course catalog rows. Each row shows a catalog name and a nested
 * vertical list. That list is filled by one of two inner adapters, depending on which of the
 * entity's lists is non-null. Progress callbacks from the chapter inner adapter go to the
 * DownCountListner, and those from the catalog inner adapter go to the DownDoubleCountListner. The
 * inner-adapter fields hold the adapters created for the most recently bound row, and
 * refreshAdapter and refreshDoubleAdapter act on those.
 */
package com.alrono.youth.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.DetailsOnLineChapterBean;

public class CourseDetailsChapterListAdapter extends CommonAdapter<DetailsOnLineChapterBean.DataBean> {
    CourseDetailsChapterListContentItemAdapter courseDetailsChapterListContentItemAdapter;
    CourseDetailsOnLineCatalogBeanContentItemAdapter courseDetailsOnLineCatalogBeanContentItemAdapter;
    private String userIsBuy;

    public CourseDetailsChapterListAdapter(Context mContext,String userIsBuy) {
        super(mContext);
        this.mContext=mContext;
        this.userIsBuy=userIsBuy;
    }
    @Override
    protected int itemLayoutId() {
        return R.layout.item_chapter_course;
    }

    @Override
    protected void convert(ViewHolder holder,final DetailsOnLineChapterBean.DataBean entity, final int position) {
        holder.setText(R.id.text_title,entity.getCatalogName());
        // Each row owns its own nested RecyclerView, found inside the row's item view.
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Fresh inner adapters are built on every bind, overwriting the fields, so the fields
        // always refer to the last row bound.
        courseDetailsChapterListContentItemAdapter=new CourseDetailsChapterListContentItemAdapter(mContext,userIsBuy);
        courseDetailsOnLineCatalogBeanContentItemAdapter=new CourseDetailsOnLineCatalogBeanContentItemAdapter(mContext,userIsBuy);
        // Nested scrolling is turned off so the inner list scrolls together with the outer list
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        if(entity.getCourseOnlineChapterEntityList()!=null) {
            recyclerView.setAdapter(courseDetailsChapterListContentItemAdapter);
            courseDetailsChapterListContentItemAdapter.setDataList(entity.getCourseOnlineChapterEntityList());
        }
        // When both lists are non-null, the catalog adapter is set second and is therefore the one
        // the row shows.
        if(entity.getCourseOnlineCatalogBeanList()!=null) {
            recyclerView.setAdapter(courseDetailsOnLineCatalogBeanContentItemAdapter);
            courseDetailsOnLineCatalogBeanContentItemAdapter.setDataList(entity.getCourseOnlineCatalogBeanList());
        }
        // Listeners are attached to both inner adapters even if only one of them is shown in this
        // row.
        courseDetailsChapterListContentItemAdapter.setMyDownCountListner(new CourseDetailsChapterListContentItemAdapter.DownCountListner() {
            @Override
            public void changeValues(String Id,String progressCount) {
                // The outer listener is read when the callback fires, so setMyDownCountListner
                // must have been called before any progress is reported.
                myDownCountListner.changeValues(Id, progressCount);
            }
        });
        courseDetailsOnLineCatalogBeanContentItemAdapter.setMyDownCountListner(new CourseDetailsOnLineCatalogBeanContentItemAdapter.DownCountListner() {
            @Override
            public void changeValues(String fileId,String progressCount) {
                myDownDoubleCountListner.changeValues(fileId,progressCount);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
    private DownCountListner myDownCountListner;
    public void setMyDownCountListner(DownCountListner downCountListner) {
        this.myDownCountListner=downCountListner;
    }
    private DownDoubleCountListner myDownDoubleCountListner;
    public void setmyDownDoubleCountListner(DownDoubleCountListner downDoubleCountListner) {
        this.myDownDoubleCountListner=downDoubleCountListner;
    }
    public interface DownCountListner{
        void changeValues(String fileId, String progressCount);
    }
    public interface DownDoubleCountListner{
        void changeValues(String fileId, String progressCount);
    }

    /**
     * The position is within the inner list of the last bound row, not a position in this outer
     * list.
     */
    public void refreshAdapter(int positon) {
        courseDetailsChapterListContentItemAdapter.notifyItemChanged(positon);
    }
    public void refreshDoubleAdapter(int positon) {
        // The field stays null until the first row is bound; the inner refresh is followed by a
        // full redraw of that inner list.
        if(courseDetailsOnLineCatalogBeanContentItemAdapter!=null){
            courseDetailsOnLineCatalogBeanContentItemAdapter.refreshAdapter(positon);
            courseDetailsOnLineCatalogBeanContentItemAdapter.notifyDataSetChanged();
        }
    }
}
