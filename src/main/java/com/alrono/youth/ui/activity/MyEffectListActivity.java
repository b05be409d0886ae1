/*
 * Lists the users who registered through the current user's invitation, loaded page by page into a
 * RecyclerView inside a refresh layout. A pull-down calls request(true), which clears the list and
 * starts again at page 0. A load-more calls request(false), which asks for the next page. Each
 * non-empty page is appended to listVal and the whole list is passed to the adapter.
 * RefreshLayoutUtils toggles the empty view and the footer text. A failed load-more moves the page
 * counter back so the same page is retried.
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
import com.alrono.youth.adapter.ItemEffectListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.EffectListBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyEffectListActivity extends EvenBusBaseActivity {


    RefreshLayout refreshLayout;
    LinearLayout line_content;
    LinearLayout view_empty;
    TextView textLoadBottom;
    /**
     * 页码
     */
    int page = 0;
    TextView titleContent;
    ItemEffectListAdapter itemEffectListAdapter;
    RecyclerView recyclerView;

    /**
     * Holds every record loaded since the last refresh. setDataList always gets this full list, so
     * a refresh must clear it before the new page 0 arrives, or rows would repeat.
     */
    List<EffectListBean.DataBean> listVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_effect_list);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        // The screen title reads "invitation registration records". The adapter below is built
        // from the application context alone.
        titleContent.setText("邀请注册记录");
        refreshLayout = findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getApplicationContext());
        textLoadBottom = findViewById(R.id.text_load_bottom);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        listVal = new ArrayList<>();
        itemEffectListAdapter = new ItemEffectListAdapter(getApplicationContext());
        recyclerView.setAdapter(itemEffectListAdapter);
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
     * isUp true resets to page 0 and empties the list first. false increments page before the
     * call, so the counter already names the page being fetched while the request is in flight.
     */
    public void request(Boolean isUp) {
        if (isUp) {
            if (listVal != null) {
                listVal.clear();
            }
            page = 0;
        } else {
            page++;
        }
        Map<String, String> map = new HashMap<>();
        // These keys are "page" and "limit", unlike the "pageNo"/"pageSize" pair the collect list
        // sends. No user id is added to the map, so the user is identified only by the token
        // passed to getEffectUserList.
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(AppConstants.limitNumber));
        Network.builder()
                .create(RequestApi.class)
                .getEffectUserList(map, AppConstants.tokenUser).enqueue(new Callback<EffectListBean>() {
            @Override
            public void onResponse(Call<EffectListBean> call, Response<EffectListBean> response) {
                if (response.isSuccessful()) {
                    EffectListBean bean = response.body();
                    if (bean.getData() != null) {
                        // No data on the very first page shows the empty view and returns, so
                        // recoveryViewStatus below is not reached on that path. No data after
                        // earlier pages just marks the list as complete.
                        if (bean.getData().size() == 0) {
                            if (listVal.size() == 0) {
                                RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, true);
                                return;
                            }
                            RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                        } else {
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, false);
                            // Fewer items than limitNumber means there are no more pages. With a
                            // limit of 10, a page of 4 shows the closing footer, while 10 shows
                            // "loading" and keeps load-more available.
                            if (bean.getData().size() < AppConstants.limitNumber) {
                                RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                            } else {
                                RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                            }
                            // The new items are appended only after the footer state is set. The
                            // accumulated list is then given to the adapter in full.
                            listVal.addAll(bean.getData());
                            itemEffectListAdapter.setDataList(listVal);
                        }
                    }
                }
                // This runs after every response that does not return early, including
                // unsuccessful ones, so the refresh or load-more indicator stops either way.
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }

            @Override
            public void onFailure(Call<EffectListBean> call, Throwable throwable) {
                // Undoes the increment made for load-more. A refresh already set page to 0, so it
                // needs no rollback. For example, page 3 fails, page goes back to 2, and the next
                // load-more requests 3 again.
                if (!isUp) {
                    page--;
                }
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });

    }

}
