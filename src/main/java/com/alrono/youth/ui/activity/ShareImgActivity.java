/*
 * Builds a shareable promo card from server templates, shows it, and lets the user save it or send
 * it to WeChat. getValues loads the templates, selects the first and then calls createCodeValues,
 * which fetches a QR image for that template's link tagged with the stored user and agent ids.
 * Choosing another template arrives as a sticky PostEvent that onEvent handles by swapping the
 * background, texts, check flags and QR code. The share dialog's buttons only ask for
 * write-storage permission with a string tag; the permissionOpen event carrying that tag then
 * picks save, timeline share or chat share. shareImageBean and updateDialog are shared between the
 * network callbacks, the dialog and the event handler.
 */
package com.alrono.youth.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ShareHorizontalListAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.ShareImageBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.CommonUtils;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.PermissionUtilsRequest;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ViewUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareImgActivity extends EvenBusBaseActivity {
    /**
     * Created at the end of onCreate and used only by sendShareToView to send the image request.
     */
    private IWXAPI api;
    TextView titleContent;
    ImageView image_code, image_backgroud, image_user;
    TextView text_share_name, text_share_style, text_share_code, share_commit;


    /**
     * Read from SPManager in initView; userId and agenId are sent in the QR request parameters,
     * and stringPath is the avatar source.
     */
    private String stringName, agenId, userId, stringPath;

    ShareHorizontalListAdapter shareHorizontalListAdapter;
    RecyclerView recyclerView;

    /**
     * Holds the last getValues response; onEvent indexes into its data list, so a selection event
     * before the list has loaded has no data to read.
     */
    ShareImageBean shareImageBean;
    CardView card_lineview;
    NestedScrollView scrollViewNest;

    /**
     * A new dialog is built on every share click, and onEvent's save branch dismisses whichever
     * one was built last.
     */
    AlertDialog updateDialog;
    /**
     * Path of the most recently written PNG, named by the current millisecond count so successive
     * saves do not reuse a name.
     */
    String ImagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_img);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
        getValues();
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxId, false);
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("分享好友");
        text_share_name = findViewById(R.id.text_share_name);
        text_share_style = findViewById(R.id.text_share_style);
        text_share_code = findViewById(R.id.text_share_code);
        image_user = findViewById(R.id.image_user);
        card_lineview = findViewById(R.id.card_lineview);
        share_commit = findViewById(R.id.share_commit);
        image_code = findViewById(R.id.image_code);
        image_backgroud = findViewById(R.id.image_backgroud);
        scrollViewNest = findViewById(R.id.scrollViewNest);

        stringName = SPManager.getInstance().getString("userName", "");
        text_share_name.setText("我是" + stringName);
        userId = SPManager.getInstance().getString("userId", "");
        agenId = SPManager.getInstance().getString("agentId", "");
        stringPath = SPManager.getInstance().getString("userImage", "");
        // Only loads an avatar when the stored path is longer than 3 characters, so the empty
        // default leaves the layout's image in place.
        if (stringPath.length() > 3) {
            Glide.with(getApplicationContext()).load(stringPath).into(image_user);
        }

        recyclerView = findViewById(R.id.recyclerView);
        // Horizontal strip of template thumbnails; it starts empty and getValues fills the
        // adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        shareHorizontalListAdapter = new ShareHorizontalListAdapter(getApplicationContext());
        recyclerView.setAdapter(shareHorizontalListAdapter);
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

        share_commit.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                updateDialog = new AlertDialog.Builder(ShareImgActivity.this)
                        .setContentView(R.layout.dialog_share_bottomview)
                        .setCancelableOntheOutside(false)
                        .fromBottom(true).fullWidth()
                        .create();
                TextView text_line3 = updateDialog.getView(R.id.text_line3);
                text_line3.setText("取消分享");

                LinearLayout weixin = updateDialog.getView(R.id.line_friend);
                LinearLayout weiXinmoments = updateDialog.getView(R.id.line_friendmoments);
                LinearLayout line_save = updateDialog.getView(R.id.line_save);
                updateDialog.show();

                updateDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                    }
                });

                // Save does not dismiss the dialog here; the save branch of onEvent dismisses it
                // once permission is granted, while the two WeChat buttons dismiss first.
                updateDialog.setOnClickListener(R.id.line_save, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This tag comes back as the obj of the permissionOpen event and selects
                        // the branch in onEvent.
                        PermissionUtilsRequest.requestWriteStorage(ShareImgActivity.this, "shareImage");
                    }
                });

                updateDialog.setOnClickListener(R.id.line_friendmoments, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                        PermissionUtilsRequest.requestWriteStorage(ShareImgActivity.this, "shareImage_zone");
                    }
                });
                updateDialog.setOnClickListener(R.id.line_friend, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();
                        PermissionUtilsRequest.requestWriteStorage(ShareImgActivity.this, "shareImage_friend");
                    }
                });
            }
        });
    }


    /**
     * Fetches the template list. On a successful, non-empty response it checks item 0, pushes the
     * list to the adapter, shows item 0's image, title and remark, and requests its QR code. Only
     * then is the scroll view made visible, so an empty, unsuccessful or failed response leaves
     * the content hidden. Failures are ignored.
     */
    public void getValues() {
        Network.builder().create(RequestApi.class).getImageAndTextValues().enqueue(new Callback<ShareImageBean>() {
            @Override
            public void onResponse(Call<ShareImageBean> call, Response<ShareImageBean> response) {
                if (response.isSuccessful() && getApplicationContext() != null) {
                    shareImageBean = response.body();
                    if (shareImageBean.getData() != null && !shareImageBean.getData().isEmpty()) {
                        shareImageBean.getData().get(0).setCheck(true);
                        shareHorizontalListAdapter.setDataList(shareImageBean.getData());
                        shareHorizontalListAdapter.notifyDataSetChanged();
                        Glide.with(getApplicationContext()).load(shareImageBean.getData().get(0).getImg()).into(image_backgroud);
                        text_share_style.setText(shareImageBean.getData().get(0).getTitle());
                        text_share_code.setText(shareImageBean.getData().get(0).getRemark());
                        createCodeValues(shareImageBean.getData().get(0).getLink());
                        scrollViewNest.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ShareImageBean> call, Throwable t) {

            }
        });
    }
    public void createCodeValues(String url) {
        // The server receives the template link plus a query-style string, e.g. userId 42 and
        // agentId 7 give "userid=42&agentid=7".
        String params = "userid=" + userId + "&agentid=" + agenId;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("url", url);
        hashMap.put("params", params);
        Network.builder().create(RequestApi.class).creatCodeValues(hashMap, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && getApplicationContext() != null) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    // On a valid response the "msg" field holds the QR image URL; the icon_code
                    // placeholder shows while it loads.
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        String url = jsonObject.getString("msg");
                        Glide.with(getApplicationContext()).load(url).placeholder(R.mipmap.icon_code).into(image_code);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * Sticky, so an event posted before this activity registered is still delivered; it runs on
     * the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 5, sticky = true)
    @Override
    public void onEvent(PostEvent msg) {
        // obj carries the tapped position, parsed from its string form, e.g. "2" selects the third
        // template. Every check flag is cleared and then one is set, so exactly one item is
        // checked when the adapter redraws. A new QR request is made for the new link.
        if (msg.msgTag.equals(MessageTag.clickValusShareUserInfo)) {
            LogUtils.error("debug:" + msg.obj);
            String positon = String.valueOf(msg.obj);
            Glide.with(getApplicationContext())
                    .load(shareImageBean.getData().get(Integer.parseInt(positon)).getImg())
                    .error(R.mipmap.icon_shareimg)
                    .placeholder(R.mipmap.icon_shareimg).into(image_backgroud);

            for (int i = 0; i < shareImageBean.getData().size(); i++) {
                shareImageBean.getData().get(i).setCheck(false);
            }
            shareImageBean.getData().get(Integer.parseInt(positon)).setCheck(true);
            text_share_style.setText(shareImageBean.getData().get(Integer.parseInt(positon)).getTitle());
            text_share_code.setText(shareImageBean.getData().get(Integer.parseInt(positon)).getRemark());
            shareHorizontalListAdapter.notifyDataSetChanged();
            createCodeValues(shareImageBean.getData().get(Integer.parseInt(positon)).getLink());
        } else if (msg.msgTag.equals(MessageTag.permissionOpen)) {
            if ("shareImage".equals(msg.obj)) {
                updateDialog.dismiss();
                // Renders the whole card (background, avatar, texts, QR) into one bitmap; nothing
                // is saved if rendering returns null.
                Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
                if (bitmap != null) {
                    ImagePath = CommonDownPath.PhotoImageUpLoad().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
                    // Same save call as sendShareToView except for the final flag, which is true
                    // here and false there.
                    ViewUtils.saveBitmapAsPng(bitmap, new File(ImagePath), getApplicationContext(), true);
                    LogUtils.error("打印图片路径：" + ImagePath);
                }
            } else if ("shareImage_zone".equals(msg.obj)) {
                //分享到朋友圈
                sendShareToView(SendMessageToWX.Req.WXSceneTimeline);
            } else if ("shareImage_friend".equals(msg.obj)) {
                //微信好友
                sendShareToView(SendMessageToWX.Req.WXSceneSession);
            }
        }
    }

    /**
     * Makes a WeChat transaction id from the prefix and the current millis, e.g. "img" followed by
     * the millis; a null type gives the millis alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * @param values WeChat scene, e.g. SendMessageToWX.Req.WXSceneSession or WXSceneTimeline
     */
    private void sendShareToView(int values) {
        // Renders the card, writes it as a PNG and hands that file path to WeChat as the image;
        // values is the scene from onEvent, WXSceneTimeline for moments or WXSceneSession for a
        // chat.
        Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
        if (bitmap != null) {
            //bitmap图片转换成 本地文件，当成一张图片发送给好友
            ImagePath = CommonDownPath.PhotoImageUpLoad().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
            ViewUtils.saveBitmapAsPng(bitmap, new File(ImagePath), getApplicationContext(), false);
            LogUtils.error("打印图片路径：" + ImagePath);
            /**
             *  在本地文件生成之后，就可以使用它直接发送给微信好友，我们选择的是微信图片
             * */
            if (ImagePath.length() > 0) {
                // A second render of the card supplies the thumbnail. It is scaled to 150x250 and
                // the full-size copy is recycled once the scaled one exists; the scaled bitmap is
                // then converted to the thumbData bytes.
                Bitmap bitmap2 = ViewUtils.createBitmap2(card_lineview);
                WXImageObject imageObject = new WXImageObject();
                imageObject.setImagePath(ImagePath);
                WXMediaMessage mediaMessage = new WXMediaMessage();
                mediaMessage.mediaObject = imageObject;

                Bitmap bitmap0 = Bitmap.createScaledBitmap(bitmap2, 150, 250, true);
                bitmap2.recycle();
                mediaMessage.thumbData = CommonUtils.bmpToByteArray(bitmap0, true);

                SendMessageToWX.Req imageReq = new SendMessageToWX.Req();
                imageReq.transaction = buildTransaction("img");
                imageReq.message = mediaMessage;
                // The scene decides where WeChat posts the same image message.
                imageReq.scene = values;
                api.sendReq(imageReq);
            }

        }
    }


}
