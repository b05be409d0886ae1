/*
 * Shows one list of coupon cards in a RecyclerView inside a pull-to-refresh layout. The openType
 * argument picks one of three endpoints. Each pull clears listVal and requests again, and all
 * three success callbacks go through commonSuccessResponseValues. That method tags the items with
 * a card-type code, appends them, hands the list to the adapter and switches between the content
 * and empty views through RefreshLayoutUtils. On failure the footer text is hidden and the refresh
 * indicator is reset.
 */
package com.alrono.youth.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemCouponListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.CouponCardBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCouponListFragment extends BaseFragment {

    /**
     * typeCode from newInstance; it defaults to 0 when no arguments are set.
     */
    private int mParam1;
    /**
     * openType from newInstance; request uses it to choose the endpoint.
     */
    private int mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recyclerView;
    RefreshLayout refreshLayout;
    LinearLayout view_empty, line_content;
    TextView textLoadBottom;
    /**
     * Collects response items. It is cleared before each refresh request, so after a response it
     * holds only that response's items.
     */
    List<CouponCardBean.DataBean> listVal;
    /**
     * Passed to every RefreshLayoutUtils call; nothing in this class changes it from true.
     */
    Boolean isUp = true;
    ItemCouponListAdapter itemCouponListAdapter;

    public static MyCouponListFragment newInstance(int typeCode, int openType) {
        MyCouponListFragment fragment = new MyCouponListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, typeCode);
        args.putInt(ARG_PARAM2, openType);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_couponlist_viewpager, container, false);
        init(view);
        onClick();
        return view;
    }

    private void init(View view) {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // Load-more is off, so the refresh listener below is the only trigger for request inside
        // this class.
        refreshLayout.setEnableLoadMore(false);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getActivity());
        textLoadBottom = view.findViewById(R.id.text_load_bottom);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listVal = new ArrayList<>();
        itemCouponListAdapter = new ItemCouponListAdapter(getActivity());
        recyclerView.setAdapter(itemCouponListAdapter);
        line_content = view.findViewById(R.id.line_content);
        view_empty = view.findViewById(R.id.view_empty);
    }

    private void onClick() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first keeps a refresh from appending onto the previous results.
                if (listVal != null) {
                    listVal.clear();
                }
                request();
            }
        });
    }

    public void request() {
        // Compares the text of openType. 1 calls getCouponList with "3", 2 calls the Ysy endpoint,
        // and any other value, including the default 0, calls the Ysx endpoint. For example,
        // openType 2 reaches getCouponListYsy, and its items are tagged "2".
        if ("1".equals(String.valueOf(mParam2))) {
            getResponseValuesWsy();
        } else if ("2".equals(String.valueOf(mParam2))) {
            getResponseValuesYsy();
        } else {
            getResponseValuesYsx();
        }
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

    public void getResponseValuesWsy() {
        Network.builder().create(RequestApi.class).getCouponList("3", AppConstants.tokenUser).enqueue(new Callback<CouponCardBean>() {
            @Override
            public void onResponse(Call<CouponCardBean> call, Response<CouponCardBean> response) {
                // Items from this endpoint are tagged "1".
                commonSuccessResponseValues(response, "1");
            }

            @Override
            public void onFailure(Call<CouponCardBean> call, Throwable t) {
                // On failure the footer text is hidden and the refresh indicator is restored; the
                // list and the adapter are left unchanged.
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });
    }

    public void getResponseValuesYsy() {
        Network.builder().create(RequestApi.class).getCouponListYsy(AppConstants.tokenUser).enqueue(new Callback<CouponCardBean>() {
            @Override
            public void onResponse(Call<CouponCardBean> call, Response<CouponCardBean> response) {
                // Items from this endpoint are tagged "2".
                commonSuccessResponseValues(response, "2");
            }

            @Override
            public void onFailure(Call<CouponCardBean> call, Throwable t) {
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });
    }

    public void getResponseValuesYsx() {
        Network.builder().create(RequestApi.class).getCouponListYsx(AppConstants.tokenUser).enqueue(new Callback<CouponCardBean>() {
            @Override
            public void onResponse(Call<CouponCardBean> call, Response<CouponCardBean> response) {
                // Items from this endpoint are tagged "3".
                commonSuccessResponseValues(response, "3");
            }

            @Override
            public void onFailure(Call<CouponCardBean> call, Throwable t) {
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
            }
        });
    }

    /**
     * Handles every response from the three endpoints. When getActivity is null the fragment is
     * detached, so nothing, including the refresh indicator, is touched.
     */
    public void commonSuccessResponseValues(Response<CouponCardBean> response, String cardTypeParams) {
        if (response.isSuccessful()) {
            if (getActivity() != null) {
                CouponCardBean countModel = response.body();
                if (countModel.getData() != null) {
                    if (countModel.getData().size() > 0) {
                        // Fewer than ten items is treated as everything being loaded, and the
                        // footer text is shown; a response with exactly ten items does not show
                        // it.
                        if (countModel.getData().size() < 10) {
                            RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getActivity(), textLoadBottom, "——知识就是生产力——");
                        }
                        // Passing false shows the content view rather than the empty view.
                        RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, false);
                        // Each item gets the card-type code of the endpoint that returned it.
                        for (int i = 0; i < countModel.getData().size(); i++) {
                            countModel.getData().get(i).setCardType(cardTypeParams);
                        }
                        // The same listVal object is handed to the adapter on every response.
                        listVal.addAll(countModel.getData());
                        itemCouponListAdapter.setDataList(listVal);
                    } else {
                        // An empty list switches to the empty view. A null data field, or an
                        // unsuccessful response, only resets the refresh indicator.
                        RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, isUp, true);
                    }
                } else {
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                }

            }

        } else {
            RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
        }
    }

}
