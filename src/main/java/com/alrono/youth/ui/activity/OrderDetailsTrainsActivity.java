/*
 * Shows one order passed in as a serialized OrderListBean item: product, amounts, payment method
 * and times, recipient address and, when present, logistics details. initView fills every view
 * from that item. If the order has a logistics number, initView also starts an asynchronous lookup
 * that later writes the returned expressAppName into wl_name. The other actions are click-driven:
 * text_kf requests a URL from getKefuUrlOrderInfo and opens KeFuActivity with it, text_translate
 * opens LogisticsInformationActivity with the order id, and both copy buttons put the displayed
 * order number on the clipboard. getBundleExtras must set orderInfo before initView runs; with no
 * order, the views keep their layout defaults.
 */
package com.alrono.youth.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.OrderListBean;
import com.alrono.youth.entity.TrainsInfoListBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.CopyLinkTextHelper;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsTrainsActivity extends EvenBusBaseActivity {
    TextView titleContent, text_kf;
    ImageView image_course_item;
    TextView item_title1, item_title2, item_sku, item_price, item_number;
    TextView text_allprice, text_yhq, text_sfprice, text_order_number, text_copy, text_copy2;
    TextView text_payway, text_ordertime, text_paytime;
    TextView user_name, user_phone, receive_address;
    ConstraintLayout constrain_address;
    TextView wl_name, wl_number, text_translate;
    LinearLayoutCompat line_transview;

    /**
     * Null until getBundleExtras runs. The text_translate and text_kf handlers dereference it, so
     * they assume an order was supplied.
     */
    OrderListBean.DataBean.ListBean orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details_trains);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("订单详情");
        image_course_item = findViewById(R.id.image_course_item);
        item_title1 = findViewById(R.id.item_title1);
        item_title2 = findViewById(R.id.item_title2);
        item_sku = findViewById(R.id.item_sku);
        item_price = findViewById(R.id.item_price);
        item_number = findViewById(R.id.item_number);
        text_kf = findViewById(R.id.text_kf);
        text_allprice = findViewById(R.id.text_allprice);
        text_yhq = findViewById(R.id.text_yhq);
        text_sfprice = findViewById(R.id.text_sfprice);
        text_order_number = findViewById(R.id.text_order_number);
        text_copy = findViewById(R.id.text_copy);
        text_copy2 = findViewById(R.id.text_copy2);
        text_payway = findViewById(R.id.text_payway);
        text_ordertime = findViewById(R.id.text_ordertime);
        text_paytime = findViewById(R.id.text_paytime);
        user_name = findViewById(R.id.user_name);
        user_phone = findViewById(R.id.user_phone);
        receive_address = findViewById(R.id.receive_address);
        constrain_address = findViewById(R.id.constrain_address);
        wl_name = findViewById(R.id.wl_name);
        wl_number = findViewById(R.id.wl_number);
        text_translate = findViewById(R.id.text_translate);
        line_transview = findViewById(R.id.line_transview);

        if (orderInfo != null) {
            Glide.with(getApplicationContext())
                    .load(orderInfo.getProListImage())
                    .error(R.mipmap.avatar)
                    .into(image_course_item);
            item_title1.setText(orderInfo.getProTitle());
            item_title2.setText(orderInfo.getProTip());
            item_sku.setText(orderInfo.getSkuName());
            // The line price and the total both show orderAmount, while the discount and paid
            // amounts come from their own fields. Each value goes through
            // BigDecimalUtil.subZeroAndDot and is prefixed with "￥ ".
            item_price.setText("￥ " + BigDecimalUtil.subZeroAndDot(orderInfo.getOrderAmount()));
            // The item count is shown only for product type "4" with a non-empty count; for
            // example, "3" becomes "3 件". In every other case item_number keeps whatever
            // visibility the layout gives it.
            if ("4".equals(orderInfo.getProductType())) {
                if (orderInfo.getProductNum().length() > 0) {
                    item_number.setVisibility(View.VISIBLE);
                    item_number.setText(orderInfo.getProductNum() + " 件");
                }
            }
            text_allprice.setText("￥ " + BigDecimalUtil.subZeroAndDot(orderInfo.getOrderAmount()));
            text_yhq.setText("￥ " + BigDecimalUtil.subZeroAndDot(orderInfo.getDiscountAmount()));
            text_sfprice.setText("￥ " + BigDecimalUtil.subZeroAndDot(orderInfo.getPayAmount()));
            text_order_number.setText(orderInfo.getOrderNo());

            // Pay-type codes "1" to "5" each map to a method label. "0" and any unmatched code
            // leave the label empty, so the view shows only the "支付" suffix.
            String payWayString = "";
            if (orderInfo.getPayType().equals("0")) {
            } else if (orderInfo.getPayType().equals("1")) {
                payWayString = "微信";
            } else if (orderInfo.getPayType().equals("2")) {
                payWayString = "支付宝";
            } else if (orderInfo.getPayType().equals("3")) {
                payWayString = "优惠券";
            } else if (orderInfo.getPayType().equals("4")) {
                payWayString = "IOS支付";
            } else if (orderInfo.getPayType().equals("5")) {
                payWayString = "智慧币";
            }
            text_payway.setText(payWayString + "支付");
            // Times arrive as numeric strings. A value of five characters or fewer, such as an
            // empty string, is skipped and the view keeps its layout text; a longer value is
            // parsed as a long and formatted by AppDateUtil.getTimeStamp2.
            if (orderInfo.getOrderTime().length() > 5) {
                text_ordertime.setText(AppDateUtil.getTimeStamp2(Long.parseLong(orderInfo.getOrderTime())));
            }
            if (orderInfo.getPayTime().length() > 5) {
                text_paytime.setText(AppDateUtil.getTimeStamp2(Long.parseLong(orderInfo.getPayTime())));
            }

            user_name.setText(orderInfo.getNickName());
            user_phone.setText(orderInfo.getUseUserMobile());
            receive_address.setText(orderInfo.getReceiverAddress());
            // The address block appears only for product types "2" and "4" that carry a non-empty
            // receiver address; every other case hides it.
            if ("2".equals(orderInfo.getProductType()) || "4".equals(orderInfo.getProductType())) {
                if (orderInfo.getReceiverAddress().length() > 0) {
                    constrain_address.setVisibility(View.VISIBLE);
                } else {
                    constrain_address.setVisibility(View.GONE);
                }
            } else {
                constrain_address.setVisibility(View.GONE);
            }
            // Logistics details need both an order number and a logistics number. The number is
            // shown at once, and the name arrives later from getTranisInfoName.
            if (orderInfo.getOrderNo().length() > 0 && orderInfo.getLogisticNo().length() > 0) {
                line_transview.setVisibility(View.VISIBLE);
                wl_number.setText(orderInfo.getLogisticNo());
                getTranisInfoName();
            }
        }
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
        text_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getKefuUrl();
            }
        });
        text_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), LogisticsInformationActivity.class);
                intent.putExtra("orderId",orderInfo.getId());
                startActivity(intent);
            }
        });

        // Both copy buttons copy the trimmed text currently shown in text_order_number rather than
        // reading orderInfo, then confirm with a toast.
        text_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyLinkTextHelper.getInstance(getApplicationContext()).CopyText(text_order_number.getText().toString().trim());
                ToastUtil.makeText(getApplicationContext(), "已经复制到粘贴板", false);
            }
        });
        text_copy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyLinkTextHelper.getInstance(getApplicationContext()).CopyText(text_order_number.getText().toString().trim());
                ToastUtil.makeText(getApplicationContext(), "已经复制到粘贴板", false);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        orderInfo = (OrderListBean.DataBean.ListBean) extras.getSerializable("orderInfo");
        LogUtils.error("info:" + JSON.toJSONString(orderInfo));
    }

    /**
     * Looks up this order's logistics number with the current user token. Only a successful HTTP
     * response with a non-empty expressAppName changes wl_name; error responses and network
     * failures are ignored, leaving the layout text in place.
     */
    public void getTranisInfoName() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", orderInfo.getOrderNo());
        params.put("logisticNo", orderInfo.getLogisticNo());

        RequestApi api = Network.builder().create(RequestApi.class);
        api.getTrainInfoList(params, AppConstants.tokenUser).enqueue(new Callback<TrainsInfoListBean>() {
            @Override
            public void onResponse(Call<TrainsInfoListBean> call, Response<TrainsInfoListBean> response) {
                if (response.isSuccessful()) {
                    TrainsInfoListBean bean = response.body();
                    if (bean.getExpressAppName().length() > 0) {
                        wl_name.setText(bean.getExpressAppName());
                    }
                }
            }

            @Override
            public void onFailure(Call<TrainsInfoListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the user id, order id and order product type with the user token. Network.JxResponse
     * parses the body, and only when Network.JxResponseValuesIsEffective accepts the result is
     * data.url forwarded to KeFuActivity as "values", with "path" set to "details". Every other
     * outcome, including a network failure, does nothing visible.
     */
    public void getKefuUrl() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", AppConstants.UserId);
        params.put("orderId", orderInfo.getId());
        params.put("orderProductType", orderInfo.getProductType());
        RequestApi api = Network.builder().create(RequestApi.class);
        api.getKefuUrlOrderInfo(params, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject object = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(object)) {
                        JSONObject object_data = object.getJSONObject("data");
                        String url = object_data.getString("url");

                        Bundle bundle = new Bundle();
                        bundle.putString("path", "details");//参数
                        bundle.putString("values", url);//参数
                        startActivityWithExtras(KeFuActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
