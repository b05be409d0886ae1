/*
 * Shows the course catalog as collapsible sections. Each row holds the section name and a nested
 * RecyclerView listing either chapters (CourseOnLinePlayListAdapter2) or sub-catalogs
 * (CourseOnLinePlayListAdapter3). Download progress from the nested adapters is passed up: chapter
 * progress goes to DownCountListner and sub-catalog progress to DoubleDownCountListner. The two
 * nested adapter fields are replaced on every bind, so the refresh methods reach only the most
 * recently bound row.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.DetailsOnLineChapterBean;

public class CourseOnLinePlayListAdapter extends CommonAdapter<DetailsOnLineChapterBean.DataBean> {
    /**
     * Overwritten in each convert call, so these hold the adapters of the last bound row only.
     */
    CourseOnLinePlayListAdapter2 courseOnLinePlayListAdapter2;
    CourseOnLinePlayListAdapter3 courseOnLinePlayListAdapter3;

    private DownCountListner myDownCountListner;

    public void setMyDownCountListner(DownCountListner downCountListner) {
        myDownCountListner = downCountListner;
    }

    private DoubleDownCountListner myDoubleDownCountListner;


    public CourseOnLinePlayListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_trainsplay;
    }

    @Override
    protected void convert(ViewHolder holder, final DetailsOnLineChapterBean.DataBean entity, final int position) {
       holder.setText(R.id.text_title, entity.getCatalogName());
        final RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.recyclerView);
        final RelativeLayout line_top=(RelativeLayout)holder.itemView.findViewById(R.id.line_top);
        final ImageView parent_image=(ImageView)holder.itemView.findViewById(R.id.parent_image);
        // A new layout manager and two new nested adapters are created on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        courseOnLinePlayListAdapter2 = new CourseOnLinePlayListAdapter2(mContext);
        courseOnLinePlayListAdapter3=new CourseOnLinePlayListAdapter3(mContext);
        // The outer listener is read when progress arrives, not when the row is bound. Setting it
        // after binding still works, but it must be set before a nested download reports.
        courseOnLinePlayListAdapter2.setMyDownCountListner(new CourseOnLinePlayListAdapter2.DownCountListner() {
            @Override
            public void changeValues(String Id, String progressCount) {
                myDownCountListner.changeValues(Id, progressCount);
            }
        });


        courseOnLinePlayListAdapter3.setMyDownCountListner(new CourseOnLinePlayListAdapter3.DownCountListner() {
            @Override
            public void changeValues(String Id, String progressCount) {
                myDoubleDownCountListner.changeValues(Id, progressCount);
            }
        });
        // When a section has both lists, the sub-catalog adapter set below replaces the chapter
        // adapter on this RecyclerView.
        if (entity.getCourseOnlineChapterEntityList() != null) {
            recyclerView.setAdapter(courseOnLinePlayListAdapter2);//设置适配器。
            courseOnLinePlayListAdapter2.setDataList(entity.getCourseOnlineChapterEntityList());
        }

        if (entity.getCourseOnlineCatalogBeanList() != null) {
            recyclerView.setAdapter(courseOnLinePlayListAdapter3);//设置适配器。
            courseOnLinePlayListAdapter3.setDataList(entity.getCourseOnlineCatalogBeanList());

        }

        // Every bind shows the section expanded, whatever state it was toggled to before.
        recyclerView.setVisibility(View.VISIBLE);
        parent_image.setImageResource(R.mipmap.packup);
        line_top.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //点击隐藏列表布局

                if (recyclerView.getVisibility()==View.VISIBLE){
                    recyclerView.setVisibility(View.GONE);
                    parent_image.setImageResource(R.mipmap.packdown);
                }else {
                    recyclerView.setVisibility(View.VISIBLE);
                    parent_image.setImageResource(R.mipmap.packup);
                }



            }
        });

    }

    /**
     * Does nothing before the first bind.
     */
    public void refreshAdapter(int positon) {
        if(courseOnLinePlayListAdapter2!=null){
            courseOnLinePlayListAdapter2.notifyItemChanged(positon);
        }
    }

   public void setMyDoubleDownCountListner(DoubleDownCountListner doubleDownCountListner) {
       myDoubleDownCountListner = doubleDownCountListner;
    }

    /**
     * Passes the position to the sub-catalog adapter and then redraws that whole adapter.
     */
    public void refreshDoubleAdapter(int positon) {
        if(courseOnLinePlayListAdapter3!=null){
            courseOnLinePlayListAdapter3.refreshAdapter(positon);
            courseOnLinePlayListAdapter3.notifyDataSetChanged();

        }
    }


    /**
     * Receives forwarded chapter progress as a chapter key and a progress string.
     */
    public interface DownCountListner {
        void changeValues(String Id, String progressCount);
    }

//    接口回调。
   public interface DoubleDownCountListner {
        /**
         * Receives progress forwarded from sub-catalog rows.
         */
        void changeValues(String Id, String progressCount);
    }

}
