/*
 * Shows a points-store web page in a WebView and lets that page drive native screens through a
 * JavaScript bridge. initView builds the page URL from the store root, the user token and fixed
 * channel parameters, then installs the bridge object and a client that keeps store-origin links
 * inside the WebView and hands all other links to the system. onResume asks the loaded page to
 * refresh itself through two JavaScript functions, and onCreate also fetches the user's points
 * total into a shared AppConstants field.
 */
package com.alrono.youth.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreJfActivity extends EvenBusBaseActivity
{
    LinearLayoutCompat view_parent;
    private String url = "";
    /**
     * Route fragment placed after "/#/", so the page is addressed through the hash route and not
     * the server path.
     */
    private String page = "index";

    /**
     * Static, so every instance of this activity writes the same slot and the one whose initView
     * ran last is the one that onKeyDown, onResume and the refresh methods act on.
     */
    public static WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_jf);
        ViewUtils.setStatusBarHeightNoPadding(this);
        initView();
        onClickEvent();
        getJfAllCount();
    }
    @Override
    protected void getBundleExtras(Bundle bundle)
    {
        super.getBundleExtras(bundle);
    }
    @Override
    protected void initView()
    {
        super.initView();
        view_parent = (LinearLayoutCompat) findViewById(R.id.view_parent);
        // The token travels as a query parameter, so it is fixed into the URL at this moment and a
        // later token change needs a reload to reach the page.
        url = Root.getJfUrl() + "/#/" + page+"?token="+ AppConstants.tokenUser+ "&channelName=app&deviceType=android";
        webView = ((WebView) findViewById(R.id.webview));
        webView.getSettings().setJavaScriptEnabled(true); // 设置是否支持执行javascript脚本,通过addJavascriptInterface()将Java对象映射到JS对象,需要打开JavaScript支持
        webView.getSettings().setDomStorageEnabled(true);   // 启用或禁用DOM存储API,可以遍历DOM存储
        // No cache is used, so each load fetches fresh content from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
        MyJavaScriptInterface jsInterface = new MyJavaScriptInterface(getApplicationContext());  // js交互
        // The bridge is exposed to page scripts as window.AndroidInterface, and only its
        // @JavascriptInterface methods are callable.
        webView.addJavascriptInterface(jsInterface, "AndroidInterface");
        webView.setWebViewClient(new WebViewClient()
        {   // shouldOverrideUrlLoading()为点击网页中的超链接时回调，可以在其中做一些自己的处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str)
            {
                // Same-origin links are loaded here and logged; the super call then gives the
                // method's return value.
                if (isJfPage(str))
                {
                    webView.loadUrl(str);
                    LogUtils.error("url:"+str);
                    return super.shouldOverrideUrlLoading(webView, str);
                }
                try
                {
                    // Any other link, including non-http schemes, is offered to another app; if
                    // none can handle it the link is only logged and nothing opens.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                }
                catch (ActivityNotFoundException e)
                {
                    LogUtils.error("url:"+str);
                }
                // Returning true tells the WebView not to load the external link itself.
                return true;
            }
            //  加载完成后显示页面
            @Override
            public void onPageFinished(WebView webView, String url)
            {
                super.onPageFinished(webView, url);
                // The container is shown only after a page finishes loading, so its contents stay
                // hidden until then.
                view_parent.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Treats a link as part of the store only when scheme, host and port all match the store root;
     * scheme and host compare case-insensitively, and null input returns false.
     */
    private boolean isJfPage(String link)
    {
        if (link == null)
        {
            return false;
        }
        Uri base = Uri.parse(Root.getJfUrl());
        Uri target = Uri.parse(link);
        // Uri.getPort gives -1 when no port is written, so a link with an explicit port 443 does
        // not match a root without one.
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getPort() == target.getPort();
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // Both calls run script in whatever page is currently loaded; the callbacks only log the
        // returned value.
        refreshIndexPage(); // 刷新H5    首页数据
        refreCurrentH5Page();
    }
    @Override
    protected void onClickEvent()
    {
        super.onClickEvent();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) // 接管手机之前的回退事件
    {
        // Back first walks the WebView history; only when there is none does it close the
        // activity.
        if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
        }
        // The event still reaches super after finish has been called for the back key.
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Sticky subscriber on the main thread with priority 5; the body takes no action on the event.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 5,sticky = true)
    public void onEvent(PostEvent event)
    {
       
    }
    /**
     * Bridge object whose public annotated methods page scripts call; each one opens a native
     * screen or closes this one, mostly tagging the launch with path "jf".
     */
    public class MyJavaScriptInterface // js交互类
    {
        private Context context;
        public MyJavaScriptInterface(Context ctx)
        {
            this.context = ctx;
        }
        @JavascriptInterface
        public void goToDetailPath(String values){ // 课程详情
            LogUtils.error(":details:" + values);
            // values must be a JSON object string with courseid, coursetype and integralProductId
            // keys; a missing key reads as null.
            JSONObject obj = JSONObject.parseObject(values);
            LogUtils.error("debug:"+obj.toString());
            String courseid = obj.getString("courseid");
            String coursetype = obj.getString("coursetype");
            String integralProductId = obj.getString("integralProductId");
            Bundle mBundle = new Bundle();
            mBundle.putString("path","jf");
            Intent intent = null;
            // String.valueOf turns a null type into "null", which falls to the last branch; types
            // 10 and 11 open H5DetailsCourseActivity, type 7 opens nothing, and any other value
            // opens DetailsCourseActivity.
            if(String.valueOf(coursetype).equals("7")){
            }else if(String.valueOf(coursetype).equals("10") ||String.valueOf(coursetype).equals("11")){   // 音频课程地址
                intent = new Intent(getApplicationContext(), H5DetailsCourseActivity.class);
            }else{
                 intent = new Intent(getApplicationContext(), DetailsCourseActivity.class);

            }
            // Reached with a null intent only for course type 7, which ends the call quietly.
            if (intent == null)
            {
                return;
            }
            intent.putExtra("title", "");
            intent.putExtra("courseType",coursetype);
            intent.putExtra("courseId",courseid);
            intent.putExtra("integralProductId",integralProductId);
            intent.putExtras(mBundle);
            StoreJfActivity.this.startActivity(intent);
        }

 
        @JavascriptInterface
        public void goEarlySleepSign(String values){   //早睡签到
            LogUtils.error(":sleepSign" + values);
            Bundle mBundle = new Bundle();
            mBundle.putString("path","jf");
            Intent intent = new Intent(getApplicationContext(), SleepEarlyActivity.class);
            intent.putExtras(mBundle);
            StoreJfActivity.this.startActivity(intent);
        }
        @JavascriptInterface
        public void goEarlyUpSign(String values){   // 早起签到
            LogUtils.error(":goEarlyUpSign" + values);
            Bundle mBundle = new Bundle();
            mBundle.putString("path","jf");
            Intent intent = new Intent(getApplicationContext(), MorningActivity.class);
            intent.putExtras(mBundle);
            StoreJfActivity.this.startActivity(intent);
        }
        @JavascriptInterface
        public void goCourseStudy(String values){   // 课程学习
            LogUtils.error(":goCourseStudy" + values);
            startActivityWithNoExtras(CourseStudayActivity.class);
        }
        @JavascriptInterface
        public void goInviteUser(String values){  // 邀请好友
            LogUtils.error(":goInviteUser" + values);
            startActivityWithNoExtras(ShareImgActivity.class);  //  分享码
        }
        @JavascriptInterface
        public void goService(String values){  //  客服
            LogUtils.error(":goService" + values);
            Bundle mBundle = new Bundle();
            mBundle.putString("path","jf");   // 客服来源
            mBundle.putString("values",values);
            Intent intent = new Intent(getApplicationContext(), KeFuActivity.class);
            intent.putExtras(mBundle);
            StoreJfActivity.this.startActivity(intent);
        }
        @JavascriptInterface
        public void goHome(String values){  //  回到首页
            LogUtils.error(":goHome" + values);
            // CLEAR_TOP brings back an existing MainActivity and closes the screens above it, this
            // one included.
            Intent intent = new Intent(StoreJfActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Posted after starting MainActivity, carrying an empty payload with the tag that sets
            // the current fragment index.
            EventBus.getDefault().post(new PostEvent("",MessageTag.setFragmentCurrentIndex));
        }
        @JavascriptInterface
        public void goBack(String values){  // 主页点击后退
            if(getApplicationContext()!=null)
            {
                finish();
            }
        }
    }
    public void getJfAllCount()
    {
        // Queued asynchronously; the result lands in the shared AppConstants.currentUserJfCount,
        // so readers see the old value until the response arrives.
        Network.builder().create(RequestApi.class).getJfAllCount(AppConstants.tokenUser).enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                if (response.isSuccessful())
                {
                    JSONObject object = Network.JxResponse(response);
                    // An effective response's data string becomes the count, and an empty string
                    // maps to 0; a non-effective one shows the server msg as a toast, and failures
                    // and non-2xx responses change nothing.
                    if (Network.JxResponseValuesIsEffective(object))
                    {
                        String objvalues = object.getString("data");
                        if(objvalues.length() > 0)
                        {
                            AppConstants.currentUserJfCount = Integer.parseInt(objvalues);
                        }
                        else
                        {
                            AppConstants.currentUserJfCount = 0;
                        }

                        LogUtils.error("获取积分："+AppConstants.currentUserJfCount );
                    }
                    else
                    {
                        ToastUtil.makeText(getApplicationContext(), object.getString("msg"),true);
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
            }
        });
    }
    private void refreCurrentH5Page() // 刷新H5  积分页数据
    {
        // Calls the page's refreshH5Page function, then logs on completion.
        webView.evaluateJavascript("javascript:refreshH5Page()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.error("---积分页刷新--");
            }
        });
    }
    private void refreshIndexPage() // 刷新H5    首页数据
    {
        webView.evaluateJavascript("javascript:refreshIndexPage()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                LogUtils.error("---主页刷新--"+value);
            }
        });
    }
}
