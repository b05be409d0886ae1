/*
 * Shows the teachers the user follows as a paged list with pull-to-refresh and load-more. The
 * refresh and load-more listeners call request, which resets or advances page and sends it with
 * AppConstants.limitNumber and the user token. The Retrofit callback then fills listVal and the
 * adapter. An EventBus tag for this list calls autoRefresh on the layout, which runs the refresh
 * listener and so reloads from page 0. The lifecycle overrides only write a log line through
 * LogUtils.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemFourceListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.MyTeacherListBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的关注
 */
public class MyTeacherListActivity extends EvenBusBaseActivity {

    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    /**
     * Rows from every page loaded since the last refresh, in the order the server sent them.
     */
    List<MyTeacherListBean.DataBean> listVal;
    ItemFourceListAdapter itemFourceListAdapter;

    LinearLayout line_content, view_empty;
    TextView textLoadBottom;
    TextView titleContent;
    /**
     * Zero-based page of the most recent request. A refresh sets it to 0 and a load-more adds one
     * before sending.
     */
    int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_teacher_list);
        // 设置沉浸式下内容、标题区距离的高度
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
        LogUtils.error("on Create");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.error("on Resume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.error("on Pause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.error("on Destory");
    }

    @Override
    protected void initView() {
        super.initView();

        titleContent = (TextView) findViewById(R.id.title_content);
        titleContent.setText("我的关注");

        refreshLayout = findViewById(R.id.refreshLayout);

        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getApplicationContext());
        textLoadBottom = findViewById(R.id.text_load_bottom);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listVal = new ArrayList<>();
        // The adapter is built with both the application context and this activity.
        itemFourceListAdapter = new ItemFourceListAdapter(getApplicationContext(), this);
        recyclerView.setAdapter(itemFourceListAdapter);

        line_content = (LinearLayout) findViewById(R.id.line_content);
        view_empty = (LinearLayout) findViewById(R.id.view_empty);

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
        // Pull-down and pull-up both go through request and differ only in isUp.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                request(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                request(false);
            }
        });


    }

    /**
     * isUp true clears listVal and restarts at page 0, so the reply replaces the rows. false moves
     * to the next page before sending, for example from 1 to 2, so the reply is appended after the
     * rows already shown.
     */
    public void request(Boolean isUp) {
        if (isUp) {
            if (listVal != null)
                listVal.clear();
            page = 0;
        } else {
            page++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(AppConstants.limitNumber));

        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<MyTeacherListBean> call = requestApi.getTeacherListBean(map, AppConstants.tokenUser);

        call.enqueue(new retrofit2.Callback<MyTeacherListBean>() {
            @Override
            public void onResponse(Call<MyTeacherListBean> call, Response<MyTeacherListBean> response) {
                if (response.isSuccessful()) {
                    // The steps below run only while an application context is available.
                    if (getApplicationContext() != null) {
                        MyTeacherListBean bean = response.body();
                        if (bean.getData() != null) {
                            // Any empty reply, first page or later, shows the empty view for the
                            // given isUp and returns before recoveryViewStatus.
                            if (bean.getData().size() <= 0) {
                                RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, true);
                                return;
                            }
                            // With rows present, the footer is set first: with a limit of 10, 4
                            // rows switch it to the end text and 10 rows keep the loading hint.
                            // After that the content area is shown, the rows are appended and the
                            // adapter is redrawn.
                            if (bean.getData().size() < AppConstants.limitNumber) {
                                RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                            } else {
                                RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                            }
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, false);
                            listVal.addAll(bean.getData());
                            itemFourceListAdapter.setDataList(listVal);
                            itemFourceListAdapter.notifyDataSetChanged();
                        }
                        // Reached when data is null or rows were added. It restores the layout
                        // state for whichever refresh or load-more started the call.
                        RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);

                    }
                }
            }

            @Override
            public void onFailure(Call<MyTeacherListBean> call, Throwable throwable) {
                // On failure the bottom hint is hidden and the layout state is restored. A failed
                // load-more steps page back so the next load-more asks for the same page again.
                if (!isUp && page > 0) {
                    page--;
                }
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });
    }


    /**
     * Runs the base handler first. For the teacher-list tag it then starts an animated refresh,
     * but only once the layout has been found.
     */
    @Override
    public void onEvent(PostEvent event) {
        super.onEvent(event);
        if (event.msgTag.equals(MessageTag.shouldRefreshTeacherList)) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
