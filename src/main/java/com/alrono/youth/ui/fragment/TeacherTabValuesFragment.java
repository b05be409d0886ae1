/*
 * Shows one tab of a teacher's profile, chosen by the second int argument. Tab 1 shows the HTML
 * held in the static TeacherInfoActivity.teacherInfoValues field in a WebView. Every other value
 * inflates a pull-to-refresh list of the teacher's products for one fixed product type. For list
 * tabs, onCreateView calls getViewId to bind views and build the adapter, then onRefreshValues to
 * route refresh and load-more to getTeacherListProduct. That method shares the page counter and
 * listVal with its async callback, which appends converted items, feeds the adapter and sets the
 * footer or empty view.
 */
package com.alrono.youth.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemCourseListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.CourseListBean;
import com.alrono.youth.entity.TeacherProductBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.TeacherInfoActivity;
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

public class TeacherTabValuesFragment extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate; the values must stay identical
     * in both places.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Build instances through this factory so the arguments survive fragment recreation: param2
     * picks the tab and param3 is the teacher id sent with every product request.
     */
    public static TeacherTabValuesFragment newInstance(int param1, int param2, String param3) {
        TeacherTabValuesFragment fragment = new TeacherTabValuesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }
    private int mParam1;
    private int mParam2;

    /**
     * Starts at 0; a refresh sets it to 1 before the first request, and each load-more raises it
     * by one.
     */
    private int page=0;
    /**
     * Total reported by the server on the last successful response, compared with listVal's size
     * to tell when every product has been loaded.
     */
    private int allCount=0;
    /**
     * Defaults to an empty string when no argument is given, and is then sent as such in the
     * request.
     */
    private String teacherId="";
    /**
     * Copies the factory arguments into fields; without arguments both ints stay 0, so
     * onCreateView falls into its final else branch and uses product type "8".
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1,0);
            mParam2 = getArguments().getInt(ARG_PARAM2,0);
            teacherId=getArguments().getString(ARG_PARAM3,"");
        }
    }
    private WebView webview;
    /**
     * Only the one matching mParam2 is ever inflated; the others stay null.
     */
    View viewNd1=null;
    View viewNd2=null;
    View viewNd3=null;
    View viewNd4=null;
    View viewNd5=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        if (mParam2==1){
            viewNd1= inflater.inflate(R.layout.fragment_teacher_viewpager1, container, false);
            webview= (WebView) viewNd1.findViewById(R.id.webview);
            // JavaScript is enabled for the teacher HTML; the client below keeps link navigation
            // inside this WebView.
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The link is loaded in this same WebView, and the super result is what is
                    // returned.
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });
            // With a null base URL the HTML is rendered on its own. The static field must already
            // hold the content when the view is created, because it is read only once here.
            webview.loadDataWithBaseURL(null, TeacherInfoActivity.teacherInfoValues, "text/html", "utf-8",null);
        }else{
            // Tab to product-type mapping: 2 gives "3", 3 gives "1", 4 gives "2", and any other
            // value gives "8". All four share the same list layout.
            if (mParam2==2){
                viewNd2= inflater.inflate(R.layout.fragment_teacher_viewpager2, container, false);
                getViewId(viewNd2);
                onRefreshValues("3",true);
            }else if (mParam2==3){
                viewNd3= inflater.inflate(R.layout.fragment_teacher_viewpager2, container, false);
                getViewId(viewNd3);
                onRefreshValues("1",true);
            }else if (mParam2==4){
                viewNd4= inflater.inflate(R.layout.fragment_teacher_viewpager2, container, false);
                getViewId(viewNd4);
                onRefreshValues("2",true);
            }else{
                viewNd5= inflater.inflate(R.layout.fragment_teacher_viewpager2, container, false);
                getViewId(viewNd5);
                onRefreshValues("8",true);
            }
        }

        // Returns the view inflated by the matching branch above, so both chains must keep the
        // same conditions.
        if (mParam2==1){
            return viewNd1;
        }else{
            if (mParam2==2){
                return viewNd2;
            }else if (mParam2==3){
                return viewNd3;
            }else if (mParam2==4){
                return viewNd4;
            }else{
                return viewNd5;
            }
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy rather than onDestroyView, so the subscription lasts as long as
        // the fragment object.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives sticky PostEvent posts on the main thread at priority 5 and compares their tag with
     * MessageTag.shouldDismissPopView.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 5,sticky = true)
    public void onEvent(PostEvent postEvent) {
        if(postEvent.msgTag.equals(MessageTag.shouldDismissPopView)){
        }
    }





    //产品适配器数据
    List<CourseListBean.DataBean.ListBean> listVal;
    /**
     * listVal holds every product loaded so far across pages. The adapter is handed that whole
     * list after each response. Both are created in getViewId.
     */
    ItemCourseListAdapter itemCourseListAdapter;
    //讲师产品列表的数据接口
    public void getTeacherListProduct(String productType, Boolean isShouldAppend) {
        // A true flag means start over: clear the accumulated list and request page 1. False means
        // load more by advancing to the next page.
        if (isShouldAppend) {
            if (listVal!= null) {
                listVal.clear();
            }
            page = 1;
        } else {
            page++;
        }
        // Paged query. The parameter names, including "tearchId", are sent exactly as written.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(AppConstants.limitNumber));
        map.put("orderType", "1");
        map.put("productType", productType);
        map.put("tearchId", teacherId);
        map.put("orderDesc", String.valueOf(1));
        // Runs asynchronously. Everything in the callback happens later, so page and listVal may
        // be read after further refreshes have changed them.
        Network.builder().create(RequestApi.class).getTeacherProList(map,AppConstants.tokenUser).enqueue(new Callback<TeacherProductBean>() {
            @Override
            public void onResponse(Call<TeacherProductBean> call, Response<TeacherProductBean> response) {
                // Skips all view work once the fragment is no longer attached to an activity.
                if (response.isSuccessful()&&getActivity()!=null){
                    TeacherProductBean entity = response.body();
                    if (entity.getData()!=null){
                        if (entity.getData().getTotalCount()>0){
                            RefreshLayoutUtils.showEmptyView(line_content,view_empty,refreshLayout,isShouldAppend,false);
                            // Each server item is copied field by field into the course-list bean
                            // the shared adapter expects, with funcAreaId always set to an empty
                            // string.
                            for (int i = 0; i < entity.getData().getList().size(); i++) {
                                CourseListBean.DataBean.ListBean dataBean=new CourseListBean.DataBean.ListBean();
                                dataBean.setId(entity.getData().getList().get(i).getId());
                                dataBean.setDetail(entity.getData().getList().get(i).getDetail());
                                dataBean.setDescription(entity.getData().getList().get(i).getDescription());
                                dataBean.setCreateTime(entity.getData().getList().get(i).getCreateTime());
                                dataBean.setCoverImage(entity.getData().getList().get(i).getCoverImage());
                                dataBean.setBizType(entity.getData().getList().get(i).getBizType());
                                dataBean.setTitle(entity.getData().getList().get(i).getTitle());
                                dataBean.setTip(entity.getData().getList().get(i).getTip());
                                dataBean.setType(entity.getData().getList().get(i).getType());
                                dataBean.setSaleNum(entity.getData().getList().get(i).getSaleNum());
                                dataBean.setListImage(entity.getData().getList().get(i).getListImage());
                                dataBean.setSalePrice(entity.getData().getList().get(i).getSalePrice());
                                dataBean.setFuncAreaId("");
                                dataBean.setIsDelete(entity.getData().getList().get(i).getIsDelete());
                                dataBean.setMarketPrice(entity.getData().getList().get(i).getMarketPrice());
                                dataBean.setPosterImage(entity.getData().getList().get(i).getPosterImage());
                                dataBean.setPriceId(entity.getData().getList().get(i).getPriceId());
                                dataBean.setShareImage(entity.getData().getList().get(i).getShareImage());
                                dataBean.setStatus(entity.getData().getList().get(i).getStatus());
                                dataBean.setVipPrice(entity.getData().getList().get(i).getVipPrice());
                                listVal.add(dataBean);
                            }
                            itemCourseListAdapter.setDataList(listVal);
                            allCount = entity.getData().getTotalCount();
                            // Example with a limit of 10 and a total of 25: pages 1 and 2 each
                            // return 10 items, so the list holds 20, which is under 25, and a full
                            // page keeps the loading footer. Page 3 returns 5, bringing the list
                            // to 25 and showing the end-of-list footer.
                            if (listVal.size() >= allCount) {
                                RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getActivity(), textLoadBottom, "——知识就是生产力——");
                            }else{
                                // A short page before the total is reached is also treated as the
                                // end of the list.
                                if (entity.getData().getList().size()>=AppConstants.limitNumber){
                                    RefreshLayoutUtils.needLoadingData(textLoadBottom,"努力加载中");
                                }else{
                                    RefreshLayoutUtils.haveLoadAllProduct(refreshLayout, getActivity(), textLoadBottom, "——知识就是生产力——");
                                }
                            }
                        }else{
                            // An empty result shows the empty view and returns early. This skips
                            // recoveryViewStatus below, leaving the refresh layout's state to
                            // showEmptyView.
                            RefreshLayoutUtils.showEmptyView(line_content,view_empty,refreshLayout,isShouldAppend,true);
                            return;
                        }
                    }
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout,isShouldAppend);
                } else if (getActivity()!=null) {
                    RefreshLayoutUtils.recoveryViewStatus(refreshLayout,isShouldAppend);
                }
            }
            @Override
            public void onFailure(Call<TeacherProductBean> call, Throwable t) {
                // A failed load-more steps the page back, so the next attempt asks for the same
                // page again. A failed refresh leaves page at 1.
                if (!isShouldAppend) {
                    page--;
                }
                textLoadBottom.setVisibility(View.GONE);
                RefreshLayoutUtils.recoveryViewStatus(refreshLayout,isShouldAppend);
            }
        });
    }
    RecyclerView recyclerView;
    LinearLayout line_content,view_empty;
    RefreshLayout refreshLayout;
    TextView textLoadBottom;
    /**
     * Must run before onRefreshValues and any request, because both use refreshLayout, listVal and
     * the adapter assigned here. Each call replaces the list and adapter with new ones.
     */
    private void getViewId(View view){
        refreshLayout=view.findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout,getActivity());
        textLoadBottom=view.findViewById(R.id.text_load_bottom);
        recyclerView=view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listVal = new ArrayList<>();
        itemCourseListAdapter=new ItemCourseListAdapter(getActivity());
        recyclerView.setAdapter(itemCourseListAdapter);
        line_content=view.findViewById(R.id.line_content);
        view_empty=view.findViewById(R.id.view_empty);
    }

    /**
     * Only attaches listeners; products are fetched when the refresh layout fires refresh or
     * load-more for this tab's productType.
     */
    private void onRefreshValues(String productType, Boolean isShouldRefresh) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1, while load-more (below) fetches the next page.
                getTeacherListProduct(productType, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                getTeacherListProduct(productType, false);
            }
        });
    }


}
