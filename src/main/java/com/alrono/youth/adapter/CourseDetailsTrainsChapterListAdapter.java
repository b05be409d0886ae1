/*
 * Binds catalog rows, each with a title and a nested RecyclerView. The nested list is driven by
 * CourseDetailsTrainsChapterListContentItemAdapter for a chapter list or
 * CourseDetailsTrainsCatalogBeanContentItemAdapter for a sub-catalog list. Download callbacks from
 * the two nested adapters are forwarded to the listeners set through setMyDownCountListner and
 * setDownDoubleCountListner. Every bind creates new nested adapters and stores them in fields, so
 * refreshAdapter and refreshDoubleAdapter act only on those made by the most recent bind.
 */
package com.alrono.youth.adapter;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.utils.AppInfo;

import java.util.List;

/**
 * Title: 列表页的Item
 */

public class CourseDetailsTrainsChapterListAdapter extends CommonAdapter<CourseTrainListValuesBeanAll.DataBean> {
    /**
     * Overwritten on every convert call; they point at the nested adapters of the last row bound.
     */
    CourseDetailsTrainsChapterListContentItemAdapter courseDetailsTrainsChapterListContentItemAdapter;
    CourseDetailsTrainsCatalogBeanContentItemAdapter courseDetailsTrainsCatalogBeanContentItemAdapter;
    private String userIsBuy;
    /**
     * The forwarders call these without a null check, so both must be set before a nested download
     * reports.
     */
    private DownCountListner myDownCountListner;
    private DownDoubleCountListner myDownDoubleCountListner;

    public CourseDetailsTrainsChapterListAdapter(Context context, String userIsBuy) {
        super(context);
        this.mContext = context;
        this.userIsBuy=userIsBuy;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_chapter_course;
    }

    @Override
    protected void convert(final ViewHolder holder, final CourseTrainListValuesBeanAll.DataBean entity, final int position) {
        holder.setText(R.id.text_title, entity.getCatalogName());
        // A new LinearLayoutManager is set on every bind, and nested scrolling is off so the outer
        // list does the scrolling.
        RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutCompat linearLayout=(LinearLayoutCompat)holder.itemView.findViewById(R.id.line_item);
        //设置层级嵌套
        courseDetailsTrainsChapterListContentItemAdapter=new CourseDetailsTrainsChapterListContentItemAdapter(mContext,userIsBuy);
        courseDetailsTrainsCatalogBeanContentItemAdapter=new CourseDetailsTrainsCatalogBeanContentItemAdapter(mContext,userIsBuy);
        courseDetailsTrainsChapterListContentItemAdapter.setMyDownCountListner(new CourseDetailsTrainsChapterListContentItemAdapter.DownCountListner() {
            @Override
            public void changeValues(String Id,String progressCount) {
                myDownCountListner.changeValues(Id,progressCount);
            }
        });

        courseDetailsTrainsCatalogBeanContentItemAdapter.setMyDownCountListner(new CourseDetailsTrainsCatalogBeanContentItemAdapter.DownCountListner() {
            @Override
            public void changeValues(String Id,String progressCount) {
                myDownDoubleCountListner.changeValues(Id,progressCount);
            }
        });

        if (entity.getCourseTrainChapterEntityList() != null) {
            // When both lists are non-null, the catalog adapter set second wins. When both are
            // null, the view keeps the adapter of the recycled row.
            recyclerView.setAdapter(courseDetailsTrainsChapterListContentItemAdapter);
            courseDetailsTrainsChapterListContentItemAdapter.setDataList(entity.getCourseTrainChapterEntityList());
        }
        if (entity.getCourseTrainCatalogBeanList() != null) {
            recyclerView.setAdapter(courseDetailsTrainsCatalogBeanContentItemAdapter);
            courseDetailsTrainsCatalogBeanContentItemAdapter.setDataList(entity.getCourseTrainCatalogBeanList());
        }
        //最后一条
        if(position==getDataList().size()-1){
            // The last row gets a 45dp bottom margin, converted to pixels by AppInfo.dip2px.
            RecyclerView.LayoutParams paramsLinear = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            paramsLinear.bottomMargin= AppInfo.dip2px(mContext,45.0F);
            linearLayout.setLayoutParams(paramsLinear);
        }else{
            // A reused row that is no longer last goes back to the layout's zero margin.
            RecyclerView.LayoutParams paramsLinear = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            paramsLinear.bottomMargin=0;
            linearLayout.setLayoutParams(paramsLinear);
        }
    }

    @Override
    public List<CourseTrainListValuesBeanAll.DataBean> getDataList() {
        return super.getDataList();
    }

    /**
     * All rows share one view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    public interface DownCountListner{
        void changeValues(String id,String progressCount);
    }
    public  void setMyDownCountListner(DownCountListner myDownCountListner){
        this.myDownCountListner=myDownCountListner;
    }

    /**
     * Does nothing before the first bind. Otherwise it refreshes that position in the most
     * recently created chapter adapter only.
     */
    public void refreshAdapter(int position){
        if(courseDetailsTrainsChapterListContentItemAdapter!=null){
            courseDetailsTrainsChapterListContentItemAdapter.notifyItemChanged(position);
        }
    }

    public interface DownDoubleCountListner{
        void changeValues(String id,String progressCount);
    }
    public  void setDownDoubleCountListner(DownDoubleCountListner myDownDoubleCountListner){
        this.myDownDoubleCountListner=myDownDoubleCountListner;
    }

    /**
     * Passes the position on, then also refreshes the whole nested catalog list with
     * notifyDataSetChanged.
     */
    public void refreshDoubleAdapter(int position){
        if(courseDetailsTrainsCatalogBeanContentItemAdapter!=null){
            courseDetailsTrainsCatalogBeanContentItemAdapter.refreshAdapter(position);
            courseDetailsTrainsCatalogBeanContentItemAdapter.notifyDataSetChanged();
        }
    }


}
