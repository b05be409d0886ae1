/*
 * Loads the signed-in user's collected items page by page and shows them in a RecyclerView inside
 * a pull-to-refresh layout. A pull-down calls request(true), which clears the list and restarts at
 * page 0. A load-more calls request(false), which moves to the next page. Each successful page is
 * appended to listVal, and the whole list is handed to the adapter again. RefreshLayoutUtils then
 * switches between the content and empty views and sets the footer text. A failed load-more steps
 * the page counter back so the same page is asked for next time.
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
import com.alrono.youth.adapter.ItemCollectListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.MyCollectListBean;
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

public class MyCollectListActivity extends EvenBusBaseActivity {

    /**
     * 页码
     */
    int page = 0;
    TextView titleContent;
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ItemCollectListAdapter itemCollectListAdapter;
    LinearLayout line_content;
    LinearLayout view_empty;
    TextView textLoadBottom;

    /**
     * Holds every item loaded since the last refresh. The adapter is always given this full list,
     * not only the newest page, so clearing it on refresh is what drops stale rows.
     */
    List<MyCollectListBean.DataBean> listVal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect_list);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("我的收藏");
        refreshLayout = findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getApplicationContext());
        textLoadBottom = findViewById(R.id.text_load_bottom);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        listVal = new ArrayList<>();
        // The adapter is built with both the application context and this activity, while the
        // other views only get the application context.
        itemCollectListAdapter = new ItemCollectListAdapter(getApplicationContext(), MyCollectListActivity.this);
        recyclerView.setAdapter(itemCollectListAdapter);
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
     * isUp true means a pull-down refresh from page 0 with the list cleared. false means a
     * load-more for page + 1. Pages are counted from 0, so the first load-more asks for page 1.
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
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", String.valueOf(AppConstants.limitNumber));
        // The request is tied to the current user through AppConstants.UserId, and the call below
        // also passes AppConstants.tokenUser.
        map.put("id", String.valueOf(AppConstants.UserId));
        Network.builder()
                .create(RequestApi.class)
                .getCollectListBean(map, AppConstants.tokenUser).enqueue(new Callback<MyCollectListBean>() {
            @Override
            public void onResponse(Call<MyCollectListBean> call, Response<MyCollectListBean> response) {
                // Any response that is not successful falls through to the else branch. That
                // branch only resets the refresh and load-more state and leaves the list as it is.
                if (response.isSuccessful() && getApplicationContext() != null) {
                    MyCollectListBean bean = response.body();
                    if (bean.getData() != null) {
                        // An empty page with nothing loaded yet shows the empty view and returns
                        // before recoveryViewStatus. An empty page after earlier pages only marks
                        // the list as fully loaded.
                        if (bean.getData().size() == 0) {
                            if (listVal.size() == 0) {
                                RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, true);
                                return;
                            }
                            RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                        } else {
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, false);
                            // A page shorter than the page size is taken as the last one. With a
                            // page size of 10, a page of 7 items shows the end-of-list footer,
                            // while exactly 10 keeps the "loading" footer so another load-more can
                            // follow.
                            if (bean.getData().size() < AppConstants.limitNumber) {
                                RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                            } else {
                                RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                            }
                            listVal.addAll(bean.getData());
                            itemCollectListAdapter.setDataList(listVal);
                        }
                    }
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                } else {
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                }
            }

            @Override
            public void onFailure(Call<MyCollectListBean> call, Throwable throwable) {
                // Only load-more advanced the counter, so only it is rolled back. For example,
                // page goes from 1 to 2, the call fails, and page returns to 1, so the next
                // load-more asks for page 2 again.
                if (!isUp) {
                    page--;
                }
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });

    }
}
