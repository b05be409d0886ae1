/*
 * Shows the outcome of a payment from the "status" extra: "1" means success, and any other value,
 * including a missing one, means failure. The same two buttons change role with the outcome. The
 * top one opens the order list after success or only closes this screen after failure, and the
 * bottom one returns to MainActivity.
 */
package com.alrono.youth.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrono.youth.R;
import com.alrono.youth.utils.ViewUtils;

public class PayResultActivity extends EvenBusBaseActivity {

    private ImageView image_status;
    private TextView text_content1, text_content2, btn_top, btn_bottom;

    /**
     * Set by getBundleExtras before initView reads it. A missing extra gives null, which falls
     * into the failure branch because the test is "1".equals(status).
     */
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        status = extras.getString("status");
    }

    @Override
    protected void initView() {
        super.initView();
        image_status = findViewById(R.id.image_status);
        text_content1 = findViewById(R.id.text_content1);
        text_content2 = findViewById(R.id.text_content2);
        btn_top = findViewById(R.id.btn_top);
        btn_bottom = findViewById(R.id.btn_bottom);
        if ("1".equals(status)) {
            image_status.setImageResource(R.mipmap.icon_success);
            text_content1.setText("支付成功");
            text_content2.setText("可在我的-我的订单中查看订单信息");
            btn_top.setText("查看订单");
        } else {
            image_status.setImageResource(R.mipmap.icon_fails);
            text_content1.setText("支付失败");
            text_content2.setText("支付遇到的问题，请重新尝试支付");
            btn_top.setText("继续支付");
        }

        btn_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(status)) {
                    // This screen is closed before the order list opens, so going back from the
                    // order list does not return here.
                    finish();
                    startActivityWithNoExtras(MyOrderListActivity.class);
                } else {
                    finish();
                }
            }
        });
        btn_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayResultActivity.this, MainActivity.class);
                // CLEAR_TOP finishes every activity above an existing MainActivity in the task,
                // this one included, so the user lands back on it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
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
    }
}
