/*
 * Shows the app settings screen. Taps on its rows open dialogs, web pages, logout and account
 * removal; the screen also measures and clears the download cache folders, stores the
 * continuous-play switch, and checks for and installs app updates. onCreate runs initView to bind
 * views and derived values, then onClickEvent to attach listeners that use those fields, then
 * getCacheSize, and, for a signed-in token, three Retrofit requests whose callbacks update rows
 * when they return. The update path runs getVersionUpdate, compareVersion, showUpdateDialog and
 * downApkMethod; the DownFileListener callbacks then report progress and install the file whose
 * path is kept in AppPath. The continuous-play state is shared through
 * MessageTag.switchButtonStatus and the "continuousPlay" preference.
 */
package com.alrono.youth.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.github.iielse.switchbutton.SwitchView;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.entity.UpdateBean;
import com.alrono.youth.interfaceView.DownFileListener;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.DownloadNetTask;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.CommonUtils;
import com.alrono.youth.utils.FileUtils;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.SystemUtil;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own DownFileListener, so the download started in downApkMethod reports back to
 * downLoadSuccess on this same instance.
 */
public class SettingAppActivity extends EvenBusBaseActivity implements DownFileListener {
    TextView titleContent, text_version, exit_commit, text_cache, beian_query;
    /**
     * Kept as a field so downLoadSuccess can dismiss the same update dialog once the download
     * reaches 100.
     */
    AlertDialog updateDialog;
    /**
     * Holds the installed version name read in initView; the default remains only if that lookup
     * never runs.
     */
    String versionCode = "0.0";
    TextView text_signvalues;
    SwitchView switch_button;
    /**
     * Target path of the APK being downloaded, set by downApkMethod and read by downLoadSuccess
     * when installing; a second download replaces it.
     */
    String AppPath = "";
    ConstraintLayout view_cache, line_user,
            line_update, line_privacy, line_movein,
            line_sign, constrain_logoff;
    /**
     * Progress bar and divider from the current update dialog, reassigned each time
     * showUpdateDialog builds a new one.
     */
    ProgressBar progress_bar;
    TextView text_line;
    /**
     * Dialog width shared by the cache and update dialogs, computed once in initView.
     */
    int width = 0;
    private String mFileCacheLengSize = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_app);
        ViewUtils.setStatusBarHeight(SettingAppActivity.this,R.id.view_parent);
        // Views must be bound first: onClickEvent attaches listeners to these fields and
        // getCacheSize writes to text_cache, so reordering these calls would reach unbound views.
        initView();
        onClickEvent();
        getCacheSize();
        // The account requests and the logout button apply only when the current token differs
        // from AppConstants.tokenYouke; otherwise the logout button keeps its layout visibility
        // and the sign row keeps its default.
        if (!AppConstants.tokenUser.equals(AppConstants.tokenYouke)) {
            getUserSignStatus(AppConstants.tokenUser);//获取签署规则状态
            getBuyRankPackage();//购买等级包信息
            getRankTitle();
            exit_commit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        exit_commit.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Logging out only removes the stored "token" preference. CLEAR_TASK with NEW_TASK
                // then starts the login screen in a fresh task, which finishes every activity in
                // the current task so Back cannot return here.
                SPManager.getInstance().remove("token");
                Intent intent = new Intent(getApplicationContext(), LoginInActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        view_cache.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Builds the confirmation dialog with the shared width; tapping outside or the
                // cancel view closes it without deleting anything.
                AlertDialog cacheDialog = new AlertDialog.Builder(SettingAppActivity.this)
                        .setContentView(R.layout.dialog_cache_view)
                        .setCancelableOntheOutside(true)
                        .fromCenter(true)
                        .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setCancelViewId(R.id.text_cancle)
                        .create();
                TextView dialog_title = (TextView) cacheDialog.getView(R.id.dialog_title);
                TextView dialog_content = (TextView) cacheDialog.getView(R.id.dialog_content);
                TextView text_confirm = (TextView) cacheDialog.getView(R.id.text_confirm);
                TextView text_cancle = (TextView) cacheDialog.getView(R.id.text_cancle);
                text_confirm.setText("删除");
                text_cancle.setText("取消");
                dialog_title.setText("清除缓存");
                dialog_content.setText("缓存的资源将全部清除");
                cacheDialog.show();

                cacheDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除文件
                        LogUtils.error("删除文件操作");
                        // Confirm dismisses the dialog, deletes four download folders, and drops
                        // the "courseCache" preference and the in-memory AppConstants.hashMapList.
                        // It then calls getCacheSize so the label is recalculated.
                        cacheDialog.dismiss();
                        CommonDownPath.deleteFolder(CommonDownPath.downCourseInfo(getApplicationContext()).getPath());
                        CommonDownPath.deleteFolder(CommonDownPath.intoficationImage(getApplicationContext()).getPath());
                        CommonDownPath.deleteFolder(CommonDownPath.CreateApkFile2(getApplicationContext()).getPath());
                        CommonDownPath.deleteFolder(CommonDownPath.PhotoImageUpLoadPrivatePackAge(getApplicationContext()).getPath());
                        SPManager.getInstance().remove("courseCache");
                        // The null check lets deletion finish even when the map was never created.
                        if(AppConstants.hashMapList != null) {
                            AppConstants.hashMapList.clear();
                        }
                        getCacheSize();
                    }
                });

            }
        });

        // Each toggle sets the view state explicitly, then updates the shared static flag and the
        // stored preference together; initView reads the preference back on the next visit.
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
                LogUtils.error("debug1" + view.isOpened());
                MessageTag.switchButtonStatus = true;
                SPManager.getInstance().put("continuousPlay", true);
                LogUtils.error("----1" + SPManager.getInstance().getBoolean("continuousPlay"));
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                LogUtils.error("debug2" + view.isOpened());
                MessageTag.switchButtonStatus = false;
                SPManager.getInstance().put("continuousPlay", false);
            }
        });

        line_user.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Each document row opens HtmlActivity with a "type" string code that selects the
                // page.
                Intent intent = new Intent(getApplicationContext(), HtmlActivity.class);
                intent.putExtra("type", "101");//用户协议
                startActivity(intent);
            }
        });

        line_privacy.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Intent intent = new Intent(getApplicationContext(), HtmlActivity.class);
                intent.putExtra("type", "102");//隐私协议
                startActivity(intent);
            }
        });
        line_movein.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Intent intent = new Intent(getApplicationContext(), HtmlActivity.class);
                intent.putExtra("type", "104");//第三方SDK列表
                startActivity(intent);
            }
        });

        line_update.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                getVersionUpdate();
            }
        });

        line_sign.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Intent intent = new Intent(getApplicationContext(), HtmlActivity.class);
                // This is the same code that getRankTitle requests, so this row's label and the
                // page it opens refer to one document.
                intent.putExtra("type", "106");//排名规则与奖品发放规则
                startActivity(intent);
            }
        });
        constrain_logoff.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Opens the account removal screen only when AppManager.ShouldLoginIn returns true
                // for this context.
                if (AppManager.ShouldLoginIn(getApplicationContext())) {
                    startActivityWithNoExtras(LogOffActivity.class);
                }
            }
        });

        beian_query.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Hands the fixed web address to whichever app handles ACTION_VIEW, leaving this
                // screen on the back stack.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/#/home"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();

        titleContent = findViewById(R.id.title_content);
        titleContent.setText("设置");
        text_version = findViewById(R.id.text_version);
        text_cache = findViewById(R.id.text_cache);


        // The prefix of the version label is chosen by comparing Root.baseUrl with three known
        // server addresses; with any other base URL the label keeps the text from the layout.
        versionCode = AppInfo.getAppVersionName(getApplicationContext(), AppConstants.appPackName);
        if (Root.baseUrl.equals("https://apptest.example")) {
            text_version.setText("dev " + versionCode);
        } else if (Root.baseUrl.equals("https://appuat.example")) {
            text_version.setText("uat " + versionCode);
        } else if (Root.baseUrl.equals("https://app.example")) {
            text_version.setText("release " + versionCode);
        }
        view_cache = findViewById(R.id.view_cache);
        text_signvalues = findViewById(R.id.text_signvalues);
        switch_button = findViewById(R.id.switch_button);
        switch_button.setColor(getApplicationContext().getResources().getColor(R.color.tab_refuse_yellow)
                , getApplicationContext().getResources().getColor(R.color.tab_refuse_yellow));
        width = AppInfo.getScreenWidthValuesDp(getApplicationContext());
        // Scaled to 80% of the value from AppInfo.getScreenWidthValuesDp; for example, 361 gives
        // 288.8, and the int cast makes it 288.
        width = (int) (width * 0.8);
        line_user = findViewById(R.id.line_user);
        line_privacy = findViewById(R.id.line_privacy);
        line_movein = findViewById(R.id.line_movein);
        line_update = findViewById(R.id.line_update);
        line_sign = findViewById(R.id.line_sign);
        exit_commit = findViewById(R.id.exit_commit);
        constrain_logoff = findViewById(R.id.constrain_logoff);
        beian_query = findViewById(R.id.beian_query);

        // When the preference exists it overrides the static flag; otherwise the flag's current
        // value is kept. Only a true value changes the switch, so false leaves the layout's
        // initial state.
        if (SPManager.getInstance().contains("continuousPlay")) {
            MessageTag.switchButtonStatus = SPManager.getInstance().getBoolean("continuousPlay");
        }
        if (MessageTag.switchButtonStatus) {
            switch_button.setOpened(true);
        }
    }

    //版本更新
    public void getVersionUpdate() {
        // Asks the server for the latest release for AppConstants.devType. Retrofit on Android
        // delivers these callbacks on the main thread, so the dialog and toast are shown directly;
        // a failure or a response without data shows nothing.
        Network.builder().create(RequestApi.class).getVersionContent(AppConstants.devType).enqueue(new Callback<UpdateBean>() {
            @Override
            public void onResponse(Call<UpdateBean> call, Response<UpdateBean> response) {
                if (response.isSuccessful() && getApplicationContext()!=null) {
                    UpdateBean bean = response.body();
                    if (bean.getData() != null) {
                        //获取本地版本名称
                        String appVersionName = AppInfo.getAppVersionName(getApplicationContext(), AppConstants.appPackName);
                        String verCode = bean.getData().getVerCode();
                        LogUtils.error("本地版本号：" + appVersionName + "服务端版本号：" + verCode);
                        // A negative result means the server version is higher; an equal or older
                        // server version only shows the "latest version" toast.
                        if (compareVersion(appVersionName, verCode) < 0) {//需要更新
                            Boolean isForceUpdate = false;
                            // A forcedUpdate value of exactly 1 forces the update; any other value
                            // leaves it optional.
                            if (bean.getData().getForcedUpdate() == 1) {
                                isForceUpdate = true;
                            }
                            showUpdateDialog(isForceUpdate, bean.getData().getVerName(), bean.getData().getVerDesc(), bean.getData().getDownloadUrl());
                        } else {
                            ToastUtil.makeText(getApplicationContext(), "已是最新版本", true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UpdateBean> call, Throwable t) {

            }
        });
    }

    /**
     * Compares dotted versions segment by segment as whole numbers without parsing them. Each
     * segment is cut at its first non-digit and stripped of leading zeros; a longer digit string
     * is larger, and equal lengths fall back to string order. For 1.10 against 1.9 the second
     * segments differ in length, giving 1; for 1.2 against 1.2.1 the missing segment becomes empty
     * and gives -1. Only the sign matters.
     */
    private int compareVersion(String local, String server) {
        String[] a = local.split("\\.");
        String[] b = server.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Trailing text such as 2-beta reduces to 2, and a lone 0 becomes empty, so 1.0
            // compares equal to 1.
            String x = i < a.length ? a[i].trim().replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            String y = i < b.length ? b[i].trim().replaceAll("\\D.*", "").replaceFirst("^0+", "") : "";
            // Comparing lengths first keeps numbers of any size exact, with no overflow from
            // integer parsing.
            if (x.length() != y.length()) {
                return x.length() - y.length();
            }
            int c = x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    //查询用户是否购买等级包--用来决定是否显示"排名规则与奖品发放规则"
    public void getBuyRankPackage() {
        Network.builder().create(RequestApi.class).isBuyRankPackage(AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && getApplicationContext()!=null) {
                    JSONObject bean = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(bean)) {
                        // Any positive data value shows the rank rules row; zero or a negative
                        // value hides it.
                        if (bean.getInteger("data") > 0) {//等级包展示逻辑
                            line_sign.setVisibility(View.VISIBLE);
                        } else {
                            line_sign.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //用户是否签署排名规则---判断"排名规则"的显示状态
    public void getUserSignStatus(String token) {
        Network.builder().create(RequestApi.class).getSignStatus(token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && getApplicationContext()!=null) {
                    JSONObject bean = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(bean)) {
                        // The row shows only when data equals MessageTag.SIGNAGREE. Both this
                        // callback and getBuyRankPackage write line_sign, so whichever response
                        // arrives later decides its visibility.
                        if (bean.getInteger("data") == MessageTag.SIGNAGREE) {//已签署规则
                            line_sign.setVisibility(View.VISIBLE);
                        } else {
                            line_sign.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //排名规则与奖品发放规则标题
    public void getRankTitle() {
        // Requests the document with the same type code as the rank rules row and copies its title
        // into that row's label.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "106");
        Network.builder().create(RequestApi.class).getDocHtml(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && getApplicationContext()!=null) {
                    JSONObject bean = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(bean)) {
                        // Reads data.title from the parsed body; the label stays unchanged when
                        // JxResponseValuesIsEffective rejects the response.
                        String htmlInfo = bean.getJSONObject("data").getString("title");
                        text_signvalues.setText(htmlInfo);
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //isForceUpdate强制升级
    public void showUpdateDialog(Boolean isForceUpdate, String version, String content, String apkUrl) {
        // A forced update makes the dialog ignore outside taps, and it also hides the cancel view,
        // so downloading is the only way forward.
        updateDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_update_view)
                .setCancelableOntheOutside(!isForceUpdate)
                .fromCenter(true)
                .setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView dialog_title = (TextView) updateDialog.getView(R.id.dialog_title);
        TextView dialog_content = (TextView) updateDialog.getView(R.id.dialog_content);
        TextView text_confirm = (TextView) updateDialog.getView(R.id.text_confirm);
        TextView text_cancle = (TextView) updateDialog.getView(R.id.text_cancle);
        // Stored in fields so downLoadSuccess, which runs later, can update the bar in this
        // dialog.
        progress_bar = (ProgressBar) updateDialog.getView(R.id.progress_bar);
        text_line = (TextView) updateDialog.getView(R.id.text_line);
        text_confirm.setText("下载更新");
        text_cancle.setText("暂时忽略");
        if (isForceUpdate) {
            text_cancle.setVisibility(View.GONE);
        }
        dialog_title.setText(version);
        dialog_content.setText(content);
        // The dialog is shown only when CommonUtils.isRunningActivtiy reports this activity as
        // running; the confirm listener is attached either way.
        if (CommonUtils.isRunningActivtiy(SettingAppActivity.this)) {//如果该页面在堆栈最上面，则弹出，反之不弹
            updateDialog.show();
        }


        // Confirm swaps the divider for the progress bar and starts the download; the dialog stays
        // open to show progress.
        updateDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text_line.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
                downApkMethod(apkUrl);
            }
        });

    }

    public void downApkMethod(String url) {
        try {
            //创建存放apk的文件夹
            AppPath = CommonDownPath.CreateApkFile2(getApplicationContext()).getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".apk";
            DownloadNetTask downApkCurses = new DownloadNetTask();
            downApkCurses.downloadUpdateFile(url, AppPath, SettingAppActivity.this);
        } catch (Exception Ex) {
            // Any exception while building the path or starting the task is printed and not
            // rethrown.
            Ex.printStackTrace();
        }
    }

    @Override
    public void downLoadFinish(int progress) {

    }

    @Override
    public void downLoadFails(int progress) {

    }

    @Override
    public void downLoadSuccess(int progress) {
        // Progress is moved onto the main thread before touching views, since the download task
        // calls this listener itself.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progress_bar.setProgress(progress);
                // At 100 or more the dialog is closed if still visible, and SystemUtil.installApk
                // is given the path stored in AppPath.
                if (progress >= 100) {
                    if (updateDialog.isShowing()) {
                        updateDialog.dismiss();
                    }
                    SystemUtil.installApk(SettingAppActivity.this, AppPath);
                }
            }
        });
    }

    private void getCacheSize() {
        // Sums the byte sizes of four folders under the app's external Downloads directory, each
        // named by a CommonDownPath constant.
        long apk = FileUtils.getDirOrFileSizeNew(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + CommonDownPath.cache_apk);
        LogUtils.error("apk:" + apk);
        long notification = FileUtils.getDirOrFileSizeNew(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + CommonDownPath.cache_photo_notification);
        LogUtils.error("notification:" + notification);
        long commentImage = FileUtils.getDirOrFileSizeNew(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + CommonDownPath.cache_photo_image_upload);
        LogUtils.error("commentImage:" + commentImage);
        long course = FileUtils.getDirOrFileSizeNew(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + CommonDownPath.cache_course);
        LogUtils.error("course:" + course);
        // Bytes are divided by 1024 twice to give megabytes; for example, 5,242,880 bytes gives
        // 5.0.
        Double size = (double) (apk + notification + commentImage + course) / 1024 / 1024;//single =mb
        // Between 0 and 1024 MB the label shows two decimals with an M suffix, so 5.0 becomes
        // "5.00 M".
        if (size > 0 && size < 1024) {//小于一个G显示M
            text_cache.setVisibility(View.VISIBLE);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            text_cache.setText(decimalFormat.format(size) + " M");
        } else if (size == 0) {
            // An empty cache hides the label but keeps its space, because INVISIBLE is used rather
            // than GONE.
            text_cache.setVisibility(View.INVISIBLE);
        } else if (size > 1024) {//超过一个G显示G
            Double v1 = size / 1024;
            Double v2 = size % 1024;
            Double v3 = v2 / 1024;
            LogUtils.error("v1:" + v1);
            LogUtils.error("v2:" + v2);
            LogUtils.error("v3:" + v3);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            text_cache.setText(decimalFormat.format(v1) + " G");
            text_cache.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
