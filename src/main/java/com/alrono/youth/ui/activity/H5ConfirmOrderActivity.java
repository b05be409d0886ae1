/*
 * Shows a web order-confirmation page in a WebView and lets that page call back into native code.
 * getBundleExtras turns the path extra into a confirm URL on Root.getJfUrl(), which initView then
 * loads with JavaScript and DOM storage enabled. The page calls MyJavaScriptInterface, registered
 * as AndroidInterface, to close the screen, log a payment or open KeFuActivity. The back key walks
 * web history before finishing.
 */
package com.alrono.youth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alrono.youth.R;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

/*
* h5确认订单页面
* */
public class H5ConfirmOrderActivity extends EvenBusBaseActivity {
    /**
     * Built in getBundleExtras; stays empty when path matches none of the five recognized values.
     */
    private String url = "";
    WebView webView;
    LinearLayoutCompat view_parent;
    private String courseType = "";
    private String integralProductId = "";
    private String onLineSkuIdValues = "";
    private String path = "";
    private String trainId = "";
    private String bookskuId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_confirm_order);
        ViewUtils.setStatusBarHeightNoPadding(this);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        view_parent = (LinearLayoutCompat) findViewById(R.id.view_parent);
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Relies on getBundleExtras having already filled url, since this is the only place the
        // start page is loaded.
        webView.loadUrl(url);
        MyJavaScriptInterface mjsi = new MyJavaScriptInterface(getApplicationContext());
        // Page script reaches the bridge's @JavascriptInterface methods through the global name
        // AndroidInterface.
        webView.addJavascriptInterface(mjsi, "AndroidInterface");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                LogUtils.error("url:" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The container is made visible after each finished page load.
                view_parent.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        String pathValue = bundle.getString("path");
        // Every branch builds the same confirm route with integralProductId and courseType;
        // onTranisCourse always adds skuId from trainId, while onLineMasterTeacher and bookinfo
        // add skuId only when it is non-empty. Example: onTranisCourse with integralProductId 7,
        // courseType 3 and trainId 12 gives
        // getJfUrl()/#/confirm?integralProductId=7&courseType=3&skuId=12.
        if (pathValue.equals("H5")) {//h5首页...
            courseType = bundle.getString("courseType", "");
            integralProductId = bundle.getString("integralProductId", "");
            url = Root.getJfUrl() + "/#/confirm?integralProductId=" + integralProductId + "&courseType=" + courseType;
        } else if (pathValue.equals("onLineMasterTeacher")) {//在线名师确认订单
            courseType = bundle.getString("courseType", "");
            integralProductId = bundle.getString("integralProductId", "");
            onLineSkuIdValues = bundle.getString("skuId", "");
            if (onLineSkuIdValues.length() > 0) {
                url = Root.getJfUrl() + "/#/confirm?integralProductId=" + integralProductId + "&courseType=" + courseType + "&skuId=" + onLineSkuIdValues;
            } else {
                url = Root.getJfUrl() + "/#/confirm?integralProductId=" + integralProductId + "&courseType=" + courseType;
            }
        } else if (pathValue.equals("offline")) {//线下课程订单提交
            courseType = bundle.getString("courseType", "");
            integralProductId = bundle.getString("integralProductId", "");
            url = Root.getJfUrl() + "/#/confirm?integralProductId=" + integralProductId + "&courseType=" + courseType;
        } else if (pathValue.equals("onTranisCourse")) {//在线培训订单提交
            courseType = bundle.getString("courseType", "");
            integralProductId = bundle.getString("integralProductId", "");
            trainId = bundle.getString("trainId", "");
            url = Root.getJfUrl() + "/#/confirm?integralProductId=" + integralProductId + "&courseType=" + courseType + "&skuId=" + trainId;
        } else if (pathValue.equals("bookinfo")) {//书籍订单提交
            courseType = bundle.getString("courseType", "");
            bookskuId = bundle.getString("skuId", "");
            integralProductId = bundle.getString("integralProductId", "");
            if (bookskuId.length() > 0) {
                url = Root.getJfUrl() + "/#/confirm?integralProductId=" + integralProductId + "&courseType=" + courseType + "&skuId=" + bookskuId;
            } else {
                url = Root.getJfUrl() + "/#/confirm?integralProductId=" + integralProductId + "&courseType=" + courseType;
            }
        }
        LogUtils.error("url:" + url);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops the WebView history and consumes the key; with no history left it
        // finishes and still passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    public class MyJavaScriptInterface {

        private Context ctx;

        public MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        @JavascriptInterface
        public void goH5Home(String title) {//返回首页
            // Posts h5DetailsShouldClose on the default EventBus so subscribers can close their
            // own screens before this one finishes.
            EventBus.getDefault().post(new PostEvent("", MessageTag.h5DetailsShouldClose));
            H5ConfirmOrderActivity.this.finish();
        }

        @JavascriptInterface
        public void h5PaySuccess(String title) {//支付成功

            // Only logs the title; no native state changes on payment success.
            LogUtils.error("支付成功:" + title);
        }

        @JavascriptInterface
        public void goBack(String title) {//返回
            // The screen closes only when an application context is available.
            if (H5ConfirmOrderActivity.this.getApplicationContext() != null) {
                finish();
            }
        }

        @JavascriptInterface
        public void goService(String title) {//客服
            LogUtils.error(":goService" + title);
            Bundle bundle = new Bundle();
            // KeFuActivity receives path jf and the page-supplied title as values.
            bundle.putString("path", "jf");
            bundle.putString("values", title);
            Intent intent = new Intent(getApplicationContext(), KeFuActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
