/*
 * Lists the user's delivery addresses and opens EditAddressActivity to add one.
 * BaseActivity.onCreate calls getBundleExtras, which reads the path extra, before this class's
 * initView runs, so the adapter gets the value when it is created. getAddress either fills the
 * list or shows the empty view. onEvent reloads the list after an address is added and closes the
 * screen once one is selected.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemAddressListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.AddressBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressActivity extends EvenBusBaseActivity {
    TextView titleContent,exit_commit;
    RecyclerView recyclerView_address;
    ItemAddressListAdapter itemAddressListAdapter;
    LinearLayout view_empty;
    String path = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Runs inside super.onCreate, before initView. When the Intent has no extras it is not
        // called, and path keeps its initial value.
        path = extras.getString("path");
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("我的收货地址");
        exit_commit = findViewById(R.id.exit_commit);
        recyclerView_address = findViewById(R.id.recyclerView_address);
        recyclerView_address.setLayoutManager(new LinearLayoutManager(AddressActivity.this.getApplicationContext()));
        // The adapter captures path at construction, which is why getBundleExtras must have run
        // before initView.
        itemAddressListAdapter = new ItemAddressListAdapter(getApplicationContext(),path);
        recyclerView_address.setAdapter(itemAddressListAdapter);
        view_empty = findViewById(R.id.view_empty);
        // 获取地址数据
        getAddress();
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
        exit_commit.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Bundle mBundle = new Bundle();
                // Opens the editor with type create. This list reloads only when an
                // addAddRressValues event later reaches onEvent.
                mBundle.putString("type", "create");
                startActivityWithExtras(EditAddressActivity.class,mBundle);
            }
        });
    }

    /**
     * 获取收货地址列表
     * */
    public void getAddress(){
        // Uses the shared AppConstants.tokenUser. A failed call is ignored, and the list keeps
        // whatever it showed before.
        Network.builder().create(RequestApi.class).getAddressList(AppConstants.tokenUser).enqueue(new Callback<AddressBean>() {
            @Override
            public void onResponse(Call<AddressBean> call, Response<AddressBean> response) {
                if (response.isSuccessful() && AddressActivity.this.getApplicationContext()!= null){
                    AddressBean mAddressInfo = response.body();
                    // A null or empty list swaps in the empty view and posts addressIdsetNull
                    // through EventBus; a non-empty list replaces the adapter data and hides the
                    // empty view.
                    if (mAddressInfo.getData() != null && mAddressInfo.getData().size() > 0){
                        // 更新地址数据
                        itemAddressListAdapter.setDataList(mAddressInfo.getData());
                        view_empty.setVisibility(View.GONE);
                        recyclerView_address.setVisibility(View.VISIBLE);
                    } else {
                        view_empty.setVisibility(View.VISIBLE);
                        recyclerView_address.setVisibility(View.GONE);
                        EventBus.getDefault().post(new PostEvent("", MessageTag.addressIdsetNull));
                    }
                }
            }
            @Override
            public void onFailure(Call<AddressBean> call, Throwable t) {

            }
        });
    }

    /**
     * Sticky handler on the main thread: addAddRressValues reloads the list and selectAddress
     * closes this screen; other tags are ignored.
     */
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(PostEvent event) {
        // 新增地址数据后，需要重新拿数据
        if(event.msgTag.equals(MessageTag.addAddRressValues))
            getAddress();
        else if(event.msgTag.equals(MessageTag.selectAddress))
            finish();
    }
}
