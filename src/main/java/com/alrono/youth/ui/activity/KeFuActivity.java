/*
 * Shows a customer-service page in a web view. getBundleExtras takes the address from the "values"
 * extra, and initView falls back to Root.getKefuUrl() when it is missing, then loads it. Through
 * its base class the activity also registers with EventBus for its lifetime.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrono.youth.R;
import com.alrono.youth.api.Root;
import com.alrono.youth.utils.ViewUtils;

/**
 * 客服：网页打开客服地址。"values" 是服务端给出的客服地址（商品详情、订单 path "details"，积分商城 path "jf"）；
 * 没有传入时（首页、我的）打开通用的客服地址。
 */
public class KeFuActivity extends EvenBusBaseActivity {

    String url;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_fu);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        url = extras.getString("values");
    }

    @Override
    protected void initView() {
        super.initView();
        // The fallback is applied at load time, so a missing or null "values" extra still gives a
        // page to open.
        if (url == null) {
            url = Root.getKefuUrl();
        }
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps links opening inside this web view instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
