/*
 * Shows the signed-in user's notes as a paged list with pull-to-refresh and load-more, and opens a
 * file viewer dialog when the list adapter posts an event. Pull-down calls request(true), which
 * clears listVal and restarts at page 0. Pull-up calls request(false), which advances page first.
 * Both send page and AppConstants.limitNumber with the user token, and the Retrofit callback
 * appends the rows, toggles the empty view and sets the footer text. listVal, page and dialogAdv
 * are shared between those callbacks and onEvent, which also reloads the list on two refresh tags.
 */
package com.alrono.youth.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemNoteListAdapter;
import com.alrono.youth.adapter.RecycleViewCardViewAdpter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.DialogAdapterAdvertisement;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的笔记
 */
public class MyNoteListActivity extends EvenBusBaseActivity {
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    /**
     * Rows gathered across all pages loaded since the last refresh. onEvent indexes it by the row
     * position the adapter sends, so its order must match what the adapter shows.
     */
    List<NoteBean.DataBean> listVal;
    ItemNoteListAdapter itemNoteListAdapter;

    LinearLayout line_content, view_empty;
    TextView textLoadBottom;
    TextView titleContent;
    /**
     * Zero-based index of the page last asked for. It is moved before a call is sent and moved
     * back when a load-more does not succeed.
     */
    int page = 0;

    /**
     * The viewer dialog last opened by onEvent, kept so a later dismiss event can close it. It
     * stays null until one is opened.
     */
    Dialog dialogAdv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_note_list);
        // 设置沉浸式下内容、标题区距离的高度
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = (TextView) findViewById(R.id.title_content);
        titleContent.setText("我的笔记");

        refreshLayout = findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getApplicationContext());

        textLoadBottom = findViewById(R.id.text_load_bottom);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listVal = new ArrayList<>();
        itemNoteListAdapter = new ItemNoteListAdapter(getApplicationContext(), this);
        recyclerView.setAdapter(itemNoteListAdapter);

        line_content = (LinearLayout) findViewById(R.id.line_content);
        view_empty = (LinearLayout) findViewById(R.id.view_empty);
        // Caches the stored user id in a shared static, with an empty string when none has been
        // saved.
        AppConstants.UserId = SPManager.getInstance().getString("userId", "");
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
     * isUp true means refresh: the list is emptied and page reset to 0 before sending, so the
     * reply replaces the rows. false means load-more: page goes up first, for example from 2 to 3,
     * and the reply is appended.
     */
    public void request(Boolean isUp) {
        if (isUp) {
            if (listVal != null)
                listVal.clear();
            page = 0;
        } else {
            page++;
        }

        // Page index and page size go as string query values, and the token is passed separately
        // from the static AppConstants.tokenUser.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(AppConstants.limitNumber));

        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<NoteBean> call = requestApi.getNoteListBean(map, AppConstants.tokenUser);

        call.enqueue(new retrofit2.Callback<NoteBean>() {
            @Override
            public void onResponse(Call<NoteBean> call, Response<NoteBean> response) {
                if (response.isSuccessful()) {
                    NoteBean bean = response.body();
                    if (bean.getData() != null) {
                        // An empty first page returns here and skips recoveryViewStatus below, so
                        // showEmptyView alone handles that case. An empty later page ends the list.
                        if (bean.getData().size() <= 0 && listVal.size() == 0) {
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, true);
                            return;
                        } else {
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, false);
                            listVal.addAll(bean.getData());
                            itemNoteListAdapter.setDataList(listVal);
                            itemNoteListAdapter.notifyDataSetChanged();
                            // A short page marks the end. With a limit of 10, a reply of 7 rows
                            // switches the footer to the end text through haveLoadAllProduct,
                            // while 10 rows keeps the loading hint.
                            if (bean.getData().size() < AppConstants.limitNumber) {
                                RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getApplicationContext(), textLoadBottom, "——知识就是生产力——");
                            } else {
                                RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                            }
                        }
                    }
                    // Reached when data is null or non-empty, but not for an empty page. An
                    // unsuccessful response ends the state in the else branch below.
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                } else {
                    // An error status undoes the load-more increment. After page 2 has loaded, a
                    // rejected request for page 3 leaves page at 2, so the next pull-up asks for 3
                    // again.
                    if (!isUp) {
                        page--;
                    }
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                }
            }

            @Override
            public void onFailure(Call<NoteBean> call, Throwable t) {
                if (!isUp) {
                    page--;
                }
                // The footer hint is hidden because no page arrived.
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });
    }

    /**
     * Sticky subscription on the main thread, so a matching event posted before registration is
     * still delivered. The viewer branch reads Pid as the row in listVal and id as the file within
     * that row, builds a pager over that row's files and opens it at that file without animation.
     */
    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        if (event.msgTag.equals(MessageTag.shouldShowAdvfromAdapter)) {
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(event.obj));
            int position = jsonObject.getInteger("Pid");
            int InnerPosition = jsonObject.getInteger("id");
            List<NoteBean.DataBean.FilesBean> filesBeanList = listVal.get(position).getFiles();
            RecycleViewCardViewAdpter adpter = new RecycleViewCardViewAdpter(getApplicationContext(), filesBeanList, this);
            dialogAdv = DialogAdapterAdvertisement.createDialog(MyNoteListActivity.this);

            DialogAdapterAdvertisement.viewPager.setAdapter(adpter);
            DialogAdapterAdvertisement.viewPager.setCurrentItem(InnerPosition, false);

            // A row with a single file hides the n/total counter.
            if (filesBeanList.size() < 2) {
                DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.GONE);
            } else {
                DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.VISIBLE);
            }

            DialogAdapterAdvertisement.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // The counter is one-based: page 0 of 3 files reads 1/3.
                    DialogAdapterAdvertisement.text_currentnumber.setText(String.valueOf(position + 1) + "/" + filesBeanList.size());
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        } else if (event.msgTag.equals(MessageTag.shouldDismissDialog)) {
            if (dialogAdv != null) {
                dialogAdv.dismiss();
            }
        } else if (event.msgTag.equals(MessageTag.shouldShowEmptyView)) {
            request(true);
        } else if (event.msgTag.equals(MessageTag.shouldRefresNoteList)) {
            request(true);
        }
    }
}
