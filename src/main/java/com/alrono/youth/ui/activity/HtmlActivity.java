/*
 * Displays an HTML text page chosen by the launch extra "type". For types 101, 102, 104, 105 and
 * 106 it requests the page's title and HTML content with the user token and renders them. Type 103
 * instead shows a help entry title and body already stored in AppConstants. The text goes into a
 * TextView through Html.fromHtml, so markup becomes styled text rather than a web page.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HtmlActivity extends EvenBusBaseActivity {
    TextView titleContent;
    TextView text_html;
    /**
     * Holds the extra "type"; while it is empty, no branch in initView matches and the page stays
     * blank.
     */
    String pageType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HtmlActivity.this.finish();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent=findViewById(R.id.title_content);
        text_html=findViewById(R.id.text_html);
        // Every listed type except 103 goes through the same request with pageType sent as the
        // type; an unlisted type such as "107" shows nothing.
        if ("101".equals(pageType)){
            getHtmlValues();
        }else if ("102".equals(pageType)){
            getHtmlValues();
        }else if ("104".equals(pageType)){
            getHtmlValues();
        }else if ("103".equals(pageType)){//帮助说明
            // The stored help entry is used instead of a request, so these shared fields must be
            // filled before this screen opens.
            titleContent.setText(AppConstants.helpItemTitle);
            text_html.setText(Html.fromHtml(AppConstants.helpItemValues));
        }else if ("106".equals(pageType)){
            getHtmlValues();
        }else if ("105".equals(pageType)){
            getHtmlValues();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // initView checks pageType, so this has to run before initView for any content to load.
        pageType=extras.getString("type");
    }

    public void getHtmlValues() {
        HashMap<String,String>map=new HashMap<>();
        map.put("token",AppConstants.tokenUser);
        map.put("type",pageType);
        final Call<ResponseBody> cal = Network.builder().create(RequestApi.class).getDocHtml(map);
        cal.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (getApplicationContext() == null) {
                        return;
                    }
                    JSONObject jsonObject = Network.JxResponse(response);
                    // Only a response that Network judges valid updates the views; the title and
                    // content both come from the data object and replace whatever was shown.
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        String htmlValues=jsonObject.getJSONObject("data").getString("content");
                        String title=jsonObject.getJSONObject("data").getString("title");
                        titleContent.setText(title);
                        text_html.setText(Html.fromHtml(htmlValues));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared help fields when the screen closes keeps a later help screen from
        // showing this entry's text; a screen rebuilt for a configuration change still reads them.
        if (isFinishing()) {
            AppConstants.helpItemTitle=null;
            AppConstants.helpItemValues=null;
        }
    }
}
