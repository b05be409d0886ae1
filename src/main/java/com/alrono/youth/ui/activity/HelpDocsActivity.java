/*
 * Shows a help list: the screen sets a fixed title and attaches an empty HelpDocListAdapter to a
 * vertical list. It then requests the docs with the fixed argument 103 and fills the adapter when
 * a response with data arrives.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alrono.youth.R;
import com.alrono.youth.adapter.HelpDocListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.entity.HelpDocBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpDocsActivity extends EvenBusBaseActivity {
    TextView titleContent;
    RecyclerView help_recycleList;
    HelpDocListAdapter helpDocListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_docs);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
        // Requested after the adapter exists, since the callback writes straight into it.
        getHtmlValues();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("帮助与说明");
        help_recycleList = findViewById(R.id.help_recycleList);
        // A vertical linear layout built on the application context; the adapter starts with no
        // rows.
        help_recycleList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        helpDocListAdapter = new HelpDocListAdapter(getApplicationContext());
        help_recycleList.setAdapter(helpDocListAdapter);
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpDocsActivity.this.finish();
            }
        });
    }

    public void getHtmlValues() {
        final Call<HelpDocBean> cal = Network.builder().create(RequestApi.class).getDocs(103);
        cal.enqueue(new Callback<HelpDocBean>() {
            @Override
            public void onResponse(Call<HelpDocBean> call, Response<HelpDocBean> response) {
                if (response.isSuccessful()) {
                    if (getApplicationContext() == null) {
                        return;
                    }
                    HelpDocBean helpDocBean = response.body();
                    // A response without data leaves the list as it was; with data, the adapter's
                    // list is replaced and the whole list is redrawn through notifyDataSetChanged.
                    if (null != helpDocBean.getData()) {
                        LogUtils.error("help values:" + JSON.toJSONString(helpDocBean));
                        helpDocListAdapter.setDataList(helpDocBean.getData());
                        helpDocListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<HelpDocBean> call, Throwable t) {

            }
        });
    }
}
