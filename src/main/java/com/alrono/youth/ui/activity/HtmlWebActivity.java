/*
 * Extends HtmlActivity, so the base activity's extras handling and pageType still apply. Only when
 * pageType is "280" does it replace the layout with a web page. That page's title and address come
 * from the "title" and "url" extras, which getBundleExtras stores on top of what the parent reads.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrono.youth.R;
import com.alrono.youth.utils.ViewUtils;

/**
 * 网页：type "280"（首页、萌界的活动banner/广告）按 "title"、"url" 打开活动页面。
 * The document types (103 help text from AppConstants, 105/106 fetched through getDocHtml) are what
 * HtmlActivity already shows, so this screen extends it and only adds the web page.
 */
public class HtmlWebActivity extends HtmlActivity {

    String title;
    String url;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Other page types keep whatever super.onCreate set up; only type "280" swaps in the web
        // layout and its listeners.
        if ("280".equals(pageType)) {
            setContentView(R.layout.activity_htmlweb);
            ViewUtils.setStatusBarHeight(this, R.id.view_parent);
            initWebView();
            onClickEvent();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        title = extras.getString("title");
        url = extras.getString("url");
    }

    private void initWebView() {
        // titleContent is an inherited field; it is bound again here because the activity_htmlweb
        // layout was just set as the content.
        titleContent = findViewById(R.id.title_content);
        titleContent.setText(title);
        webView = findViewById(R.id.webview);
        // JavaScript and DOM storage are turned on so script-driven activity pages can run and
        // keep local storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 页面内的链接在当前页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
