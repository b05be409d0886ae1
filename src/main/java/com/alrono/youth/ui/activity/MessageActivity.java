/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. request fetches
 * one page at a time using the page field, appends it to listVal and hands the whole list to the
 * adapter. It switches between the list, the empty view and an end-of-list footer according to how
 * many items came back. Tapping a message sends a read mark for its id and opens a dialog with its
 * title, time and content; when the server accepts the read mark, an event asks other screens to
 * refresh the unread count.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemMessageListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.MessageListBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageActivity extends EvenBusBaseActivity{
    TextView titleContent;
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView textLoadBottom;
    ItemMessageListAdapter itemMessageListAdapter;
    /**
     * All messages loaded so far, across pages; cleared on refresh and grown by each page.
     */
    List<MessageListBean.DataBean> listVal;
    LinearLayout line_content;
    LinearLayout view_empty;
    private AlertDialog advDialog;
    /**
     * Zero-based index of the last requested page; a refresh resets it to 0 and each load-more
     * moves it up by one before the request.
     */
    int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ViewUtils.setStatusBarHeight(this,R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = (TextView) findViewById(R.id.title_content);
        titleContent.setText("消息");
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout,getApplicationContext());
        textLoadBottom = (TextView) findViewById(R.id.text_load_bottom);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listVal = new ArrayList<>();
        itemMessageListAdapter = new ItemMessageListAdapter(getApplicationContext());
        recyclerView.setAdapter(itemMessageListAdapter);
        line_content=(LinearLayout)findViewById(R.id.line_content);
        view_empty=(LinearLayout)findViewById(R.id.view_empty);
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
        itemMessageListAdapter.setMyClickItemListner(new ItemMessageListAdapter.ClickItemListner() {
            @Override
            public void changeValues(MessageListBean.DataBean entity) {
                // The read mark is sent asynchronously and nothing waits for it; the dialog opens
                // whatever the outcome.
                commitReadMessageId(entity.getId());
                // A new dialog is built for every tap and replaces the previous reference held in
                // advDialog.
                advDialog = new AlertDialog.Builder(MessageActivity.this).setContentView(R.layout.dialog_message_layout)
                        .setCancelableOntheOutside(true)
                        .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT)
                        .fromCenter(true)
                        .create();
                TextView text_title=(TextView) advDialog.getView(R.id.text_title);
                TextView text_time=(TextView) advDialog.getView(R.id.text_time);
                TextView text_content=(TextView) advDialog.getView(R.id.text_content);
                Long time=entity.getCreateTime();
                // Only values longer than five characters are formatted, so a 13-digit millisecond
                // value passes while 12345 does not. A null createTime becomes the string "null"
                // (four characters) and leaves the time view as the layout set it.
                if(String.valueOf(time).length()>5){
                    text_time.setText(AppDateUtil.getTimeStamp2(time));
                }
                text_title.setText(entity.getTitle());
                text_content.setText(entity.getContent());
                if (!advDialog.isShowing()) {
                    advDialog.show();
                }
            }
        });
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
     * isUp true means a refresh: the list is emptied at once and page 0 is requested. False means
     * load-more, and the next page is requested. Example: a refresh followed by two load-mores
     * requests pages 0, 1 and 2.
     */
    public void request(final Boolean isUp) {
        if (isUp) {
            if (listVal != null) {
                listVal.clear();
            }
            page = 0;
        } else {
            page = page + 1;
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", String.valueOf(page));
        paramsMap.put("pageSize", String.valueOf(AppConstants.limitNumber));
        // The user id and page size come from shared AppConstants fields, and the token goes in as
        // a separate argument of the call.
        paramsMap.put("id", AppConstants.UserId);

        Call<MessageListBean> call= Network.builder().create(RequestApi.class).getMessageList(paramsMap,AppConstants.tokenUser);
        call.enqueue(new Callback<MessageListBean>() {
            @Override
            public void onResponse(Call<MessageListBean> call, Response<MessageListBean> response) {
                if (response.isSuccessful()) {
                    if (getApplicationContext() != null) {
                        MessageListBean bean =response.body();
                        // A null data field skips all view changes and only resets the refresh
                        // state.
                        if(bean.getData()!=null){
                            if(bean.getData().size()==0){
                                // An empty page with nothing loaded shows the empty view and
                                // returns at once, handing the refresh layout and isUp to
                                // showEmptyView. An empty page after earlier pages only marks the
                                // end of the list.
                                if(listVal.size()==0){
                                    RefreshLayoutUtils.showEmptyView(line_content,view_empty,refreshLayout,isUp,true);
                                    return;
                                }else {
                                    RefreshLayoutUtils.haveLoadAllProduct(refreshLayout,getApplicationContext(),textLoadBottom,"——知识就是生产力——");
                                }
                            }else {
                                RefreshLayoutUtils.showEmptyView(line_content,view_empty,refreshLayout,isUp,false);
                                // Any page with fewer than AppConstants.limitNumber items (the
                                // requested pageSize) is taken as the last one.
                                if(bean.getData().size()<AppConstants.limitNumber){
                                    RefreshLayoutUtils.haveLoadAllProduct(refreshLayout,getApplicationContext(),textLoadBottom,"——知识就是生产力——");
                                }else {
                                    RefreshLayoutUtils.needLoadingData(textLoadBottom,"努力加载中");
                                }
                                // The new page is appended, and the whole accumulated list is
                                // passed to the adapter again, not just the new items.
                                listVal.addAll(bean.getData());
                                itemMessageListAdapter.setDataList(listVal);
                            }
                        }
                        RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageListBean> call, Throwable throwable) {
                // Rolls back the increment made for a failed load-more, so the next attempt asks
                // for the same page. For example, a failure on page 3 leaves page at 2, and the
                // retry requests 3 again. A failed refresh leaves page at 0.
                if (!isUp && page > 0) {
                    page = page - 1;
                }
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });

    }


    /**
     * Sends a read mark for one message. The token goes both in the parameter map and as a
     * separate argument. Network failures and rejected responses end without any feedback.
     */
    public void commitReadMessageId(String Id) {
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("messageId", Id);
        parameterMap.put("token", AppConstants.tokenUser);

        Call<ResponseBody> call= Network.builder().create(RequestApi.class).commitReadMessageId(parameterMap,AppConstants.tokenUser);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (getApplicationContext() != null) {
                        JSONObject job =Network.JxResponse(response);
                        if(Network.JxResponseValuesIsEffective(job)){
                            LogUtils.error("useneff");
                            // Only an accepted read mark triggers the unread-count refresh event.
                            EventBus.getDefault().post(new PostEvent("", MessageTag.shouldRefreshUnReadNumberCount));
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving its window when the activity is
        // destroyed.
        if(advDialog!=null){
            advDialog.dismiss();
            advDialog=null;
        }
    }
}
