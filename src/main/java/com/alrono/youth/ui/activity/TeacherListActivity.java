/*
 * Shows a paged list of teachers in a RecyclerView inside a pull-to-refresh layout, titled from
 * the FuncareaBean item passed in the launch extras. A pull-down calls request(true), which clears
 * listVal and restarts at page 1, and a pull-up calls request(false), which moves to the next
 * page. Each response appends its rows to listVal and hands the whole list to the adapter. It then
 * compares the list size and the page length with the reported total to choose the footer text.
 * The page, listVal and allCount fields carry state from one call to the next, so a failed
 * load-more steps page back to retry the same page.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemTeacherListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.FuncareaBean;
import com.alrono.youth.entity.TeacherBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 老师列表界面
 */
public class TeacherListActivity extends EvenBusBaseActivity {

    /**
     * Item read from the "itemValues" extra; initView reads its title, so getBundleExtras has to
     * run before initView.
     */
    FuncareaBean.DataBean.ListBean listBeans;
    TextView titleContent;
    RefreshLayout refreshLayout;
    TextView textLoadBottom;
    RecyclerView recyclerView;

    LinearLayout line_content;
    LinearLayout view_empty;

    /**
     * Rows gathered from every page loaded since the last refresh; the whole list is passed to the
     * adapter after each response.
     */
    List<TeacherBean.DataBean.ListBean> listVal;
    ItemTeacherListAdapter itemTeacherListAdapter;
    /**
     * Total row count reported by the latest response, used to tell when every row has been
     * loaded.
     */
    int allCount = 0;
    /**
     * 1-based number of the page most recently requested.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_list);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        // initView has to come first, because onClickEvent attaches listeners to refreshLayout,
        // which initView looks up.
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText(listBeans.getTitle());
        refreshLayout = findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getApplicationContext());
        textLoadBottom = findViewById(R.id.text_load_bottom);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listVal = new ArrayList<>();
        itemTeacherListAdapter = new ItemTeacherListAdapter(getApplicationContext());
        recyclerView.setAdapter(itemTeacherListAdapter);
        recyclerView.setItemAnimator(null);

        //设置不同状态的界面
        line_content = findViewById(R.id.line_content);
        view_empty = findViewById(R.id.view_empty);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        //获取类型值
        pageType = extras.getInt("type");
        // The cast assumes the caller stored a FuncareaBean.DataBean.ListBean under "itemValues".
        listBeans = (FuncareaBean.DataBean.ListBean) extras.getSerializable("itemValues");

    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                request(true);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                request(false);

            }
        });
    }

    /**
     * isUp true means a pull-down refresh: the list is cleared and page goes back to 1. False
     * means load more: page is incremented first, so after page 2 the next request asks for page
     * 3.
     */
    public void request(Boolean isUp) {
        if (isUp) {
            if (listVal != null) {
                listVal.clear();
            }
            page = 1;
        } else {
            page++;
        }
        // enqueue runs the call asynchronously; Retrofit delivers these callbacks on the Android
        // main thread, so they update views directly.
        Network.builder().
                create(RequestApi.class)
                .getTeacherList(page, AppConstants.limitNumber, AppConstants.tokenUser)
                .enqueue(new Callback<TeacherBean>() {
                    @Override
                    public void onResponse(Call<TeacherBean> call, Response<TeacherBean> response) {
                        if (response.isSuccessful() && getApplicationContext() != null) {
                            TeacherBean bean = response.body();
                            if (bean.getData() != null) {
                                // A total of zero or less switches to the empty view and returns,
                                // so the status reset further down is not reached on this path.
                                if (bean.getData().getTotalCount() <= 0) {
                                    RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, true);
                                    return;
                                } else {
                                    RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, false);
                                }
                                //处理回调数据
                                listVal.addAll(bean.getData().getList());
                                itemTeacherListAdapter.setDataList(listVal);
                                itemTeacherListAdapter.notifyDataSetChanged();
                                allCount = bean.getData().getTotalCount();

                                // Two end conditions: the gathered rows reach the reported total,
                                // or this page came back shorter than the page size. With a page
                                // size of 10 and a total of 25, page 2 leaves 20 rows and a full
                                // page, so the loading text shows. Page 3 returns 5 rows and
                                // brings the count to 25, so the end text shows.
                                if (listVal.size() >= allCount) {
                                    RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                                } else if (bean.getData().getList().size() < AppConstants.limitNumber) {
                                    RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                                } else {
                                    //还有更多数据可加载
                                    RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                                }
                            }
                            // Stops the refresh or load-more indicator that matches isUp,
                            // including when the response carried no data.
                            RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                        } else {
                            RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                        }

                    }

                    @Override
                    public void onFailure(Call<TeacherBean> call, Throwable t) {
                        // A failed load-more undoes the earlier page++, so the next pull-up asks
                        // for the same page again; a failed refresh leaves page at 1.
                        if (!isUp) {
                            page--;
                        }
                        textLoadBottom.setVisibility(View.GONE);
                        RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                    }
                });
    }


    /**
     * Sticky, main-thread subscription with an empty body: events delivered to this screen are
     * received but not acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 5, sticky = true)
    @Override
    public void onEvent(PostEvent event) {

    }

}
