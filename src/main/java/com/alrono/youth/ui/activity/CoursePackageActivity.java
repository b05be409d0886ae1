/*
 * Shows a course-package detail screen: it loads the package by the id from the launch extras,
 * then fills a tab pager, the price and two purchase buttons. Both buttons share one flow.
 * fromButtonCode records which button was tapped, checkBuyProductLimit asks the server whether
 * purchase is allowed, and getRankTitle then either shows a consent dialog or goes straight to
 * payment or to the gift form, depending on the package's giveUserRank. The share button opens a
 * poster dialog and requests a QR code image; save and image-share actions pass through a
 * storage-permission request whose result returns as an EventBus event handled by onEvent. Every
 * network call is an asynchronous Retrofit callback, so coursePackAgeBean stays null until the
 * details response arrives.
 */
package com.alrono.youth.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDataValues;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.CoursePackAgeBean;
import com.alrono.youth.entity.TitleTypeBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.fragment.CoursePackageTabValuesFragment;
import com.alrono.youth.ui.view.NestedScrollLayout;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.CommonUtils;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.PermissionUtilsRequest;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.startup.wxapi.WXPayEntryActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CoursePackageActivity extends EvenBusBaseActivity {

    ViewPager2 viewPager;
    TabLayout mTabLayout;
    TextView btn_left;
    TextView btn_center;
    ConstraintLayout constrain_title;
    AlertDialog updateDialog;
    private TextView titleContent;
    /**
     * Starts empty so setText in initView shows nothing when no title extra was stored.
     */
    String titleString= "";
    String courseType = "";
    String courseId = "";
    List<Fragment> fragmentList = new ArrayList<>();
    List<TitleTypeBean> titleTypeBeanList = new ArrayList<>();
    ImageView image_top,image_share,image_back,image_kf;
    private CoursePackAgeBean coursePackAgeBean;
    private TextView text_price;
    /**
     * Mirrors the consent dialog's checkbox; the confirm button only proceeds while it is true,
     * and showSaleDialog resets it for each new dialog.
     */
    Boolean isCheck = false;
    private AlertDialog saleDialog;
    /**
     * Set to 1 by the own-purchase button and 2 by the gift button; asynchronous callbacks read it
     * later to choose the next step, so it must be written before checkBuyProductLimit is called.
     */
    private int fromButtonCode = 1;
    /**
     * Screen width in dp scaled to 80 percent and used as the consent dialog width; for example
     * 360 becomes 288 after the int cast.
     */
    int width = 0;
    private AlertDialog sendFriendDialog;
    /**
     * Copies of the gift form's name and phone fields, updated on every keystroke and read when
     * the pay button is tapped.
     */
    private String editName = "";
    private String editPhone = "";
    private IWXAPI api;
    /**
     * Poster image URL from the package details; while it is empty the share dialog loads no
     * background or avatar and onEvent saves no poster.
     */
    private String shareImageUrl = "";
    private String shareTitle = "";
    private String userId="";
    private String agenId="";
    /**
     * These share-dialog views are re-fetched each time showShareDialog runs and are null before
     * its first call.
     */
    private TextView dialog_share_name;
    private TextView dialog_share_style;
    private TextView dialog_share_code;
    private ImageView image_Dialogbackgroud;
    private ImageView image_Dialoguser;
    /**
     * Holds the poster card that is rendered to a bitmap for saving, for image sharing and for the
     * link thumbnail.
     */
    private CardView card_lineview;
    private ImageView image_dialogcode;
    /**
     * Path of the most recently written poster PNG; each save uses a new millisecond-timestamp
     * file name.
     */
    private String ImagePath ="";
    LinearLayoutCompat view_parent;
    private NestedScrollLayout scrollView;
    private AlertDialog timeDialog;
    /**
     * Only assigned when a stored phone exists, so it stays null for a user without a saved
     * "userPhone" and is passed to payment as is.
     */
    private String currentUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_package);
        // Pads view_parent by the status bar height, since the layout draws under the status bar.
        ViewUtils.setStatusBarHeight(this,R.id.view_parent);
        initView();
        onClickEvent();
        // The phone and name are loaded only when the "userPhone" key exists; otherwise
        // AppConstants.UserPhone keeps whatever value it already held.
        if(SPManager.getInstance().contains("userPhone")){
            AppConstants.UserPhone = SPManager.getInstance().getString("userPhone");
            currentUserName = SPManager.getInstance().getString("userName","");
        }

    }


    @Override
    protected void initView() {
        super.initView();
        // The API object is created once here and reused by both share methods for sendReq.
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxId, false);
        userId = SPManager.getInstance().getString("userId","");
        agenId = SPManager.getInstance().getString("agentId","");
        view_parent = (LinearLayoutCompat)findViewById(R.id.view_parent);
        // The content stays hidden until the details request succeeds and the callback makes it
        // visible.
        view_parent.setVisibility(View.INVISIBLE);
        viewPager = (ViewPager2)findViewById(R.id.viewPager);
        scrollView = (NestedScrollLayout)findViewById(R.id.scrollView);
        titleContent = (TextView)findViewById(R.id.title_content);
        image_share = (ImageView)findViewById(R.id.image_share);
        image_kf = (ImageView)findViewById(R.id.image_kf);
        image_top = (ImageView)findViewById(R.id.image_top);
        titleContent.setText(titleString);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        text_price = (TextView)findViewById(R.id.text_price);
        btn_left = (TextView)findViewById(R.id.btn_left);
        btn_center = (TextView)findViewById(R.id.btn_center);
        image_back = (ImageView)findViewById(R.id.image_back);
        constrain_title = (ConstraintLayout)findViewById(R.id.constrain_title);
        // Reads the width in dp and then keeps 80 percent of it for the consent dialog.
        width = AppInfo.getScreenWidthValuesDp(getApplicationContext());
        width = (int) (width*0.8);
        // Runs last because its callback writes into the views found above.
        getCoursePackAgeInfo();
    }


    @Override
    protected void onClickEvent() {
        super.onClickEvent();

        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoursePackageActivity.this.finish();
            }
        });
        // All three page callbacks only call super, so page changes have no effect beyond the
        // pager's own behavior.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
        // Scales the selected tab's view up and the deselected one down, giving the tab-emphasis
        // effect.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewUtils.tabViewAmplify(tab.view);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtils.tabViewReduce(tab.view);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Opens customer service; getKefuUrl reads coursePackAgeBean, so this assumes the details
        // have loaded.
        image_kf.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                getKefuUrl();
            }
        });
        // Own-purchase button: records code 1, then checks the purchase limit only when
        // AppManager.ShouldLoginIn returns true.
        btn_left.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                fromButtonCode = 1;
                if(AppManager.ShouldLoginIn(getApplicationContext())){
                    checkBuyProductLimit();
                }
            }
        });
        // Gift button: the same flow as the own-purchase button but with code 2, which later leads
        // to the gift form instead of payment for oneself.
        btn_center.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                fromButtonCode = 2;
                if(AppManager.ShouldLoginIn(getApplicationContext())){
                    checkBuyProductLimit();
                }
            }
        });

        // Sharing is also allowed only when AppManager.ShouldLoginIn returns true.
        image_share.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if(AppManager.ShouldLoginIn(getApplicationContext())){
                    showShareDialog();
                }
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        extras.getString("path");
        titleString = extras.getString("title");
        courseType = extras.getString("courseType");
        courseId = extras.getString("courseId");

    }

    /**
     * Builds one fragment per tab entry from CommonDataValues, binds the tabs to the pager, and
     * fills the price and button labels; the caller guarantees coursePackAgeBean and its data are
     * non-null.
     */
    private void setValues(Boolean isGiveRank) {
        titleTypeBeanList.clear();
        titleTypeBeanList = CommonDataValues.getTabCoursePackage(titleTypeBeanList,isGiveRank);

        for (int i = 0; i < titleTypeBeanList.size(); i++) {
            // Fragments receive 1-based indexes, so tab positions 0, 1 and 2 map to values 1, 2
            // and 3, and every fragment shares the same details bean.
            fragmentList.add(CoursePackageTabValuesFragment.newInstance(i+1, coursePackAgeBean));
        }

        // The adapter is attached only when at least one fragment exists; an empty list leaves the
        // pager without an adapter.
        if(fragmentList.size()>0){

            ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(CoursePackageActivity.this,fragmentList);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(1);
        }

        // The mediator reads titles by position, so titleTypeBeanList must have one entry per
        // fragment in the same order.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {

            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titleTypeBeanList.get(position).getName());
            }
        });
        //要执行这一句才是真正将两者绑定起来

        tabLayoutMediator.attach();

        // A missing price object shows "￥0"; otherwise the sale price is formatted by
        // BigDecimalUtil.subZeroAndDot.
        if(coursePackAgeBean.getData().getPriceBean()!=null){

            text_price.setText("￥"+ BigDecimalUtil.subZeroAndDot(coursePackAgeBean.getData().getPriceBean().getSalePrice()));

        }else{

            text_price.setText("￥0");

        }
        btn_left.setVisibility(View.VISIBLE);
        // userIsBuy "0" labels the left button "自己购买" (buy for myself); any other value labels it
        // "已购买" (purchased) and swaps its background. checkBuyProductLimit compares against this
        // label.
        if(coursePackAgeBean.getData().getUserIsBuy().equals("0")){
            btn_left.setText("自己购买");
        }else{
            btn_left.setText("已购买");
            btn_left.setBackground(getResources().getDrawable(R.drawable.selector_login_buttonenble));
        }
        btn_center.setVisibility(View.VISIBLE);
        btn_center.setText("赠送好友");
    }

    /**
     * Asks the server whether this product may be bought and, when allowed, continues to
     * getRankTitle; otherwise it shows the server's msg as a toast.
     */
    public void checkBuyProductLimit() {
        HashMap<String, String> map = new HashMap();
        map.put("productId", String.valueOf(courseId)); //产品ID
        map.put("productType",String.valueOf(courseType)); //产品类型

        Network.builder()
                .create(RequestApi.class)
                .checkBuyProductLimit(map, AppConstants.tokenUser).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                disDialog();
                if (response.isSuccessful()) {
                    JSONObject object = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(object)) {
                            LogUtils.error("没有限购 可以购买:来源路径："+fromButtonCode+"--课程类型："+courseType);
                            if (fromButtonCode == 1){
                                // For button 1 the flow continues only when the label still reads
                                // "自己购买", so an already purchased package stops here; button 2
                                // always continues.
                                if(btn_left.getText().toString().equals("自己购买")) {
                                    getRankTitle();
                                }
                            }else if(fromButtonCode == 2){
                                getRankTitle();
                            }

                    }else {
                        ToastUtil.makeText(getApplicationContext(), object.getString("msg"),true);
                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });
    }


    /**
     * Shows a progress dialog and fetches the package by courseId; a successful body with data
     * fills the screen and reveals it.
     */
    public void getCoursePackAgeInfo() {
        showDialog("");
        HashMap<String, String> map = new HashMap();
        map.put("id", String.valueOf(courseId)); //产品ID

        Network.builder()
                .create(RequestApi.class)
                .getCoursePackAgeInfo(map,AppConstants.tokenUser).enqueue(new retrofit2.Callback<CoursePackAgeBean>() {
            @Override
            public void onResponse(Call<CoursePackAgeBean> call, Response<CoursePackAgeBean> response) {

                if (response.isSuccessful()) {
                    disDialog();
                    coursePackAgeBean = response.body();
                    if(coursePackAgeBean.getData()!=null) {
                        // giveUserRank values 1, 2 and 3 select the tab set built with isGiveRank
                        // true; any other value selects the false set.
                        if(coursePackAgeBean.getData().getGiveUserRank()==1||coursePackAgeBean.getData().getGiveUserRank()==2||coursePackAgeBean.getData().getGiveUserRank()==3){
                            setValues(true);
                        }else{
                            setValues(false);
                        }
                        Glide.with(getApplicationContext()).load(coursePackAgeBean.getData().getCoverImage()).into(image_top);
                        view_parent.setVisibility(View.VISIBLE);

                        // The poster URL is kept for the share dialog and for the poster-saving
                        // check in onEvent.
                        shareImageUrl = coursePackAgeBean.getData().getPosterImage();
                    }
                }

            }

            @Override
            public void onFailure(Call<CoursePackAgeBean> call, Throwable throwable) {
                // The progress dialog is dismissed on a network failure too, leaving the content
                // hidden.
                disDialog();
            }
        });
    }



    /**
     * Fetches the title of the agreement document with type "106" (the same type the consent
     * dialog's link opens in HtmlActivity), then picks the next step from giveUserRank and
     * fromButtonCode.
     */
    public void getRankTitle() {
        HashMap<String, String> map = new HashMap();
        map.put("type", "106");

        Network.builder()
                .create(RequestApi.class)
                .getDocHtml(map).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    JSONObject object = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(object)) {
                        JSONObject itemObj = object.getJSONObject("data");
                        String item = itemObj.getString("title");
                        // Ranks 1 to 3 require consent first through a dialog that cannot be
                        // dismissed by tapping outside; other ranks skip consent, with button 1
                        // going to payment and button 2 to the gift form.
                        if(coursePackAgeBean.getData().getGiveUserRank()==1||coursePackAgeBean.getData().getGiveUserRank()==2||coursePackAgeBean.getData().getGiveUserRank()==3){
                            showSaleDialog(true,"请您阅读并同意",getString(R.string.mine_dialog_content),item);
                        }else{
                            if (fromButtonCode == 1){
                                toBuyPage();
                            }else{
                                showSendFriendDialog();
                            }
                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });
    }

    /**
     * Builds a centered consent dialog whose outside-tap cancel is the inverse of isForce; the
     * link text wraps linkTitle in book-title brackets, for example 《Terms》.
     */
    public void showSaleDialog(Boolean isForce, String title, String content, String linkTitle) {
        isCheck = false;
        saleDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_sale_view)
                .setCancelableOntheOutside(!isForce)
                .fromCenter(true)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView dialog_title = (TextView) saleDialog.getView(R.id.dialog_title);
        TextView dialog_content = (TextView) saleDialog.getView(R.id.dialog_content);
        TextView text_link = (TextView) saleDialog.getView(R.id.text_link_content);
        TextView text_confirm = (TextView) saleDialog.getView(R.id.text_confirm);
        TextView text_cancle = (TextView) saleDialog.getView(R.id.text_cancle);
        CheckBox checkBox_view = (CheckBox) saleDialog.getView(R.id.checkBox_view);
        text_confirm.setText("同意");
        text_cancle.setText("不同意");
        text_link.setText("《"+linkTitle+"》");
        dialog_title.setText(title);
        dialog_content.setText(content);
        saleDialog.show();

        // Confirm works only after the checkbox is ticked; otherwise it asks the user to tick the
        // agreement first. When ticked, button 1 builds the same payment bundle as toBuyPage and
        // button 2 opens the gift form.
        saleDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCheck){
                    saleDialog.dismiss();
                    if (fromButtonCode == 1){
                        Bundle bundle = new Bundle();
                        bundle.putString("path", "coursePackage");
                        bundle.putString("courseId",courseId);
                        bundle.putString("courseType",courseType);
                        bundle.putString("personName",currentUserName);
                        bundle.putString("personPhone",AppConstants.UserPhone);
                        bundle.putBoolean("isSendFriend",false);
                        startActivityWithExtras(WXPayEntryActivity.class,bundle);
                    }else{
                        showSendFriendDialog();
                    }
                }else{
                    ToastUtil.makeText(getApplicationContext(),"请先勾选协议",true);
                }
            }
        });
        saleDialog.setOnClickListener(R.id.text_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saleDialog.dismiss();
            }
        });

        // Keeps isCheck in step with the checkbox, because the confirm handler cannot read the
        // checkbox directly.
        checkBox_view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });

        // Opens the agreement text in HtmlActivity using the same type value requested in
        // getRankTitle.
        text_link.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HtmlActivity.class);
                intent.putExtra("type", "106");
                startActivity(intent);
            }

        });
    }

    /**
     * Bottom sheet that collects a recipient name and phone and then starts payment with
     * isSendFriend true.
     */
    private void showSendFriendDialog() {
        sendFriendDialog= new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_sendfriend_layout)
                .setCancelableOntheOutside(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .fromBottom(true).fullWidth().create();
        EditText edit_name = (EditText) sendFriendDialog.getView(R.id.edit_name);
        EditText edit_phone = (EditText) sendFriendDialog.getView(R.id.edit_phone);
        TextView text_oneLinePay = (TextView) sendFriendDialog.getView(R.id.text_oneline_pay);
        // With code 1 the phone field is locked to the user's own phone; otherwise it is editable.
        if(fromButtonCode==1){
            edit_phone.setEnabled(false);
            edit_phone.setText(AppConstants.UserPhone);
        }else{
            edit_phone.setEnabled(true);
        }

        sendFriendDialog.show();

        sendFriendDialog.setOnClickListener(R.id.text_oneline_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires a non-empty name and a phone of at least 11 characters; a 10-character
                // phone is rejected with a toast, and an 11-character one passes.
                if (editName.length()>0&&editPhone.length()>10){
                    sendFriendDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("path", "coursePackage");
                    bundle.putString("courseId",courseId);
                    bundle.putString("courseType",courseType);
                    bundle.putString("personName",editName);
                    bundle.putString("personPhone",editPhone);
                    bundle.putBoolean("isSendFriend",true);
                    startActivityWithExtras(WXPayEntryActivity.class,bundle);
                }else{
                   ToastUtil.makeText(getApplicationContext(), "请输入完整信息",false);
                }
            }
        });

        // The watchers copy each change into editName and editPhone, which the pay handler reads.
        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editPhone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent str) {
        if (str.msgTag.equals(MessageTag.permissionOpen)){
            if ("detailsPackageTitleRight".equals(str.obj)){
                // For the save action, renders the poster card and writes it as a PNG only when
                // both the bitmap and a poster URL exist.
                Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
                if(bitmap!=null) {
                    if(shareImageUrl.length()>0){

                        ImagePath = CommonDownPath.PhotoImageUpLoad().getPath()+"/"+String.valueOf(System.currentTimeMillis())+".png";
                        ViewUtils.saveBitmapAsPng(bitmap,new File(ImagePath),getApplicationContext(),true);
                        LogUtils.error("打印图片路径："+ImagePath);
                    }
                }
            }else if ("detailsPackageShareZone".equals(str.obj)) {
                // The two share actions map to the Moments timeline scene and the one-to-one chat
                // scene of the WeChat SDK.
                sendShareToView(SendMessageToWX.Req.WXSceneTimeline);
            }else if ("detailsPackageShareFriend".equals(str.obj)) {
                sendShareToView(SendMessageToWX.Req.WXSceneSession);
            }
        }
    }

    /**
     * Requests the QR code first; that callback loads into image_dialogcode, which is assigned
     * further down before the dialog is shown.
     */
    private void showShareDialog() {
        createCodeValues();
        updateDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_share_calendar)
                .setCancelableOntheOutside(true)
                .fromBottom(true).fullWidth().create();
        TextView text_line3 = (TextView) updateDialog.getView(R.id.text_line3);
        text_line3.setText("取消分享");
        LinearLayoutCompat view_data = (LinearLayoutCompat) updateDialog.getView(R.id.view_data);
        view_data.setVisibility(View.GONE);
        image_Dialogbackgroud = (ImageView) updateDialog.getView(R.id.image_backgroud);
        image_Dialoguser = (ImageView) updateDialog.getView(R.id.image_user);
        dialog_share_name = (TextView) updateDialog.getView(R.id.text_share_name);
        dialog_share_style = (TextView) updateDialog.getView(R.id.text_share_style);
        dialog_share_code = (TextView) updateDialog.getView(R.id.text_share_code);
        LinearLayout line_link = (LinearLayout) updateDialog.getView(R.id.line_link);
        line_link.setVisibility(View.VISIBLE);
        // The background and avatar load only when a poster URL exists; the avatar falls back to
        // R.mipmap.avatar on error.
        if(shareImageUrl.length()>0){
            Glide.with(getApplicationContext()).load(shareImageUrl).into(image_Dialogbackgroud);
            String  userImage = SPManager.getInstance().getString("userImage","");
            Glide.with(getApplicationContext()).load(userImage).error(R.mipmap.avatar).into(image_Dialoguser);
        }
        String userNameStr =  SPManager.getInstance().getString("userName","");
        // The name line reads "我是" plus the stored user name, and shareTitle is set here so that
        // shareLinkDialog has a title.
        dialog_share_name.setText("我是"+userNameStr);
        shareTitle = "邀请你一起学习重磅好课";
        dialog_share_style.setText("邀请你一起学习重磅好课");
        dialog_share_code.setText("长按扫码 做自己人生的CEO");
        image_dialogcode = (ImageView) updateDialog.getView(R.id.image_code);
        card_lineview = (CardView) updateDialog.getView(R.id.card_lineview);
        card_lineview.setVisibility(View.VISIBLE);
        //显示对话框，必须要有的步骤！
        updateDialog.show();

        updateDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        // Save and both image shares go through requestWriteStorage with a tag string, and the
        // work then happens in onEvent.
        updateDialog.setOnClickListener(R.id.line_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtilsRequest.requestWriteStorage(CoursePackageActivity.this,"detailsPackageTitleRight");
                updateDialog.dismiss();
            }
        });
        updateDialog.setOnClickListener(R.id.line_friendmoments, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                PermissionUtilsRequest.requestWriteStorage(CoursePackageActivity.this,"detailsPackageShareZone");
            }
        });

        updateDialog.setOnClickListener(R.id.line_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                PermissionUtilsRequest.requestWriteStorage(CoursePackageActivity.this,"detailsPackageShareFriend");
            }
        });
        // Link sharing needs no storage, so it sends directly to a chat session without a
        // permission request.
        updateDialog.setOnClickListener(R.id.line_link, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                shareLinkDialog(SendMessageToWX.Req.WXSceneSession);
            }
        });
    }

    /**
     * Renders the poster card twice: the first bitmap is written to a new PNG whose path goes into
     * the image object, and the second is scaled to a 70 by 170 thumbnail and then recycled. The
     * request is sent to the given scene.
     */
    private void sendShareToView(int wxCode) {
        Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
        if(bitmap!=null) {
            ImagePath =CommonDownPath.PhotoImageUpLoad().getPath()+"/"+String.valueOf(System.currentTimeMillis())+".png";
            ViewUtils.saveBitmapAsPng(bitmap,new File(ImagePath),getApplicationContext(),false);
            LogUtils.error("打印图片路径："+ImagePath);

            if(ImagePath.length()>0){
                Bitmap bitmap1 = ViewUtils.createBitmap2(card_lineview);
                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(ImagePath);

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap1, 70, 170, true);
                bitmap1.recycle();
                msg.thumbData = CommonUtils.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = wxCode;
                api.sendReq(req);
            }
        }
    }


    /**
     * Shares a web page link whose query carries the user, course, course type and agent ids, with
     * shareTitle as the title and a 100 by 140 thumbnail of the poster card.
     */
    private void shareLinkDialog(int wxShareSession) {
        WXWebpageObject webpageObject = new WXWebpageObject();  // 初始化一个WXWebpageObject对象
        webpageObject.webpageUrl = Root.getShareUrl()+"/#/pages/coursedetail/coursedetail?userid="+userId+"&courseid="+courseId+"&coursetype="+courseType+"&agentid="+agenId;
        WXMediaMessage msg = new WXMediaMessage(webpageObject); //用 WXMediaMessage 的 mediaObject
        msg.title = shareTitle;
        msg.description = "长按扫码 做自己人生的CEO";
        Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 140, true);
        bitmap.recycle();
        msg.thumbData = CommonUtils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = wxShareSession;
        api.sendReq(req);

    }


    /**
     * Gives each request a unique transaction id made of the type followed by the current
     * milliseconds, for example "img" followed by the timestamp; null gives the milliseconds
     * alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Sends the page URL and its query separately to the server, which replies with a QR image URL
     * in the msg field; that URL is loaded into the dialog with a placeholder icon.
     */
    public void createCodeValues() {
        String  valuesStr = "userid="+userId+"&courseid="+courseId+"&coursetype="+courseType+"&agentid="+agenId;
        LogUtils.error("url values: "+valuesStr);
        HashMap<String, String> map = new HashMap();
        map.put("url", Root.getShareUrl()+"/#/pages/coursedetail/coursedetail");
        map.put("params", valuesStr);

        Network.builder()
                .create(RequestApi.class)
                .creatCodeValues(map,AppConstants.tokenUser).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject object = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(object)) {
                        String url = object.getString("msg");
                        Glide.with(getApplicationContext())
                                .load(url)
                                .placeholder(R.mipmap.icon_code)
                                .into(image_dialogcode);
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });

    }


    /**
     * Looks up a customer-service URL for this product and opens KeFuActivity with it under
     * "values"; it reads getData().getId(), so it needs the details response first.
     */
    public void getKefuUrl() {
        HashMap<String, String> map = new HashMap();
        map.put("userId", AppConstants.UserId);
        map.put("productId", coursePackAgeBean.getData().getId());
        map.put("productType",courseType);

        Network.builder()
                .create(RequestApi.class)
                .getKefuUrlProductInfo(map, AppConstants.tokenUser).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    JSONObject object = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(object)) {
                        JSONObject objJson = object.getJSONObject("data");
                        String kefuUrlStr = objJson.getString("url");

                        Bundle bundle = new Bundle();
                        bundle.putString("path","details");
                        bundle.putString("values",kefuUrlStr);

                        startActivityWithExtras(KeFuActivity.class,bundle);

                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {

            }
        });


    }

    /**
     * Starts payment for the current user with isSendFriend false, using the same keys as the
     * consent dialog's confirm path and the gift form.
     */
    private void toBuyPage() {
        Bundle bundle = new Bundle();
        bundle.putString("path", "coursePackage");
        bundle.putString("courseId",courseId);
        bundle.putString("courseType",courseType);
        bundle.putString("personName",currentUserName);
        bundle.putString("personPhone",AppConstants.UserPhone);
        bundle.putBoolean("isSendFriend",false);
        startActivityWithExtras(WXPayEntryActivity.class,bundle);
    }
}
