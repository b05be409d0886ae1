/*
 * Shows one floor's items in a RecyclerView inside a pull-to-refresh layout, sorted by a flag
 * chosen from the tab position passed to newInstance. onCreate reads the floor id and the position
 * from the arguments. onCreateView binds the views and wires the pull-down and pull-up listeners,
 * and each listener calls request. request posts the id and order flag, appends the returned items
 * to listVal, and hands the whole list to the adapter. listVal, page and the view fields are
 * shared by the listeners and the network callback, so request relies on onCreateView having run
 * first.
 */
package com.alrono.youth.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.FloorHotOrLastAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.FloorHotOrLastBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FloorPageLatestOrHot extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "position";
    int allCount = 0;
    /**
     * Sent to the server as orderFlag. It is 1 when the position argument is 0 and 0 for any other
     * position, and it stays 1 when no arguments are set.
     */
    int orderFlag = 1;
    int id = 0;

    /**
     * Reset to 1 on refresh and incremented on each load-more call.
     */
    int page = 1;
    FloorHotOrLastAdapter floorHotOrLastAdapter;
    /**
     * Collects items across responses: a refresh clears it before the call, while a load-more
     * keeps it so new items are appended.
     */
    List<FloorHotOrLastBean.DataBean> listVal;
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    LinearLayout line_content;
    TextView textLoadBottom;
    LinearLayout view_empty;

    public FloorPageLatestOrHot() {

    }

    /**
     * Stores type under param1, which is read back as the floor id, and position under the
     * position key. For example, newInstance(7, 0) gives id 7 with orderFlag 1, and newInstance(7,
     * 2) gives id 7 with orderFlag 0.
     */
    public static FloorPageLatestOrHot newInstance(int type, int position) {
        FloorPageLatestOrHot fragment = new FloorPageLatestOrHot();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putInt(ARG_PARAM2, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ARG_PARAM1, 0);
            if (getArguments().getInt(ARG_PARAM2, 0) == 0) {
                orderFlag = 1;
            } else {
                orderFlag = 0;
            }

            LogUtils.error("----" + String.valueOf(orderFlag));
            LogUtils.error("楼层ID" + String.valueOf(id));

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_viewpager, container, false);
        init(rootView);
        onClick();
        return rootView;
    }

    /**
     * Finds the views and creates listVal and the adapter; the adapter shows nothing until the
     * first successful response fills it.
     */
    private void init(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getActivity());

        textLoadBottom = view.findViewById(R.id.text_load_bottom);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listVal = new ArrayList<>();
        floorHotOrLastAdapter = new FloorHotOrLastAdapter(getActivity());
        recyclerView.setAdapter(floorHotOrLastAdapter);

        line_content = view.findViewById(R.id.line_content);
        view_empty = view.findViewById(R.id.view_empty);
    }

    /**
     * Pull-down calls request(true) and pull-up calls request(false); these listeners are the only
     * callers of request here.
     */
    private void onClick() {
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
     * When isUp is true this is a refresh, so listVal is cleared and page reset before the call;
     * when false it is a load-more. The query carries only the floor id and orderFlag, and the
     * user token goes as a separate argument.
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
        map.put("id", String.valueOf(id));
        map.put("orderFlag", String.valueOf(orderFlag));
        Network.builder().create(RequestApi.class).getFloorHotAndLastBean(map, AppConstants.tokenUser).enqueue(new Callback<FloorHotOrLastBean>() {
            @Override
            public void onResponse(Call<FloorHotOrLastBean> call, Response<FloorHotOrLastBean> response) {
                // A null activity means the fragment is detached, so the response is dropped
                // without touching any view.
                if (response.isSuccessful() && getActivity() != null) {
                    FloorHotOrLastBean bean = response.body();
                    if (bean.getData() != null) {
                        // An empty list shows the empty view and returns early, so
                        // recoveryViewStatus below is not called for this response.
                        if (bean.getData().size() <= 0) {
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, true);
                            return;
                        }
                        RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, false);
                        listVal.addAll(bean.getData());
                        // The adapter gets the full accumulated list, not just the latest batch.
                        floorHotOrLastAdapter.setDataList(listVal);


                        //没有数据了
                        RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getActivity(), textLoadBottom, "——知识就是生产力——");


                    }
                    // Ends the refresh or load-more state chosen by isUp; this also runs when the
                    // data field is null.
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                } else if (getActivity() != null) {
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                }
            }

            @Override
            public void onFailure(Call<FloorHotOrLastBean> call, Throwable t) {
                // On a network failure the footer is hidden and the pull state reset, while
                // listVal keeps its current items.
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
    }
}
