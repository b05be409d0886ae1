/*
 * Shows shipment tracking for one order. initView sets up the trace list and at once sends
 * getTranisInfo with the order id stored by getBundleExtras. That response fills the order number,
 * tracking number and address. Only when both numbers come back non-empty does it go on to
 * getTranisInfoList, whose response labels the carrier and passes the trace entries to the
 * adapter. The two numbers reach the second request through fields, so it depends on the first
 * response having stored them. Network failures are ignored, and the screen keeps its starting
 * contents.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemTranisListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.TrainsInfoListBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.CopyLinkTextHelper;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class LogisticsInformationActivity extends EvenBusBaseActivity {

    /**
     * Set from the "orderId" extra and read when initView sends the first request; if no such
     * extra was stored by then, the request carries null.
     */
    private String orderId;
    TrainsInfoListBean trainsInfoListBean;
    TextView titleContent;
    TextView text_name1;
    TextView text_kd_number, text_order_number;
    TextView text_address;
    private Button button_copy;
    private RecyclerView recyclerView;
    private ItemTranisListAdapter itemTranisListAdapter;
    /**
     * Filled from the first response, shown in text_kd_number, and reused as a query value for the
     * trace list.
     */
    private String logisticNo;
    private String orderNo;
    private String addressProvince, addressCity, addressCounty, addressDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_information);
        ViewUtils.setStatusBarHeight(this,R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("物流信息");
        text_name1 = findViewById(R.id.text_name1);
        text_kd_number = findViewById(R.id.text_kd_number);
        text_order_number = findViewById(R.id.text_order_number);
        text_address = findViewById(R.id.text_address);
        button_copy = findViewById(R.id.button_copy);
        recyclerView = findViewById(R.id.recyclerView);
        // The list is vertical and starts empty until getTranisInfoList gives the adapter its
        // traces.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        itemTranisListAdapter = new ItemTranisListAdapter(getApplicationContext());
        recyclerView.setAdapter(itemTranisListAdapter);
        // Sent here, after every view is looked up, so the callback can write into text views and
        // the adapter that already exist.
        getTranisInfo(orderId);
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
        button_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever text_kd_number holds at the moment, trimmed; before any response
                // arrives this is not a tracking number from the server.
                CopyLinkTextHelper.getInstance(getApplicationContext()).CopyText(text_kd_number.getText().toString().trim());
                ToastUtil.makeText(getApplicationContext(), "已经复制到粘贴板", false);
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getString returns null for a missing key, so orderId stays null without this
        // extra.
        orderId = extras.getString("orderId");
    }


    public void getTranisInfo(String OrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", OrderId);
        // The token goes both into the body map and as the separate second argument of
        // getTrainInfo.
        map.put("token",AppConstants.tokenUser);
        LogUtils.error("commit values:"+ JSON.toJSONString(map));
        Network.builder().create(RequestApi.class).getTrainInfo(map,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    JSONObject jsonObject=Network.JxResponse(response);
                    // Only a response that Network judges effective is read; otherwise the
                    // server's "msg" is shown in a toast.
                    if (Network.JxResponseValuesIsEffective(jsonObject)){
                        JSONObject jsonObject1=jsonObject.getJSONObject("data");
                        orderNo = jsonObject1.getString("orderNo");
                        logisticNo = jsonObject1.getString("logisticNo");
                        // The views are updated only when the payload carries an "address" object;
                        // without it the numbers are kept in fields, but nothing is shown and no
                        // trace request follows.
                        if (jsonObject1.containsKey("address")){
                            addressProvince=jsonObject1.getJSONObject("address").getString("addressProvince");
                            addressCity=jsonObject1.getJSONObject("address").getString("addressCity");
                            addressCounty=jsonObject1.getJSONObject("address").getString("addressCounty");
                            addressDetail=jsonObject1.getJSONObject("address").getString("addressDetail");

                            text_kd_number.setText(logisticNo);
                            text_order_number.setText(orderNo);
                            // Parts are joined with no separator.
                            text_address.setText(addressProvince + addressCity + addressCounty + addressDetail);
                            // Both numbers must be non-null and non-empty; for example, an order
                            // with an empty logisticNo stops here and the trace list stays empty.
                            if (orderNo != null && logisticNo != null && orderNo.length() > 0 && logisticNo.length() > 0) {
                                getTranisInfoList();
                            }
                        }
                    }else {
                        ToastUtil.makeText(getApplicationContext(),jsonObject.getString("msg"),true);
                    }
                }
            }

            // Failures are dropped with no message, so the screen keeps its initial contents.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    public void getTranisInfoList() {
        Map<String, String> map = new HashMap<>();
        // Uses the fields stored by getTranisInfo, so this must run only after that response has
        // been handled.
        map.put("orderNo", orderNo);
        map.put("logisticNo", logisticNo);
        Network.builder().create(RequestApi.class).getTrainInfoList(map,AppConstants.tokenUser).enqueue(new Callback<TrainsInfoListBean>() {
            @Override
            public void onResponse(Call<TrainsInfoListBean> call, retrofit2.Response<TrainsInfoListBean> response) {
                if (response.isSuccessful()) {
                    trainsInfoListBean = response.body();
                    LogUtils.error("----列表---" + JSON.toJSONString(trainsInfoListBean.getTraces()));
                    // The carrier name and tracking number view are changed only when a name is
                    // returned; a name "X" becomes the label "X:  " with two trailing spaces
                    // before the number.
                    if (trainsInfoListBean.getExpressAppName().length() > 0) {
                        text_name1.setText(trainsInfoListBean.getExpressAppName() + ":  ");
                        text_kd_number.setVisibility(View.VISIBLE);
                    }
                    // The traces are handed to the adapter even when the carrier name was empty.
                    itemTranisListAdapter.setDataList(trainsInfoListBean.getTraces());
                }
            }

            @Override
            public void onFailure(Call<TrainsInfoListBean> call, Throwable t) {

            }
        });
    }


}
