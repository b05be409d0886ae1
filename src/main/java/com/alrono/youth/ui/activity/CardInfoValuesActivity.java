/*
 * Shows the details of one card. The header is filled from the launch extras: the image through
 * Glide, the number, the name and the price. A request to getCardDetails with the card id then
 * fills the detail rows when the reply arrives. A loading dialog is shown before the call and
 * closed on a successful reply or on failure. The tabIndex extra decides whether a status stamp
 * image is shown over the card.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.CardInfoBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ViewUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CardInfoValuesActivity extends EvenBusBaseActivity {
    private ImageView image_course_item;
    private ImageView image_status;
    private TextView item_title1;
    private TextView item_title2;
    private TextView item_title3;
    private TextView text_name;
    private TextView text_jz;
    private TextView text_bh;
    private TextView text_status;
    private TextView text_yxq;
    private TextView text_jh;
    private TextView text_sy;
    private TextView text_send;
    private TextView text_th;
    private LinearLayoutCompat line_backgroud;
    private TextView titleContent;
    /**
     * Sent as the only request parameter. If the extra is absent it stays empty, while the other
     * extras become null when missing.
     */
    private String cardId = "";
    private String type = "";
    private String status = "";
    private String name = "";
    private String imageUrl = "";
    private String price = "";
    private String cardNo = "";
    /**
     * Only the exact value "1" hides the status stamp. Null or any other value shows it.
     */
    private String tabIndex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_info_values);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("优惠券详情");
        line_backgroud = findViewById(R.id.line_backgroud);
        image_course_item = findViewById(R.id.image_course_item);
        image_status = findViewById(R.id.image_status);
        item_title1 = findViewById(R.id.item_title1);
        item_title2 = findViewById(R.id.item_title2);
        item_title3 = findViewById(R.id.item_title3);
        // The header views come from the launch extras, not from the server reply. The price is
        // passed through BigDecimalUtil.subZeroAndDot and prefixed with a yuan sign and a space.
        Glide.with(getApplicationContext()).load(imageUrl).into(image_course_item);
        item_title1.setText(cardNo);
        item_title2.setText(name);
        item_title3.setText("￥ " + BigDecimalUtil.subZeroAndDot(price));

        text_name = findViewById(R.id.text_name);
        text_jz = findViewById(R.id.text_jz);
        text_bh = findViewById(R.id.text_bh);
        text_status = findViewById(R.id.text_status);
        text_yxq = findViewById(R.id.text_yxq);
        text_jh = findViewById(R.id.text_jh);
        text_sy = findViewById(R.id.text_sy);
        text_send = findViewById(R.id.text_send);
        text_th = findViewById(R.id.text_th);
        // The request is started last, so every detail TextView is already bound before the
        // callback writes to it.
        getCardsInfoValues();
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // getString with a default returns "" for a missing key. The calls below have no default,
        // so they return null instead.
        cardId = bundle.getString("cardId","");
        type = bundle.getString("type");
        status = bundle.getString("status");
        name = bundle.getString("name");
        imageUrl = bundle.getString("imageUrl");
        price = bundle.getString("price");
        cardNo = bundle.getString("cardNo");
        tabIndex = bundle.getString("tabIndex");



        LogUtils.error("--：type"+type+"---status--"+status+"--name--"+name+" price---"+price);
    }

    public void getCardsInfoValues() {
        showDialog("");
        HashMap<String,String>map=new HashMap<>();
        map.put("cardId",cardId);
        // Retrofit's enqueue runs the call off the main thread and delivers onResponse and
        // onFailure on the Android main thread, so the callbacks can update views directly.
        Network.builder().create(RequestApi.class).getCardDetails(map, AppConstants.tokenUser).enqueue(new retrofit2.Callback<CardInfoBean>() {
            @Override
            public void onResponse(Call<CardInfoBean> call, Response<CardInfoBean> response) {
                if (response.isSuccessful()) {
                    disDialog();
                    // The detail panel becomes visible on any successful HTTP reply. If the
                    // reply's data is null, the rows keep their layout text.
                    line_backgroud.setVisibility(View.VISIBLE);
                    CardInfoBean cardInfoBean = response.body();

                    if (cardInfoBean.getData() != null) {

                        text_name.setText(cardInfoBean.getData().getCardDefineName());
                        // The numeric price is turned into a string with String.valueOf because
                        // the formatting helper takes a string.
                        text_jz.setText(BigDecimalUtil.subZeroAndDot(String.valueOf(cardInfoBean.getData().getPrice())));
                        text_bh.setText(cardInfoBean.getData().getCardNo());
                        text_status.setText(cardInfoBean.getData().getStatusDesc());
                        text_yxq.setText(cardInfoBean.getData().getInvalidDate());
                        text_jh.setText(cardInfoBean.getData().getActiveTime());
                        text_sy.setText(cardInfoBean.getData().getUsedTime());
                        text_send.setText(cardInfoBean.getData().getGivingTime());
                        text_th.setText(cardInfoBean.getData().getBackTime());
                        // "1".equals(tabIndex) also handles a null tabIndex, sending it to the
                        // shown branch. For example, tabIndex "0" or null shows the ysy image,
                        // while "1" hides it.
                        if (!"1".equals(tabIndex)){
                            image_status.setVisibility(View.VISIBLE);
                            image_status.setImageResource(R.mipmap.ysy);
                        }
                        else {
                            image_status.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CardInfoBean> call, Throwable t) {
                disDialog();
            }
        });
    }
}
