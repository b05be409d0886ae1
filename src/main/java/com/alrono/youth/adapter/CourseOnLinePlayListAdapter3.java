/*
 * Lists course catalogs, each row holding a nested RecyclerView whose CourseOnLineListAdapter4
 * shows that catalog's chapters. Download progress reported by an inner adapter is forwarded
 * unchanged to this adapter's DownCountListner, which must be set before any inner download
 * reports.
 */
package com.alrono.youth.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.DetailsOnLineChapterBean;

public class CourseOnLinePlayListAdapter3 extends CommonAdapter<DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean> {

    /**
     * Holds only the inner adapter created by the most recent convert call, so refreshAdapter
     * reaches that row's list alone and its position indexes into that list.
     */
    CourseOnLineListAdapter4 courseOnLineListAdapter4;
    private DownCountListner myDownCountListner;

    @Override
    protected int itemLayoutId() {
        return R.layout.item_trainsplay3;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public CourseOnLinePlayListAdapter3(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean entity, final int position) {
        holder.setText(R.id.text_title, entity.getCatalogName());
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));  //设置布局管理器
        // A new inner adapter and layout manager are built on every bind, replacing those of a
        // reused row.
        courseOnLineListAdapter4 = new CourseOnLineListAdapter4(mContext);
        courseOnLineListAdapter4.setMyDownCountListner(new CourseOnLineListAdapter4.DownCountListner() {
            @Override
            public void changeValues(String Id,String progressCount) {
                myDownCountListner.changeValues(Id,progressCount);
            }
        });
        recyclerView.setAdapter(courseOnLineListAdapter4);  //给RecycleView设置适配器
        // Nested scrolling is off so the inner list does not scroll separately inside the outer
        // one.
        recyclerView.setNestedScrollingEnabled(false);
        if (entity.getCourseOnlineChapterEntityList() != null)
            courseOnLineListAdapter4.setDataList(entity.getCourseOnlineChapterEntityList());
    }

    public interface DownCountListner {
        void changeValues(String Id, String progressCount);
    }

    public void setMyDownCountListner(DownCountListner myDownCountListner) {
        this.myDownCountListner = myDownCountListner;
    }

    public void refreshAdapter(int position) {
        if (courseOnLineListAdapter4!=null){
            courseOnLineListAdapter4.notifyItemChanged(position);
        }
    }
}
