/*
 * Lists book courses for one category in a pull-to-refresh RecyclerView, with two tabs that switch
 * the sort value between 1 and 2. onCreateView binds the views, registers with EventBus, wires the
 * listeners and selects the first tab, whose autoRefresh starts the first refresh. request builds
 * a paged query from page, orderType and the category argument. It then appends the returned list
 * to listVal and compares the list's size with the server's total to decide whether more pages
 * remain. page and listVal are shared by the tab handlers, the pull listeners and the network
 * callbacks, and a failed load-more rolls page back so the next attempt asks for the same page.
 */
package com.alrono.youth.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentBookCategorizeLatestOrHot extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Total reported by the last non-empty response; it is compared with listVal.size() to detect
     * the last page.
     */
    int allCount = 0;
    /**
     * Sort value sent as orderType: 1 when the new tab is selected, 2 when the hot tab is
     * selected.
     */
    int orderType = 1;
    /**
     * Page number sent with each request: 1 after a refresh, one higher for each load-more, and
     * rolled back when a load-more fails.
     */
    int page = 1;

    ItemCourseListAdapter itemCourseListAdapter;
    List<CourseListBean.DataBean.ListBean> listVal;
    RefreshLayout refreshLayout;
    NestedScrollView scrollViewNest;
    RecyclerView recyclerView;
    TextView text_new, text_hot;
    LinearLayout line_content;
    LinearLayout view_empty;
    private int mParam1;
    /**
     * Category id sent as bookCategoryId, except that the value 200 leaves the filter out.
     */
    private int mParam2;
    TextView textLoadBottom;


    public FragmentBookCategorizeLatestOrHot() {

    }

    /**
     * Stores both ints in the arguments bundle; onCreate reads param2 into mParam2, which drives
     * the category filter.
     */
    public static FragmentBookCategorizeLatestOrHot newInstance(int param1, int param2) {
        FragmentBookCategorizeLatestOrHot fragment = new FragmentBookCategorizeLatestOrHot();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, 0);
            mParam2 = getArguments().getInt(ARG_PARAM2, 0);
            LogUtils.error("参数" + String.valueOf(mParam2));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_viewpager2, container, false);
        init(rootView);
        onClick();
        // Selecting the new tab sets orderType to 1 and calls autoRefresh, so it must come after
        // init and onClick have set refreshLayout and its refresh listener.
        setSelectTabNew();
        return rootView;
    }

    private void init(View view) {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getActivity());
        textLoadBottom = view.findViewById(R.id.text_load_bottom);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listVal = new ArrayList<>();
        itemCourseListAdapter = new ItemCourseListAdapter(getActivity());
        recyclerView.setAdapter(itemCourseListAdapter);
        line_content = view.findViewById(R.id.line_content);
        view_empty = view.findViewById(R.id.view_empty);
        text_new = view.findViewById(R.id.text_new);
        text_hot = view.findViewById(R.id.text_hot);
        scrollViewNest = view.findViewById(R.id.scrollViewNest);
    }

    private void onClick() {
        text_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectTabNew();
            }
        });
        text_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelectTabHot();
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
     * When isUp is true, listVal is cleared and page reset to 1; otherwise page is incremented
     * before the query is built, so the request asks for the next page.
     */
    public void request(Boolean isUp) {
        if (isUp) {
            if (listVal != null)
                listVal.clear();
            page = 1;
        } else {
            page++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(AppConstants.limitNumber));
        map.put("orderType", String.valueOf(orderType));
        map.put("productType", String.valueOf(4));
        map.put("orderDesc", String.valueOf(1));
        // 200 acts as the all-categories value and omits the key; for example, mParam2 = 12 sends
        // bookCategoryId=12.
        if (mParam2 != 200)
            map.put("bookCategoryId", String.valueOf(mParam2));
        map.put("token", AppConstants.tokenUser);
        Network.builder().create(RequestApi.class).getCourseListBook(map).enqueue(new Callback<CourseListBean>() {
            @Override
            public void onResponse(Call<CourseListBean> call, Response<CourseListBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    CourseListBean bean = response.body();
                    if (bean.getData() != null) {
                        // A total of zero or less shows the empty view and returns early, skipping
                        // recoveryViewStatus below.
                        if (bean.getData().getTotalCount() <= 0) {
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, true);
                            return;
                        }
                        RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, false);
                        listVal.addAll(bean.getData().getList());
                        itemCourseListAdapter.setDataList(listVal);
                        // Refreshed on each non-empty response, so a changed server total takes
                        // effect on the next comparison.
                        allCount = bean.getData().getTotalCount();

                        //没有数据了
                        if (listVal.size() >= allCount) {
                            RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getActivity(), textLoadBottom, "——知识就是生产力——");
                        } else if (bean.getData().getList().size() < AppConstants.limitNumber) {
                            // A page with fewer than AppConstants.limitNumber items also ends
                            // paging, even when totalCount has not been reached.
                            RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getActivity(), textLoadBottom, "——知识就是生产力——");

                        } else {
                            // Neither end condition holds, so the footer shows the loading text
                            // and the next pull-up fetches page + 1.
                            RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                        }


                    }
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                } else if (getActivity() != null) {
                    // Undoes the increment from this failed load-more so the same page is
                    // requested again; a refresh leaves page at 1.
                    if (!isUp)
                        page--;
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                }
            }

            @Override
            public void onFailure(Call<CourseListBean> call, Throwable t) {
                // Same rollback as for an unsuccessful response: a load-more that never reached
                // the server does not advance page.
                if (!isUp)
                    page--;
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        event.msgTag.equals("");
    }

    /**
     * Resets both tabs to the unselected background and text color; each select method calls it
     * first, so only one tab looks selected.
     */
    public void setDeaultTabColor() {
        text_new.setBackgroundResource(R.drawable.tab_backgroud);
        text_hot.setBackgroundResource(R.drawable.tab_backgroud);
        text_new.setTextColor(getResources().getColor(R.color.color_tab_unselect));
        text_hot.setTextColor(getResources().getColor(R.color.color_tab_unselect));
    }


    public void setSelectTabNew() {
        setDeaultTabColor();
        text_new.setBackgroundResource(R.drawable.tab_select_backgroud);
        text_new.setTextColor(getResources().getColor(R.color.color_tab_select));
        // orderType is set before autoRefresh so the refresh it starts uses the new sort value
        // and, being a refresh, clears listVal and resets page.
        orderType = 1;
        refreshLayout.autoRefresh();


    }

    public void setSelectTabHot() {
        setDeaultTabColor();
        text_hot.setBackgroundResource(R.drawable.tab_select_backgroud);
        text_hot.setTextColor(getResources().getColor(R.color.color_tab_select));
        // Mirrors setSelectTabNew with sort value 2, so switching tabs always restarts from page
        // 1.
        orderType = 2;
        refreshLayout.autoRefresh();


    }


}
