/*
 * Builds the account page: it inflates the layout, looks up its views, wires each entry to the
 * screen it opens, then loads the user's data from the server. The token read once in init is the
 * key for the requests that getDate sends: a profile request and, for a non-guest token, a
 * sign-status request. When the sign status equals MessageTag.SIGNPUSH, a document title is
 * fetched and an agreement dialog is shown. Agreeing, or confirming in the follow-up dialog after
 * refusing, sends MessageTag.SIGNAGREE back. Bus events rerun these loads, so the registration in
 * init is paired with the unregister in onDestroy.
 */
package com.alrono.youth.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.UserInfoBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.AccountFixActivity;
import com.alrono.youth.ui.activity.AddressActivity;
import com.alrono.youth.ui.activity.CourseStudayActivity;
import com.alrono.youth.ui.activity.HelpDocsActivity;
import com.alrono.youth.ui.activity.HtmlActivity;
import com.alrono.youth.ui.activity.HtmlWebActivity;
import com.alrono.youth.ui.activity.KeFuActivity;
import com.alrono.youth.ui.activity.LearnHistoryActivity;
import com.alrono.youth.ui.activity.LoginInActivity;
import com.alrono.youth.ui.activity.MorningActivity;
import com.alrono.youth.ui.activity.MyCollectListActivity;
import com.alrono.youth.ui.activity.MyCouponActivity;
import com.alrono.youth.ui.activity.MyEffectListActivity;
import com.alrono.youth.ui.activity.MyNoteListActivity;
import com.alrono.youth.ui.activity.MyOrderListActivity;
import com.alrono.youth.ui.activity.MyTeacherListActivity;
import com.alrono.youth.ui.activity.SettingAppActivity;
import com.alrono.youth.ui.activity.ShareImgActivity;
import com.alrono.youth.ui.activity.SleepEarlyActivity;
import com.alrono.youth.ui.activity.StoreJfActivity;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.view.MySwipeRefreshLayout;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are found once in init and kept in fields so that the click listeners and the network
 * callbacks set up later can reach them.
 */
public class FragmentMine extends BaseFragment {

    ConstraintLayout line_address,contrain_ask,constrain_fk,constrain_help;
    ImageView image_effect_tag;
    TextView text_name,text_person;
    LinearLayoutCompat  line_studay,line_bedearly,line_buylist,line_effect,line_userInfo,line_note,line_fouces,line_collect,line_coupon,line_history,line_morning,line_jf;
    RoundedImageView image_cir;
    ConstraintLayout line_bottom;
    MySwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stays empty unless init finds a saved "token" preference, and it is assigned nowhere else.
     * getDate and both dialogs keep using the value read when the view was created.
     */
    String token = "";
    /**
     * Dialog width for both dialogs: the value from AppInfo.getScreenWidthValuesDp scaled to 80
     * percent and truncated, so 360 becomes 288 and 411 becomes 328 (from 328.8).
     */
    int width = 0;
    Boolean isCheck = false;//协议复选框是否勾选

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        // init must come first: setClickEvent uses the fields it fills, and getDate reads the
        // token it loads and its callbacks write to those views.
        init(root);
        setClickEvent(root);
        getDate();
        return root;
    }

    private void getDate(){
        getUserInfo(token);
        // A guest token gets only the profile request; the sign-status check and the agreement
        // dialog it can trigger are skipped.
        if(!AppConstants.tokenYouke.equals(token)) getUserSignStatus(token);

    }

    private void init(View root){
        // Registered each time the view is created; the only unregister is in onDestroy.
        EventBus.getDefault().register(this);
        text_name = root.findViewById(R.id.text_name);
        image_cir = root.findViewById(R.id.image_cir);
        swipeRefreshLayout = root.findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,R.color.colorPrimary);
        // The pull gesture is off, so the setRefreshing(false) calls in the callbacks only make
        // sure no spinner stays visible.
        swipeRefreshLayout.setEnabled(false);
        if(SPManager.getInstance().contains("token")){
            // The chained assignment sets the field and the app-wide AppConstants.tokenUser to the
            // same saved value. Without a saved token, both keep their previous values.
            AppConstants.tokenUser = token = SPManager.getInstance().getString("token");
        }

        width =  AppInfo.getScreenWidthValuesDp(getActivity());
        width = (int) (width*0.8);
        contrain_ask = root.findViewById(R.id.contrain_ask);
        text_person = root.findViewById(R.id.text_person);
        constrain_help = root.findViewById(R.id.constrain_help);
        line_studay = root.findViewById(R.id.line_studay);
        line_buylist = root.findViewById(R.id.line_buylist);
        line_effect = root.findViewById(R.id.line_effect);
        image_effect_tag = root.findViewById(R.id.image_effect_tag);
        line_userInfo = root.findViewById(R.id.line_userInfo);
        line_bottom = root.findViewById(R.id.line_bottom);
        line_note = root.findViewById(R.id.line_note);
        line_fouces = root.findViewById(R.id.line_fouces);
        line_collect = root.findViewById(R.id.line_collect);
        line_coupon = root.findViewById(R.id.line_coupon);
        line_history = root.findViewById(R.id.line_history);
        line_address = root.findViewById(R.id.line_address);
        line_morning = root.findViewById(R.id.line_morning);
        line_bedearly = root.findViewById(R.id.line_bedearly);
        constrain_fk = root.findViewById(R.id.constrain_fk);
        line_jf = root.findViewById(R.id.line_jf);

    }

    private void setClickEvent(View root){
        // Settings is the only entry here that is not tied to a stored field and, like feedback,
        // it opens without the login gate.
        root.findViewById(R.id.contrain_set).setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                startActivityWithNoExtras(SettingAppActivity.class);
            }
        });
        text_name.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Compares the app-wide token, not the field, so a token changed elsewhere after
                // init decides whether the name opens login or the account screen.
                if(AppConstants.tokenUser.equals(AppConstants.tokenYouke)){
                    Intent intent = new Intent(getActivity(), LoginInActivity.class);
                    // setFlags replaces any existing flags and addFlags ORs in NEW_TASK. Together,
                    // CLEAR_TASK clears the current task before the login screen starts, so Back
                    // does not return here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    startActivityWithNoExtras(AccountFixActivity.class);
                }
            }
        });
        constrain_help.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                startActivityWithNoExtras(HelpDocsActivity.class);//帮助中心
            }
        });
        constrain_fk.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Intent intent = new Intent(getActivity(), HtmlWebActivity.class);
                // The same "106" value is sent by getRankTitle and by the agreement dialog's link.
                intent.putExtra("type","106");
                startActivity(intent);
            }
        });
        line_address.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Each gated entry opens its screen only when AppManager.ShouldLoginIn returns
                // true; otherwise the click does nothing here.
                if(AppManager.ShouldLoginIn(getActivity())){
                    Bundle bundle = new Bundle();
                    // The "path" extra "mine" tells AddressActivity which screen launched it.
                    bundle.putString("path","mine");
                    startActivityWithExtras(AddressActivity.class,bundle);
                }
            }
        });
        text_person.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())){
                    startActivityWithNoExtras(AccountFixActivity.class);
                }
            }
        });
        line_userInfo.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())){
                    startActivityWithNoExtras(AccountFixActivity.class);
                }
            }
        });
        contrain_ask.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())){
                    startActivityWithNoExtras(KeFuActivity.class);
                }
            }
        });

        line_studay.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())){
                    startActivityWithNoExtras(CourseStudayActivity.class);
                }
            }
        });
        line_buylist.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())){
                    startActivityWithNoExtras(MyOrderListActivity.class);
                }
            }
        });
        line_effect.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())){
                    startActivityWithNoExtras(MyEffectListActivity.class);
                }
            }
        });

        line_bottom.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())){
                    startActivityWithNoExtras(ShareImgActivity.class);
                }
            }
        });
        line_note.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Same login gate as the entries above, in one-line form; it repeats for the rest
                // of the list.
                if(AppManager.ShouldLoginIn(getActivity())) startActivityWithNoExtras(MyNoteListActivity.class);
            }
        });
        line_fouces.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())) startActivityWithNoExtras(MyTeacherListActivity.class);
            }
        });
        line_collect.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())) startActivityWithNoExtras(MyCollectListActivity.class);
            }
        });
        line_coupon.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())) startActivityWithNoExtras(MyCouponActivity.class);
            }
        });
        line_history.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())) startActivityWithNoExtras(LearnHistoryActivity.class);
            }
        });
        line_morning.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())) startActivityWithNoExtras(MorningActivity.class);
            }
        });
        line_bedearly.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())) startActivityWithNoExtras(SleepEarlyActivity.class);
            }
        });
        line_jf.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if(AppManager.ShouldLoginIn(getActivity())) startActivityWithNoExtras(StoreJfActivity.class);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init, so a destroyed fragment no longer receives bus events.
        EventBus.getDefault().unregister(this);
    }

    /**  以下为网络请求 */
    //根据token
    public void getUserInfo(String token){
        HashMap<String,String> params = new HashMap<>();
        // This token parameter hides the field. onEvent passes AppConstants.tokenUser here, while
        // getDate passes the field.
        params.put("token",token);
        Network.builder().create(RequestApi.class).getUserInfo(params).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // Cleared on both success and failure, so no outcome leaves a spinner running.
                swipeRefreshLayout.setRefreshing(false);
                if(response.isSuccessful()){
                    UserInfoBean info = response.body();
                    // A successful reply with null data stores nothing and leaves the views as
                    // they were.
                    if(info.getData()!=null){
                        SPManager.getInstance().put("userName",info.getData().getNickName());
                        SPManager.getInstance().put("userImage",info.getData().getHeadImg());
                        SPManager.getInstance().put("userId",info.getData().getId());
                        SPManager.getInstance().put("agentId",info.getData().getAgentId());
                        AppConstants.UserId = info.getData().getId();
                        // The phone is written only when present, so a reply without one keeps the
                        // previously stored number and AppConstants.UserPhone.
                        if(info.getData().getMobile()!=null){
                            SPManager.getInstance().put("userPhone",info.getData().getMobile());
                            AppConstants.UserPhone = info.getData().getMobile();
                        }
                        String imgStr = info.getData().getHeadImg();
                        // Checks the token that was passed in: a guest sees the fixed
                        // login/register label instead of the nickname from the reply.
                        if(!token.equals(AppConstants.tokenYouke)){
                            text_name.setText(info.getData().getNickName());
                        }else{
                            text_name.setText("登录/注册");
                        }
                        // Rank 3 shows the tag and any other rank hides it, so a later reply can
                        // undo an earlier one.
                        if(info.getData().getUserRank() == 3){
                            image_effect_tag.setVisibility(View.VISIBLE);
                        }else{
                            image_effect_tag.setVisibility(View.GONE);
                        }

                        // Skipped once the fragment has left its activity, because Glide needs a
                        // live context.
                        if(getActivity()!=null){
                            // A URL longer than three characters loads with no error image. A
                            // shorter one, such as "ab", loads with R.mipmap.avatar as the error
                            // fallback, so the avatar slot is not left blank.
                            if(imgStr.length()>3) Glide.with(getActivity()).load(imgStr).into(image_cir); else Glide.with(getActivity()).load(imgStr).error(R.mipmap.avatar).into(image_cir);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // A failed request only stops the spinner; the name, tag and avatar keep their
                // last values.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void getUserSignStatus(String token){
        // The token is passed straight to getSignStatus rather than in a parameter map as in
        // getUserInfo. Failures are ignored.
        Network.builder().create(RequestApi.class).getSignStatus(token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    JSONObject object = Network.JxResponse(response);
                    if(Network.JxResponseValuesIsEffective(object)){
                        // Only MessageTag.SIGNPUSH starts the agreement flow; any other status
                        // value ends here with no dialog.
                        if(object.getInteger("data").intValue() == MessageTag.SIGNPUSH){
                            getRankTitle();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    public void getRankTitle(){
        HashMap<String,String> params = new HashMap<>();
        // The "106" type selects which document's title the server returns; the same value is used
        // for the link the dialog opens.
        params.put("type","106");
        Network.builder().create(RequestApi.class).getDocHtml(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    JSONObject object = Network.JxResponse(response);
                    // A reply that arrives after the fragment has left its activity is dropped.
                    if(Network.JxResponseValuesIsEffective(object) && getActivity()!=null){
                        String title = object.getJSONObject("data").getString("title");
                        // The fetched title goes into the fourth parameter, type, and appears as
                        // the link text 《title》. The dialog heading is the fixed string. isForce
                        // true keeps outside taps from closing the dialog.
                        showSaleDialog(true,"请您阅读并同意",getString(R.string.mine_dialog_content),title);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Saves the sign status. A toast with the server's msg appears only for a valid response that
     * arrives while the fragment is in its activity.
     */
    public void saveUserSignStatus(String token, int status){
        // Sends the given status with the given token; both dialogs pass the field token and
        // MessageTag.SIGNAGREE.
        Network.builder().create(RequestApi.class).saveSignStatus(token,status).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    JSONObject object = Network.JxResponse(response);
                    if(Network.JxResponseValuesIsEffective(object) && getActivity()!=null){
                        String msg = object.getString("msg");
                        ToastUtil.makeText(getActivity(),msg,true);
                    }
                }

            }

            // A network failure is ignored: no toast and no retry, and the dialog is already
            // dismissed by then.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**  以下为dialog */
    public void showSaleDialog(Boolean isForce,String title , String contentStr,String type){
        // Each call builds a new dialog and replaces the saleDialog reference the listeners below
        // use. Outside taps dismiss it only when isForce is false.
        saleDialog = (new AlertDialog.Builder(getActivity()))
                .setContentView(R.layout.dialog_sale_view)
                .setCancelableOntheOutside(!isForce)
                .fromCenter(true)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView title_view = saleDialog.getView(R.id.dialog_title);
        TextView content_view = saleDialog.getView(R.id.dialog_content);
        TextView link_view = saleDialog.getView(R.id.text_link_content);
        TextView confirm_view = saleDialog.getView(R.id.text_confirm);
        TextView cancle_view = saleDialog.getView(R.id.text_cancle);
        // The checkbox only updates isCheck; the confirm button reads that field rather than the
        // view.
        CheckBox checkBox_view = saleDialog.getView(R.id.checkBox_view);
        confirm_view.setText("同意");
        cancle_view.setText("不同意");
        link_view.setText("《"+type+"》");

        title_view.setText(title);
        content_view.setText(contentStr);

        saleDialog.show();
        saleDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing needs the box ticked. Unticked, the dialog stays open with a toast
                // asking the user to tick it first; ticked, it closes and the status is saved.
                if(isCheck){
                    saleDialog.dismiss();
                    saveUserSignStatus(token,MessageTag.SIGNAGREE);
                }else{
                    ToastUtil.makeText(getActivity(),"请先勾选协议",true);
                }
            }
        });
        saleDialog.setOnClickListener(R.id.text_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing does not close the flow: the dialog is replaced by a forced
                // confirmation whose confirm button still saves agreement.
                saleDialog.dismiss();
                showConfirmDialog(true,"温馨提示",getString(R.string.dialog_confirm_content));
                //  弹出第二个dialog
            }
        });
        checkBox_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the latest tick state so the confirm handler can check it without looking
                // up the view.
                isCheck = isChecked;
            }
        });
        link_view.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // The link opens HtmlActivity with type "106", whereas the feedback entry opens
                // HtmlWebActivity with the same value.
                Intent intent = new Intent(getActivity(), HtmlActivity.class);
                intent.putExtra("type","106");
                startActivity(intent);
            }
        });
    }

    public void showConfirmDialog(Boolean isForce,String title , String contentStr){
        // Built like the agreement dialog with the same width and the same outside-tap rule. It
        // also replaces its own field on each call.
        confirmDialog = (new AlertDialog.Builder(getActivity()))
                .setContentView(R.layout.dialog_confirm_view)
                .setCancelableOntheOutside(!isForce)
                .fromCenter(true)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView title_view = confirmDialog.getView(R.id.dialog_title);
        TextView content_view = confirmDialog.getView(R.id.dialog_content);
        TextView confirm_view = confirmDialog.getView(R.id.text_confirm);
        TextView cancle_view = confirmDialog.getView(R.id.text_cancle);
        confirm_view.setText("确定");
        cancle_view.setText("返回");

        title_view.setText(title);
        content_view.setText(contentStr);
        confirmDialog.show();
        confirmDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                // Sends the same status as the agree button in the first dialog.
                saveUserSignStatus(token,MessageTag.SIGNAGREE);
            }
        });

        confirmDialog.setOnClickListener(R.id.text_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back only closes this dialog: no status is saved, and the agreement dialog
                // returns only when a later sign-status check yields SIGNPUSH.
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * Kept as fields so the anonymous listeners can dismiss the dialog that the current call
     * created.
     */
    AlertDialog saleDialog,confirmDialog;

    /** enentbus 相关 */
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(PostEvent postEvent) {
        // The de.greenrobot bus this fragment registers with finds onEvent by its name and ignores
        // the annotation: it runs on the posting thread, which is the main thread for every post
        // of these tags, and gets no event posted before registration.
        if(postEvent.msgTag.equals(MessageTag.SHOULDSHOWVIEWMINEPAGE)){
            // Reruns both loads with the field token read in init, including the sign-status check
            // that can bring the agreement dialog back.
            getDate();
        }
        if(postEvent.msgTag.equals(MessageTag.shouldGetUserInfo)){
            // Reloads only the profile, using the app-wide token, which may differ from the field
            // if it changed after init.
            getUserInfo(AppConstants.tokenUser);
        }
    }

}
