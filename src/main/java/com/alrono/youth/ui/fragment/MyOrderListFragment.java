/*
 * Shows one tab of the user's order list as a paged, pull-to-refresh RecyclerView, filtered by the
 * order-status number passed in at creation. Pull-to-refresh and load-more both go through
 * request, which keeps page and the accumulated listVal in step and hands the whole list to the
 * adapter after each successful response. Buttons tapped on a row come back from the adapter as a
 * label string and lead to payment, logistics, or a confirmation dialog. Confirming receipt or
 * cancelling posts to the server and then calls autoRefresh, which reloads the list from page one.
 * init must run before request, because request's callback writes into listVal, the adapter and
 * the layout views that init sets.
 */
package com.alrono.youth.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemOrderListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.RefreshLayoutUtils;
import com.alrono.youth.entity.OrderListBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.LogisticsInformationActivity;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.startup.wxapi.WXPayEntryActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderListFragment extends Fragment {

    /**
     * Bundle keys used by newInstance and read back in onCreate; the second value becomes the
     * status filter for the order list.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    LinearLayout view_empty;
    LinearLayout line_content;
    private int mParam1;
    /**
     * Status filter for this tab; request sends it as "status" unless it equals 1, in which case
     * no status is sent.
     */
    private int mParam2;

    TextView textLoadBottom;
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ItemOrderListAdapter itemOrderListAdapter;
    /**
     * Rows from every page loaded so far; request clears it on refresh and appends each page, and
     * the adapter is given this same list each time.
     */
    List<OrderListBean.DataBean.ListBean> listVal;
    /**
     * One-based number of the page last requested; load-more raises it before the call and a
     * failed load-more lowers it again.
     */
    int page = 1;

    AlertDialog confirmDialog;
    AlertDialog cancleDialog;


    /**
     * Stores both ints in the fragment arguments so Android can hand them back to onCreate when it
     * recreates the fragment.
     */
    public static MyOrderListFragment newInstance(int param1, int param2) {
        MyOrderListFragment fragment = new MyOrderListFragment();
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
            // Missing keys read as 0.
            mParam1 = getArguments().getInt(ARG_PARAM1,0);
            mParam2 = getArguments().getInt(ARG_PARAM2,0);
            LogUtils.error("参数"+String.valueOf(mParam2));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_orderlist_viewpager, container, false);
        // init has to come first, because onClick attaches its listeners to the refreshLayout that
        // init finds.
        init(view);
        onClick();
        return view;
    }


    private void init(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RefreshLayoutUtils.setRefreshLayoutInitView(refreshLayout,getActivity());
        textLoadBottom = view.findViewById(R.id.text_load_bottom);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh empty list is made each time the view is inflated, so a rebuilt view does not
        // carry over rows from an earlier one.
        listVal = new ArrayList<>();
        itemOrderListAdapter = new ItemOrderListAdapter(getActivity());
        recyclerView.setAdapter(itemOrderListAdapter);
        line_content = view.findViewById(R.id.line_content);
        view_empty = view.findViewById(R.id.view_empty);


        // The adapter reports the label of the tapped button as tag; the label is matched against
        // four fixed strings, and any other label does nothing.
        itemOrderListAdapter.setMyClickItemListner(new ItemOrderListAdapter.ClickItemListner() {
            @Override
            public void changeValues(int position, OrderListBean.DataBean.ListBean values,String tag) {

                LogUtils.error("-----tag:"+tag);
                // Confirm-receipt label: asks in a dialog before posting to the server.
                if ("确认收货".equals(tag)){
                    showConfirmDialog(values.getId());
                } else if ("立即支付".equals(tag)){
                    //支付操作
                    Bundle bundle = new Bundle();
                    // Extras for the payment screen; path "order" with the order id and product
                    // type and id goes with every payment, whatever the product type.
                    bundle.putString("path","order");
                    bundle.putString("id", values.getId());
                    bundle.putString("coursetype",values.getProductType());
                    bundle.putString("courseid",values.getProductId());
                    // For product type "1", sku name and id are added only for the seven product
                    // ids listed; other type-1 orders go without sku keys.
                    if (values.getProductType().equals("1")){
                        if ("10097".equals(values.getProductId()) || "10098".equals(values.getProductId()) || "10099".equals(values.getProductId()) || "10100".equals(values.getProductId()) || "10101".equals(values.getProductId()) || "10102".equals(values.getProductId()) || "10103".equals(values.getProductId())){
                            bundle.putString("skuname",values.getSkuName());
                            bundle.putString("skuid",values.getSkuIds());
                        }
                    }else if (values.getProductType().equals("4")){
                        // For product type "4", address and quantity are always sent, and the sku
                        // keys are always present, as empty strings when the order has no sku ids.
                        if (values.getSkuIds().length()>0){
                            bundle.putString("addressid", values.getReceiveAddressId());
                            bundle.putString("num",values.getProductNum());
                            bundle.putString("skuname",values.getSkuName());
                            bundle.putString("skuid",values.getSkuIds());
                        }else {
                            bundle.putString("addressid", values.getReceiveAddressId());
                            bundle.putString("num",values.getProductNum());
                            bundle.putString("skuname","");
                            bundle.putString("skuid","");
                        }
                    }
                    // Order type and isSendFriend=false are set after the type branches, so they
                    // go with every payment.
                    bundle.putString("orderType", values.getOrderType());
                    bundle.putBoolean("isSendFriend",false);
                    Intent intent = new Intent(getActivity(), WXPayEntryActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else if ("取消订单".equals(tag)){
                    // Cancel-order label: asks in a dialog before posting the cancellation.
                    showCancleDialog(values.getId());
                }else if ("查看物流".equals(tag)){

                    // Logistics label: opens the tracking screen with the order id under
                    // "orderId".
                    Intent intent = new Intent(getActivity(), LogisticsInformationActivity.class);
                    intent.putExtra("orderId",values.getId());
                    startActivity(intent);
                }
            }
        });


    }

    private void onClick() {
        // Pull-down runs request(true), which starts again from page one; pull-up runs
        // request(false), which fetches the next page.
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
     * isUp picks refresh or append. Example: after pages 1 and 2, page is 2; load-more makes it 3,
     * and if that call fails onFailure puts it back to 2 so the next pull asks for page 3 again.
     */
    public void request(Boolean isUp) {

        if (isUp) {
            if (listVal != null) {
                listVal.clear();
            }
            page = 1;
        } else {
            page++;
        }
        Map<String,String> map = new HashMap<>();

        map.put("page", String.valueOf(page));
        map.put("limit",String.valueOf(AppConstants.limitNumber));
        map.put("orderDesc","1");
        // mParam2 is compared as a string. For example, mParam2 = 3 sends status=3, while mParam2
        // = 1 sends no status.
        if (!"1".equals(String.valueOf(mParam2))){
            map.put("status", String.valueOf(mParam2));
        }

        // The map is logged before the token is added, so the token does not show up in the log.
        LogUtils.error("commit values:"+ JSON.toJSONString(map));
        // The user token goes both into the query map and as its own argument to the API call.
        map.put("token",AppConstants.tokenUser);
        Network.builder()
                .create(RequestApi.class)
                .getUserOrderList(map,AppConstants.tokenUser)
                .enqueue(new Callback<OrderListBean>() {
                    @Override
                    public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
                        if (response.isSuccessful()){
                            OrderListBean bean = response.body();
                            // A totalCount above zero means there are rows, so the new page is
                            // appended and the full list is passed to the adapter again.
                            if (bean.getData() != null){
                                if (bean.getData().getTotalCount() > 0){
                                    //有数据
                                    RefreshLayoutUtils.showEmptyView(line_content,view_empty,refreshLayout,isUp,false);
                                    listVal.addAll(bean.getData().getList());
                                    itemOrderListAdapter.setDataList(listVal);
                                    // A page shorter than the limit is taken as the last one. With
                                    // a limit of 10, a page of 7 rows shows the end-of-list
                                    // footer, while a full page of 10 keeps the loading footer so
                                    // another load-more can follow.
                                    if (bean.getData().getList().size()<AppConstants.limitNumber){
                                        RefreshLayoutUtils.haveLoadAllProduct(refreshLayout,getActivity(),textLoadBottom,"——知识就是生产力——");
                                    }else {
                                        RefreshLayoutUtils.needLoadingData(textLoadBottom,"努力加载中");
                                    }

                                }else {
                                    //无数据
                                    RefreshLayoutUtils.showEmptyView(line_content,view_empty,refreshLayout,isUp,true);
                                    // Returning here skips recoveryViewStatus, so in the empty
                                    // case the layout state is left to the showEmptyView call
                                    // above.
                                    return;
                                }
                            }
                            // Also reached when the response has no data object.
                            RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderListBean> call, Throwable t) {
                        // Hides the footer text and undoes the page step of a load-more, then
                        // returns the refresh layout to its normal state.
                        textLoadBottom.setVisibility(View.GONE);
                        if (!isUp) {
                            page--;
                        }
                        RefreshLayoutUtils.recoveryViewStatus(refreshLayout, isUp);
                    }
                });

    }

    /**
     * Posts the receipt confirmation; on an HTTP success it logs the body and calls autoRefresh,
     * which fires onRefresh and so request(true), reloading the list from page one.
     */
    public void confirmReceiveGoods(String OrderId){
        Map<String,String> map = new HashMap<>();
        map.put("orderId", OrderId);

        LogUtils.error("commit values:"+ JSON.toJSONString(map));
        map.put("token",AppConstants.tokenUser);
        Network.builder()
                .create(RequestApi.class)
                .confirmGoods(map,AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()){
                            try {
                                // string() reads the response body stream; an IOException while
                                // reading lands in the catch below, and the list is then not
                                // refreshed.
                                LogUtils.error("结果："+JSON.toJSONString(response.body().string()));
                                if (refreshLayout != null){
                                    refreshLayout.autoRefresh();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });

    }

    /**
     * Posts the cancellation. If Network judges the parsed reply effective, the list reloads
     * through autoRefresh; otherwise the server's returnMsg is shown in a toast.
     */
    public void cancleOrder(String OrderId){
        Map<String,String> map = new HashMap<>();
        map.put("orderId", OrderId);

        LogUtils.error("commit values:"+ JSON.toJSONString(map));
        map.put("token",AppConstants.tokenUser);
        Network.builder()
                .create(RequestApi.class)
                .cancleOrder(map,AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()){
                            // The JSON reply is parsed once here and used for both the validity
                            // check and the error message.
                            JSONObject jsonObject = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(jsonObject)){

                                if (refreshLayout != null){
                                    refreshLayout.autoRefresh();
                                }
                            }else {
                                String variable = jsonObject.getString("returnMsg");
                                ToastUtil.makeText(getActivity(), variable, false);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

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

    //确定收货
    private void showConfirmDialog(String Id) {
        // Made again on each tap and kept in the field, so the click listener below dismisses the
        // dialog shown for that tap.
        confirmDialog = new AlertDialog.Builder(getActivity())
                .setContentView(R.layout.dialog_order_confirm)
                .setCancelableOntheOutside(false)
                .fromCenter(true)
                .setWidthAndHeight(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView dialogTitle = (TextView) confirmDialog.getView(R.id.dialog_title);
        TextView dialogContent = (TextView) confirmDialog.getView(R.id.dialog_content);
        TextView confirmTv = (TextView) confirmDialog.getView(R.id.text_confirm);
        TextView cancleTv = (TextView) confirmDialog.getView(R.id.text_cancle);
        confirmTv.setText("确认");
        cancleTv.setText("取消");
        dialogContent.setText("确认收货吗 ?");

        confirmDialog.show();

        // The listener is attached after show; dismissing before the network call closes the
        // dialog whether or not the request later succeeds.
        confirmDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                confirmReceiveGoods(Id);
            }
        });
    }

    //取消订单
    private void showCancleDialog(String Id) {
        // Uses the same dialog layout as confirm receipt; only the message text and the action run
        // on confirm are different.
        cancleDialog = new AlertDialog.Builder(getActivity())
                .setContentView(R.layout.dialog_order_confirm)
                .setCancelableOntheOutside(false)
                .fromCenter(true)
                .setWidthAndHeight(300, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView dialogTitle = (TextView) cancleDialog.getView(R.id.dialog_title);
        TextView dialogContent = (TextView) cancleDialog.getView(R.id.dialog_content);
        TextView confirmTv = (TextView) cancleDialog.getView(R.id.text_confirm);
        TextView cancleTv = (TextView) cancleDialog.getView(R.id.text_cancle);
        confirmTv.setText("确认");
        cancleTv.setText("取消");
        dialogContent.setText("确认取消订单吗 ?");

        cancleDialog.show();

        // On confirm, the dialog closes and cancleOrder posts the cancellation for the order id
        // captured when the dialog was built.
        cancleDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleDialog.dismiss();
                cancleOrder(Id);
            }
        });
    }



}
