/*
 * Runs the order-confirmation and payment screen for one product, whose kind is chosen by
 * courseType. getBundleExtras fills the product fields, then onCreate builds the views, wires the
 * listeners and calls getData. getData fetches the product details, the usable coupons and the
 * address list; their callbacks fill the shared string fields that commitPayParams later sends to
 * orderPay. These fields include priceBeanId, productPrice, allProductPrice,
 * allProductPriceNochange and ReceiveAddressId. When the created order has a positive amount, its
 * payConfig is passed to the WeChat open SDK. The result comes back through onNewIntent and
 * onResp, which close the screen, report the status and open PayResultActivity.
 */
package com.youth.startup.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.AddressBean;
import com.alrono.youth.entity.CourseBookInfoBean;
import com.alrono.youth.entity.CourseOffLineDetailsBean;
import com.alrono.youth.entity.CourseOnLineDetailsBean;
import com.alrono.youth.entity.CoursePackAgeBean;
import com.alrono.youth.entity.CourseTrainBaseInfoValuesBean;
import com.alrono.youth.entity.ProductUserCardBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.AddressActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.ui.activity.EvenBusBaseActivity;
import com.alrono.youth.ui.activity.PayResultActivity;
import com.alrono.youth.ui.activity.PreferentialSelectActivity;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.StringUtils;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.startup.R;

import java.text.DecimalFormat;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IWXAPIEventHandler so that api.handleIntent can route the SDK's pay response to
 * onResp on this same instance.
 */
public class WXPayEntryActivity extends EvenBusBaseActivity implements IWXAPIEventHandler{

    /**
     * All start as empty strings, and the code treats length()>0 as "set". courseType picks the
     * flow: getData sends "1", "2", "3", "4" and "7" to the online, offline, training, book and
     * package detail requests. priceBeanId stays empty until a detail response carries a price
     * bean.
     */
    private String courseType = "",bookSkuName="",bookSkuId="",bookStockNumber="",priceBeanId="";
    /**
     * Upper bound for the book quantity stepper and the quantity text watcher. It stays 0 unless
     * bookStockNumber was non-empty when initView parsed it.
     */
    private int stockBooklimitNumber;
    /**
     * isSendFriend turns the order into a gift that needs a recipient phone. isRetrains makes
     * relearnAmount the price and sends orderType "3".
     */
    private Boolean isSendFriend =false,isRetrains =false;
    /**
     * Holds the last online-course detail response; the other detail beans below play the same
     * role for their product types.
     */
    private CourseOnLineDetailsBean  courseOnLineDetailsBean;
    private CourseTrainBaseInfoValuesBean courseTrainBaseInfoValuesBean;
    private CourseBookInfoBean courseBookInfoBean;
    private CoursePackAgeBean coursePackAgeBean;
    private CourseOffLineDetailsBean courseOffLineDetailsBean;
    private LinearLayout radio_offline,radio_online;
    private ConstraintLayout constrain_yh,line_address,line_wx;
    LinearLayoutCompat  line_offline_style;
    private  EditText send_personPhone,edit_orderBz,offline_name;
    /**
     * The first text is shown under online, offline, training and package orders, and the second
     * under books.
     */
    private String courseId,hintContent1=
            "您购买的商品为知识类服务产品，可能包含在线观看、社群服务和现场教学权益，基于该类产品的特殊性，商品购买后不支持退款和转让，望您知悉并理解。\r\n" +
                    "\r\n" +
                    "购买后将获得在线学习音视频资料权利，也可以凭到纸质票据或订单信息参加社群服务和线下教学活动，权益详情请到“我的”-“课程学习”中查看。",
            hintContent2="购买后我们将在1~2个工作日为您发货，您可在“我的”-“购买记录”功能中查看物流信息，如果商品存在质量问题或运输损坏，需要退换货请到“我的”-“在线咨询”功能中联系我们客服。",
            hintContent3="您购买的商品为示例教育科技有限公司发行的预付卡，该预付卡激活后仅限在“示例”APP上购买我司自营的知识类服务商品，此卡激活后请在36月内使用，否则将自动过期失效。\r\n" +
                    "\r\n" +
                    "购买激活后您可在“我的”-“我的卡包”查看拥有的卡片列表，该商品购买后不支持退换，但在卡片未使用前您也可以通过电子的方式转送给您的亲友，请知晓谅解！";

    /**
     * Product header views, price labels, the quantity stepper and the gift fields, all looked up
     * once in initView.
     */
    private LinearLayoutCompat view_type;
    private TextView view_type_content,text_orderhint,
            item_title1,item_title2,item_title3,item_title5,item_title_sku,name, address,text_price_all,text_add,text_sub,text_pay,person_count,send_person,text_yh_content,titleContent;

    private EditText edit_number;
    private ImageView image_order_item,icon_add_left;
    /**
     * Titles of the chosen online SKUs, each preceded by a space, for example " A B". Shown as the
     * SKU label.
     */
    private String skuValues = "";
    /**
     * Comma-joined ids of the chosen online SKUs, for example "5,6". Sent as skuIds when
     * non-empty.
     */
    private String onLineSkuIdValues = "";
    /**
     * Name passed in by the caller. It prefills the certificate name for gift offline orders and
     * is sent as realName when non-empty.
     */
    private String currentUserName = "";
    private String currentUserPhone;
    /**
     * Retraining price. The bundle value can be replaced by the offline detail response when that
     * response has a non-empty amount.
     */
    private String relearnAmount = "";
    /**
     * Created only in wxToPay, so it is null until a payment has been started; onNewIntent checks
     * for that.
     */
    IWXAPI api;


    /**
     * The order matters: initView needs the extras already parsed, onClickEvent attaches listeners
     * to the views initView found, and getData runs last so its callbacks find every view in
     * place.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_pay);
        ViewUtils.setStatusBarHeight(this,R.id.view_parent);
        initView();
        onClickEvent();
        getData();
    }

    /**
     * Reads courseType, isSendFriend, currentUserPhone and bookStockNumber, so getBundleExtras
     * must already have filled them; the visibility choices below are made once from those values.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("确认订单");
        name = findViewById(R.id.text_name);
        address = findViewById(R.id.text_address);
        line_address = findViewById(R.id.line_address);

        image_order_item = findViewById(R.id.image_order_item);
        view_type_content = findViewById(R.id.view_type_content);
        view_type = findViewById(R.id.view_type);
        item_title1 = findViewById(R.id.item_title1);

        item_title2 = findViewById(R.id.item_title2);
        item_title3 = findViewById(R.id.item_title3);

        item_title5=findViewById(R.id.item_title5);
        item_title5_parent = findViewById(R.id.item_title5_parent);
        oldPriceLine = findViewById(R.id.item_price_line);
        item_title_sku = findViewById(R.id.item_title_sku);
        line_offline_style = findViewById(R.id.line_offline_style);
        person_count = findViewById(R.id.person_count);

        constrain_yh = findViewById(R.id.constrain_yh);
        text_yh_content = findViewById(R.id.text_yh_content);
        line_wx = findViewById(R.id.line_wx);

        edit_orderBz = findViewById(R.id.edit_orderbz);
        text_orderhint = findViewById(R.id.text_orderhint);
        text_price_all = findViewById(R.id.text_price_all);
        text_pay = findViewById(R.id.text_pay);
        line_numberview = findViewById(R.id.line_numberview);
        edit_number = findViewById(R.id.edit_number);
        text_sub = findViewById(R.id.text_sub);
        text_add = findViewById(R.id.text_add);
        radio_online = findViewById(R.id.radio_online);
        radio_offline = findViewById(R.id.radio_offline);
        radio_offline_image = findViewById(R.id.radio_offline_image);
        radio_online_image = findViewById(R.id.radio_online_image);
        offline_name = findViewById(R.id.offline_name);
        send_person = findViewById(R.id.send_person);
        send_personPhone = findViewById(R.id.send_person_phone);
        // Strips all whitespace from the recipient phone as it is typed or pasted; for example "12
        // 34" becomes "1234".
        send_personPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detaching the watcher first keeps setText from calling afterTextChanged again
                // and recursing; it is re-attached once the text and cursor are fixed.
                send_personPhone.removeTextChangedListener(this);
                String str = s.toString().replaceAll("\\s+", "");
                send_personPhone.setText(str);
                send_personPhone.setSelection(str.length());
                send_personPhone.addTextChangedListener(this);

            }
        });
        icon_add_left = findViewById(R.id.icon_add_left);
        // Gift orders show the recipient phone field. For types "2" and "7" it is prefilled with
        // currentUserPhone and locked; other types leave it empty and editable.
        if (isSendFriend) {
            send_person.setVisibility(View.VISIBLE);
            send_personPhone.setVisibility(View.VISIBLE);
            if(courseType.equals("2")||courseType.equals("7")){
                send_personPhone.setText(currentUserPhone);
                send_personPhone.setEnabled(false);
                if("2".equals(courseType)){
                    // Only offline orders prefill the certificate name, and only when a name was
                    // passed in.
                    if(currentUserName.length()>0){
                        offline_name.setText(currentUserName);
                    }

                }

            }else {
                send_personPhone.setText("");
                send_personPhone.setEnabled(true);
            }

        } else {
            send_person.setVisibility(View.GONE);
            send_personPhone.setVisibility(View.GONE);
        }


        // Only types "2" and "4" need a delivery address, and text_pay checks ReceiveAddressId
        // only for them.
        if ("2".equals(courseType)||"4".equals(courseType)){//线下课或者图书显示地址
            line_address.setVisibility(View.VISIBLE);
        }else {
            line_address.setVisibility(View.GONE);
        }
        if ("2".equals(courseType)){//线下课程显示是否预约
            line_offline_style.setVisibility(View.VISIBLE);
        }else {
            line_offline_style.setVisibility(View.GONE);
        }

        // Books use a quantity stepper instead of the learner count and have no coupon row.
        if("4".equals(courseType)){
            line_numberview.setVisibility(View.VISIBLE);
            person_count.setVisibility(View.GONE);
            if(bookStockNumber.length()>0){
                // Integer.parseInt throws on a non-numeric stock string.
                stockBooklimitNumber = Integer.parseInt(bookStockNumber);
            }
            // The quantity watcher is attached later in onClickEvent, so this setText does not yet
            // trigger a price recalculation.
            edit_number.setText(buyNumber);
            constrain_yh.setVisibility(View.GONE);
        }else {
            line_numberview.setVisibility(View.GONE);
            person_count.setVisibility(View.VISIBLE);
            constrain_yh.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        String type= bundle.getString("path");
        if (type==null){
            return;
        }
        // For online courses the chosen SKUs come from the static list on DetailsCourseActivity,
        // not from the bundle.
        if(type.equals("onLineCourse")){//线上课
            courseType = bundle.getString("courseType");
            courseId = bundle.getString("courseId");
            isSendFriend = bundle.getBoolean("isSendFriend");
            LogUtils.error("课程类型:"+courseType+"--课程id:"+courseId+"--赠送好友:"+isSendFriend);
            if (DetailsCourseActivity.listCommitBookTypeValues!=null&&DetailsCourseActivity.listCommitBookTypeValues.size()>0) {
                for (int i=0;i<DetailsCourseActivity.listCommitBookTypeValues.size();i++) {
                    skuValues += " " + DetailsCourseActivity.listCommitBookTypeValues.get(i).getTitle();
                    onLineSkuIdValues += DetailsCourseActivity.listCommitBookTypeValues.get(i).getId() + ",";
                }
                // Drops the comma left after the last id, so ids 5 and 6 give "5,6".
                if(onLineSkuIdValues.endsWith(",")){
                    onLineSkuIdValues = onLineSkuIdValues.substring(0,onLineSkuIdValues.length()-1);
                }

            }

        } else if (type.equals("offLineCourse")) {//线下课
            courseType = bundle.getString("courseType");
            courseId = bundle.getString("courseId");
            currentUserName = bundle.getString("personName");
            currentUserPhone = bundle.getString("personPhone");
            relearnAmount = bundle.getString("relearnAmount");
            isSendFriend = bundle.getBoolean("isSendFriend");
            isRetrains = bundle.getBoolean("retrains");
            LogUtils.error("课程类型:"+courseType+"--课程id:"+courseId+"--赠送好友:"+isSendFriend+"----姓名："+currentUserName+"---手机号："+currentUserPhone+"复训价格："+relearnAmount+"是否是复训购买："+isRetrains);

        }else if(type.equals("onTranisCourse")){//训练营
            courseType = bundle.getString("courseType");
            courseId = bundle.getString("courseId");
            trainId = bundle.getString("trainId");
            isSendFriend = bundle.getBoolean("isSendFriend");
            LogUtils.error("课程类型:"+courseType+"--课程id:"+courseId+"--赠送好友:"+isSendFriend+"----训练营Id"+trainId);

        }else if(type.equals("book")) {//商品
            courseType = bundle.getString("courseType");
            courseId = bundle.getString("courseId");
            bookSkuName = bundle.getString("skuName");
            bookSkuId = bundle.getString("skuId");
            bookStockNumber = bundle.getString("stock");
            buyNumber = bundle.getString("value");
            isSendFriend = bundle.getBoolean("isSendFriend");
            LogUtils.error("课程类型:"+courseType+"--课程id:"+courseId+"--赠送好友:"+isSendFriend+"-bookName"+bookSkuName+"-bookSkuId"+bookSkuId+"-bookStockNumber"+bookStockNumber+"---buyNumber"+buyNumber);

        }else if(type.equals("coursePackage")) {//课程包
            courseType = bundle.getString("courseType");
            courseId = bundle.getString("courseId");
            currentUserName = bundle.getString("personName");
            currentUserPhone = bundle.getString("personPhone");
            isSendFriend = bundle.getBoolean("isSendFriend");
            LogUtils.error("课程类型:"+courseType+"--课程id:"+courseId+"--赠送好友:"+isSendFriend+"----姓名："+currentUserName+"---手机号："+currentUserPhone);
        } else if (type.equals("order")) {//去支付进入
            Id = bundle.getString("id");//订单ID非空去支付
            courseType = bundle.getString("coursetype");
            courseId = bundle.getString("courseid");
            orderType = bundle.getString("orderType");//订单类型，3为复训
            // An order type of "3" switches the whole flow to retraining pricing.
            if ("3".equals(orderType)) isRetrains = true;
            isSendFriend = bundle.getBoolean("isSendFriend");

            if ("1".equals(courseType)) {
                // Only this fixed set of course ids restores the SKU name and ids from the order
                // extras.
                if ("10097".equals(courseId) || "10098".equals(courseId) || "10099".equals(courseId) || "10100".equals(courseId) || "10101".equals(courseId) || "10102".equals(courseId) || "10103".equals(courseId)) {
                    skuValues = bundle.getString("skuname");
                    onLineSkuIdValues = bundle.getString("skuid");
                    LogUtils.error("order线上课传值：" + "课程id:" + courseId + " 课程类型:" + courseType + " 赠送好友:" + isSendFriend + " orderType:" + orderType+"  sku name:"+skuValues+" skuId:"+onLineSkuIdValues);
                }

            } else if ("4".equals(courseType)) {
                // Restores the book's address, quantity and SKU from the order, and sets a fixed
                // stock value so the quantity limit is not 0.
                ReceiveAddressId = bundle.getString("addressid");
                buyNumber = bundle.getString("num");
                bookStockNumber = "30000";
                bookSkuName = bundle.getString("skuname");
                bookSkuId = bundle.getString("skuid");
            }
            LogUtils.error(" order非线上课传值： " + "课程id:" + courseId + " 课程类型:" + courseType + " 赠送好友:" + isSendFriend + " orderType:" + orderType + " 地址Id:" + ReceiveAddressId+" number:"+buyNumber+" sku name:"+bookSkuName+" skuId:"+bookSkuId);
        }
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                finish();
            }
        });

        // Opens the coupon selector only when the coupons and both price strings have been loaded.
        // It passes the smaller of the maximum discount and the undiscounted total as the cap; for
        // example, max 50 with a total of 30 passes "30". The chosen discount comes back as a
        // saveSelectPrice event.
        constrain_yh.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (productUserCardBean!=null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("listValues",productUserCardBean);
                    if(maxDiscountAmountAll.length()>0&&allProductPriceNochange.length()>0){
                        if(Double.parseDouble(maxDiscountAmountAll)>Double.parseDouble(allProductPriceNochange)){
                            bundle.putString("price",allProductPriceNochange);
                        }else {
                            bundle.putString("price",maxDiscountAmountAll);
                        }
                        startActivityWithExtras(PreferentialSelectActivity.class,bundle);
                    }
                }
            }
        });

        // Checks the inputs before ordering. A gift needs a recipient phone longer than 10
        // characters after trimming. Offline orders need an address, a learning mode and a
        // certificate name. Book orders need an address. Gift orders go through a confirmation
        // dialog, whose confirm button calls commitPayParams.
        text_pay.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if(isSendFriend){//赠送购买
                    LogUtils.error("赠送购买");
                    if (send_personPhone.getText().toString().trim().length()>10){
                        if ("2".equals(courseType)){
                            if (ReceiveAddressId.length()>0) {
                                learnName = offline_name.getText().toString().trim();
                                if (learnType.length()>0){
                                    if (learnName.length()>0){
                                        showSendUserPhoneDialog(send_personPhone.getText().toString().trim());
                                    }else {
                                        ToastUtil.makeText(getApplicationContext(),"请填写证书姓名",false);
                                    }

                                }else {
                                    ToastUtil.makeText(getApplicationContext(),"请选择学习方式",false);
                                }
                            }else {
                                ToastUtil.makeText(getApplicationContext(),"请选择收货地址",false);
                            }
                        }else {
                            showSendUserPhoneDialog(send_personPhone.getText().toString().trim());
                        }

                    }else {
                        ToastUtil.makeText(getApplicationContext(),"请输入正确的受赠人手机号",false);
                    }
                }else {//非赠送购买
                    LogUtils.error("非赠送购买");
                    if ("2".equals(courseType)||"4".equals(courseType) ){
                        if (ReceiveAddressId.length()>0) {
                            if ("2".equals(courseType)){
                                learnName = offline_name.getText().toString().trim();
                                if (learnType.length()>0){
                                    if (learnName.length()>0){
                                        commitPayParams();
                                    }else {
                                        ToastUtil.makeText(getApplicationContext(),"请填写证书姓名",false);
                                    }

                                }else {
                                    ToastUtil.makeText(getApplicationContext(),"请选择学习方式",false);
                                }
                            }else {
                                commitPayParams();
                            }
                        }else {
                            ToastUtil.makeText(getApplicationContext(),"请选择收货地址",false);
                        }
                    }else {
                        commitPayParams();
                    }

                }
            }
        });

        // The address screen is opened with path "pay". The chosen address comes back as a
        // selectAddress event handled in onEvent.
        line_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("path","pay");
                startActivityWithExtras(AddressActivity.class,bundle);
            }
        });

        // The stepper works from buyNumber, which the quantity watcher keeps equal to the field's
        // text.
        text_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditNumber(edit_number,buyNumber,true);
            }
        });

        text_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditNumber(edit_number,buyNumber,false);
            }
        });

        // Keeps buyNumber in sync with the field, limits it to stockBooklimitNumber and turns an
        // empty field into "1". The setText calls re-enter this watcher, so with a stock of 5,
        // typing 8 sets "5", the nested call stores buyNumber "5" and reprices, and the outer call
        // reprices again with "5".
        edit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                buyNumber = s.toString();
                if (buyNumber.length()>0){
                    if (Integer.parseInt(buyNumber)>stockBooklimitNumber){
                        edit_number.setText(String.valueOf(stockBooklimitNumber));
                        edit_number.setSelection(String.valueOf(stockBooklimitNumber).length());
                    }
                }else {
                    edit_number.setText("1");
                    edit_number.setSelection(1);
                }

                // countPrice does nothing until a detail response has set productPrice.
                countPrice(buyNumber,productPrice);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        radio_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing the offline radio sets learnType "2" and the online radio sets "1".
                // Offline orders cannot be paid while learnType is empty.
                setDefaultColor(1);
                learnType = "2";
            }
        });
        radio_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setDefaultColor(0);
                learnType = "1";
            }
        });
    }

    /**
     * create order
     * @param parameter create order parameters
     */
    public void orderPay(HashMap<String,String> parameter){
        // Posts the order map. A copy without the token is logged, so the token stays out of the
        // log.
        showDialog("");
        HashMap<String,String> logParameter = new HashMap<>(parameter);
        logParameter.remove("token");
        LogUtils.error("提交的数据:"+JSON.toJSONString(logParameter));

        Network.builder().create(RequestApi.class).getOrderPay(parameter,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                disDialog();
                if(response.isSuccessful()){
                    // What counts as a valid response is decided by
                    // Network.JxResponseValuesIsEffective. A valid response whose code is not "0"
                    // does nothing.
                    JSONObject object = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(object)){
                        String state = object.getString("code");
                        LogUtils.error("创建订单成功");
                        if ("0".equals(state)) {

                            // The order number is kept for confirmNotifyPaystatus.
                            orderNoValues = object.getJSONObject("orderEntity").getString("orderNo");

                            // allProductPrice is the amount after any coupon discount. A positive
                            // amount goes to WeChat pay using the server's payConfig, and a
                            // response without payConfig does nothing further. An amount of 0 or
                            // less is treated as paid at once.
                            if (allProductPrice.length() > 0 && Double.parseDouble(allProductPrice) > 0) {
                                LogUtils.error("微信");
                                JSONObject payConfig;

                                if (object.containsKey("payConfig")){
                                    payConfig = object.getJSONObject("payConfig");
                                    String wxPackage = payConfig.getString("package");
                                    String wxappid = payConfig.getString("appid");
                                    String wxsign = payConfig.getString("sign");
                                    String wxpartnerid = payConfig.getString("partnerid");
                                    String wxprepayid = payConfig.getString("prepayid");
                                    String wxnoncestr = payConfig.getString("noncestr");
                                    String wxtimestamp = payConfig.getString("timestamp");
                                    wxToPay(wxappid,wxpartnerid,wxprepayid,wxPackage,wxnoncestr,wxtimestamp,wxsign);

                                }
                            }else {
                                LogUtils.error("本地");

                                toPayResultValues("1");

                            }
                        }
                    }else {
                        LogUtils.error("创建订单失败");
                        ToastUtil.makeText(getApplicationContext(),object.getString("msg"),true);
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only closes the loading dialog; no message is shown.
                disDialog();
            }
        });
    }

    /**
     * 线上课程详情
     * @param id courseId
     */
    public void getCourseOnLineValues(String id){
        // Loads the online course and fills the header and prices through setViewFromOrderType.
        showDialog("");
        HashMap<String,String> parameter = new HashMap<>();
        parameter.put("id",String.valueOf(id));

        Network.builder().create(RequestApi.class).getCourseOnLineValues(parameter, AppConstants.tokenUser).enqueue(new Callback<CourseOnLineDetailsBean>() {
            @Override
            public void onResponse(Call<CourseOnLineDetailsBean> call, Response<CourseOnLineDetailsBean> response) {
                disDialog();
                if(response.isSuccessful()){
                    courseOnLineDetailsBean = response.body();
                    if(courseOnLineDetailsBean.getData()!=null){
                        // With no price bean the header shows "0" prices and priceBeanId is
                        // cleared, so commitPayParams stops with a toast.
                        if(courseOnLineDetailsBean.getData().getPriceBean()==null){
                            priceBeanId = "";
                            setViewFromOrderType("0","0","0",String.valueOf(courseOnLineDetailsBean.getData().getSaleNum()),courseOnLineDetailsBean.getData().getListImage(),"线上课",courseOnLineDetailsBean.getData().getTitle(),courseOnLineDetailsBean.getData().getTip(),hintContent1);
                        }else {
                            priceBeanId = courseOnLineDetailsBean.getData().getPriceBean().getId();
                            setViewFromOrderType(courseOnLineDetailsBean.getData().getPriceBean().getSalePrice(),courseOnLineDetailsBean.getData().getPriceBean().getMarketPrice(),courseOnLineDetailsBean.getData().getPriceBean().getMaxDiscountAmount(),String.valueOf(courseOnLineDetailsBean.getData().getSaleNum()),courseOnLineDetailsBean.getData().getListImage(),"线上课",courseOnLineDetailsBean.getData().getTitle(),courseOnLineDetailsBean.getData().getTip(),hintContent1);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<CourseOnLineDetailsBean> call, Throwable t) {
                disDialog();
            }
        });
    }

    /**
     * 线下课程详情
     * @param id courseId
     */
    public void getCourseOffLineValues(String id){
        // Loads the offline course, fills the header, and shows the learning-mode radios that the
        // course allows.
        showDialog("");
        HashMap<String,String> parameter = new HashMap<>();
        parameter.put("id",String.valueOf(id));

        Network.builder().create(RequestApi.class).courseOffLineValues(parameter, AppConstants.tokenUser).enqueue(new Callback<CourseOffLineDetailsBean>() {
            @Override
            public void onResponse(Call<CourseOffLineDetailsBean> call, Response<CourseOffLineDetailsBean> response) {
                disDialog();
                if(response.isSuccessful()){
                    courseOffLineDetailsBean = response.body();
                    if(courseOffLineDetailsBean.getData()!=null){
                        // A non-empty server retraining amount replaces the one passed in the
                        // extras.
                        if (courseOffLineDetailsBean.getData().getRelearnAmount()!=null&&courseOffLineDetailsBean.getData().getRelearnAmount().length()>0){
                            relearnAmount = courseOffLineDetailsBean.getData().getRelearnAmount();
                        }
                        if(courseOffLineDetailsBean.getData().getPriceBean()!=null){
                            priceBeanId = courseOffLineDetailsBean.getData().getPriceBean().getId();
                            setViewFromOrderType(courseOffLineDetailsBean.getData().getPriceBean().getSalePrice(),courseOffLineDetailsBean.getData().getPriceBean().getMarketPrice(),courseOffLineDetailsBean.getData().getPriceBean().getMaxDiscountAmount(),String.valueOf(courseOffLineDetailsBean.getData().getSaleNum()),courseOffLineDetailsBean.getData().getListImage(),"线下课",courseOffLineDetailsBean.getData().getTitle(),courseOffLineDetailsBean.getData().getTip(),hintContent1);
                        }else {
                            priceBeanId = "";
                            setViewFromOrderType("0","0","0",String.valueOf(courseOffLineDetailsBean.getData().getSaleNum()),courseOffLineDetailsBean.getData().getListImage(),"线下课",courseOffLineDetailsBean.getData().getTitle(),courseOffLineDetailsBean.getData().getTip(),hintContent1);
                        }

                        // A learnType of "2" shows only the offline radio, "1" shows only the
                        // online radio, and any other value shows both. The code here only makes
                        // radios visible and never hides them.
                        if(!"2".equals(courseOffLineDetailsBean.getData().getLearnType())){
                            radio_online.setVisibility(View.VISIBLE);
                        }

                        if(!"1".equals(courseOffLineDetailsBean.getData().getLearnType())){
                            radio_offline.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<CourseOffLineDetailsBean> call, Throwable t) {
                disDialog();
            }
        });
    }

    /**
     * 训练营详情
     * @param id courseId
     */
    public void getCourseTrainValues(String id){
        // Loads the training-camp details and fills the header.
        showDialog("");
        HashMap<String,String> parameter = new HashMap<>();
        parameter.put("id",String.valueOf(id));

        Network.builder().create(RequestApi.class).courseTrainValues(parameter, AppConstants.tokenUser).enqueue(new Callback<CourseTrainBaseInfoValuesBean>() {
            @Override
            public void onResponse(Call<CourseTrainBaseInfoValuesBean> call, Response<CourseTrainBaseInfoValuesBean> response) {
                disDialog();
                if(response.isSuccessful()){
                    courseTrainBaseInfoValuesBean =  response.body();
                    if(courseTrainBaseInfoValuesBean.getData()!=null){
                        if(courseTrainBaseInfoValuesBean.getData().getPriceBean()!=null){
                            priceBeanId = courseTrainBaseInfoValuesBean.getData().getPriceBean().getId();
                            setViewFromOrderType(courseTrainBaseInfoValuesBean.getData().getPriceBean().getSalePrice(),courseTrainBaseInfoValuesBean.getData().getPriceBean().getMarketPrice(),courseTrainBaseInfoValuesBean.getData().getPriceBean().getMaxDiscountAmount(),String.valueOf(courseTrainBaseInfoValuesBean.getData().getSaleNum()),courseTrainBaseInfoValuesBean.getData().getListImage(),"训练营",courseTrainBaseInfoValuesBean.getData().getTitle(),courseTrainBaseInfoValuesBean.getData().getTip(),hintContent1);
                        }else {
                            priceBeanId = "";
                            setViewFromOrderType("0","0","0",String.valueOf(courseTrainBaseInfoValuesBean.getData().getSaleNum()),courseTrainBaseInfoValuesBean.getData().getListImage(),"训练营",courseTrainBaseInfoValuesBean.getData().getTitle(),courseTrainBaseInfoValuesBean.getData().getTip(),hintContent1);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<CourseTrainBaseInfoValuesBean> call, Throwable t) {
                disDialog();
            }
        });

    }

    /**
     * 图书详情
     * @param id courseId
     */
    public void getCourseBookValues(String id){
        // Loads the book details; the header gets the book category as its type label.
        showDialog("");
        HashMap<String,String> parameter = new HashMap<>();
        parameter.put("id",String.valueOf(id));
        Network.builder().create(RequestApi.class).courseBookValues(parameter, AppConstants.tokenUser).enqueue(new Callback<CourseBookInfoBean>() {
            @Override
            public void onResponse(Call<CourseBookInfoBean> call, Response<CourseBookInfoBean> response) {
                disDialog();

                if(response.isSuccessful()){
                    courseBookInfoBean=  response.body();
                    if(courseBookInfoBean.getData()!=null){

                        // Falls back to "书籍", which setViewFromOrderType matches to hide the
                        // learner count.
                        String bookcategoryName = "书籍";
                        if (courseBookInfoBean.getData().getBookCategoryName().length()>0){
                            bookcategoryName = courseBookInfoBean.getData().getBookCategoryName();
                        }
                        if(courseBookInfoBean.getData().getPriceBean()!=null){
                            priceBeanId = courseBookInfoBean.getData().getPriceBean().getId();
                            setViewFromOrderType(courseBookInfoBean.getData().getPriceBean().getSalePrice(),courseBookInfoBean.getData().getPriceBean().getMarketPrice(),courseBookInfoBean.getData().getPriceBean().getMaxDiscountAmount(),String.valueOf(courseBookInfoBean.getData().getSaleNum()),courseBookInfoBean.getData().getListImage(),bookcategoryName,courseBookInfoBean.getData().getTitle(),courseBookInfoBean.getData().getTip(),hintContent2);

                        }else {
                            priceBeanId = "";
                            setViewFromOrderType("0","0","0",String.valueOf(courseBookInfoBean.getData().getSaleNum()),courseBookInfoBean.getData().getListImage(),bookcategoryName,courseBookInfoBean.getData().getTitle(),courseBookInfoBean.getData().getTip(),hintContent2);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<CourseBookInfoBean> call, Throwable t) {
                disDialog();
            }
        });
    }

    /**
     * 课程包详情
     * @param id courseId
     */
    public void getCoursePackAgeInfo(String id){
        // Loads the course package; its title "课程包" makes setViewFromOrderType hide the learner
        // count.
        showDialog("");
        HashMap<String,String> parameter = new HashMap<>();
        parameter.put("id",String.valueOf(id));
        Network.builder().create(RequestApi.class).getCoursePackAgeInfo(parameter, AppConstants.tokenUser).enqueue(new Callback<CoursePackAgeBean>() {
            @Override
            public void onResponse(Call<CoursePackAgeBean> call, Response<CoursePackAgeBean> response) {
                disDialog();

                if(response.isSuccessful()){
                    coursePackAgeBean=  response.body();
                    if(coursePackAgeBean.getData()!=null){
                        if(coursePackAgeBean.getData().getPriceBean()!=null){
                            priceBeanId = coursePackAgeBean.getData().getPriceBean().getId();
                            setViewFromOrderType(coursePackAgeBean.getData().getPriceBean().getSalePrice(),coursePackAgeBean.getData().getPriceBean().getMarketPrice(),coursePackAgeBean.getData().getPriceBean().getMaxDiscountAmount(),String.valueOf(coursePackAgeBean.getData().getSaleNum()),coursePackAgeBean.getData().getListImage(),"课程包",coursePackAgeBean.getData().getTitle(),coursePackAgeBean.getData().getTip(),hintContent1);

                        }else {
                            priceBeanId = "";
                            setViewFromOrderType("0","0","0",String.valueOf(coursePackAgeBean.getData().getSaleNum()),coursePackAgeBean.getData().getListImage(),"课程包",coursePackAgeBean.getData().getTitle(),coursePackAgeBean.getData().getTip(),hintContent1);

                        }
                        
                    }
                }

            }

            @Override
            public void onFailure(Call<CoursePackAgeBean> call, Throwable t) {
                disDialog();
            }
        });
    }

    /**
     * 获取当前商品可用的优惠券
     */
    public void getUserCardProduct(){
        // Asks for coupons with status "3" for this product type and id. The result goes into the
        // static productUserCardBean, which the selector receives and commitPayParams later reads.
        HashMap<String, String> parameter = new HashMap<>();
        parameter.put("status", "3");
        parameter.put("productType",String.valueOf(courseType));
        parameter.put("productId",String.valueOf(courseId));
        Network.builder().create(RequestApi.class).getUserCardProduct(parameter,AppConstants.tokenUser).enqueue(new Callback<ProductUserCardBean>() {
            @Override
            public void onResponse(Call<ProductUserCardBean> call, Response<ProductUserCardBean> response) {
                if(response.isSuccessful()){
                    productUserCardBean = response.body();
                    if (productUserCardBean.getData()!=null){
                        // A non-empty list shows the "coupons available" label. An empty list
                        // hides the coupon row.
                        if (productUserCardBean.getData().size()>0){
                            text_yh_content.setText("可选优惠券");
                            text_yh_content.setVisibility(View.VISIBLE);
                        }else {
                            constrain_yh.setVisibility(View.GONE);
                            text_yh_content.setText("暂无可用优惠券");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductUserCardBean> call, Throwable t) {
            }
        });

    }


    /**
     * get Address
     */
    public void getAddress(){
        // Picks the address to show. An id of two or more characters selects the matching entry;
        // otherwise the entry whose isDefault is "1" is chosen. If neither matches, the first
        // entry is used.
        Network.builder().create(RequestApi.class).getAddressList(AppConstants.tokenUser).enqueue(new Callback<AddressBean>() {
            @Override
            public void onResponse(Call<AddressBean> call, Response<AddressBean> response) {
                if(response.isSuccessful()){
                    addressBean = response.body();
                    if (addressBean.getData()!=null){
                        if (addressBean.getData().size()>0){
                            if(ReceiveAddressId.length()>1){
                                // The loop does not stop at the first match, so the last matching
                                // entry is the one shown.
                                for (int i=0;i<addressBean.getData().size();i++){
                                    if (addressBean.getData().get(i).getId().equals(ReceiveAddressId)){
                                        isHave = true;
                                        getAddressBean(i);
                                    }
                                }

                            }else {
                                for (int i=0;i<addressBean.getData().size();i++){
                                    if (addressBean.getData().get(i).getIsDefault().equals("1")){
                                        isHave = true;
                                        getAddressBean(i);
                                    }
                                }
                            }
                            // isHave is a field and is never reset, so it keeps any earlier match.
                            if (!isHave){
                                getAddressBean(0);
                            }

                        }else {
                            name.setText("请添加收货地址");
                            address.setVisibility(View.GONE);
                            icon_add_left.setVisibility(View.VISIBLE);

                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<AddressBean> call, Throwable t) {

            }
        });
    }

    /**
     * notify payStatus
     * @param status  1:success        0:false
     */

    public void confirmNotifyPaystatus(String status){
        // Reports the pay status for orderNoValues, as "1" for success or "0" for failure. The
        // response and any failure are ignored.
        HashMap<String,String> parameter = new HashMap<>();
        parameter.put("orderNo",orderNoValues);
        parameter.put("payStatus",status);
        Network.builder().create(RequestApi.class).notifyPay(parameter,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }



    /**
     *==============================================================================
     * private class method
     *==============================================================================
     */


    private LinearLayoutCompat line_numberview;
    private RelativeLayout item_title5_parent;
    private LinearLayout oldPriceLine;
    private     ImageView radio_offline_image,radio_online_image;
    /**
     * productPrice is the unit sale price. allProductPrice is the payable amount after discounts.
     * allProductPriceNochange is the amount before coupons and is the base every coupon choice is
     * subtracted from. maxDiscountAmountAll is the coupon cap.
     */
    private String  trainId="", productPrice="", allProductPrice="", allProductPriceNochange = "",maxDiscountAmountAll="";

    /**
     * Starts the detail request for courseType and fills the SKU label from the extras. Coupons
     * and addresses are always requested, whatever the type. All three requests are asynchronous
     * with no set order.
     */
    private void getData(){
        if (courseType.equals("1")){
            getCourseOnLineValues(courseId);
            if(skuValues.length()>0){
                item_title_sku.setText(skuValues);
            }
        }else if(courseType.equals("2")){
            getCourseOffLineValues(courseId);
        }else if(courseType.equals("3")){
            getCourseTrainValues(courseId);
        }else if(courseType.equals("4")){
            getCourseBookValues(courseId);
            if(bookSkuName.length()>0){
                item_title_sku.setText(bookSkuName);
            }

        }else if(courseType.equals("7")){
            getCoursePackAgeInfo(courseId);
        }
        getUserCardProduct();
        getAddress();



    }



    @SuppressLint("SetTextI18n")
    private void setViewFromOrderType(String salePrice, String markPrice, String zk, String SaleNumber,String listImage,String title,String courseTitle,String courseTip,String HintContent){
        if (salePrice!=null&&salePrice.length()>0){
            item_title3.setVisibility(View.VISIBLE);
            item_title3.setText("￥ "+BigDecimalUtil.subZeroAndDot(salePrice));
        }else {
            item_title3.setVisibility(View.GONE);
        }
        // The struck-through market price appears whenever the two strings differ. Because this
        // compares text, "100" and "100.00" also count as different.
        if (!markPrice.equals(salePrice)){
            item_title5_parent.setVisibility(View.VISIBLE);
            item_title5.setText("￥"+BigDecimalUtil.subZeroAndDot(markPrice));
            ViewUtils.setLineWidth(oldPriceLine,item_title5.getText().toString());

        }else {
            item_title5_parent.setVisibility(View.GONE);
        }

        if("课程包".equals(title)){
            person_count.setVisibility(View.GONE);
        }else {
            // The learner count is hidden for books and for a sale count of "0". It is shown only
            // when the quantity stepper is hidden.
            if (title.equals("书籍") || "0".equals(SaleNumber)) {
                person_count.setVisibility(View.GONE);
            } else {
                if (line_numberview.getVisibility() == View.GONE) {//售卖数，非商品
                    person_count.setVisibility(View.VISIBLE);
                    person_count.setText(SaleNumber + "人已学习");
                    person_count.setTextColor(getApplicationContext().getResources().getColor(R.color.old_color2));
                }
            }
        }

        Glide.with(getApplicationContext()).load(listImage).into(image_order_item);
        view_type.setVisibility(View.VISIBLE);
        view_type_content.setText(title);
        item_title1.setText(courseTitle);
        item_title2.setText(courseTip);
        text_orderhint.setText(HintContent);

        productPrice = salePrice;

        // A book's total is quantity times unit price, via countPrice. Other types use the
        // retraining amount or the sale price, and that value also becomes the coupon base.
        if (courseType.equals("4")) {
            if (buyNumber.length() > 0) {
                countPrice(buyNumber, salePrice);
            }
        }else {
            if (isRetrains){
                text_price_all.setText("￥ "+BigDecimalUtil.subZeroAndDot(relearnAmount));
                allProductPrice= BigDecimalUtil.subZeroAndDot(relearnAmount);
            }else {
                text_price_all.setText("￥ "+BigDecimalUtil.subZeroAndDot(salePrice));
                allProductPrice= BigDecimalUtil.subZeroAndDot(salePrice);
            }
            allProductPriceNochange = allProductPrice;

        }
        // A null zk leaves the previous cap in place.
        if (zk!=null){
            maxDiscountAmountAll = BigDecimalUtil.subZeroAndDot(zk);
        }

        LogUtils.error("此时总金额："+allProductPrice+"------最大可优惠金额："+maxDiscountAmountAll);
    }


    /**
     * Copies entry i of addressBean into the address fields and onto the labels. It does nothing
     * when the list is empty.
     */
    private void getAddressBean(int i){
        if (addressBean.getData().size()>0) {
            UserName = addressBean.getData().get(i).getReceiverName();
            UserPhone = addressBean.getData().get(i).getReceiverMobile();
            addressPro = addressBean.getData().get(i).getAddressProvince();
            addressCity = addressBean.getData().get(i).getAddressCity();
            addressCounty = addressBean.getData().get(i).getAddressCounty();
            addressDetails = addressBean.getData().get(i).getAddressDetail();
            ReceiveAddressId = addressBean.getData().get(i).getId();
            name.setText(UserName + "  " + UserPhone);
            address.setText(addressPro  + addressCity  +addressCounty   + addressDetails);
            icon_add_left.setVisibility(View.GONE);

        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent postEvent) {
        if(postEvent.msgTag.equals(MessageTag.selectAddress)){
            AddressBean.DataBean addressData = (AddressBean.DataBean) postEvent.obj;
            UserName = addressData.getReceiverName();
            UserPhone = addressData.getReceiverMobile();
            addressPro = addressData.getAddressProvince();
            addressCity = addressData.getAddressCity();
            addressCounty = addressData.getAddressCounty();
            addressDetails = addressData.getAddressDetail();
            ReceiveAddressId = addressData.getId();
            name.setText(UserName+"  "+UserPhone);
            address.setVisibility(View.VISIBLE);
            address.setText(addressPro  + addressCity  +addressCounty + addressDetails);
            icon_add_left.setVisibility(View.GONE);

        }else if(postEvent.msgTag.equals(MessageTag.saveSelectPrice)){
            // The payload is the chosen discount as text. Negative values are ignored.
            String   selectMaxValuesPrice = postEvent.obj.toString();
            if(Double.parseDouble(selectMaxValuesPrice)>=0) {
                selectMaxValuesPrice = BigDecimalUtil.subZeroAndDot(selectMaxValuesPrice);
                if (Double.parseDouble(selectMaxValuesPrice) == 0) {
                    text_yh_content.setText("可选优惠券");
                } else {
                    text_yh_content.setText("已优惠" + selectMaxValuesPrice + "元");
                }
                // Always subtracts from the undiscounted base, so a new choice replaces the
                // previous discount rather than adding to it. For example, a base of "99.9" and a
                // discount of "20" give 79.9, which is formatted by StringUtils.getPrice and
                // BigDecimalUtil.subZeroAndDot.
                double calculationPrice = Double.parseDouble(allProductPriceNochange)-Double.parseDouble(selectMaxValuesPrice);

                allProductPrice = BigDecimalUtil.subZeroAndDot(StringUtils.getPrice(calculationPrice));

                text_price_all.setText("￥ "+allProductPrice);
            }

        }else if(postEvent.msgTag.equals(MessageTag.addressIdsetNull)){
            // Clearing ReceiveAddressId makes text_pay refuse offline and book orders until a new
            // address is chosen.
            name.setText("请添加收货地址");
            address.setVisibility(View.GONE);
            icon_add_left.setVisibility(View.VISIBLE);
            ReceiveAddressId = "";
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SKU list and the coupon bean are static, so they are cleared here to keep the next
        // order screen from reusing this order's selection.
        if (DetailsCourseActivity.listCommitBookTypeValues!=null)DetailsCourseActivity.listCommitBookTypeValues.clear();
        productUserCardBean = null;
    }

    /**
     * Adds or removes one from the quantity, within 1 and the stock limit; it does nothing when
     * the text is empty. The resulting setText fires the quantity watcher, which reprices.
     */
    private void setEditNumber(EditText editText, String num,Boolean isAdd){
        int i = 0;
        if(num.length()>0) {
            if(isAdd) {
                 i = Integer.parseInt(num);
                if (i <stockBooklimitNumber) {
                    i++;
                }else{
                    ToastUtil.makeText(getApplicationContext(),"不可超过最大库存",false);
                }
            }else{
                 i = Integer.parseInt(num);
                if(i>1){
                    i--;
                }
            }

            editText.setText(String.valueOf(i));
            editText.setSelection(String.valueOf(i).length());
        }

    }

    /**
     * Recomputes the total as quantity times unit price, formatted with two decimals. For example,
     * 3 × "12.5" gives "37.50", shown after subZeroAndDot. It resets allProductPriceNochange too,
     * so a coupon discount is dropped when the quantity changes.
     */
    private void countPrice(String num,String originPrice){
        if (num.length()>0&&originPrice.length()>0){

            Double counts = Integer.parseInt(num)*Double.parseDouble(originPrice);
            LogUtils.error("数量："+num+"----单价："+originPrice+"----总价格："+counts);
            allProductPriceNochange= allProductPrice = new DecimalFormat("0.00").format(counts);

            text_price_all.setText("￥ "+BigDecimalUtil.subZeroAndDot(allProductPrice));

        }
    }


    /**
     * Gives the amount before discounts, sent as orderAmount. For example, "19.9" × "2" gives
     * "39.80", which is then passed through subZeroAndDot. For non-book orders buyNumber stays
     * "1".
     */
    private  String countPriceValues(String originPrice, String originNum){

        Double counts = Double.parseDouble(originPrice)*Integer.parseInt(originNum);
        String actualPrice= new DecimalFormat("0.00").format(counts);
        return  BigDecimalUtil.subZeroAndDot(actualPrice);
    }

    /*
    *=====================================================================================================
    * 确认受赠人手机号
    *=====================================================================================================
    *
    */

    private AlertDialog showNumberDialog;

    public void showSendUserPhoneDialog(String sendPhoneNumber){
        // Outside taps cannot dismiss the dialog, and the cancel view is registered through
        // setCancelViewId.
        showNumberDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_showphone_view)
                .setCancelableOntheOutside(false)
                .fromCenter(true)
                .setWidthAndHeight(ViewUtils.setWidth(this,0.8),ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView title = (TextView) showNumberDialog.getView(R.id.dialog_title);
        TextView content = (TextView) showNumberDialog.getView(R.id.dialog_content);
        TextView confirm = (TextView) showNumberDialog.getView(R.id.text_confirm);
        TextView cancle = (TextView) showNumberDialog.getView(R.id.text_cancle);

        title.setText("确认受赠人手机号");
        content.setText(sendPhoneNumber);
        confirm.setText("确认");
        cancle.setText("取消");

        showNumberDialog.show();

        // Confirming is the only path from a gift order to commitPayParams.
        showNumberDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNumberDialog.dismiss();
                commitPayParams();
            }
        });
    }

    /**
     * Builds the order map from the current fields and sends it to orderPay. It stops with a toast
     * when no price bean was loaded.
     */
    private void commitPayParams(){
        if(priceBeanId.length()==0){
            ToastUtil.makeText(getApplicationContext(),"还未配置价格",false);
        }else {
            String localNumber = SPManager.getInstance().getString("userPhone", "");
            HashMap<String, String> parameter = new HashMap<>();
            // payAmount is the amount after discounts, while orderAmount below is the amount
            // before them.
            parameter.put("payAmount", allProductPrice);
            parameter.put("orderProductType", courseType);
            parameter.put("orderProductId", courseId);

            // Books send the chosen quantity and orderType "2". Other products send quantity "1"
            // and orderType "1", or "3" when retraining, in which case relearnAmount is the order
            // amount.
            if (courseType.equals("4")){//图书
                parameter.put("orderProductNum", buyNumber);
                parameter.put("orderType", "2");
                parameter.put("orderAmount",countPriceValues(productPrice,buyNumber));
                if(bookSkuId.length()>0) {
                    parameter.put("skuIds", bookSkuId);
                }
            }else {
                parameter.put("orderProductNum", "1");
                if (isRetrains){
                    LogUtils.error("复训购买");
                    parameter.put("orderType","3");
                    parameter.put("orderAmount",relearnAmount);

                }else {
                    LogUtils.error("非复训购买");
                    parameter.put("orderType", "1");
                    parameter.put("orderAmount",countPriceValues(productPrice,buyNumber));


                }
                if(onLineSkuIdValues.length()>0) {
                    parameter.put("skuIds", onLineSkuIdValues);
                }

            }



            parameter.put("orderPriceId", priceBeanId);
            parameter.put("orderWay",  "2");
            parameter.put("mobile", localNumber);
            parameter.put("useUserId", AppConstants.UserId);
            parameter.put("payType", "1");
            parameter.put("remark", edit_orderBz.getText().toString().trim());

            if (isSendFriend) {
                parameter.put("giftOrder", "1");
                parameter.put("giftMobile", send_personPhone.getText().toString());
            }
            if(currentUserName.length()>0) {
                parameter.put("realName", currentUserName);
            }

            if (courseType.equals("3")&&trainId.length()>0) {
                parameter.put("productDetailId",trainId);
            }
            if(courseType.equals("2")||courseType.equals("4")&&ReceiveAddressId.length()>0) {
                parameter.put("receiveAddressId", ReceiveAddressId);
            }
            if("2".equals(courseType)){
                parameter.put("learnType",learnType);
                parameter.put("trueName",learnName);
            }

            // Each coupon entry with a positive selectNumber becomes a numbered discountList pair,
            // and the indexes stay contiguous. For example, counts 0, 2 and 1 give discountList[0]
            // from the second entry and discountList[1] from the third.
            if (productUserCardBean!=null&&productUserCardBean.getData()!=null&&productUserCardBean.getData().size()>0){
                LogUtils.error("使用了优惠券");
                int count=0;
                for (int i=0;i<productUserCardBean.getData().size();i++){
                    if (productUserCardBean.getData().get(i).getSelectNumber()>0){

                        parameter.put("discountList["+count+"].id",productUserCardBean.getData().get(i).getId());
                        parameter.put("discountList["+count+"].cardNum",String.valueOf(productUserCardBean.getData().get(i).getSelectNumber()));
                        count++;
                    }
                }
            }else {
                LogUtils.error("未使用优惠券");

            }

            // The token goes into the map as well as into the request argument; orderPay leaves it
            // out only of the log.
            parameter.put("token",AppConstants.tokenUser);

            // A non-empty Id sends the payment against the existing order instead of creating a
            // new one.
            if (Id.length()>0) parameter.put("id",Id);

            orderPay(parameter);

        }
    }

    /**
     * finish() only schedules closing the screen, so the status report and the result screen still
     * go out afterwards.
     */
    private void toPayResultValues (String isSuccess){
        finish();
        confirmNotifyPaystatus(isSuccess);
        Bundle bundle = new Bundle();
        bundle.putString("status", isSuccess);
        startActivityWithExtras(PayResultActivity.class,bundle);
    }

    private void wxToPay(String wx_appId, String wx_partnerId, String wx_prepayId, String wx_package, String wx_nonceStr, String wx_timestamp, String wx_sign){
        // Creates and registers the SDK handle with the server's app id. Handling the current
        // intent first passes any pending pay response to onResp.
        api = WXAPIFactory.createWXAPI(this, wx_appId,true);
        api.registerApp(wx_appId);

        api.handleIntent(getIntent(), this);
        PayReq req = new PayReq();
        req.appId = wx_appId;
        req.partnerId = wx_partnerId;
        req.prepayId = wx_prepayId;
        req.packageValue = wx_package;
        req.nonceStr = wx_nonceStr;
        req.timeStamp = wx_timestamp;
        req.sign = wx_sign;

        api.sendReq(req);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled. An errCode of 0 counts as success, and -1 or -2 count as
        // failure; any other code leaves the screen open.
        if (baseResp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            LogUtils.error("支付回调："+JSON.toJSONString(baseResp));

            if (baseResp.errCode == 0){
                LogUtils.error("成功");

                toPayResultValues("1");
            } else if (-1 == baseResp.errCode){
                LogUtils.error("失败");

                toPayResultValues("0");
            }else if (-2 == baseResp.errCode){
                LogUtils.error("取消");

                toPayResultValues("0");
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the one carrying the pay response,
        // then routes it to onResp once api exists.
        setIntent(intent);
        if (api!=null)  api.handleIntent(intent, this);
    }

    /**
     * Resets both radio images, then marks the online one for 0 and the offline one for any other
     * value.
     */
    private void setDefaultColor(int type){
        radio_online_image.setImageResource(R.mipmap.radio_ns);
        radio_offline_image.setImageResource(R.mipmap.radio_ns);
        if (type ==0){
            radio_online_image.setImageResource(R.mipmap.radio_s);
        }else {
            radio_offline_image.setImageResource(R.mipmap.radio_s);

        }
    }





    /*
    *=====================================================================================================
    * 创建订单支付需要参数
    *=====================================================================================================
    */
    private AddressBean addressBean ;
    /**
     * ReceiveAddressId is set from the order extras, the address list or a selection event, and an
     * empty value blocks offline and book orders. orderNoValues comes from the created order. Id
     * is the existing order id, if any.
     */
    private String UserName = "",UserPhone = "",addressPro = "",addressCity = "",addressCounty = "",
                    addressDetails = "",ReceiveAddressId = "",orderNoValues = "",Id = "",orderType = "";
    private Boolean isHave = false;
    /**
     * Public and static, so the coupon selector and commitPayParams work on the same object; it is
     * cleared in onDestroy.
     */
    public static ProductUserCardBean productUserCardBean;
    /**
     * Defaults to "1", so single-item products always price and order one unit.
     */
    private String buyNumber = "1";
    /**
     * Empty until a learning-mode radio is chosen; offline orders are blocked while it stays
     * empty.
     */
    private String learnType = "";
    private String learnName = "";
}
