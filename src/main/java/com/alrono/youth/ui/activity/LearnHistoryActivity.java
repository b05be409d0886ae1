/*
 * Shows the user's learning records as a paged list loaded from the network. Pull-to-refresh calls
 * request(true), which clears the accumulated listVal and asks for page 0; load-more calls
 * request(false), which asks for the next page. Each response appends to listVal and hands the
 * whole list to the adapter. RefreshLayoutUtils switches between the list, the empty view and the
 * footer text. page and listVal are state shared across requests, and initView must run before
 * onClickEvent because the listeners are set on refreshLayout.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemLearnHistoryListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.LearningHistoryBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 学习记录：分页列表，下拉刷新、上拉加载更多，点击条目打开课程。
 */
public class LearnHistoryActivity extends EvenBusBaseActivity {

    /**
     * 页码
     */
    int page = 0;
    TextView titleContent;
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ItemLearnHistoryListAdapter itemLearnHistoryListAdapter;
    /**
     * line_content holds the list and view_empty the empty page; showEmptyView switches between
     * them.
     */
    LinearLayout line_content;
    LinearLayout view_empty;
    /**
     * Footer text that shows either the loading hint or the end-of-list line; it is hidden after a
     * failed request.
     */
    TextView textLoadBottom;
    /**
     * 刷新以来加载的全部记录
     */
    List<LearningHistoryBean.DataBean.ListBean> listVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_history);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("学习记录");
        refreshLayout = findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getApplicationContext());
        textLoadBottom = findViewById(R.id.text_load_bottom);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // Created before any listener is set, since request clears and appends to it.
        listVal = new ArrayList<>();
        itemLearnHistoryListAdapter = new ItemLearnHistoryListAdapter(getApplicationContext());
        recyclerView.setAdapter(itemLearnHistoryListAdapter);
        line_content = findViewById(R.id.line_content);
        view_empty = findViewById(R.id.view_empty);
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                request(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                request(false);
            }
        });
    }

    /**
     * 刷新(isUp true)清空列表从第0页开始，加载更多请求下一页
     */
    public void request(Boolean isUp) {
        // Refresh resets to page 0 and drops the old records before sending. Load-more advances
        // page first: after pages 0 and 1 were loaded, the next load asks for page 2. The page is
        // rolled back below if that request fails.
        if (isUp) {
            listVal.clear();
            page = 0;
        } else {
            page++;
        }
        // Query sent with the user token: the page index, and AppConstants.limitNumber as the page
        // size.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", AppConstants.limitNumber);
        Network.builder()
                .create(RequestApi.class)
                .getLearnHistoryList(map, AppConstants.tokenUser).enqueue(new Callback<LearningHistoryBean>() {
            @Override
            public void onResponse(Call<LearningHistoryBean> call, Response<LearningHistoryBean> response) {
                if (response.isSuccessful()) {
                    LearningHistoryBean bean = response.body();
                    // A response without data or list changes nothing, but still ends the refresh
                    // or load animation below.
                    if (bean.getData() != null && bean.getData().getList() != null) {
                        List<LearningHistoryBean.DataBean.ListBean> list = bean.getData().getList();
                        // An empty page means either there are no records at all, or the previous
                        // page ended exactly on a page boundary.
                        if (list.size() == 0) {
                            // 没有任何记录时显示空页面
                            if (listVal.size() == 0) {
                                // This return skips the recoveryViewStatus call at the end of
                                // onResponse.
                                RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, true);
                                return;
                            }
                            // Records are already shown, so an empty page only marks the end of
                            // the list.
                            RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                        } else {
                            // A non-empty page makes sure the list, not the empty view, is
                            // visible.
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, false);
                            // 不足一页即为最后一页
                            if (list.size() < AppConstants.limitNumber) {
                                RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                            } else {
                                RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                            }
                            listVal.addAll(list);
                            // The adapter always receives the whole accumulated list, so after a
                            // refresh the old rows are replaced rather than repeated.
                            itemLearnHistoryListAdapter.setDataList(listVal);
                        }
                    }
                } else if (!isUp) {
                    // An unsuccessful load-more undoes page++, so the next attempt asks for the
                    // same page again.
                    page--;
                }
                // Ends the refresh or load-more animation on every path except the empty-list
                // return above.
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }

            @Override
            public void onFailure(Call<LearningHistoryBean> call, Throwable throwable) {
                // Same rollback as an unsuccessful response: a failed load-more leaves page
                // pointing at the last page that loaded.
                if (!isUp) {
                    page--;
                }
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });
    }
}
