/*
 * Shows a paged list of courses from the server in a RecyclerView inside a pull-to-refresh layout.
 * newInstance packs four ints into the arguments, and onCreate turns them into the filter and sort
 * fields that request sends. onCreateView finds the views and attaches the refresh and load-more
 * listeners. A pull calls request(true), which clears the accumulated list and resets page to 1; a
 * load-more calls request(false), which advances page. The callback appends each page to listVal,
 * passes the whole list to the adapter, and uses totalCount and the page size to choose between
 * the "all loaded" and "loading" footers.
 */
package com.alrono.youth.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemCourseListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.CourseListBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentLatestOrHot extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The key string differs from the value it stores: this slot carries pageType, written in
     * newInstance and read back in onCreate under the same constant.
     */
    private static final String ARG_PARAM3 = "getBundleValuesCount";
    private static final String ARG_PARAM4 = "productType";
    private int mParam1;
    private int mParam2;
    /**
     * Selects which filter request adds: 1, 2 or 3, with 0 as the default when no argument is
     * given.
     */
    private int pageType=0;
    private int productType=0;

    com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView textLoadBottom;
    ItemCourseListAdapter itemCourseListAdapter;
    LinearLayout view_empty,line_content;
    NestedScrollView scrollViewNest;
    /**
     * Holds every item loaded since the last refresh, across pages; the adapter is always handed
     * this whole list, not just the newest page.
     */
    List<CourseListBean.DataBean.ListBean> listVal;
    /**
     * Server-reported total, compared against listVal.size() to detect that the last page has
     * arrived.
     */
    int allCount =0;
    /**
     * Sort order sent to the server: 1 when param2 is 0, otherwise 2.
     */
    int orderType =1;


    /**
     * 1-based page number; it is changed before the request is sent, so a failed load-more must
     * undo the increment.
     */
    int page =1;
    int funcAreaId=0;

    public FragmentLatestOrHot() {


    }
    /**
     * Both the empty constructor and setArguments are needed so the system can recreate the
     * fragment and onCreate can read the values back.
     */
    public static FragmentLatestOrHot newInstance(int param1, int param2, int pageType, int productType) {
        FragmentLatestOrHot fragment = new FragmentLatestOrHot();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1,param1);
        args.putInt(ARG_PARAM2,param2);
        args.putInt(ARG_PARAM3,pageType);
        args.putInt(ARG_PARAM4,productType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1,0);
            mParam2 = getArguments().getInt(ARG_PARAM2,0);
            pageType = getArguments().getInt(ARG_PARAM3,0);
            productType = getArguments().getInt(ARG_PARAM4,0);
            LogUtils.error("来源路径："+String.valueOf(pageType));
            // param1 is used only as the function area id sent when pageType is 1.
            funcAreaId = mParam1;
            // Any nonzero param2, for example 5, gives orderType 2.
            if(mParam2==0){
                orderType=1;
            }else{
                orderType=2;
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_viewpager, container, false);
        init(view);
        onClick();
        return view;
    }

    private void init(View view) {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getActivity());
        textLoadBottom = view.findViewById(R.id.text_load_bottom);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh list is made whenever the view is built, so items from an earlier view are not
        // carried over.
        listVal = new ArrayList<>();
        itemCourseListAdapter = new ItemCourseListAdapter(getActivity());
        recyclerView.setAdapter(itemCourseListAdapter);

        line_content = view.findViewById(R.id.line_content);
        view_empty = view.findViewById(R.id.view_empty);
        scrollViewNest = view.findViewById(R.id.scrollViewNest);
    }


    private void onClick() {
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
     * isUp true means a full refresh from page 1; false means fetch the next page and append it.
     */
    public void request(Boolean isUp) {
        if(isUp){
            if(listVal!=null){
                listVal.clear();
            }
            page =1;

        }else{
            // Example: after pages 1 and 2 have loaded, page becomes 3 here and is sent as "3".
            page++;
        }
        Map<String, String> valueput= new HashMap<>();
        valueput.put("page",  String.valueOf(page));
        valueput.put("limit",  String.valueOf(AppConstants.limitNumber));
        valueput.put("orderType",  String.valueOf(orderType));
        // pageType picks the filter: 1 sends funcAreaId, 2 sends productType, and 3
        // sends productType with isMengJieProducts=1. Any other value sends no filter.
        if(pageType==1){
            valueput.put("funcAreaId",  String.valueOf(funcAreaId));
        }
        else if(pageType==2) {
            valueput.put("productType", String.valueOf(productType));
        }else if(pageType==3) {
            valueput.put("productType", String.valueOf(productType));
            valueput.put("isMengJieProducts", String.valueOf(1));
        }
        // Descending order is always requested, whatever orderType is.
        valueput.put("orderDesc",  "1");
        LogUtils.error("commit  values:" + JSON.toJSONString(valueput));
        Network.builder().create(RequestApi.class).getCourseList(valueput,AppConstants.tokenUser).enqueue(new Callback<CourseListBean>() {
            @Override
            public void onResponse(Call<CourseListBean> call, Response<CourseListBean> response) {
                if (response.isSuccessful()) {
                    // Once the fragment is detached, the callback returns without touching views
                    // or restoring the refresh layout.
                    if (getActivity() == null) {
                        return;
                    }
                    CourseListBean bean = response.body();
                    if (bean.getData() != null) {
                        // An empty result shows the empty view and returns early, so
                        // recoveryViewStatus at the end of this branch is not called for it.
                        if(bean.getData().getTotalCount()<=0){
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty,refreshLayout,isUp, true);
                            return;
                        }else{
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty,refreshLayout,isUp, false);

                            // Appending rather than replacing is what builds the list across
                            // pages; a refresh already cleared listVal when the request was sent.
                            listVal.addAll(bean.getData().getList());
                            itemCourseListAdapter.setDataList(listVal);
                            allCount = bean.getData().getTotalCount();

                            // Example: with a total of 25 and a limit of 10, page 3 brings listVal
                            // to 25, so 25 >= 25 and the end footer is shown.
                            if (listVal.size() >= allCount) {
                                RefreshLayoutUtils.haveLoadAllProduct(refreshLayout,getActivity(),textLoadBottom,"——知识就是生产力——");

                            }else{
                                // A page shorter than the limit is also treated as the end, in
                                // case the total count is larger than what the server actually
                                // returns.
                                if(bean.getData().getList().size()<AppConstants.limitNumber){
                                    RefreshLayoutUtils.haveLoadAllProduct(refreshLayout,getActivity(),textLoadBottom,"——知识就是生产力——");

                                }else{
                                    RefreshLayoutUtils.needLoadingData(textLoadBottom,"努力加载中");
                                }
                            }
                        }


                    }

                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout,isUp);
                } else {
                    // Rolling back page means the next load-more asks for the same page again; a
                    // refresh does not need this because it resets page to 1.
                    if (!isUp) {
                        page--;
                    }
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout,isUp);
                }
            }

            @Override
            public void onFailure(Call<CourseListBean> call, Throwable t) {
                if (!isUp) {
                    page--;
                }
                // The footer text is hidden on a network failure, so no loading text remains under
                // the list.
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout,isUp);
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //注册事件 post m接收器
    @Subscribe(priority = 5,sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        if(event.msgTag.equals("")){

        }
    }
}
