/*
 * Shows the signed-in user's avatar, nickname and phone number, and lets the user replace the
 * avatar. On start it copies the token from SPManager into AppConstants.tokenUser, fetches the
 * profile and fills the views. Tapping the avatar row opens a bottom sheet whose camera and album
 * rows first ask for a permission; the permission event arrives in onEvent, which opens the camera
 * or the gallery picker. The image comes back through onActivityResult and is Base64-encoded. It
 * then goes through checkImageValues, upLoadImageValues and updateImageValues, and each step
 * starts the next only when the server reply passes Network.JxResponseValuesIsEffective.
 */
package com.alrono.youth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.UserInfoBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.CommonUtils;
import com.alrono.youth.utils.PermissionUtilsRequest;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dialog, the network callbacks and onEvent share this screen-level state. Requests here read
 * AppConstants.tokenUser rather than the token field.
 */
public class AccountFixActivity extends EvenBusBaseActivity {
    TextView titleContent;
    ConstraintLayout constrain_name,constrain_item;
    TextView text_name,text_phone;
    String token;
    /**
     * A new dialog is built on every tap of the avatar row, and onEvent dismisses whichever
     * instance was created last before it opens the camera or gallery.
     */
    AlertDialog updateDialog;
    // 头像
    String userImage;
    // 昵称
    String userName;
    // 手机号
    String userPhone;
    RoundedImageView image_fix;
    /**
     * These request codes are passed to ISNav and matched again in onActivityResult to tell a
     * gallery result from a camera result.
     */
    private static final int REQUEST_LIST_CODE = 0;
    private static final int REQUEST_CAMERA_CODE = 1;
    String imagePath="";
    /**
     * Holds the Base64 text of the last chosen image. checkImageValues sends this field, so it
     * must be set before that call, as onActivityResult does.
     */
    String Base64Values = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_fix);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("账号资料");
        image_fix = findViewById(R.id.image_fix);
        constrain_item = findViewById(R.id.constrain_item);
        constrain_name = findViewById(R.id.constrain_name);
        text_name = findViewById(R.id.text_name);
        text_phone = findViewById(R.id.text_phone);
        image_fix = findViewById(R.id.image_fix);
        // The token is copied into the shared AppConstants.tokenUser, which every request on this
        // screen sends, as AddressActivity's request also does.
        token = SPManager.getInstance().getString("token","");
        AppConstants.tokenUser = token;
        getUserInfo(AppConstants.tokenUser);
        // The image selector gets its loader here, before camera() or single() open it; Glide
        // loads each path into the preview ImageView.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        // Builds a bottom sheet with three rows: camera, album and cancel. Touching outside does
        // not close it, so the user must pick a row.
        constrain_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                updateDialog = new AlertDialog.Builder(AccountFixActivity.this)
                        .setContentView(R.layout.dialog_logoff_bottomview)
                        .setCancelableOntheOutside(false)
                        .fromBottom(true)
                        .fullWidth()
                        .create();
                TextView branch = (TextView) updateDialog.getView(R.id.text_line1);
                TextView comRecord = (TextView) updateDialog.getView(R.id.text_line2);
                TextView relieve = (TextView) updateDialog.getView(R.id.text_line3);
                branch.setText("拍摄");
                comRecord.setText("从相册选择");
                relieve.setText("取消");
                updateDialog.show();
                // The camera and album rows only request a permission and pass the tag
                // fixUserImage. The sheet stays open until onEvent gets an event whose obj matches
                // that tag and dismisses it.
                updateDialog.setOnClickListener(R.id.text_line1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       PermissionUtilsRequest.requestCamera(AccountFixActivity.this,"fixUserImage");
                    }
                });
                updateDialog.setOnClickListener(R.id.text_line2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtilsRequest.requestWriteStorage(AccountFixActivity.this,"fixUserImage");
                    }
                });
                updateDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateDialog.dismiss();

                    }
                });
            }


        });
        // Passes the current nickname to ModifyActivity; userName stays null until getUserInfo has
        // succeeded once.
        constrain_name.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putString("name",userName);
                startActivityWithExtras(ModifyActivity.class,mBundle);
            }
        });
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 个人中心用户接口实现
     * */
    public void getUserInfo(String token){
        // The token is sent as a form map. A failed call is ignored and leaves the views as they
        // were.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token",token);
        Network.builder().create(RequestApi.class).getUserInfo(map).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // The body is read only for a successful HTTP reply. The phone is cached and shown
                // only when the server returns one, so a missing mobile keeps the previous text.
                if (response.isSuccessful() && AccountFixActivity.this.getApplicationContext()!= null){
                   UserInfoBean mUserInfo = response.body();

                    if(mUserInfo.getData() != null){
                        // 昵称
                        SPManager.getInstance().put("userName",mUserInfo.getData().getNickName());
                        // 头像
                        SPManager.getInstance().put("userImage",mUserInfo.getData().getHeadImg());
                        if(mUserInfo.getData().getMobile() != null){
                            // 手机号
                            SPManager.getInstance().put("userPhone",mUserInfo.getData().getMobile());
                            text_phone.setText(mUserInfo.getData().getMobile());
                        }
                        text_name.setText(mUserInfo.getData().getNickName());
                        userName = mUserInfo.getData().getNickName();
                        String mUserImage = mUserInfo.getData().getHeadImg();
                        // Loads through the application context; if the head image URL cannot be
                        // loaded, the bundled avatar image is shown instead.
                        Glide.with(AccountFixActivity.this.getApplicationContext()).load(mUserImage).error(R.mipmap.avatar).into(image_fix);
                    }
                }
            }
            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {

            }
        });
    }

    public void checkImageValues(String base64String ,String path) {
        // The server checks the Base64 image first, and only an effective reply uploads the file
        // at path. A failed call or a rejected check ends the flow with no message.
        Network.builder().create(RequestApi.class).checkImageValues(Base64Values,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && AccountFixActivity.this.getApplicationContext() != null) {
                    JSONObject mRequestJson = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(mRequestJson)){
                        upLoadImageValues(path);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    public void upLoadImageValues(String path) {
        // Shows a loading dialog that both callbacks below close with disDialog, whether the
        // upload succeeds or fails.
        if (AccountFixActivity.this.getApplicationContext() != null)
            showDialog("");
        File file = new File(path);
        // Builds a multipart form with a catalog field set to headImg and the image itself under
        // the field name file.
        MultipartBody requestBody =
                new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("catalog", "headImg")
                         .addFormDataPart("file", file.getName(),RequestBody.create(MediaType.parse("multipart/form-data"), file))
                        .build();
        Network.builder().create(RequestApi.class).upLoadImageValuesFive(requestBody,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                disDialog();
                if (response.isSuccessful() && AccountFixActivity.this.getApplicationContext() != null) {
                    JSONObject mRequestJson = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(mRequestJson)){
                        // 上传后的头像路径
                        String  data = mRequestJson.getJSONObject("data").getString("path");
                        // The server returns the stored image path under data.path, and that path
                        // is what gets saved as the new avatar.
                        updateImageValues(data);

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                disDialog();
            }
        });
    }

    public void updateImageValues(String path) {
        Network.builder().create(RequestApi.class).updateImageValues(path,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && AccountFixActivity.this.getApplicationContext() != null) {
                    JSONObject mRequestJson = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(mRequestJson)){
                        // On success the profile is fetched again so the new avatar appears here,
                        // and a shouldGetUserInfo event is posted.
                        ToastUtil.makeText(AccountFixActivity.this.getApplicationContext(),"更新头像成功", true);
                        getUserInfo(AppConstants.tokenUser);
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldGetUserInfo));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }


    /**
     * Sticky subscription on the main thread. shouldGetUserInfo fetches the profile again. A
     * camera or storage permission event carrying fixUserImage closes the chooser and opens the
     * camera or the album. Permission events with any other obj are ignored.
     */
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(PostEvent event) {
        // 接收是否请求个人中心
        if(event.msgTag.equals(MessageTag.shouldGetUserInfo))
            getUserInfo(AppConstants.tokenUser);
        else if (event.msgTag.equals(MessageTag.permissionCameraOpen)){
            if ("fixUserImage".equals(event.obj)) {
                updateDialog.dismiss();
                camera();
            }
        } else if (event.msgTag.equals(MessageTag.permissionOpen)){
            if ("fixUserImage".equals(event.obj)) {
                updateDialog.dismiss();
                single();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the picker returns a list under result, and only its first path is used.
        if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> stringArrayListExtra = data.getStringArrayListExtra("result");
            if (stringArrayListExtra.size() > 0) {
                String path = stringArrayListExtra.get(0);
                // A path that cannot be decoded into a bitmap is dropped without any upload.
                Bitmap bitmap = BitmapFactory.decodeFile(path);


                if (bitmap != null) {
                    File file = new File(path);
                    // JPEG quality is chosen from the file size in KB: under 2000 gives 50,
                    // between 2000 and 5000 gives 30, and over 5000 gives 20. For example, a
                    // 3,584,000-byte file is 3500 KB and gets 30.
                    long longSize = file.length() / 1024;
                    int compressValues = 0;
                    if (longSize < 2000) {
                        compressValues = 50;
                    } else if (longSize > 2000 && longSize< 5000) {
                        compressValues = 30;
                    } else if (longSize > 5000) {
                        compressValues = 20;
                    }
                    // The compressed copy goes to the app's private upload folder under a
                    // millisecond timestamp name, so each pick writes a new file. The path
                    // compressImg returns is the one that is encoded and uploaded.
                    String s = CommonDownPath.PhotoImageUpLoadPrivatePackAge(getApplicationContext()).getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
                    String str = ViewUtils.compressImg(s, bitmap, compressValues);
                    Base64Values = CommonUtils.imageToBase64(str);
                    // Only a non-empty encoding starts the check and upload chain.
                    if (Base64Values.length() > 0) {
                        checkImageValues(Base64Values, str);
                    }
                }
            }

        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            // Camera result: the photo's path arrives as a single string and is encoded as is,
            // without the size-based compression applied to gallery images.
            imagePath = data.getStringExtra("result");
            Base64Values = CommonUtils.imageToBase64(imagePath);
            if (Base64Values.length() > 0) {
                checkImageValues(Base64Values, imagePath);
            }
        }
    }

    /**
     * Opens the camera with a square crop of 700 by 700; the result returns under
     * REQUEST_CAMERA_CODE.
     */
    public void camera() {
        // 拍照并裁剪
        ISCameraConfig config = new ISCameraConfig.Builder()
                .needCrop(true).cropSize(1, 1, 700, 700).build();
        ISNav.getInstance().toCameraActivity(AccountFixActivity.this, config, REQUEST_CAMERA_CODE);
    }

    /**
     * Opens the gallery limited to one image with no camera tile and a square crop of 200 by 200;
     * the result returns under REQUEST_LIST_CODE.
     */
    public void single() {
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选, 默认true
                .multiSelect(true)
                // 是否记住上次选中记录, 仅当multiSelect为true的时候配置，默认为true
                .rememberSelected(false)
                // 状态栏颜色
                .statusBarColor(Color.parseColor("#ED5A29"))
                // 状态栏不使用深色样式
                .isDarkStatusStyle(false)
                // 第一个是否显示相机，默认true
                .needCamera(false)
                // 最大选择图片数量，默认9
                .maxNum(1)
                // 头部bg颜色
                .titleBgColor(Color.parseColor("#ED5A29"))
                // 标题颜色
                .titleColor(Color.WHITE)
                .cropSize(1, 1, 200, 200).build();
        ISNav.getInstance().toListActivity(AccountFixActivity.this, config, REQUEST_LIST_CODE);
    }

}
