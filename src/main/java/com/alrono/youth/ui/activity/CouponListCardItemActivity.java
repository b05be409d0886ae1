/*
 * Shows one user's coupons for a single card definition, either the still-available ones or the
 * used ones, and lets the user hand an available coupon to another phone number. getBundleExtras
 * stores the card's id, type, status, name, image and price, and initView then picks a loader by
 * status. The loader copies those extras onto every returned item before handing the list to
 * UserCouponListAdapter. Row clicks come back through the adapter listener: "details" opens
 * CardInfoValuesActivity with the row's card number, taken from whichever response bean matches
 * tabIndex, and any other action opens the reusable send dialog. A successful gift dismisses that
 * dialog and reloads the available list.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.UserCouponListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.UserCardListBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponListCardItemActivity extends EvenBusBaseActivity {

    private RecyclerView recyclerView;
    TextView titleContent;
    private LinearLayout view_empty;
    /**
     * These extras default to empty strings and are overwritten by getBundleExtras; status decides
     * which list initView loads.
     */
    private String type="";
    private String status="";
    private String name="";
    private String imageUrl="";
    private String price="";
    private String id="";
    /**
     * Latest response bodies for the available and used lists; the details click reads card
     * numbers from them by row index, so they must stay in step with the list the adapter shows.
     */
    UserCardListBean userCardListBean,userUseCardListBean;
    private AlertDialog sendDialog;
     /**
      * Dialog width for the send dialog, set in initView to 90% of the screen width reported by
      * AppInfo.
      */
     private int width=0;
    /**
     * Set to 1 when the available list is requested and 2 for the used list; it stays 0 while
     * neither has been requested.
     */
    private int tabIndex=0;

    private List<UserCardListBean.DataBean> listVal;
    private List<UserCardListBean.DataBean> listValUse;
    private UserCouponListAdapter userCouponListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list_card_item);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent=findViewById(R.id.title_content);
        titleContent.setText("优惠券列表");
        recyclerView=findViewById(R.id.recyclerView);
        LinearLayoutManager mManagers = new LinearLayoutManager(this.getApplicationContext());
        recyclerView.setLayoutManager(mManagers);
        listVal=new ArrayList<>();
        listValUse=new ArrayList<>();
        width = AppInfo.getScreenWidthValuesDp(getApplicationContext());
        // The cast truncates, so a width of 360 becomes 324.
        width=(int) (width*0.9);
        userCouponListAdapter=new UserCouponListAdapter(getApplicationContext());
        recyclerView.setAdapter(userCouponListAdapter);
        view_empty=findViewById(R.id.view_empty);
        // Relies on getBundleExtras having set status before initView runs; any value other than
        // "1" or "2", including the empty default, loads nothing and only writes an error log.
        if("1".equals(status)){
            getUserCardListValues();
            tabIndex=1;
        }else if("2".equals(status)){//已使用
            getUserHaveUseCardListValues();
            tabIndex=2;
        }else{
            LogUtils.error("已失效");
        }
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

        userCouponListAdapter.setButtonClickItemListner(new UserCouponListAdapter.ButtonClickItemListner() {
            @Override
            public void changeValues(int index, String id,String status) {
                // The status parameter here is the row action and shadows the field, which is why
                // the field is read below through CouponListCardItemActivity.this.
                if(status.equals("details")){
                    Bundle bundle = new Bundle();
                    bundle.putString("cardId",id);
                    bundle.putString("type", type);
                    bundle.putString("status",CouponListCardItemActivity.this.status);
                    bundle.putString("name",name);

                    // index is the row position; it maps straight onto the response bean's data
                    // because the shown list is cleared and refilled from that bean in the same
                    // order. With tabIndex 0 no cardNo is put.
                    if(CouponListCardItemActivity.this.tabIndex==1){
                        bundle.putString("cardNo",userCardListBean.getData().get(index).getCardNo());
                    }else if(CouponListCardItemActivity.this.tabIndex==2){
                        bundle.putString("cardNo",userUseCardListBean.getData().get(index).getCardNo());
                    }
                    bundle.putString("imageUrl",imageUrl);
                    bundle.putString("price",price);
                    // tabIndex travels as a string, for example "2" for the used list.
                    bundle.putString("tabIndex",String.valueOf(tabIndex));
                    startActivityWithExtras(CardInfoValuesActivity.class,bundle);
                }else{
                    // Any action other than "details" is treated as a gift request for this card
                    // id.
                    showSendFriendDialog(id);//转送给好友，显示好友输入框
                }
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        type=extras.getString("type");
        status=extras.getString("status");
        name=extras.getString("name");
        imageUrl=extras.getString("imageUrl");
        price=extras.getString("price");
        id=extras.getString("id");
        LogUtils.error("--：type"+type+"---status--"+status+"--name--"+name+" price---"+price+"---id--"+id);
    }

    /**
     * 获取卡券列表
     */
    public void getUserCardListValues() {
        showDialog("");
        // Clears the old rows before the request so that a reload, for example after a gift, does
        // not append duplicates to the list the adapter holds.
        if(listVal!=null){
            listVal.clear();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("cardDefId", id);
        // Asks the server for this definition's cards with status "3"; this is the list shown when
        // the activity's own status is "1".
        map.put("status","3");
        Call<UserCardListBean> call = Network.builder().create(RequestApi.class).getUserCardListBean(map, AppConstants.tokenUser);
        call.enqueue(new Callback<UserCardListBean>() {
            @Override
            public void onResponse(Call<UserCardListBean> call, Response<UserCardListBean> response) {
                if (response.isSuccessful()) {
                    disDialog();
                    userCardListBean=response.body();
                    // The extras are written onto each item so every row carries the definition's
                    // type, status, name, image and price alongside its own fields. A null or
                    // empty data list hides the RecyclerView and shows view_empty instead.
                    if (userCardListBean.getData()!=null&&userCardListBean.getData().size()>0) {
                        for (int i=0;i<userCardListBean.getData().size();i++){
                            userCardListBean.getData().get(i).setType(type);
                            userCardListBean.getData().get(i).setStatus(status);
                            userCardListBean.getData().get(i).setName(name);
                            userCardListBean.getData().get(i).setImageUrl(imageUrl);
                            userCardListBean.getData().get(i).setPrice(price);
                        }
                        listVal.addAll(userCardListBean.getData());
                        userCouponListAdapter.setDataList(listVal);
                        recyclerView.setVisibility(View.VISIBLE);
                        view_empty.setVisibility(View.GONE);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        view_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserCardListBean> call, Throwable t) {
                disDialog();
            }
        });
    }
    /**
     * 获取已使用卡券列表
     */
    public void getUserHaveUseCardListValues() {
        showDialog("");
        if(listValUse!=null){
            listValUse.clear();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("cardDefId", id);
        // The used list is queried with productDetailIds "0" instead of a status; the result is
        // handled the same way as the available list but kept in listValUse and
        // userUseCardListBean.
        map.put("productDetailIds","0");
        Call<UserCardListBean> call = Network.builder().create(RequestApi.class).getUserUseHaveCardListBean(map, AppConstants.tokenUser);
        call.enqueue(new Callback<UserCardListBean>() {
            @Override
            public void onResponse(Call<UserCardListBean> call, Response<UserCardListBean> response) {
                if (response.isSuccessful()) {
                    disDialog();
                    userUseCardListBean=response.body();
                    if (userUseCardListBean.getData()!=null&&userUseCardListBean.getData().size()>0) {
                        for (int i=0;i<userUseCardListBean.getData().size();i++){
                            userUseCardListBean.getData().get(i).setType(type);
                            userUseCardListBean.getData().get(i).setStatus(status);
                            userUseCardListBean.getData().get(i).setName(name);
                            userUseCardListBean.getData().get(i).setImageUrl(imageUrl);
                            userUseCardListBean.getData().get(i).setPrice(price);
                        }
                        listValUse.addAll(userUseCardListBean.getData());
                        userCouponListAdapter.setDataList(listValUse);
                        recyclerView.setVisibility(View.VISIBLE);
                        view_empty.setVisibility(View.GONE);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        view_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserCardListBean> call, Throwable t) {
                disDialog();
            }
        });
    }

    public void giveCardToFriend(String mobile,String ID) {
        showDialog("");
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("cardId", ID);
        Call<ResponseBody> call = Network.builder().create(RequestApi.class).giveCardFriend(map, AppConstants.tokenUser);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success needs both a successful HTTP status and a body that
                // Network.JxResponseValuesIsEffective accepts after Network.JxResponse parses it;
                // any other response shows the failure toast.
                if (response.isSuccessful()&& Network.JxResponseValuesIsEffective(Network.JxResponse(response))) {
                    ToastUtil.makeText(getApplicationContext(),"赠送成功",false);
                    disDialog();
                    if(sendDialog!=null){
                        sendDialog.dismiss();
                    }
                   // Reloads the available list, the one gifts are made from, so the rows shown
                   // match the server after the transfer.
                   getUserCardListValues() ;
                }else{
                    disDialog();
                    ToastUtil.makeText(getApplicationContext(),"赠送失败",false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disDialog();
            }
        });
    }

    private void showSendFriendDialog(String id){
        // The dialog is built once with the computed width and then reused; the confirm listener
        // is reassigned on every call, so it always captures the id of the row most recently
        // tapped.
        if(sendDialog==null){
            sendDialog = new AlertDialog.Builder(this).setContentView(R.layout.dialog_sendfriend)
                    .setCancelableOntheOutside(true)
                    .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .fromCenter(true)
                    .setCancelViewId(R.id.text_cancle).create();
        }

        TextView view = (TextView) sendDialog.getView(R.id.text_confirm);//确认按钮
        EditText edit_phone = (EditText) sendDialog.getView(R.id.edit_phone);//手机号输入框
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before the checks; fewer than 11 characters is rejected, so
                // "12345" shows the incomplete-number toast, while longer input passes this check.
                if(edit_phone.getText().toString().trim().length()<11){
                    ToastUtil.makeText(getApplicationContext(),"请输入完整手机号",false);
                }else{
                    // A number equal to the logged-in user's phone in AppConstants.UserPhone is
                    // refused before any request is sent.
                    if(edit_phone.getText().toString().trim().equals(AppConstants.UserPhone)){
                        ToastUtil.makeText(getApplicationContext(),"无法转送给自己",false);
                    }else{
                        giveCardToFriend(edit_phone.getText().toString().trim(),id);
                    }
                }
            }
        });
        sendDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the reused dialog's window is not left showing after the activity is
        // destroyed.
        if(sendDialog!=null){
            sendDialog.dismiss();
        }
    }
}
