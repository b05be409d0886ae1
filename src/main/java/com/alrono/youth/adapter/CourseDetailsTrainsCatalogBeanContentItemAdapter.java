/*
 * Binds each catalog section of a training course to its title and a nested vertical list of
 * chapters, built with a new CourseDetailsTrainsCatlogListContentItemAdapter for each bound row.
 * Download progress reported by a child adapter is passed through unchanged to this adapter's own
 * DownCountListner, which must be set before any download reports.
 */
package com.alrono.youth.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;

@SuppressWarnings("all")
public class CourseDetailsTrainsCatalogBeanContentItemAdapter extends CommonAdapter<CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean> {
    /**
     * Replaced on every bind, so it holds only the child adapter of the row bound last.
     */
    CourseDetailsTrainsCatlogListContentItemAdapter courseDetailsTrainsCatlogListContentItemAdapter;
    private DownCountListner myDownCountListner;
    private String userIsBuy;

    public CourseDetailsTrainsCatalogBeanContentItemAdapter(Context context, String userIsBuy) {
        super(context);
        mContext = context;
        this.userIsBuy = userIsBuy;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_chapter_course2;
    }

    @Override
    protected void convert(ViewHolder holder, final CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean entity, final int position) {
        holder.setText(R.id.text_title, entity.getCatalogName());
        RecyclerView recyclerView = (RecyclerView) holder.itemView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        courseDetailsTrainsCatlogListContentItemAdapter = new CourseDetailsTrainsCatlogListContentItemAdapter(mContext, userIsBuy);
        recyclerView.setAdapter(courseDetailsTrainsCatlogListContentItemAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // When the chapter list is null, the child adapter is left with no data.
        if (entity.getCourseTrainChapterEntityList() != null) {
            courseDetailsTrainsCatlogListContentItemAdapter.setDataList(entity.getCourseTrainChapterEntityList());
        }
        courseDetailsTrainsCatlogListContentItemAdapter.setMyDownCountListner(new CourseDetailsTrainsCatlogListContentItemAdapter.DownCountListner() {
            @Override
            public void changeValues(String id, String progressCount) {
                // Forwards the id and progress unchanged; a listener that was never set causes a
                // NullPointerException here.
                myDownCountListner.changeValues(id, progressCount);
            }
        });
    }

    public void setMyDownCountListner(DownCountListner myDownCountListner) {
        this.myDownCountListner = myDownCountListner;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public interface DownCountListner {
        void changeValues(String id, String progressCount);
    }

    /**
     * Only the child adapter of the row bound last is notified; before any row is bound this does
     * nothing.
     */
    public void refreshAdapter(int clickPositon) {
        if (courseDetailsTrainsCatlogListContentItemAdapter != null) {
            courseDetailsTrainsCatlogListContentItemAdapter.notifyItemChanged(clickPositon);
        }
    }
}
