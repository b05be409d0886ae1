/*
 * Creates a new note or edits an existing one, with text, up to nine photos and a public or
 * private flag. onCreate reads a serialized note bean from the intent extras and treats a bean
 * with an id as an edit and one without as a create. The photo grid is bound to the bean's files
 * list, which ends in a placeholder entry with file id "showDefaultId" whenever fewer than nine
 * photos are present. Picked or captured photos pass through a server image check and an upload
 * before they are inserted ahead of that placeholder. Submitting runs a text check, then a create
 * or update request with the photo ids minus the placeholder. EventBus events from the grid
 * adapter, the preview pager and the permission helper drive the photo menu, deletion, preview and
 * launching of the picker or camera.
 */
package com.alrono.youth.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.adapter.NotePhotoEditGrideViewAdapter;
import com.alrono.youth.adapter.RecycleViewCardViewAdpter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.CreateNoteCommitBean;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.entity.UpdateNoteCommitBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.dialog.DialogAdapterAdvertisement;
import com.alrono.youth.utils.CommonUtils;
import com.alrono.youth.utils.LogUtils;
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
import java.util.ArrayList;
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
 * 个人中心--笔记编辑界面
 */
public class MyNoteEditActivity extends EvenBusBaseActivity {

    /**
     * Request codes that onActivityResult uses to tell a gallery multi-pick result apart from a
     * camera result.
     */
    private static final int REQUEST_LIST_CODE = 0;
    private static final int REQUEST_CAMERA_CODE = 1;
    TextView titleContent;

    EditText edit_content;
    GridView gridview_editext_note;
    TextView commit_note;
    /**
     * Static, so it is reachable without an activity reference; onDestroy sets both static beans
     * back to null.
     */
    public static NoteBean.DataBean listBeans;//专用于编辑笔记
    /**
     * initView assigns this the same object as listBeans, so both names share one files list, and
     * adding the placeholder changes listBeans' files as well.
     */
    public static NoteBean.DataBean newlistBeans;//专用于适配器 + 1处理
    /**
     * Read from the extras only in edit mode, and handed unchanged to every grid adapter built
     * here.
     */
    private int parentPosition = 0;//父容器的位置索引
    NotePhotoEditGrideViewAdapter notePhotoEditGrideViewAdapter;
    /**
     * Kept so a later shouldDismissDialog event can close the photo preview dialog opened from
     * onEvent.
     */
    Dialog dialogAdv;
    CheckBox checkbox_public, checkbox_private;
    /**
     * Turned into 1 (public) or 0 (private) when commitCommentValues builds the request bean.
     */
    private Boolean isPublish = false;
    String imagePath = "";
    String Base64Values = "";//base64编码后的值
    TextView text_number_length;
    /**
     * Kept in step with the field by the TextWatcher; checkTextValues rewrites its angle brackets
     * before it is sent.
     */
    String noteContent = "";//笔记内容
    String noteId = "";//笔记唯一id
    /**
     * Only feeds the "n/300" counter text; it is set from the initial text and again on every
     * change.
     */
    int textNumber = 0;//笔记字数由于界面UI效果因素在编辑时有300字限制
    /**
     * Set in onCreate from whether the incoming bean has an id; it picks the button label, the
     * text prefill and create versus update on submit.
     */
    Boolean isCreate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_note_edit);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        // A bean with a null id means a new note; only an existing note also takes its list
        // position from the extras, defaulting to 0.
        Bundle params = this.getIntent().getExtras();
        if (params != null) {
            listBeans = (NoteBean.DataBean) params.getSerializable("entity");
            if (listBeans.getId() != null) {
                noteId = listBeans.getId();
                parentPosition = params.getInt("position", 0);
                isCreate = false;
            } else {
                isCreate = true;
            }
        }
        // Logs the whole incoming bean as JSON.
        LogUtils.error("debug---"+JSON.toJSONString(listBeans));
        // initView must run before onClickEvent, because onClickEvent attaches listeners to the
        // views that initView looks up.
        initView();
        onClickEvent();
        // Gives the ISNav picker a Glide-based loader so the list and camera screens opened by
        // multiselect and camera can draw images from their paths.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
    }

    /**
     * Binds the views and fills them from listBeans, then appends the placeholder tile and picks
     * the visibility box.
     */
    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("写笔记");
        edit_content = findViewById(R.id.edit_content);
        gridview_editext_note = findViewById(R.id.gridview_editext_note);
        commit_note = findViewById(R.id.commit_note);
        if (isCreate == true) {
            commit_note.setText("提交笔记");
        } else {
            commit_note.setText("修改笔记");
        }
        checkbox_public = findViewById(R.id.checkbox_public);
        checkbox_private = findViewById(R.id.checkbox_private);
        text_number_length = findViewById(R.id.text_number_length);
        //此处先将数据赋值
        if (isCreate == true) {//创建笔记
            // For a new note the bean's comment is only a hint, so the field starts empty and the
            // counter reads "0/300"; in edit mode the comment becomes the editable text.
            edit_content.setHint(listBeans.getComment());
        } else {
            edit_content.setText(listBeans.getComment());
        }
        textNumber = edit_content.getText().toString().length();
        text_number_length.setText(textNumber + "/300");
        noteContent = edit_content.getText().toString();
        if (noteContent.contains(">")) {
            noteContent.replace(">", "›");
        }
        if (noteContent.contains("<")) {
            noteContent.replace("<", "‹");
        }
        //此处判断若已有的图片不满九张 那么需要在原有的图片后插入一张占位图
        //若满9张 则不再留有占位图 默认九宫格全部布满
        if (listBeans.getFiles().size() < 9) {//进行添加一张没有图片的占位
            // With fewer than nine photos a placeholder entry is appended at the end, so 3 photos
            // become 4 grid entries with the placeholder at index 3; with nine the grid has no add
            // tile.
            newlistBeans = listBeans;
            NoteBean.DataBean.FilesBean filesBean = new NoteBean.DataBean.FilesBean();
            filesBean.setPath("showDefaultPath");
            filesBean.setFileId("showDefaultId");
            newlistBeans.getFiles().add(listBeans.getFiles().size(), filesBean);
        } else {
            newlistBeans = listBeans;
        }
        LogUtils.error("首次装入适配器的数组长度:" + newlistBeans.getFiles().size());
        // The adapter receives the same list object, so later removals and insertions in
        // newlistBeans' files show in the grid once it is notified or rebuilt.
        notePhotoEditGrideViewAdapter = new NotePhotoEditGrideViewAdapter(getApplicationContext(), newlistBeans.getFiles(), parentPosition);
        gridview_editext_note.setAdapter(notePhotoEditGrideViewAdapter);
        //选中状态的判断
        if (listBeans.getIsPublish() == 1) {//公开
            // These setChecked calls come before onClickEvent attaches the checkbox listeners, so
            // the initial state is set without running that listener code.
            setDefaultCheckstatus();
            checkbox_public.setChecked(true);
            isPublish = true;
        } else {//私密
            setDefaultCheckstatus();
            checkbox_private.setChecked(true);
            isPublish = false;
        }
    }

    /**
     * Wires the back button, the live text counter, the submit button and the two visibility
     * checkboxes.
     */
    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyNoteEditActivity.this.finish();
            }
        });
        //监听用户输入的信息
        edit_content.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged does work; the other two TextWatcher callbacks are left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.error("内容：" + s.toString());
                // Recomputes the count and content from the whole current text on each change, not
                // from the changed range.
                textNumber = s.toString().length();
                noteContent = s.toString();
                text_number_length.setText(textNumber + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //提交笔记--->判断是修改笔记还是新增一条笔记
        commit_note.setOnClickListener(new IClickListener() {
            // Empty or whitespace-only text stops with a toast; any other text starts the chain
            // checkTextValues, then commitCommentValues, then create or update.
            @Override
            protected void IClick(View v) {
                if (noteContent.trim().length() == 0) {
                    ToastUtil.makeText(getApplicationContext(), "请填写笔记后再提交", true);
                    return;
                }
                checkTextValues(); //提交修改需要对内容进行审核
            }
        });
        // Clears both boxes and records private, then sets this box back to the state the user
        // just gave it, so the two boxes behave as a pair.
        checkbox_private.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //private
                setDefaultCheckstatus();
                isPublish = false;
                checkbox_private.setChecked(isChecked);
            }
        });
        // Same pattern as the private box, but records public.
        checkbox_public.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setDefaultCheckstatus();
                isPublish = true;
                checkbox_public.setChecked(isChecked);
            }
        });
    }

    /**
     * Opens the ISNav camera with a square 700×700 crop; the photo path comes back in
     * onActivityResult under REQUEST_CAMERA_CODE as the "result" extra.
     */
    public void camera() {
        ISCameraConfig config = new ISCameraConfig.Builder().needCrop(true).cropSize(1, 1, 700, 700).build();
        ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
    }

    /**
     * Limits how many photos can be picked so the grid cannot pass nine real photos. With 3 photos
     * plus the placeholder (size 4) the limit is 9 - 4 + 1 = 6; when the last entry is not the
     * placeholder the limit stays 9.
     */
    public void multiselect() {
        int currentMaxNumber = 9;
        if ("showDefaultId".equals(newlistBeans.getFiles().get(newlistBeans.getFiles().size() - 1).getFileId())) {
            currentMaxNumber = currentMaxNumber - newlistBeans.getFiles().size() + 1;
        }
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // 是否显示拍摄
                .needCamera(false)
                .statusBarColor(Color.parseColor("#ED5A29"))
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#ED5A29"))
                // 设置是否使用暗色系
                .isDarkStatusStyle(false)
                // 最大可选择图片数量
                .maxNum(currentMaxNumber)
                .cropSize(1, 1, 200, 200)
                .build();
        // The selected paths come back in onActivityResult under REQUEST_LIST_CODE as the "result"
        // string list.
        ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);
    }

    /**
     * Sends the edited note with a progress dialog shown. Only a successful response that Network
     * judges effective shows a toast, posts shouldRefresNoteList so the list reloads, and closes
     * the screen; any other outcome only hides the dialog.
     */
    public void updataMyNoteContent(UpdateNoteCommitBean updateNoteCommitBean) {
        showDialog("");
        Network.builder().create(RequestApi.class).updataNoteContent(updateNoteCommitBean)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        disDialog();
                        if (response.isSuccessful()) {
                            if (getApplicationContext() != null) {
                                JSONObject jsonObject = Network.JxResponse(response);
                                if (Network.JxResponseValuesIsEffective(jsonObject)) {
                                    ToastUtil.makeText(getApplicationContext(), "成功修改笔记", false);
                                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldRefresNoteList));//通知列表进行刷新
                                    finish();
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disDialog();
                    }
                });
    }

    /**
     * Same flow as the update for a new note, except the token also travels as a separate
     * argument, and the success toast depends on the response's finishFlag.
     */
    public void createMyNoteContent(CreateNoteCommitBean createNoteCommitBean) {
        showDialog("");
        LogUtils.error("commit note:" + toLogString(createNoteCommitBean));
        Network.builder().create(RequestApi.class).createNoteContent(createNoteCommitBean,AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        disDialog();
                        if (response.isSuccessful()) {
                            if (getApplicationContext() != null) {
                                JSONObject jsonObject = Network.JxResponse(response);
                                if (Network.JxResponseValuesIsEffective(jsonObject)) {
                                    // "1" selects the finish_note_success string and any other
                                    // value selects the plain success toast; without the key no
                                    // toast appears, but the refresh and finish still run.
                                    if (jsonObject.containsKey("finishFlag")) {
                                        String finisFlag = jsonObject.getString("finishFlag");
                                        if ("1".equals(finisFlag)) {
                                            ToastUtil.makeText(getApplicationContext(), getResources().getString(R.string.finish_note_success), false);
                                        } else {
                                            ToastUtil.makeText(getApplicationContext(), "成功提交笔记", false);
                                        }
                                    }
                                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldRefresNoteList));//通知列表进行刷新
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disDialog();
                    }
                });
    }

    /**
     * Sends the image file as multipart form data with catalog "note" to the image check endpoint.
     * A pass uploads the same file through upLoadImageValues; a rejection toasts the server's
     * returnMsg when present, and a network failure does nothing.
     */
    public void checkImageValues(String imageBase64Values, String path) {
        //对照片判断是否违规
        File file = new File(path);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("catalog", "note")
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();
        Network.builder().create(RequestApi.class).checkImageNewStyle(requestBody, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Responses that arrive after CommonUtils.isRunningActivtiy reports false
                        // for this activity are ignored.
                        if (response.isSuccessful() && CommonUtils.isRunningActivtiy(MyNoteEditActivity.this)) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(jsonObject)) {//后台校验通过 上传附件
                                upLoadImageValues(path);
                            } else {
                                if (jsonObject.containsKey("returnMsg")) {
                                    ToastUtil.makeText(getApplicationContext(), jsonObject.getString("returnMsg"), false);//提醒用户
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Uploads an accepted image and adds the returned path and fileId to the grid data, just
     * before the last entry, which is the placeholder while the grid has room.
     */
    public void upLoadImageValues(String path) {
        showDialog("");
        File file = new File(path);
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("catalog", "note")
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)).build();
        Network.builder().create(RequestApi.class).upLoadImageValuesFive(requestBody, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        disDialog();
                        if (response.isSuccessful()) {
                            if (CommonUtils.isRunningActivtiy(MyNoteEditActivity.this)) {
                                JSONObject jsonObject = Network.JxResponse(response);
                                if (Network.JxResponseValuesIsEffective(jsonObject)) {
                                    String imagePath = jsonObject.getJSONObject("data").getString("path");
                                    String imageId = jsonObject.getJSONObject("data").getString("fileId");
                                    //适配器 + 新增二级数据源加入图片
                                    LogUtils.error("debug---创建对象  加入数组");
                                    NoteBean.DataBean.FilesBean files = new NoteBean.DataBean.FilesBean();
                                    files.setPath(imagePath);
                                    files.setFileId(imageId);
                                    if (newlistBeans.getFiles() != null && newlistBeans.getFiles().size() > 0) {
                                        // Inserting at size - 1 keeps the placeholder last: [a, b,
                                        // placeholder] becomes [a, b, new, placeholder].
                                        newlistBeans.getFiles().add(newlistBeans.getFiles().size() - 1, files);
                                        // A new adapter is built on the same list and set on the
                                        // grid, so the inserted photo shows.
                                        notePhotoEditGrideViewAdapter = new NotePhotoEditGrideViewAdapter(getApplicationContext(), newlistBeans.getFiles(), parentPosition);
                                        gridview_editext_note.setAdapter(notePhotoEditGrideViewAdapter);
                                        LogUtils.error("新增照片后的对象长度" + newlistBeans.getFiles().size());
                                        // Ten entries means nine photos plus the placeholder, so
                                        // the last entry, the placeholder, is dropped: 8 photos +
                                        // placeholder (9) becomes 10 after the insert and 9 after
                                        // the removal.
                                        if (newlistBeans.getFiles().size() > 9) {//进行最大值的设置与过滤
                                            int currentNumberLength = newlistBeans.getFiles().size();
                                            newlistBeans.getFiles().remove(currentNumberLength - 1);
                                            LogUtils.error("数据满了  移除最后一张默认图");
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        disDialog();
                    }
                });
    }

    /**
     * Both boxes are unchecked, and the caller then checks the one it wants.
     */
    public void setDefaultCheckstatus() {
        checkbox_public.setChecked(false);
        checkbox_private.setChecked(false);
    }

    /**
     * Turns picker or camera results into image check and upload calls. Gallery images are first
     * recompressed into the app's upload folder; camera images are checked from their returned
     * path as they are.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            LogUtils.error("还没开始压缩");
            showDialog("");
            List<String> pathList = data.getStringArrayListExtra("result");
            // Posting the loop 50 ms later lets the progress dialog shown above draw before
            // decoding and compression occupy the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < pathList.size(); i++) {
                        Bitmap mBitmap = BitmapFactory.decodeFile(pathList.get(i));
                        // Each output file is named by the current time in milliseconds, with a
                        // .jpg extension, inside the folder from CommonDownPath.
                        String path = CommonDownPath.PhotoImageUpLoadPrivatePackAge(getApplicationContext()).getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
                        // A path that BitmapFactory cannot decode gives null and is skipped
                        // without any message.
                        if (mBitmap != null) {
                            String picPath = pathList.get(i);
                            File file = new File(picPath);
                            // The original file size in KB picks the compression quality: below
                            // 2000 gives 50, from 2000 below 5000 gives 30, from 5000 up gives 20.
                            long filesize = file.length() / 1024;
                            int getimgQuracy = 0;
                            if (filesize < 2000) {
                                getimgQuracy = 50;
                            } else if (filesize >= 2000 && filesize < 5000) {
                                getimgQuracy = 30;
                            } else if (filesize >= 5000) {
                                getimgQuracy = 20;
                            }
                            // compressImg returns the path of the compressed file, and that path
                            // is what the check and upload send.
                            String ab = ViewUtils.compressImg(path, mBitmap, getimgQuracy);
                            checkImageValues(Base64Values, ab);
                        }
                    }
                    LogUtils.error("压缩结束了");
                    // Hides only the compression dialog; the checks and uploads started in the
                    // loop are still running and upLoadImageValues shows its own dialog.
                    disDialog();
                }
            }, 50);
        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            String path = data.getStringExtra("result");
            checkImageValues(Base64Values, path);
        }
    }

    /**
     * Sticky EventBus subscriber on the main thread that dispatches on msgTag. The permission
     * helper events only act when obj is "noteEdit", the tag this screen passes when it asks for a
     * permission.
     */
    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        if (event.msgTag.equals(MessageTag.shouldShowPhotoImage)) {//选择相册 照相机
            // Bottom sheet whose three rows lead to camera permission, storage permission (then
            // the gallery picker) and cancel; the launch itself happens once the matching
            // permission event returns.
            final AlertDialog alertDialog = new AlertDialog.Builder(this).setContentView(R.layout.dialog_logoff_bottomview).setCancelableOntheOutside(false).fromBottom(true).fullWidth().create();
            TextView text_line1 = (TextView) alertDialog.getView(R.id.text_line1);
            TextView text_line2 = (TextView) alertDialog.getView(R.id.text_line2);
            TextView text_line3 = (TextView) alertDialog.getView(R.id.text_line3);
            text_line1.setText("拍摄");
            text_line2.setText("从相册选择");
            text_line3.setText("取消");
            alertDialog.show();
            alertDialog.setOnClickListener(R.id.text_line1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtilsRequest.requestCamera(MyNoteEditActivity.this, "noteEdit");
                    alertDialog.dismiss();
                }
            });
            alertDialog.setOnClickListener(R.id.text_line2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PermissionUtilsRequest.requestWriteStorage(MyNoteEditActivity.this, "noteEdit");
                    alertDialog.dismiss();
                }
            });
            alertDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        } else if (event.msgTag.equals(MessageTag.adapterDelectImage)) {
            // The index comes from the grid adapter and points into newlistBeans' files, the same
            // list the adapter shows.
            int deleteIndex = (int) event.obj;//要删除的位置索引
            LogUtils.error("来自适配器的删除索引" + deleteIndex);
            LogUtils.error("未删除的数据长度：" + newlistBeans.getFiles().size());
            newlistBeans.getFiles().remove(deleteIndex);
            LogUtils.error("执行删除后的数据长度：" + newlistBeans.getFiles().size());
            //删除后进行查看
            int leftNumber = newlistBeans.getFiles().size();
            LogUtils.error("剩余长度" + leftNumber);
            // After a removal, nine entries means nine real photos, so no placeholder is added.
            if (leftNumber == 9) {//完全铺满 无需添加占位图

            } else {
                if (leftNumber > 0) {
                    // If the last entry is already the placeholder, nothing changes. If it is a
                    // photo, the grid was full, so a placeholder is appended: deleting one of 9
                    // photos leaves 8 and adds the placeholder, giving 9 entries.
                    if (newlistBeans.getFiles().get(leftNumber - 1).getFileId().equals("showDefaultId")) {//存在默认占位图 那么不需要进行处理
                        LogUtils.error("有默认图了 直接删除即可");
                    } else {//不存在默认图  那么剩余数据的末尾需要新增一张占位图
                        NoteBean.DataBean.FilesBean filesBean = new NoteBean.DataBean.FilesBean();
                        filesBean.setPath("showDefaultPath");
                        filesBean.setFileId("showDefaultId");
                        newlistBeans.getFiles().add(leftNumber, filesBean);
                        LogUtils.error("不存在默认图新增一张");
                    }
                }
            }
            LogUtils.error("再次装入适配的数据长度：" + newlistBeans.getFiles().size());
            // The adapter still holds this list, so a notify is enough to refresh the grid.
            notePhotoEditGrideViewAdapter.notifyDataSetChanged();
        } else if (event.msgTag.equals(MessageTag.shouldShowAdvfromEditView)) {
            // event.obj is written to JSON and read back so its "id" property can be taken
            // whatever the object's class; that value is the starting page.
            int currentPosition = JSONObject.parseObject(JSONObject.toJSONString(event.obj)).getInteger("id");             //当前应该展示的位置
            List<NoteBean.DataBean.FilesBean> filesBeanList = new ArrayList<>(newlistBeans.getFiles());                         //获取当前图片数组
            if (filesBeanList.size() > 0) {//看一下最后一个是不是占位图
                // This drops the placeholder from a copy of the files list, so the pager below
                // shows only real photos and the grid keeps its add slot.
                if ("showDefaultId".equals(filesBeanList.get(filesBeanList.size() - 1).getFileId())) {
                    filesBeanList.remove(filesBeanList.size() - 1);
                }
            }
            // The pager adapter receives the placeholder-free copy, so page indexes match real
            // photos only.
            RecycleViewCardViewAdpter recycleViewCardViewAdpter = new RecycleViewCardViewAdpter(getApplicationContext(), filesBeanList, this);
            dialogAdv = DialogAdapterAdvertisement.createDialog(MyNoteEditActivity.this);
            DialogAdapterAdvertisement.viewPager.setAdapter(recycleViewCardViewAdpter);
            DialogAdapterAdvertisement.viewPager.setCurrentItem(currentPosition, false);
            // With fewer than two photos the "n/total" counter is hidden.
            if (filesBeanList.size() < 2) {
                DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.GONE);
            } else {
                DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.VISIBLE);
            }
            DialogAdapterAdvertisement.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // The counter is refreshed while scrolling, from the leftmost visible page:
                    // position 2 of 5 shows "3/5".
                    DialogAdapterAdvertisement.text_currentnumber.setText(String.valueOf(position + 1) + "/" + filesBeanList.size());
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        } else if (event.msgTag.equals(MessageTag.shouldDismissDialog)) {
            // dialogAdv is null until a preview has been opened, so the event does nothing before
            // then.
            if (dialogAdv != null) {
                dialogAdv.dismiss();
            }
        } else if (event.msgTag.equals(MessageTag.permissionCameraOpen)) {
            if ("noteEdit".equals(event.obj)) {
                camera();
            }

        } else if ((event.msgTag.equals(MessageTag.permissionOpen))) {
            if ("noteEdit".equals(event.obj)) {
                multiselect();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the media scanner to scan the external storage root, then clears both static beans
        // so neither keeps this note after the screen is gone.
        MediaScannerConnection.scanFile(this, new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null, null);//实时刷新文件夹
        listBeans = null;
        newlistBeans = null;
    }

    /**
     * Replaces ASCII angle brackets with single guillemets ("a<b>" becomes "a‹b›") in noteContent
     * itself, so the submitted text carries the replacements too. The text is then sent to the
     * check endpoint; a pass submits the note and a rejection toasts returnMsg.
     */
    public void checkTextValues() {
        if ((noteContent.indexOf(">") != -1)) {
            noteContent = noteContent.replace(">", "›");
        }
        if ((noteContent.indexOf("<") != -1)) {
            noteContent = noteContent.replace("<", "‹");
        }
        Network.builder().create(RequestApi.class).checkText(noteContent, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Responses are ignored once CommonUtils.isRunningActivtiy reports false
                        // for this activity, and network failures are silently dropped.
                        if (response.isSuccessful() && CommonUtils.isRunningActivtiy(MyNoteEditActivity.this)) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(jsonObject)) {
                                commitCommentValues();
                            } else {
                                if (jsonObject.containsKey("returnMsg")) {
                                    ToastUtil.makeText(getApplicationContext(), jsonObject.getString("returnMsg"), false);//提醒用户
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Collects the file ids in grid order and drops a trailing placeholder id, so only real photos
     * are sent.
     */
    private void commitCommentValues() {
        // The user id is read from SPManager and falls back to an empty string.
        String userId = SPManager.getInstance().getString("userId", "");
        List<String> filesIdList = new ArrayList<>();
        for (int i = 0; i < newlistBeans.getFiles().size(); i++) {
            filesIdList.add(newlistBeans.getFiles().get(i).getFileId());
        }
        if (filesIdList.size() > 0) {
            if ("showDefaultId".equals(filesIdList.get(filesIdList.size() - 1))) {
                filesIdList.remove(filesIdList.size() - 1);
            }
        }
        if (isCreate == true) {
            //派发逻辑不同
            CreateNoteCommitBean createNoteCommitBean = new CreateNoteCommitBean();
            // A new note is tied to the chapter, content id and content type currently held in
            // AppConstants.
            createNoteCommitBean.setChapterId(AppConstants.currentItemId);
            createNoteCommitBean.setComment(noteContent);
            createNoteCommitBean.setContentId(AppConstants.currentCourseId);
            createNoteCommitBean.setContentType(AppConstants.currentCourseType);
            createNoteCommitBean.setFiles(filesIdList);
            if (isPublish == true) {
                createNoteCommitBean.setIsPublish(1);
            } else {
                createNoteCommitBean.setIsPublish(0);
            }
            createNoteCommitBean.setUserId(userId);
            createNoteCommitBean.setToken(AppConstants.tokenUser);
            createMyNoteContent(createNoteCommitBean);
        } else {
            // An update carries the note id captured in onCreate instead of the chapter and
            // content fields.
            UpdateNoteCommitBean commitBean = new UpdateNoteCommitBean();
            commitBean.setComment(noteContent);
            commitBean.setFiles(filesIdList);
            if (isPublish == true) {
                commitBean.setIsPublish(1);
            } else {
                commitBean.setIsPublish(0);
            }
            commitBean.setUserId(userId);
            commitBean.setToken(AppConstants.tokenUser);
            commitBean.setId(noteId);
            LogUtils.error("debugcommit values:" + toLogString(commitBean));
            updataMyNoteContent(commitBean);
        }
    }

    //日志输出时去掉登录凭证
    private String toLogString(Object bean) {
        // Strips the token from a JSON copy produced by fastjson, so the bean that is sent keeps
        // its token.
        JSONObject logObject = (JSONObject) JSON.toJSON(bean);
        logObject.remove("token");
        return logObject.toJSONString();
    }
}
