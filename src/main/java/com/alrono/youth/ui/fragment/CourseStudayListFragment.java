/*
 * Shows a paged list of course entries of one type, loaded from the course study list API behind a
 * pull-to-refresh layout. Pulling down calls request(true), which clears the accumulated list and
 * asks for page 0; pulling up calls request(false) for the next page. Each successful response is
 * parsed into CourseStudayListBean items appended to listVal, and the whole list is then pushed to
 * the adapter. RefreshLayoutUtils toggles the empty view, the footer text and the refresh
 * indicators after every response or failure.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemCourseStudayListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.CourseStudayListBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseStudayListFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    ItemCourseStudayListAdapter itemCourseStudayListAdapter;
    TextView textLoadBottom;
    RecyclerView recyclerView;
    LinearLayout line_content;
    LinearLayout view_empty;
    RefreshLayout refreshLayout;
    /**
     * Accumulates items across pages until a refresh clears it, and the adapter always receives
     * this whole list.
     */
    List<CourseStudayListBean> listVal;
    int allCount = 0;
    /**
     * Zero-based page index. It is advanced before a load-more request and rolled back if that
     * request fails.
     */
    int page = 0;
    private int mParam1;
    private int mParam2;

    public CourseStudayListFragment() {
    }


    /**
     * param2 is later sent as the "type" field of every request.
     */
    public static CourseStudayListFragment newInstance(int param1, int param2) {
        CourseStudayListFragment fragment = new CourseStudayListFragment();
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
        View view = inflater.inflate(R.layout.fragment_coursestuday_viewpager, container, false);
        init(view);
        // Listeners are attached only after init, because init creates refreshLayout.
        onClick();
        return view;
    }

    private void init(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout, getActivity());
        textLoadBottom = view.findViewById(R.id.text_load_bottom);

        recyclerView = view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        listVal = new ArrayList<>();
        itemCourseStudayListAdapter = new ItemCourseStudayListAdapter(getActivity());
        recyclerView.setAdapter(itemCourseStudayListAdapter);
        line_content = view.findViewById(R.id.line_content);
        view_empty = view.findViewById(R.id.view_empty);
    }

    private void onClick() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                request(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                request(false);
            }
        });
    }


    /**
     * up is true for a refresh and false for load-more. For example, after pages 0 and 1 have
     * loaded, a load-more sends pageNo 2. If that call fails, page drops back to 1, so the next
     * load-more asks for 2 again.
     */
    public void request(Boolean up) {
        if (up) {
            if (listVal != null) {
                listVal.clear();
            }
            page = 0;
        } else {
            page += 1;
        }
        JSONObject folderValue = new JSONObject();
        folderValue.put("pageNo", page);
        folderValue.put("pageSize", AppConstants.limitNumber);
        folderValue.put("type", mParam2);
        folderValue.put("id", AppConstants.UserId);
        folderValue.put("token", AppConstants.tokenUser);
        LogUtils.error("request value:" + (folderValue.toString()));
        // The user token goes both in the JSON body and as a separate call argument.
        Call<ResponseBody> httpCall = Network.builder().create(RequestApi.class).getCourseStudayList(folderValue, AppConstants.tokenUser);
        httpCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Parsing is skipped when the HTTP call fails or the fragment is detached, but the
                // refresh state is still restored below.
                if (response.isSuccessful() && getActivity() != null) {
                    JSONObject jsonResult = null;
                    try {
                        jsonResult = Network.JxResponse(response);
                        // When the result is not valid, the server's returnMsg is shown as a toast
                        // and no items are added.
                        boolean jbol = Network.JxResponseValuesIsEffective(jsonResult);
                        if (jbol) {
                            if (jsonResult.containsKey("data")) {
                                JSONArray temList = jsonResult.getJSONArray("data");
                                // Only a non-empty page hides the empty view and appends items.
                                if (temList.size() > 0) {
                                    //处理空白页面数据加载问题
                                    RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, up, false);
                                    for (int i = 0; i < temList.size(); i++) {
                                        CourseStudayListBean courseStudayListBean = new CourseStudayListBean();
                                        courseStudayListBean.setCourseId((temList.getJSONObject(i).getString("courseId")));
                                        courseStudayListBean.setDiscountPrice((temList.getJSONObject(i).getString("discountPrice")));
                                        courseStudayListBean.setId((temList.getJSONObject(i).getString("id")));
                                        courseStudayListBean.setImg((temList.getJSONObject(i).getString("img")));
                                        courseStudayListBean.setOrderNo((temList.getJSONObject(i).getString("orderNo")));
                                        courseStudayListBean.setOrderTime((temList.getJSONObject(i).getString("orderTime")));
                                        courseStudayListBean.setPersonNum((temList.getJSONObject(i).getString("personNum")));
                                        courseStudayListBean.setPrice((temList.getJSONObject(i).getString("price")));
                                        courseStudayListBean.setSubtitle((temList.getJSONObject(i).getString("subtitle")));
                                        courseStudayListBean.setTitle((temList.getJSONObject(i).getString("title")));
                                        courseStudayListBean.setType((temList.getJSONObject(i).getString("type")));
                                        // startTime, signStatus and sourceType are optional and
                                        // default to "". The other fields use fastjson getString,
                                        // which yields null for a missing key.
                                        if (temList.getJSONObject(i).containsKey("startTime")) {
                                            courseStudayListBean.setStartTime((temList.getJSONObject(i).getString("startTime")));
                                        } else {
                                            courseStudayListBean.setStartTime("");
                                        }

                                        if (temList.getJSONObject(i).containsKey("signStatus")) {
                                            courseStudayListBean.setSignStatus((temList.getJSONObject(i).getString("signStatus")));
                                        } else {
                                            courseStudayListBean.setSignStatus("");
                                        }
                                        if (temList.getJSONObject(i).containsKey("sourceType")) {
                                            courseStudayListBean.setSourceType((temList.getJSONObject(i).getString("sourceType")));
                                        } else {
                                            courseStudayListBean.setSourceType("");
                                        }
                                        listVal.add(courseStudayListBean);
                                    }

                                    itemCourseStudayListAdapter.setDataList(listVal);
                                }
                                // A page shorter than the page size is treated as the last one.
                                // For example, with limitNumber 10, a response of 7 items shows
                                // the end-of-list footer, while 10 items keep the loading footer.
                                // An empty page counts as short too.
                                if (temList.size() < AppConstants.limitNumber) {
                                    RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getActivity(), textLoadBottom, "——知识就是生产力——");
                                } else {
                                    RefreshLayoutUtils.needLoadingData(textLoadBottom, "努力加载中");
                                }
                            }
                        } else {
                            ToastUtil.makeText(getActivity(), jsonResult.getString("returnMsg"), true);
                        }

                        // The empty view is shown whenever nothing has accumulated, including
                        // after an invalid result.
                        if (listVal.size() == 0) {
                            // 这里处理显示空白页面
                            RefreshLayoutUtils.showEmptyView(line_content, view_empty, refreshLayout, up, true);
                        }
                    } catch (Exception e) {
                        // Any parsing failure is logged and swallowed, and the indicator recovery
                        // below still runs.
                        e.printStackTrace();
                    }
                }
                // Restores the refresh or load-more indicator for every response, including
                // unsuccessful ones.
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, up);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Undoes the page increment so that a retry requests the same page.
                if (!up) {
                    page -= 1;
                }
                // Hides the footer text on a network failure.
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout, up);
            }

        });
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
