/*
 * Builds the app's home screen and runs its mini audio player. On creation it inflates the layout,
 * binds views and click handlers, then fires separate Retrofit requests for the banner, function
 * grid, latest course, hot courses, floor list, unread count, a pop-up ad and a delayed version
 * check; each callback fills or hides its own part of the page. Playback is driven by EventBus
 * events and the bar's buttons through createAudioPlayer and the small start, pause, next and
 * previous helpers, and a custom ongoing notification mirrors the play state. Current item, course
 * data and progress live in static fields of AppConstants, DetailsCoursePlayActivity and this
 * class, so the detail page and this bar read and write the same state. saveLearnProgressValues
 * first patches the detail page's cached chapter tree, then rebuilds AppConstants.listAudioBeans,
 * which next and previous walk, and finally posts the record to the server.
 */
package com.alrono.youth.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alrono.youth.R;
import com.alrono.youth.adapter.IndexFloorListCardAdapter;
import com.alrono.youth.adapter.IndexHorizontalListAdapter;
import com.alrono.youth.adapter.funcationGrideViewAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.AudioService;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.entity.DetailsOnLineChapterBean;
import com.alrono.youth.entity.FloorListBean;
import com.alrono.youth.entity.FuncareaBean;
import com.alrono.youth.entity.HotCourseBean;
import com.alrono.youth.entity.IndexAdvBean;
import com.alrono.youth.entity.IndexBananarBean;
import com.alrono.youth.entity.LastCourse;
import com.alrono.youth.entity.UpdateBean;
import com.alrono.youth.entity.UserInfoBean;
import com.alrono.youth.entity.VideoPlayListBean;
import com.alrono.youth.interfaceView.DownFileListener;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.DownloadNetTask;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.CategorizeActivity;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.ui.activity.DetailsCoursePlayActivity;
import com.alrono.youth.ui.activity.HtmlWebActivity;
import com.alrono.youth.ui.activity.KeFuActivity;
import com.alrono.youth.ui.activity.MainActivity;
import com.alrono.youth.ui.activity.MessageActivity;
import com.alrono.youth.ui.activity.MorningActivity;
import com.alrono.youth.ui.activity.OnLineCourseListActivity;
import com.alrono.youth.ui.activity.SerchHistoryActivity;
import com.alrono.youth.ui.activity.TeacherListActivity;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.dialog.DialogIndexAdvertisement;
import com.alrono.youth.ui.view.MyGridView;
import com.alrono.youth.ui.view.MySwipeRefreshLayout;
import com.alrono.youth.utils.ActivityTaskManager;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.SystemUtil;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;
import com.alrono.youth.video.FileUtils;
import com.alrono.youth.video.GlobalPlayerConfig;
import com.alrono.youth.video.LoadingView;
import com.alrono.youth.video.TimeFormater;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description：首页视图
 */
public class FragmentIndex extends BaseFragment implements DownFileListener {
    /**
     * Carousel bound to listVal by setBannarAdapter; it is hidden when the banner response carries
     * an empty list.
     */
    Banner banner;
    MyGridView gridview_index;
    ImageView image_sign,new_img,bar_image_next,bar_image_play,bar_image_prev,bar_close;
    LinearLayout new_course,line_sign,line_hotcourse_view;
    ConstraintLayout title_constrain;
    TextView new_title, new_content,edit_search,text_hot_course,text_load_bottom,text_line;
    /**
     * Banner height in dp as measured by setPadLayoutParamsPortrait; the landscape tablet handler
     * reuses it, so while it is still 0 the landscape banner comes out at 170dp.
     */
    int heightDp = 0;
    /**
     * Set in init to 80% of the screen width in dp and passed as the width of the update dialog;
     * for example a 360dp screen gives 288.
     */
    int width = 0;
    MySwipeRefreshLayout swipeLayout;
    LoadingView loading_view;
    RecyclerView horizontal_recycleList,floor_recycleList;
    NestedScrollView nested_scrollview;
    IndexHorizontalListAdapter indexHorizontalListAdapter;
    IndexFloorListCardAdapter indexFloorListCardAdapter;
    /**
     * Banner items from the last successful banner response; setBannarAdapter builds a new adapter
     * over this list, both after a response and after a tablet turns to landscape.
     */
    List<IndexBananarBean.DataBean.ListBean> listVal;
    /**
     * Version-update dialog, kept so onDestroy can dismiss it if it is still open.
     */
    AlertDialog updateDialog;
    /**
     * Static play flag shared with other screens; start, pause and the player's state listener
     * keep it in step, the bar's play button reads it to choose between start and pause, and
     * createNotify reads it to pick the notification icon.
     */
    public static Boolean isPlayingAudio = false;
    /** Set when an error reloads the current audio; until an audio prepares, no further error reloads. */
    private boolean audioErrorReloaded = false;
    /**
     * Formatted duration of the current track, set in onPrepared and shown after the slash in the
     * bar's progress text.
     */
    public static String currentAudioLength = "";//当前音频
    /**
     * Formatted current position, refreshed from each CurrentPosition info callback.
     */
    public static String currentAudioPosition = "";//当前进度

    /**
     * Timestamp taken when a track finishes preparing; sent as startLearnTime in every progress
     * save that follows until the next track prepares.
     */
    public static String startTime = "";//开始学习的时间
    /**
     * Timestamp taken at the moment of each progress save and sent as endLearnTime.
     */
    public static String endTime = "";//结束学习的时间
    /**
     * Destination path of the downloaded update package; downApkMethod sets it and downLoadSuccess
     * installs from it once progress reaches 100.
     */
    String AppPath ="";//apk存储路径
    /**
     * Pop-up ad dialog created in requestAdv; its click handlers dismiss it, and onDestroy
     * dismisses it if still present.
     */
    Dialog dialog;//广告弹窗view
    /**
     * Progress bar inside the update dialog; it is null until showUpdateDialog runs, which is why
     * downLoadSuccess checks it.
     */
    ProgressBar progress_bar;//升级弹窗中的进度条
    private ImageView bar_image;
    private TextView text_bar_title;
    RelativeLayout bar_audio;
    /**
     * Chapter title of the track now playing; createAudioPlayer sets it before createNotify, which
     * uses it as the notification's content text.
     */
    private String BarTitleValue = "";//topbar title数据
    /**
     * Unread message count as the server returns it; the string "0" hides the badge and any other
     * value is shown as is.
     */
    private String unReadNumber = "0";//未读消息的数量
    private ImageView service;//在线客服控件
    RelativeLayout message;//消息中心控件
    private TextView text_unreadnumber;//未读消息提示标识
    private TextView text_audiobar;//当前进度的展示
    /**
     * Item picked by the last next, previous or reload lookup in searchBeanForCurrentItemIt; null
     * when the lookup found nothing.
     */
    private VideoPlayListBean selectItemVideoPlayListBean;//当前选择播放的item
    /**
     * Created lazily by the first createAudioPlayer call and reused for later tracks;
     * closeAudioView releases and nulls it so the next play builds a new one, while onDestroy
     * releases it without nulling.
     */
    public AliPlayer IndexAudioPlayer;
    /**
     * Intent of the audio service started together with the player; stopAudioService uses it to
     * stop that same service.
     */
    Intent intentService;
    /**
     * Ad ids of the latest ad response in server order; serialised to JSON and compared with the
     * stored string to decide whether the pop-up shows.
     */
    private List<String> advIdList;//所有的广告图片id合集
    IndexAdvBean indexAdvBean;//广告集合
    private String ImagePath = "";
    /**
     * Last cover bitmap loaded for the audio bar.
     */
    Bitmap bitmap;
    /**
     * Notification builder reused by setImagePlay and setImagePause to re-post notification id 2
     * after changing the RemoteViews.
     */
    NotificationCompat.Builder note;
    /**
     * Set lazily in createNotify and nulled by clearNotification and closeAudioView; setImagePlay
     * and setImagePause skip re-posting while it is null.
     */
    NotificationManager manager;
    /**
     * contentView is the custom notification layout whose icons and image the playback methods
     * change before re-posting.
     */
    RemoteViews contentView, contentViewSmall;
    funcationGrideViewAdapter mFuncationGrideViewAdapter;
    /**
     * Position in indexAdvBean's list of the ad the pop-up is showing; reset to 0 on each ad
     * response and advanced by the next button.
     */
    int advIndex = 0;//当前展示的广告坐标

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        // The status bar is made to overlap the layout, so the root view is padded down by the
        // status bar height plus 10 to keep content below it.
        ViewUtils.setStatusBarHeightNoPadding(getActivity());
        view.findViewById(R.id.view_parent)
                .setPadding(0, AppInfo.getStatusBarHeight(getActivity()) + 10, 0, 0);
        // init must run before onClick, because onClick attaches listeners to views that init
        // looks up; in the other order those fields would still be null.
        init(view);
        onClick();

        // Tablets delay the section requests by 400 ms while phones start them at once; the ad
        // request below runs without that delay on both.
        if (SystemUtil.isTabletDevice(getActivity())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData();
                }
            }, 400);
        } else {
            getData();
        }
        // The ad request uses AppConstants.UserId, which init has just restored from storage.
        requestAdv();//获取广告
        // The version check waits 800 ms; its dialog is created only if the fragment is still
        // attached when the response arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getVersionUpdate();
            }
        }, 800);
        return view;
    }


    /**
     * Enlarges the banner, the sign image and the latest-course block for a tablet in portrait:
     * banner height becomes its measured dp plus 170 with 30dp side margins, sign image 120dp,
     * course block 230dp. For example a banner measured at 150dp becomes 320dp. The measured
     * height is kept in heightDp for the landscape handler; the casts require these views to sit
     * in LinearLayouts.
     */
    public void setPadLayoutParamsPortrait() {
        heightDp = ViewUtils.getViewHeightDp(getActivity(), banner);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        params.height = AppInfo.dip2px(getActivity(), heightDp + 170);
        params.leftMargin = AppInfo.dip2px(getActivity(), 30);
        params.rightMargin = AppInfo.dip2px(getActivity(), 30);
        banner.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) image_sign.getLayoutParams();
        params.height = AppInfo.dip2px(getActivity(), 120);
        params.leftMargin = AppInfo.dip2px(getActivity(), 30);
        params.rightMargin = AppInfo.dip2px(getActivity(), 30);
        image_sign.setLayoutParams(params);

        params = (LinearLayout.LayoutParams) new_course.getLayoutParams();
        params.height = AppInfo.dip2px(getActivity(), 230);
        new_course.setLayoutParams(params);
    }

    /**
     * Runs on first load and on every pull to refresh. Section requests go out only while the
     * fragment is attached, and they use AppConstants.tokenUser as it is at that moment, so a
     * token restored from storage below reaches them only on the next call.
     */
    public void getData() {
        if (getActivity() != null) {
            getUnReadNumberValues(AppConstants.tokenUser);
            requestBannar();
            requestFuncarea();
            requestLastCourse();
            requestHotCourse();
            requestFloorList();
        }

        // With a stored token, the global token is refreshed from storage, the profile is cached
        // and a login log is posted; since refresh calls this method too, each pull posts another
        // login log.
        if (SPManager.getInstance().contains("token")) {
            AppConstants.tokenUser = SPManager.getInstance().getString("token");
            getUserInfo(AppConstants.tokenUser);
            commitLoginLog(AppConstants.tokenUser);
        }
    }

    /**
     * 初始化界面
     */
    private void init(View view) {
        // Registration here is undone in onDestroy; without it none of the playback events from
        // other screens reach onEvent.
        EventBus.getDefault().register(this);

        swipeLayout = view.findViewById(R.id.swipeLayout);
        swipeLayout.setColorSchemeResources(R.color.refuse_yellow, R.color.holo_red_light);
        edit_search = (TextView) view.findViewById(R.id.edit_search);
        //实例化轮播控件
        banner = view.findViewById(R.id.main_banner);
        banner.setIndicator(new CircleIndicator(getActivity()));
        //实例化网格控件
        gridview_index = (MyGridView) view.findViewById(R.id.gridview_index);
        new_img = (ImageView) view.findViewById(R.id.new_img);
        new_title = (TextView) view.findViewById(R.id.new_title);
        new_content = (TextView) view.findViewById(R.id.new_content);
        image_sign = (ImageView) view.findViewById(R.id.image_sign);
        new_course = (LinearLayout) view.findViewById(R.id.new_course);
        // The latest-course block, hot-course header, bottom text, scroll content and floor list
        // start hidden, and each is revealed by its own request callback, so a request that fails
        // keeps its part hidden.
        new_course.setVisibility(View.GONE);
        text_hot_course = (TextView) view.findViewById(R.id.text_hot_course);
        text_hot_course.setVisibility(View.GONE);
        line_sign = view.findViewById(R.id.line_sign);
        text_load_bottom = view.findViewById(R.id.text_load_bottom);
        text_load_bottom.setVisibility(View.GONE);
        nested_scrollview = view.findViewById(R.id.nested_scrollview);
        nested_scrollview.setVisibility(View.GONE);
        title_constrain = view.findViewById(R.id.title_constrain);
        line_hotcourse_view = view.findViewById(R.id.line_hotcourse_view);
        horizontal_recycleList = view.findViewById(R.id.horizontal_recycleList);
        horizontal_recycleList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        indexHorizontalListAdapter = new IndexHorizontalListAdapter(getActivity());
        horizontal_recycleList.setAdapter(indexHorizontalListAdapter);

        floor_recycleList = view.findViewById(R.id.floor_recycleList);
        floor_recycleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        indexFloorListCardAdapter = new IndexFloorListCardAdapter(getActivity());
        floor_recycleList.setAdapter(indexFloorListCardAdapter);
        floor_recycleList.setVisibility(View.GONE);

        // Screen width in dp scaled to 80% for the update dialog, truncated to an int: 411dp gives
        // 328.
        width = AppInfo.getScreenWidthValuesDp(getActivity());
        width = (int) (width * 0.8);

        bar_audio = (RelativeLayout) view.findViewById(R.id.bar_audio);
        bar_close = (ImageView) view.findViewById(R.id.bar_close);
        bar_image_prev = (ImageView) view.findViewById(R.id.bar_image_prev);
        bar_image_next = (ImageView) view.findViewById(R.id.bar_image_next);
        bar_image_play = (ImageView) view.findViewById(R.id.bar_image_play);
        text_audiobar = (TextView) view.findViewById(R.id.text_audiobar);
        text_bar_title = (TextView) view.findViewById(R.id.text_bar_title);
        bar_image = (ImageView) view.findViewById(R.id.bar_image);
        loading_view = (LoadingView) view.findViewById(R.id.loading_view);
        service = (ImageView) view.findViewById(R.id.service);
        message = (RelativeLayout) view.findViewById(R.id.message);
        text_unreadnumber = (TextView) view.findViewById(R.id.text_unreadnumber);


        // Restores the stored user id so the ad request and progress saves send it.
        if (SPManager.getInstance().contains("userId")) {
            AppConstants.UserId = SPManager.getInstance().getString("userId", "");
        }
    }

    /**
     * 跳转点击
     */
    private void onClick() {
        // Pull to refresh re-runs getData; the spinner is turned off by the delayed post in
        // requestFloorList, not by the responses.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        edit_search.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                startActivityWithNoExtras(SerchHistoryActivity.class);
            }
        });
        service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityWithNoExtras(KeFuActivity.class);
            }
        });
        // Opens messages only when AppManager.ShouldLoginIn returns true for the current activity.
        message.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(getActivity())) {
                    startActivityWithNoExtras(MessageActivity.class);
                }
            }
        });
        // The sign-in entry follows the same login gate as the message entry.
        line_sign.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(getActivity())) {
                    startActivityWithNoExtras(MorningActivity.class);
                }
            }
        });
    }

    /**
     * Tears down everything the screen owns: both dialogs, the play mode (reset to 1), the player,
     * the notification manager's notifications and the EventBus registration. The player is
     * released but the field keeps its reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        AppConstants.playMode=1;//销毁播放视频的植 调整到顺序播放模式
        if (IndexAudioPlayer != null) {
            IndexAudioPlayer.pause();
            IndexAudioPlayer.release();
        }
        if (manager != null) {
            manager.cancelAll();
            manager = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取轮播图
     */
    public void requestBannar() {
        // Requests the banner for the "index" position; a successful response with data shows the
        // scroll content, a null data object hides it, and a failure leaves the page as it was.
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<IndexBananarBean> call = requestApi.getBananar("index",6,AppConstants.tokenUser);
        call.enqueue(new Callback<IndexBananarBean>() {
            @Override
            public void onResponse(Call<IndexBananarBean> call, Response<IndexBananarBean> response) {
                if (response.isSuccessful()) {
                    IndexBananarBean bean = response.body();
                    if(bean.getData()!=null) {
                        listVal = bean.getData().getList();
                        // A non-empty list shows and binds the banner; an empty list hides only
                        // the banner while the rest of the content stays visible.
                        if (listVal.size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                            setBannarAdapter();
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                        nested_scrollview.setVisibility(View.VISIBLE);
                    }else{
                        nested_scrollview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<IndexBananarBean> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the pop-up ad when the current ad ids differ from the ids last acknowledged in storage
     * under "advIdsValues". The comparison is on the JSON text, so order matters: stored ["a","b"]
     * with a response of a then b shows nothing, while b then a shows the dialog. The stored value
     * is written here only from the image tap and close handlers, so an ad set that is not
     * acknowledged pops up again on the next load.
     */
    public void requestAdv() {
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<IndexAdvBean> call = requestApi.getAdvNewPop(AppConstants.UserId, AppConstants.tokenUser);
        call.enqueue(new Callback<IndexAdvBean>() {
            @Override
            public void onResponse(Call<IndexAdvBean> call, Response<IndexAdvBean> response) {
                if (response.isSuccessful()) {
                    indexAdvBean = response.body();
                    if(indexAdvBean.getData()!=null && indexAdvBean.getData().size()>0) {
                        advIndex = 0;
                        if(advIdList==null){
                            advIdList = new ArrayList<>();
                        }else{
                            advIdList.clear();
                        }
                        for(int i=0;i<indexAdvBean.getData().size();i++){
                            advIdList.add(indexAdvBean.getData().get(i).getId());//保存当前所有的广告id
                        }
                        // The ids are serialised once here; the same string is compared now and
                        // stored later when the user acknowledges the ads.
                        String lastAdvIdsValues = JSON.toJSONString(advIdList);
                        String saveAdsIdsValues = SPManager.getInstance().getString("advIdsValues","");
                        LogUtils.error("远端："+lastAdvIdsValues);
                        LogUtils.error("本地："+saveAdsIdsValues);
                        if(saveAdsIdsValues.equals(lastAdvIdsValues)){
                            LogUtils.error("ids相同 无需展示");
                            //ids相同 无需展示
                        }else{
                            //ids不相同 需要展示
                            if(getActivity()==null){
                                return;
                            }
                            LogUtils.error("ids不相同 需要展示");
                            // The dialog opens on the first ad image; the listeners below are
                            // attached only if it reports itself as showing.
                            dialog = DialogIndexAdvertisement.createDialog(getActivity(), indexAdvBean.getData().get(advIndex).getContentImage());
                            // With one ad there is nothing to page to, so next is hidden and close
                            // is shown; with several, next is shown and close appears once the
                            // last ad is reached.
                            if(indexAdvBean.getData().size()==1){
                                DialogIndexAdvertisement.text_next.setVisibility(View.GONE);
                                DialogIndexAdvertisement.image_cancle.setVisibility(View.VISIBLE);
                            }else{
                                DialogIndexAdvertisement.text_next.setVisibility(View.VISIBLE);
                            }
                            if (dialog.isShowing()) {
                                // Tapping the ad acknowledges the whole set, logs the click for
                                // the ad on screen and opens its target by content type: 7 opens
                                // CoursePackageActivity, 5 opens HtmlWebActivity with type "280"
                                // and the ad's contentFk as url, anything else opens
                                // DetailsCourseActivity. Every target also gets title, courseType,
                                // courseId and path "adv".
                                DialogIndexAdvertisement.imageView.setOnClickListener(new IClickListener() {
                                    @Override
                                    protected void IClick(View v) {
                                        dialog.dismiss();
                                        if(indexAdvBean.getData().size()>0){
                                            SPManager.getInstance().put("advIdsValues", lastAdvIdsValues);

                                            clickAdvLog(indexAdvBean.getData().get(advIndex).getId());
                                            Intent intent = null;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("path", "adv");
                                            if (String.valueOf(indexAdvBean.getData().get(advIndex).getContentType()).equals("7")) {
                                                intent = new Intent(getActivity(), CoursePackageActivity.class);
                                            } else if (String.valueOf(indexAdvBean.getData().get(advIndex).getContentType()).equals("5")) {
                                                //活动
                                                if (String.valueOf(indexAdvBean.getData().get(advIndex).getContentType()).equals("5")) {
                                                    intent =new Intent(getActivity(),HtmlWebActivity.class);
                                                    intent.putExtra("type","280");
                                                    intent.putExtra("title",indexAdvBean.getData().get(advIndex).getContentTitle());
                                                    intent.putExtra("url",indexAdvBean.getData().get(advIndex).getContentFk());
                                                }

                                            } else {
                                                intent = new Intent(getActivity(), DetailsCourseActivity.class);
                                            }
                                            intent.putExtra("title", indexAdvBean.getData().get(advIndex).getContentTitle());
                                            intent.putExtra("courseType", String.valueOf(indexAdvBean.getData().get(advIndex).getContentType()));
                                            intent.putExtra("courseId", indexAdvBean.getData().get(advIndex).getContentFk());
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                    }
                                });
                                //立即关闭 记录为已经点击过 记录广告id
                                DialogIndexAdvertisement.image_cancle.setOnClickListener(new IClickListener() {
                                    @Override
                                    protected void IClick(View v) {
                                        dialog.dismiss();
                                        SPManager.getInstance().put("advIdsValues", lastAdvIdsValues);
                                    }
                                });

                                DialogIndexAdvertisement.text_next.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Moves to the next ad until the last one; for three ads
                                        // the index goes 0, 1, 2, and at 2 next is hidden and
                                        // close shown, leaving close or a tap on the image as the
                                        // way out.
                                        if(advIndex<indexAdvBean.getData().size()-1){
                                            advIndex++;
                                            DialogIndexAdvertisement.NextAdv(indexAdvBean.getData().get(advIndex).getContentImage(),getActivity());
                                            if(advIndex==indexAdvBean.getData().size()-1){
                                                DialogIndexAdvertisement.text_next.setVisibility(View.GONE);
                                                DialogIndexAdvertisement.image_cancle.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                            }

                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<IndexAdvBean> call, Throwable t) {

            }
        });
    }

    /**
     * 记录点击广告日志
     */
    public void clickAdvLog(String adsId){
        // Posts a click record for one ad id; the parsed result goes through the shared validity
        // check and nothing else depends on it.
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<ResponseBody> call = requestApi.clickAdvLog(adsId,AppConstants.tokenUser);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    JSONObject result = Network.JxResponse(response);
                    Network.JxResponseValuesIsEffective(result);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 获取功能分区
     */
    public void requestFuncarea() {
        // Fetches the function grid; a non-empty list replaces the grid's adapter, while an empty
        // list or failure keeps whatever adapter the grid already had.
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<FuncareaBean> call = requestApi.getFuncarea(500, AppConstants.tokenUser);
        call.enqueue(new Callback<FuncareaBean>() {
            @Override
            public void onResponse(Call<FuncareaBean> call, Response<FuncareaBean> response) {
                if (response.isSuccessful()) {
                    FuncareaBean bean = response.body();
                    if(bean.getData()!=null) {
                        List<FuncareaBean.DataBean.ListBean> dataBeanList = bean.getData().getList();
                        if(dataBeanList.size()>0) {
                            mFuncationGrideViewAdapter = new funcationGrideViewAdapter(getActivity(), dataBeanList);
                            gridview_index.setAdapter(mFuncationGrideViewAdapter);
                            // The click handler captures this response's list, so positions map
                            // onto the same items the adapter shows.
                            gridview_index.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if(dataBeanList!=null) {
                                        FuncareaBean.DataBean.ListBean currentBean = dataBeanList.get(position);
                                        Bundle bundle = new Bundle();
                                        // Items are routed by id: "23" opens TeacherListActivity
                                        // with type 23, "26" opens CategorizeActivity with type
                                        // 26, and any other opens OnLineCourseListActivity with
                                        // type 1; the clicked item goes along as "itemValues".
                                        if ("23".equals(currentBean.getId())) {
                                            //讲师团
                                            bundle.putInt("type", 23);
                                            bundle.putSerializable("itemValues", currentBean);
                                            startActivityWithExtras(TeacherListActivity.class, bundle);
                                        } else if ("26".equals(currentBean.getId())) {
                                            bundle.putInt("type", 26);
                                            bundle.putSerializable("itemValues", currentBean);
                                            startActivityWithExtras(CategorizeActivity.class, bundle);
                                        } else {
                                            bundle.putInt("type", 1);
                                            bundle.putSerializable("itemValues", currentBean);
                                            startActivityWithExtras(OnLineCourseListActivity.class, bundle);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FuncareaBean> call, Throwable t) {

            }
        });
    }

    /**
     * 最新课程请求
     */
    public void requestLastCourse() {
        // Fetches the newest course for the block under the grid. The block is shown only when the
        // fragment is attached and the course has a non-empty cover image; null data hides it, and
        // data without an image leaves it as it was.
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<LastCourse> call = requestApi.getLastCourse(AppConstants.tokenUser);
        call.enqueue(new Callback<LastCourse>() {
            @Override
            public void onResponse(Call<LastCourse> call, Response<LastCourse> response) {
                if (response.isSuccessful()) {
                    LastCourse lastCourse = response.body();
                    if(lastCourse.getData()!=null){
                        if(getActivity()!=null && lastCourse.getData().getCoverImage()!=null&&lastCourse.getData().getCoverImage().length()>0) {
                            //最新的课程append图片
                            Glide.with(getActivity())
                                    .load(lastCourse.getData().getCoverImage())
                                    .into(new_img);
                            new_title.setText(lastCourse.getData().getTitle());
                            new_content.setText(lastCourse.getData().getTip());
                            new_course.setVisibility(View.VISIBLE);
                            new_course.setOnClickListener(new IClickListener() {
                                @Override
                                protected void IClick(View v) {
                                    Intent intent = null;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("path", "adv");
                                    // Course type 7 opens CoursePackageActivity and any other type
                                    // opens DetailsCourseActivity, both with title, courseType,
                                    // courseId and path "adv".
                                    if (String.valueOf(lastCourse.getData().getCourseType()).equals("7")) {
                                        intent = new Intent(getActivity(), CoursePackageActivity.class);
                                    } else {
                                        intent = new Intent(getActivity(), DetailsCourseActivity.class);
                                    }
                                    intent.putExtra("title", lastCourse.getData().getTitle());
                                    intent.putExtra("courseType", String.valueOf(lastCourse.getData().getCourseType()));
                                    intent.putExtra("courseId", lastCourse.getData().getCourseId());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }
                    }else{
                        new_course.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<LastCourse> call, Throwable t) {

            }
        });
    }

    /**
     * 获取热门课程榜单数据
     */
    public void requestHotCourse() {
        // A non-empty hot-course list replaces the horizontal adapter's data and shows the header
        // and list; an empty list or null data hides both.
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<HotCourseBean> call = requestApi.getHotCourse(AppConstants.tokenUser);
        call.enqueue(new Callback<HotCourseBean>() {
            @Override
            public void onResponse(Call<HotCourseBean> call, Response<HotCourseBean> response) {
                if (response.isSuccessful()) {
                    HotCourseBean bean = response.body();
                    if(bean.getData()!=null&&bean.getData().getList().size()>0) {
                        indexHorizontalListAdapter.setDataList(bean.getData().getList());
                        indexHorizontalListAdapter.notifyDataSetChanged();
                        text_hot_course.setVisibility(View.VISIBLE);
                        horizontal_recycleList.setVisibility(View.VISIBLE);
                    }else{
                        text_hot_course.setVisibility(View.GONE);
                        horizontal_recycleList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<HotCourseBean> call, Throwable t) {

            }
        });
    }

    /**
     * 首页推荐课程列表纵向滑动
     */
    public void requestFloorList() {
        // A response with data shows the floor list and the bottom text even when the list inside
        // is empty; null data hides both.
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<FloorListBean> call = requestApi.getFloorList(1, AppConstants.tokenUser);
        call.enqueue(new Callback<FloorListBean>() {
            @Override
            public void onResponse(Call<FloorListBean> call, Response<FloorListBean> response) {
                if (response.isSuccessful()) {
                    FloorListBean bean = response.body();
                    if(bean.getData()!=null) {
                        indexFloorListCardAdapter.setDataList(bean.getData().getList());
                        indexFloorListCardAdapter.notifyDataSetChanged();
                        floor_recycleList.setVisibility(View.VISIBLE);
                        text_load_bottom.setVisibility(View.VISIBLE);
                    }else{
                        floor_recycleList.setVisibility(View.GONE);
                        text_load_bottom.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Call<FloorListBean> call, Throwable t) {

            }
        });

        // The refresh spinner is stopped 500 ms after the requests are queued, whether or not any
        // response has arrived.
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
            }
        }, 500);
    }



    /**
     * Builds a new banner adapter over listVal on each call, so it must run after listVal is set.
     */
    public void setBannarAdapter() {
        banner.setAdapter(new BannerImageAdapter<IndexBananarBean.DataBean.ListBean>(listVal) {
            @Override
            public void onBindView(BannerImageHolder holder, IndexBananarBean.DataBean.ListBean data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                RequestOptions requestOptions = new RequestOptions();
                // Each image gets corners rounded by 8dp, converted to pixels for the current
                // screen.
                requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(AppInfo.dip2px(FragmentIndex.this.getContext(), 8.0f)));
                Glide.with(getActivity())
                        .load(data.getContentImage())
                        .apply(requestOptions)
                        .into(holder.imageView);

                // Banner taps route like the ad pop-up: type 7 opens CoursePackageActivity, 5
                // opens HtmlWebActivity with type "280" and contentFk as url, anything else opens
                // DetailsCourseActivity, all with title, courseType, courseId and path "adv".
                holder.imageView.setOnClickListener(new IClickListener() {
                    @Override
                    protected void IClick(View v) {
                        Intent intent = null;
                        Bundle bundle = new Bundle();
                        bundle.putString("path", "adv");
                        if (String.valueOf(data.getContentType()).equals("7")) {
                            intent = new Intent(getActivity(), CoursePackageActivity.class);
                        } else if(String.valueOf(data.getContentType()).equals("5")){
                            //活动链接
                            intent = new Intent(getActivity(), HtmlWebActivity.class);
                            intent.putExtra("type","280");
                            intent.putExtra("title",data.getContentTitle());
                            intent.putExtra("url",data.getContentFk());
                        }
                        else {
                            intent = new Intent(getActivity(), DetailsCourseActivity.class);
                        }
                        intent.putExtra("title", data.getContentTitle());
                        intent.putExtra("courseType", String.valueOf(data.getContentType()));
                        intent.putExtra("courseId", data.getContentFk());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        });
    }



    /**
     * Only tablets react. Landscape records MessageTag.PHONE_PORTRAIT as false and, 400 ms later,
     * sets the banner to heightDp plus 170 dp and rebinds it; portrait records true and posts a
     * runnable that does nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (SystemUtil.isTabletDevice(getActivity())) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {


                MessageTag.PHONE_PORTRAIT = false;

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
                        params.height = AppInfo.dip2px(getActivity(), heightDp + 170);
                        banner.setLayoutParams(params);
                        setBannarAdapter();
                    }
                }, 400);


            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

                MessageTag.PHONE_PORTRAIT = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                    }
                }, 400);

            }
        }
    }

    /**
     * 获取当前用户信息
     * 昵称以及头像
     */
    public void getUserInfo(String token) {
        // Caches the profile's nickname and head image in SPManager under "userName" and
        // "userImage"; failures leave the previous values.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("token", token);
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<UserInfoBean> call = requestApi.getUserInfo(maps);
        call.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.isSuccessful()) {
                    UserInfoBean bean = response.body();
                    if(bean.getData()!=null) {
                        SPManager.getInstance().put("userName", bean.getData().getNickName());
                        SPManager.getInstance().put("userImage", bean.getData().getHeadImg());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {

            }
        });
    }

    /**
     * 提交登录日志
     */
    public void commitLoginLog(String token) {
        // Posts the token as a login record; the response is ignored.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("token", token);
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<ResponseBody> call = requestApi.commitLog(maps);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * 获取未读消息的数据
     */
    public void getUnReadNumberValues(String token) {
        // Shows or hides the unread badge; the count also refreshes when the
        // shouldRefreshUnReadNumberCount event arrives.
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<ResponseBody> call = requestApi.getUnReadNumberCount(AppConstants.tokenUser);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject result = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(result)) {
                        if (result.containsKey("data")) {
                            unReadNumber = result.getString("data");
                            // The count is compared as a string, so only the exact text "0" hides
                            // the badge.
                            if (unReadNumber.equals("0")) {
                                text_unreadnumber.setVisibility(View.GONE);
                            } else {
                                text_unreadnumber.setVisibility(View.VISIBLE);
                                text_unreadnumber.setText(unReadNumber);
                            }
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
     * 获取最新的版本号
     * 下载apk
     */
    public void getVersionUpdate() {
        // Compares the server version with the installed version code of package
        // "com.youth.startup". Dots are stripped before parsing, so "2.1.3" becomes 213, and the
        // dialog is shown when that number is larger than the local code. A version string with
        // other non-digit characters makes Integer.parseInt throw.
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<UpdateBean> call = requestApi.getVersionContent(AppConstants.devType);
        call.enqueue(new Callback<UpdateBean>() {
            @Override
            public void onResponse(Call<UpdateBean> call, Response<UpdateBean> response) {
                if (response.isSuccessful() && getActivity() != null) {
                    UpdateBean bean = response.body();
                    if(bean.getData()!=null) {
                        int currentVersionCode = AppInfo.getAppVersionCode(getActivity(), "com.youth.startup");//本地版本号
                        String versionCode = bean.getData().getVerCode();//实体版本号code码
                        versionCode = versionCode.replace(".", "");
                        LogUtils.error("本地版本号：" + currentVersionCode + "   服务端版本号：" + versionCode);
                        if (Integer.parseInt(versionCode) > currentVersionCode) {
                            //显示弹窗
                            Boolean isForce = false;//是否强制更新
                            // forcedUpdate equal to 1 makes the dialog non-cancellable and hides
                            // its ignore button.
                            if (bean.getData().getForcedUpdate() == 1) {
                                //强制更新
                                isForce = true;
                            }
                            if(getActivity()!=null) {
                                LogUtils.error("下载地址：" + bean.getData().getDownloadUrl());
                                showUpdateDialog(isForce, bean.getData().getVerName(), bean.getData().getVerDesc(), bean.getData().getDownloadUrl());
                            }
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
     * Builds the update dialog; the title shows the versionCode argument, which getVersionUpdate
     * fills with the version name. A forced update disables outside taps and hides the cancel
     * view.
     */
    public void showUpdateDialog(Boolean isForce, String versionCode, String versionContent, String downUrl) {
        updateDialog = new AlertDialog.Builder(getActivity())
                .setContentView(R.layout.dialog_update_view)
                .setCancelableOntheOutside(!isForce)
                .fromCenter(true)
                .setWidthAndHeight(width, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView dialog_title = (TextView) updateDialog.getView(R.id.dialog_title);
        TextView dialog_content = (TextView) updateDialog.getView(R.id.dialog_content);
        TextView text_confirm = (TextView) updateDialog.getView(R.id.text_confirm);
        TextView text_cancle = (TextView) updateDialog.getView(R.id.text_cancle);
        progress_bar = (ProgressBar) updateDialog.getView(R.id.progress_bar);
        text_line = (TextView) updateDialog.getView(R.id.text_line);


        text_confirm.setText("下载更新");
        if (isForce) {
            //强制更新
            text_cancle.setVisibility(View.GONE);
        } else {
            text_cancle.setVisibility(View.VISIBLE);
        }
        text_cancle.setText("暂时忽略");
        dialog_title.setText(versionCode);
        dialog_content.setText(versionContent);
        updateDialog.show();
        // Confirming swaps the line under the buttons for the progress bar and starts the
        // download; progress arrives through downLoadSuccess.
        updateDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_line.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
                downApkMethod(downUrl);
            }
        });
    }

    /**
     * Saves the package under a name built from the current millisecond count in the directory
     * from CommonDownPath, with this fragment as the progress listener. An exception is printed
     * and swallowed, leaving the progress bar showing with no download.
     */
    public void downApkMethod(String path) {
        try {
            AppPath = CommonDownPath.CreateApkFile2(getActivity()).getPath() + "/" + System.currentTimeMillis() + ".apk";
            new DownloadNetTask().downloadUpdateFile(path, AppPath, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void downLoadFails(int progress) {

    }
    @Override
    public void downLoadFinish(int progress) {

    }
    /**
     * Progress may arrive off the main thread, so the update is posted to the UI thread, and
     * skipped once the activity is gone or finishing. At 100 or more the package at AppPath is
     * handed to the installer.
     */
    @Override
    public void downLoadSuccess(final int progress) {
        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.error(JSON.toJSONString(progress));
                    if (progress_bar != null) {
                        progress_bar.setProgress(progress);
                    }
                    if (progress >= 100) {
                        //更新文件下载完成
                        SystemUtil.installApk(activity, AppPath);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        // Dispatches playback and page events by message tag. Play needs a bean with a non-empty
        // url; it reveals the bar and starts the track through createAudioPlayer.
        if (event.msgTag.equals(MessageTag.indexShouldPlayAudio)) {
            //播放音频
            VideoPlayListBean bean = (VideoPlayListBean) event.obj;
            if (bean != null && bean.getVideoUrl().length() > 0) {
                if (bar_audio.getVisibility() != View.VISIBLE) {
                    bar_audio.setVisibility(View.VISIBLE);
                }

                createAudioPlayer(bean, true);

            } else {
                LogUtils.error("无效链接");
            }

        } else if (event.msgTag.equals(MessageTag.indexShouldStopAudio)) {
            //停止播放音频
            if (getActivity() != null) {
                if (IndexAudioPlayer != null) {
                    IndexAudioPlayer.pause();
                }
                setImagePlay();
                clearNotification();//清空通知栏
                stopAudioService();//停止前台服务
                saveLearnProgressValues();
            }

        } else if (event.msgTag.equals(MessageTag.indexShouldPauseAudio)) {
            //暂停播放音频
            if (IndexAudioPlayer != null) {
                IndexAudioPlayer.pause();
            }
            setImagePlay();
            saveLearnProgressValues();

        } else if (event.msgTag.equals(MessageTag.indexShouldAgainPauseAudio)) {
            //再次暂停前调用结束操作 停止
            if (IndexAudioPlayer != null) {
                IndexAudioPlayer.pause();
            }
            setImagePlay();
            clearNotification();//清空通知栏
            stopAudioService();//停止前台服务
        } else if (event.msgTag.equals(MessageTag.indexShouldRestartAudio)) {
            //重新开始音频播放
            bar_audio.setVisibility(View.VISIBLE);
            if (IndexAudioPlayer != null) {
                IndexAudioPlayer.start();
            }

            setImagePause();
        } else if (event.msgTag.equals(MessageTag.indexShouldsetSpeedAudio)) {
            //修改播放速度
            float values = (float) event.obj;
            IndexAudioPlayer.setSpeed(values);
        } else if (event.msgTag.equals(MessageTag.indexAudioShouldSeekValues)) {
            //seek
            int values = (int) event.obj;
            IndexAudioPlayer.seekTo(values * 1000);
        } else if (event.msgTag.equals(MessageTag.notificationNext)) {
            //下一个播放
            next();
        } else if (event.msgTag.equals(MessageTag.notificationPre)) {
            //上一个播放
            pre();
        } else if (event.msgTag.equals(MessageTag.notificationPlay)) {
            //开始播放
            start();
        } else if (event.msgTag.equals(MessageTag.notificationPause)) {
            //暂停播放
            pause();
        } else if (event.msgTag.equals(MessageTag.shouldRefreshUnReadNumberCount)) {
            getUnReadNumberValues(AppConstants.tokenUser);
        } else if (event.msgTag.equals(MessageTag.notificationToPage)) {
            //跳转主页判断
            LogUtils.error("evenbus");
            // Brings MainActivity to the front with CLEAR_TOP, then asks it to select a tab
            // through setFragmentCurrentIndex.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            EventBus.getDefault().post(new PostEvent("", MessageTag.setFragmentCurrentIndex));
        } else if (event.msgTag.equals(MessageTag.indexShouldGoneAudioView)) {
            //结束音频及视图
            closeAudioView();
        }else if(event.msgTag.equals(MessageTag.indexShouldUpdateNotification)){
            // The new image is set on the layout but not re-posted; it appears the next time
            // setImagePlay or setImagePause re-posts the notification.
            if(contentView!=null && AppConstants.notificationImage!=null) {
                contentView.setImageViewBitmap(R.id.notification_image, AppConstants.notificationImage);
            }
        }
    }

    /**
     * 播放音频
     */
    public void createAudioPlayer(VideoPlayListBean videoPlayListBean, Boolean isVoluation) {
        // Starts or switches playback to the given item and makes it the current Index item. The
        // flag is set before preparing so the bar's button pauses rather than restarts while the
        // track is loading.
        isPlayingAudio = true;
        String playUrl = videoPlayListBean.getVideoUrl();

        // Chapter type "1" tells the detail page it is audio; anything else is reported as video.
        if ("1".equals(videoPlayListBean.getType())) {
            EventBus.getDefault().post(new PostEvent("audio", MessageTag.detailsAudioPlayerShouldHideRightTag));
        } else {
            EventBus.getDefault().post(new PostEvent("video", MessageTag.detailsAudioPlayerShouldHideRightTag));
        }
        AppConstants.videoClickUrl = videoPlayListBean.getVideoUrl();

        // The player and the foreground service are created together on the first call; later
        // tracks reuse both until closeAudioView nulls the player.
        if (IndexAudioPlayer == null) {
            IndexAudioPlayer = AliPlayerFactory.createAliPlayer(getActivity());
            //启动前台服务
            intentService = new Intent(getActivity(), AudioService.class);
            getActivity().getApplicationContext().startService(intentService);
        }
        // The player configuration and cache settings are re-applied for every track.
        indexAudioPlayerConfig();//音频播放默认设置

        IndexAudioPlayer.setSpeed(AppConstants.videoSpeedValues);

        if (IndexAudioPlayer != null) {

            // The title is stored for the notification and for other pages, which are told to
            // refresh it by the event below.
            BarTitleValue = videoPlayListBean.getChatperTitle();
            AppConstants.videoTitleBarContent = videoPlayListBean.getChatperTitle();

            EventBus.getDefault().post(new PostEvent("", MessageTag.indexAudioUpdateTitleValues));//推送消息更新主题的视频名称进行提示

            //播放链接视频
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(playUrl);
            IndexAudioPlayer.setDataSource(urlSource);

            //设置加载
            loading_view.setVisibility(View.VISIBLE);

            // With auto-play on, playback starts by itself once prepare completes; the seek below
            // is issued right after prepare to resume the saved position.
            IndexAudioPlayer.setAutoPlay(true);//自动播放
            IndexAudioPlayer.prepare();

            text_bar_title.setText(videoPlayListBean.getChatperTitle());

            LogUtils.error("此时的标题是：" + videoPlayListBean.getChatperTitle());

            // An empty saved position is turned into "0" on the bean itself so Long.parseLong does
            // not throw.
            if (videoPlayListBean.getLastLeanDuration().length() == 0) {
                videoPlayListBean.setLastLeanDuration("0");
            }

            //最后播放的item
            LogUtils.error("首页需要seek的进度：" + videoPlayListBean.getLastLeanDuration());
            // Saved positions are seconds and the player seeks in milliseconds: "125" seeks to
            // 125000.
            Long lastlearnvalues = Long.parseLong(videoPlayListBean.getLastLeanDuration());
            IndexAudioPlayer.seekTo(lastlearnvalues * 1000);//接口需要秒级单位
            // Start is kept in seconds and end in milliseconds, both at the resume point, so a
            // save before the first position update records no progress on this track.
            AppConstants.startLearnDuration = String.valueOf(lastlearnvalues);
            AppConstants.endLearnDuration = lastlearnvalues * 1000;
            // From here on this id identifies the current track for the next and previous lookups,
            // the bar tap and progress saves.
            AppConstants.IndexAudioCurrentItemId = videoPlayListBean.getId();
            AppConstants.IndexAudioCurrentUserIsBuy = AppConstants.currentUserIsBuy;

            LogUtils.error("详情页面的itemId:" + AppConstants.currentItemId + "---首页的itemId:" + AppConstants.IndexAudioCurrentItemId);
            // When the detail page shows the same chapter, its image, course type, course id and
            // share image are copied into the Index copies; otherwise, if
            // DetailsCoursePlayActivity is on top, its globals are overwritten with the Index
            // copies as they stand, so the page matches the bar.
            if (AppConstants.IndexAudioCurrentItemId.equals(AppConstants.currentItemId)) {
                //赋值详情页面的正确的数据
                LogUtils.error("相同的课程 可以赋值");
                AppConstants.IndexAudioCurrentImageUrl = AppConstants.imageUrl;
                AppConstants.IndexAudioCurrentCourseType = AppConstants.currentCourseType;
                AppConstants.IndexAudioCurrentCourseId = AppConstants.currentCourseId;
                AppConstants.IndexAudioCurrentShareImage = AppConstants.shareImageUrl;

            } else {
                LogUtils.error("禁止详情页面或者其他的页面的赋值");
                String topData = ActivityTaskManager.getTopActivity(getActivity());
                if("com.alrono.youth.ui.activity.DetailsCoursePlayActivity".equals(topData)){
                    //当前在详情页面 同步为首页播放的数据
                    AppConstants.currentItemId = AppConstants.IndexAudioCurrentItemId;
                    AppConstants.imageUrl = AppConstants.IndexAudioCurrentImageUrl;
                    AppConstants.currentCourseType = AppConstants.IndexAudioCurrentCourseType;
                    AppConstants.currentCourseId = AppConstants.IndexAudioCurrentCourseId;
                    AppConstants.currentUserIsBuy = AppConstants.IndexAudioCurrentUserIsBuy;
                    AppConstants.shareImageUrl = AppConstants.IndexAudioCurrentShareImage;
                }
            }

            //显示的图片
            setImagePause();
            Glide.with(getActivity())
                    .asBitmap()
                    .load(AppConstants.IndexAudioCurrentShareImage)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            bitmap = resource;
                            if (bitmap != null) {
                                bar_image.setImageBitmap(bitmap);
                            }
                        }
                    });

            // Rebuilds the notification for the new track, reading BarTitleValue set above.
            createNotify();
            //播放完成
            IndexAudioPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    AppConstants.updateItemFromAutoChange = true;//当前是自动下一条播放 需要更新学习记录数据
                    saveLearnProgressValues();//保存当前学习进度 并更新本地列表数据
                    selectItemVideoPlayListBean = searchBeanForCurrentItemIt(2);
                    if (selectItemVideoPlayListBean != null) {
                        createAudioPlayer(selectItemVideoPlayListBean, false);
                    } else {
                        IndexAudioPlayer.seekTo(0);//重头播放
                    }
                }
            });

            /**
             * 准备异步监听器
             */
            IndexAudioPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                    audioErrorReloaded = false;
                    long duration = IndexAudioPlayer.getDuration();
                    AppConstants.currentPlayViewDuration = IndexAudioPlayer.getDuration();
                    currentAudioLength = TimeFormater.formatMsIndex(duration);
                    text_audiobar.setText("00:00" + "/" + currentAudioLength);
                    setImagePause();
                    //第一个音频 准备播放开始计时上传
                    startTime = AppDateUtil.getTimeStampLong();

                    EventBus.getDefault().post(new PostEvent(duration, MessageTag.indexAudioAllLength));

                    DetailsCoursePlayActivity.allAudioLength = (int) duration / 1000;//回调的毫秒级的单位  需要除以 1000
                }
            });


            /**
             * 信息变化监听器
             * 注：所有的状态变化监听器，都会在这里回调，包括CurrentPosition(当前播放位置)的回调
             */
            IndexAudioPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
                @Override
                public void onInfo(InfoBean infoBean) {

                    // Position updates arrive in milliseconds; each one becomes the end point of
                    // the next save, refreshes the bar text, is forwarded as updataTime and hides
                    // the loading view.
                    if (infoBean.getCode() == InfoCode.CurrentPosition) {
                        //实时音频播放的position信息
                        LogUtils.error("已获取音频资源的信息：" + JSON.toJSONString(infoBean) + " 实时进度" +AppConstants.endLearnDuration);
                        long audioPosition = infoBean.getExtraValue();
                        AppConstants.endLearnDuration = audioPosition;
                        currentAudioPosition = TimeFormater.formatMsIndex(audioPosition);
                        text_audiobar.setText(currentAudioPosition + "/" + currentAudioLength);
                        EventBus.getDefault().post(new PostEvent(audioPosition, MessageTag.updataTime));
                        loading_view.setVisibility(View.GONE);

                    } else if (infoBean.getCode() == InfoCode.CacheError) {
                        //加载本地缓存失败原因
                        infoBean.getExtraMsg();
                    }
                }
            });

            /**
             * 状态改变监听器
             */
            IndexAudioPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                @Override
                public void onStateChanged(int newState) {

                    LogUtils.error("此时的播放状态：" + newState);
                    // Completion, stopped and paused show the play icon and clear the flag;
                    // prepared and started do the reverse; each pair tells the detail page through
                    // its own event.
                    if (newState == IPlayer.completion || newState == IPlayer.stopped || newState == IPlayer.paused) {
                        //暂停、停止及播放结束状态
                        setImagePlay();
                        isPlayingAudio = false;
                        EventBus.getDefault().post(new PostEvent("", MessageTag.detailsAudioPlayerShouldViewStop));
                    } else if (newState == IPlayer.prepared || newState == IPlayer.started) {
                        //准备播放及播放状态
                        setImagePause();
                        isPlayingAudio = true;
                        EventBus.getDefault().post(new PostEvent("", MessageTag.detailsAudioPlayerShouldViewStart));
                    } else if (newState == IPlayer.error) {
                        //播放出错状态
                        selectItemVideoPlayListBean = searchBeanForCurrentItemIt(0);
                        LogUtils.error("当前音频报错  重新查询 重新加载播放 查询的item values :" + JSON.toJSONString(selectItemVideoPlayListBean));
                        if (selectItemVideoPlayListBean != null && !audioErrorReloaded) {
                            audioErrorReloaded = true;
                            createAudioPlayer(selectItemVideoPlayListBean, false);
                        }
                    }
                }
            });

            /**
             * 缓冲状态监听器
             */
            IndexAudioPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
                @Override
                public void onLoadingBegin() {
                    //缓冲开始
                    EventBus.getDefault().post(new PostEvent("", MessageTag.detailsAudioPlayerShouldShowLoadingView));
                }

                @Override
                public void onLoadingProgress(int i, float v) {
                    //缓冲进度百分比
                    if (i > 90) {
                        EventBus.getDefault().post(new PostEvent("", MessageTag.detailsAudioPlayerShouldHideLoadingView));
                    }

                }

                @Override
                public void onLoadingEnd() {
                    loading_view.setVisibility(View.GONE);
                    EventBus.getDefault().post(new PostEvent("", MessageTag.detailsAudioPlayerShouldHideLoadingView));
                }
            });


            //播放暂停事件
            bar_image_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isPlayingAudio) {
                        //暂停状态
                        start();
                    } else {
                        //播放状态
                        pause();
                    }
                }
            });

            //上一首
            bar_image_prev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pre();
                }
            });

            //下一首
            bar_image_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    next();
                }
            });

            bar_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    closeAudioView();
                }
            });

            // Tapping the bar copies the Index globals back into the detail page's globals, marks
            // the item as audio when its type is "1", flags the same item, and opens
            // DetailsCoursePlayActivity with a path chosen by course kind.
            bar_audio.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {
                    //重新赋值 以防与其他页面的数据混乱
                    AppConstants.currentItemId = AppConstants.IndexAudioCurrentItemId;
                    AppConstants.imageUrl = AppConstants.IndexAudioCurrentImageUrl;
                    AppConstants.currentCourseType = AppConstants.IndexAudioCurrentCourseType;
                    AppConstants.currentCourseId = AppConstants.IndexAudioCurrentCourseId;
                    AppConstants.currentUserIsBuy = AppConstants.IndexAudioCurrentUserIsBuy;
                    AppConstants.shareImageUrl =AppConstants.IndexAudioCurrentShareImage;
                    if (searchBeanCurrent().getType().equals("1")) {
                        AppConstants.clickItemisAudio = true;//当前点击播放的材料是音频
                    } else {
                        AppConstants.clickItemisAudio = false;
                    }
                    AppConstants.isSameAudioItem =true;//首页点击进入详情页面保持数据同步
                    Bundle bundle = new Bundle();
                    if (AppConstants.isFromOnlineCourse) {
                        //from 线上课
                        bundle.putString("path", "FormCourseOnLineAdapterIndex");
                    } else {
                        //from 训练营
                        bundle.putString("path", "trainValueIndex");
                    }
                    Intent intent = new Intent(getActivity(), DetailsCoursePlayActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * 通过当前播放的itemid 查询上一个、下一个或当前的item
     */
    private VideoPlayListBean searchBeanForCurrentItemIt(int code) {
        // Linear search of AppConstants.listAudioBeans for the current Index item id: code 2
        // returns the next item, 1 the previous, any other code the item itself, and null when the
        // id is absent or the neighbour would fall off an end. For [A, B, C] with B current, 2
        // gives C and 1 gives A; with C current, 2 gives null.
        for (int i = 0; i < AppConstants.listAudioBeans.size(); i++) {
            if (AppConstants.IndexAudioCurrentItemId.equals(AppConstants.listAudioBeans.get(i).getId())) {
                if (code == 2) {
                    //下一个
                    if (i + 1 < AppConstants.listAudioBeans.size()) {
                        return AppConstants.listAudioBeans.get(i + 1);
                    }
                } else if (code == 1) {
                    //上一个
                    if (i - 1 >= 0) {
                        return AppConstants.listAudioBeans.get(i - 1);
                    }
                } else {
                    //当前的播放item
                    return AppConstants.listAudioBeans.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Returns the first item whose id equals the current Index id, or null.
     */
    private VideoPlayListBean searchBeanCurrent() {
        for (int i = 0; i < AppConstants.listAudioBeans.size(); i++) {
            if (AppConstants.IndexAudioCurrentItemId.equals(AppConstants.listAudioBeans.get(i).getId())) {
                return AppConstants.listAudioBeans.get(i);
            }
        }
        return null;
    }


    /**
     * 上传学习进度数据
     */
    public void saveLearnProgressValues() {
        //更新本地数据
        updateLocalVideoProgress(AppConstants.updateItemFromAutoChange);
        //上传接口
        if (SPManager.getInstance().contains("userId")) {
            AppConstants.UserId = SPManager.getInstance().getString("userId", "");
        }
        endTime = AppDateUtil.getTimeStampLong();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("courseType", AppConstants.IndexAudioCurrentCourseType);
        maps.put("userId", AppConstants.UserId);
        maps.put("courseId", AppConstants.IndexAudioCurrentCourseId);
        maps.put("courseChatperId", AppConstants.IndexAudioCurrentItemId);
        maps.put("startLearnTime", startTime);
        maps.put("endLearnTime", endTime);
        maps.put("startLearnDuration", AppConstants.startLearnDuration);
        maps.put("endLearnDuration", String.valueOf(AppConstants.endLearnDuration / 1000));

        // Next and previous save before switching, so this record is always for the outgoing
        // track.
        LogUtils.error("首页保存进度需要提交的参数：" + JSONObject.toJSONString(maps));

        RequestApi requestApi = Network.builder().create(RequestApi.class);
        Call<ResponseBody> call = requestApi.saveLearnProgressInfo(maps, AppConstants.tokenUser);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject result = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(result)) {
                        // A finishFlag of "1" means the server counted the chapter as finished,
                        // and a toast says so.
                        if (result.containsKey("finishFlag")) {
                            String finishFlag = result.getString("finishFlag");
                            if ("1".equals(finishFlag)) {
                                ToastUtil.makeText(getActivity(), getResources().getString(R.string.finish_course_success), false);
                            }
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
     * 更新本地数据
     */
    private void updateLocalVideoProgress(Boolean isRefreshCount) {
        // Patches the detail page's cached chapter tree for the current Index item, in both
        // shapes: chapters directly under an entry and chapters inside its catalogs. With
        // isRefreshCount set (auto-completion), a pass counts only if the last position equals the
        // duration exactly: learnFinished rises by one when non-empty and the saved position
        // resets to 0. Otherwise percent becomes ceil(position / duration × 100) if that is
        // higher, and the position is stored in seconds.
        if (AppConstants.IndexAudioCurrentItemId == null) {
            return;
        }

        if (AppConstants.isFromOnlineCourse) {
            //更新 列表数据  additem中的数据
            if (DetailsCoursePlayActivity.detailsOnLineChapterBean != null && DetailsCoursePlayActivity.detailsOnLineChapterBean.getData() != null) {
                for (int i = 0; i < DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().size(); i++) {
                    if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList() != null) {
                        for (int j = 0; j < DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().size(); j++) {
                            if (AppConstants.IndexAudioCurrentItemId.equals(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId())) {
                                //相等的id
                                DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean dataVal = DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j);
                                if (isRefreshCount) {
                                    if(AppConstants.endLearnDuration == AppConstants.currentPlayViewDuration){
                                        if (dataVal.getLearnFinished().length() > 0) {
                                            dataVal.setLearnFinished(String.valueOf(Integer.parseInt(dataVal.getLearnFinished()) + 1));
                                        }
                                        dataVal.setLastLeanDuration(String.valueOf(0));
                                        LogUtils.error("打印更新后的学习遍数：" + dataVal.getLearnFinished());
                                    }
                                } else {
                                    // For example 61000 ms of 180000 gives 33.9, rounded up to 34;
                                    // an old "30" becomes "34", an old "50" stays.
                                    Double result = Math.ceil((double) AppConstants.endLearnDuration / AppConstants.currentPlayViewDuration * 100);
                                    Double oldpercent = 0.0;
                                    if (dataVal.getPercent().length() > 0) {
                                        oldpercent = Double.parseDouble(dataVal.getPercent());
                                    }
                                    if (result > oldpercent) {
                                        dataVal.setPercent(String.valueOf(result.intValue()));
                                    }
                                    dataVal.setLastLeanDuration(String.valueOf(AppConstants.endLearnDuration / 1000));//保存的是秒级别单位
                                    LogUtils.error("打印更新后的学习进度：" + dataVal.getLastLeanDuration());
                                }
                            }
                        }

                    }
                    if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList() != null) {
                        for (int j = 0; j < DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().size(); j++) {
                            if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList() != null) {
                                for (int k = 0; k < DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().size(); k++) {
                                    if (AppConstants.IndexAudioCurrentItemId.equals(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getId())) {
                                        //相等的id
                                        DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean.CourseOnlineChapterEntityListBeanX dataVal = DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k);
                                        if (isRefreshCount) {
                                            if(AppConstants.endLearnDuration == AppConstants.currentPlayViewDuration) {
                                                //已经播放完成需要更新数据
                                                if (dataVal.getLearnFinished().length() > 0) {
                                                    dataVal.setLearnFinished(String.valueOf(Integer.parseInt(dataVal.getLearnFinished()) + 1));
                                                }
                                                dataVal.setLastLeanDuration(String.valueOf(0));
                                                LogUtils.error("获取最新进度：" + dataVal.getLastLeanDuration());
                                                LogUtils.error("打印更新后的学习遍数：" + dataVal.getLearnFinished());
                                            }
                                        } else {
                                            Double result = Math.ceil((double) AppConstants.endLearnDuration / AppConstants.currentPlayViewDuration * 100);
                                            Double oldpercent = 0.0;
                                            if (dataVal.getPercent().length() > 0) {
                                                oldpercent = Double.parseDouble(dataVal.getPercent());
                                            }
                                            if (result > oldpercent) {
                                                dataVal.setPercent(String.valueOf(result.intValue()));
                                            }
                                            dataVal.setLastLeanDuration(String.valueOf(AppConstants.endLearnDuration / 1000));//保存的是秒级别单位
                                            LogUtils.error("打印更新后的学习进度：" + dataVal.getLastLeanDuration());
                                        }
                                    }
                                }
                            }

                        }
                    }

                }

            }
            // The detail page is told to refresh, and after an auto-completion its online-course
            // adapter too; the auto flag is cleared either way so the next save counts as
            // progress.
            EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDetailsPageUpdateVales));//更新详情页面的数据

            if (AppConstants.updateItemFromAutoChange) {
                LogUtils.error("线上课播放完成  更新本地遍数和进度 然后自动跳转到下一个视频");
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldUpdateAdapter));//更新详情页面的适配器
            }
            AppConstants.updateItemFromAutoChange = false;
        } else {
            //训练营课程
            if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll != null && DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData() != null) {
                for (int i = 0; i < DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().size(); i++) {
                    if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList() != null) {
                        for (int j = 0; j < DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().size(); j++) {
                            if (AppConstants.IndexAudioCurrentItemId.equals(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getId())) {
                                //相等的id
                                CourseTrainListValuesBeanAll.DataBean.CourseTrainChapterEntityListBean dataVal = DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j);
                                if (isRefreshCount) {
                                    if(AppConstants.endLearnDuration == AppConstants.currentPlayViewDuration) {
                                        if (dataVal.getLearnFinished().length() > 0) {
                                            dataVal.setLearnFinished(String.valueOf(Integer.parseInt(dataVal.getLearnFinished()) + 1));
                                        }
                                        dataVal.setLastLeanDuration(String.valueOf(0));
                                        LogUtils.error("获取最新进度：" + dataVal.getLastLeanDuration());
                                        LogUtils.error("打印更新后的学习遍数：" + dataVal.getLearnFinished());
                                    }
                                } else {
                                    Double result = Math.ceil((double) AppConstants.endLearnDuration / AppConstants.currentPlayViewDuration * 100);
                                    Double oldpercent = 0.0;
                                    if (dataVal.getPercent().length() > 0) {
                                        oldpercent = Double.parseDouble(dataVal.getPercent());
                                    }
                                    if (result > oldpercent) {
                                        dataVal.setPercent(String.valueOf(result.intValue()));
                                    }
                                    dataVal.setLastLeanDuration(String.valueOf(AppConstants.endLearnDuration / 1000));//保存的是秒级别单位
                                    LogUtils.error("打印更新后的学习进度：" + dataVal.getLastLeanDuration());
                                }
                            }
                        }
                    }
                    if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList() != null) {
                        for (int j = 0; j < DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().size(); j++) {
                            if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList() != null) {
                                for (int k = 0; k < DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().size(); k++) {
                                    if (AppConstants.IndexAudioCurrentItemId.equals(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getId())) {
                                        //相等的id
                                        CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean.CourseTrainChapterEntityListBeanX dataVal = DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k);
                                        if (isRefreshCount) {
                                            if(AppConstants.endLearnDuration == AppConstants.currentPlayViewDuration) {
                                                if (dataVal.getLearnFinished().length() > 0) {
                                                    dataVal.setLearnFinished(String.valueOf(Integer.parseInt(dataVal.getLearnFinished()) + 1));
                                                }
                                                dataVal.setLastLeanDuration(String.valueOf(0));
                                                LogUtils.error("获取最新进度：" + dataVal.getLastLeanDuration());
                                                LogUtils.error("打印更新后的学习遍数：" + dataVal.getLearnFinished());
                                            }
                                        } else {
                                            Double result = Math.ceil((double) AppConstants.endLearnDuration / AppConstants.currentPlayViewDuration * 100);
                                            Double oldpercent = 0.0;
                                            if (dataVal.getPercent().length() > 0) {
                                                oldpercent = Double.parseDouble(dataVal.getPercent());
                                            }
                                            if (result > oldpercent) {
                                                dataVal.setPercent(String.valueOf(result.intValue()));
                                            }
                                            dataVal.setLastLeanDuration(String.valueOf(AppConstants.endLearnDuration / 1000));//保存的是秒级别单位
                                            LogUtils.error("打印更新后的学习进度：" + dataVal.getLastLeanDuration());
                                        }
                                    }
                                }
                            }

                        }
                    }

                }

            }

            EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDetailsPageUpdateVales));//更新详情页面的数据
            if (AppConstants.updateItemFromAutoChange) {
                LogUtils.error("训练营播放完成  更新本地遍数和进度 然后自动跳转到下一个视频");
                // After an auto-completion the training page is also told to scroll to the new
                // item before its adapter refreshes.
                AppConstants.isShouldScrollAuto = true;
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldUpdateTrainsAdapter));//更新详情页面的数据
            }
            AppConstants.updateItemFromAutoChange = false;

        }

        // The play list is rebuilt from the tree just patched, so saved positions there match what
        // was stored above.
        updatePlayList();//更新首页的播放列表数据

    }

    /**
     * 更新首页的播放列表中的数据
     */
    private void updatePlayList() {
        // Rebuilds AppConstants.listAudioBeans from the detail page's cached tree, in tree order:
        // for each entry, its direct chapters, then the chapters in its catalogs. Locked chapters
        // are left out, so next and previous skip them. If the tree is null the list stays empty
        // and next and previous find nothing.
        LogUtils.error("更新首页的播放列表中的数据");
        if (AppConstants.listAudioBeans == null) {
            AppConstants.listAudioBeans = new ArrayList<>();
        } else {
            AppConstants.listAudioBeans.clear();
        }
        //重新加载列表数据
        if (AppConstants.isFromOnlineCourse) {
            if (DetailsCoursePlayActivity.detailsOnLineChapterBean != null && DetailsCoursePlayActivity.detailsOnLineChapterBean.getData() != null) {
                for (int i = 0; i < DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().size(); i++) {
                    if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList() != null) {
                        for (int j = 0; j < DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().size(); j++) {
                            VideoPlayListBean videoPlayListBeanValues = new VideoPlayListBean();
                            videoPlayListBeanValues.setChatperTitle(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getChatperTitle());
                            videoPlayListBeanValues.setId(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId());
                            videoPlayListBeanValues.setLastLeanDuration(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getLastLeanDuration());
                            videoPlayListBeanValues.setType(String.valueOf(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getChapterType()));

                            // A chapter with progressCount 100 plays from the local path for
                            // "id-type"; otherwise chapter type 1 uses the full audio url when
                            // non-empty, else the part url, and other types do the same with the
                            // video urls.
                            if (!DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getClock()) {
                                if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getProgressCount() == 100) {
                                    String type = DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getType();
                                    String CachePath = ViewUtils.getLocalUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId() +"-"+type);
                                    videoPlayListBeanValues.setVideoUrl(CachePath);
                                } else {
                                    if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getChapterType() == 1) {
                                        //音频
                                        if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getAudioFullUrl().length() > 0) {
                                            videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getAudioFullUrl());
                                        } else {
                                            videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getAudioPartUrl());
                                        }
                                    } else {
                                        //视频
                                        if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getVideoFullUrl().length() > 0) {
                                            videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getVideoFullUrl());
                                        } else {
                                            videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getVideoPartUrl());
                                        }
                                    }
                                }
                                AppConstants.listAudioBeans.add(videoPlayListBeanValues);
                            }

                        }
                    }
                    if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList() != null) {
                        for (int j = 0; j < DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().size(); j++) {
                            if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList() != null) {
                                for (int k = 0; k < DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().size(); k++) {
                                    VideoPlayListBean videoPlayListBeanValues = new VideoPlayListBean();
                                    videoPlayListBeanValues.setChatperTitle(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getChatperTitle());
                                    videoPlayListBeanValues.setId(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getId());
                                    videoPlayListBeanValues.setLastLeanDuration(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getLastLeanDuration());
                                    videoPlayListBeanValues.setType(String.valueOf(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getChapterType()));
                                    // Only catalog chapters of online courses carry the
                                    // recent-item marker into the list.
                                    videoPlayListBeanValues.setRecentStuday(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getRecentItem());

                                    if (!DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getClock()) {
                                        if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getProgressCount() == 100) {
                                            String type = DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getType();
                                            String CachePath = ViewUtils.getLocalUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getId() +"-"+type);
                                            videoPlayListBeanValues.setVideoUrl(CachePath);
                                        } else {
                                            if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getChapterType() == 1) {
                                                //音频
                                                if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getAudioFullUrl().length() > 0) {
                                                    videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getAudioFullUrl());
                                                } else {
                                                    videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getAudioPartUrl());
                                                }
                                            } else {
                                                //视频
                                                if (DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getVideoFullUrl().length() > 0) {
                                                    videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getVideoFullUrl());
                                                } else {
                                                    videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.detailsOnLineChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getVideoPartUrl());
                                                }
                                            }
                                        }
                                        AppConstants.listAudioBeans.add(videoPlayListBeanValues);
                                    }


                                }
                            }
                        }
                    }

                }

            }

        } else {
            //其他类型课程
            //训练营课程
            if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll != null && DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData() != null) {
                for (int i = 0; i < DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().size(); i++) {
                    if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList() != null) {
                        for (int j = 0; j < DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().size(); j++) {
                            VideoPlayListBean videoPlayListBeanValues = new VideoPlayListBean();
                            videoPlayListBeanValues.setChatperTitle(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getChatperTitle());
                            videoPlayListBeanValues.setId(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getId());
                            videoPlayListBeanValues.setLastLeanDuration(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getLastLeanDuration());
                            videoPlayListBeanValues.setType(String.valueOf(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getChapterType()));
                            if (!DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getClock()) {
                                if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getProgressCount() == 100) {
                                    String type = DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getType();
                                   String CachePath = ViewUtils.getLocalUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getId() +"-"+type);
                                    videoPlayListBeanValues.setVideoUrl(CachePath);
                                } else {
                                    if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getChapterType() == 1) {
                                        //音频
                                        if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getAudioFullUrl().length() > 0) {
                                            videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getAudioFullUrl());
                                        } else {
                                            videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getAudioPartUrl());
                                        }
                                    } else {
                                        //视频
                                        if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getVideoFullUrl().length() > 0) {
                                            videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getVideoFullUrl());
                                        } else {
                                            videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getVideoPartUrl());
                                        }
                                    }
                                }
                                AppConstants.listAudioBeans.add(videoPlayListBeanValues);
                            }
                        }
                    }
                    if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList() != null) {
                        for (int j = 0; j < DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().size(); j++) {
                            if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList() != null) {
                                for (int k = 0; k < DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().size(); k++) {
                                    VideoPlayListBean videoPlayListBeanValues = new VideoPlayListBean();
                                    videoPlayListBeanValues.setChatperTitle(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getChatperTitle());
                                    videoPlayListBeanValues.setId(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getId());
                                    videoPlayListBeanValues.setLastLeanDuration(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getLastLeanDuration());
                                    videoPlayListBeanValues.setType(String.valueOf(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getChapterType()));
                                    if (!DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getClock()) {
                                        if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getProgressCount() == 100) {
                                            String type = DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getType();
                                            String CachePath = ViewUtils.getLocalUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getId() +"-"+type);
                                            videoPlayListBeanValues.setVideoUrl(CachePath);
                                        } else {
                                            if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getChapterType() == 1) {
                                                //音频
                                                if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getAudioFullUrl().length() > 0) {
                                                    videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getAudioFullUrl());
                                                } else {
                                                    videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getAudioPartUrl());
                                                }
                                            } else {
                                                //视频
                                                if (DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getVideoFullUrl().length() > 0) {
                                                    videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getVideoFullUrl());
                                                } else {
                                                    videoPlayListBeanValues.setVideoUrl(DetailsCoursePlayActivity.courseTrainListValuesBeanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getVideoPartUrl());
                                                }
                                            }

                                        }
                                        AppConstants.listAudioBeans.add(videoPlayListBeanValues);
                                    }

                                }
                            }
                        }
                    }

                }

            }
        }

    }

    //设置播放图片
    private void setImagePlay() {
        // Paused look: play icon, close button visible, and the notification re-posted under id 2
        // with the play icon when a manager exists.
        bar_image_play.setImageResource(R.mipmap.index_bar_play);
        bar_close.setVisibility(View.VISIBLE);
        if (contentView != null) {
            contentView.setImageViewResource(R.id.image_play_notification, R.mipmap.notification_play);
            contentView.setInt(R.id.remoteview_backgroud, "setBackgroundResource", R.drawable.notification_backgroud);//背景图片
            if (manager != null) {
                manager.notify(2, note.build());
            }
        }

    }

    //设置暂停图片
    private void setImagePause() {
        // Playing look: pause icon and close hidden, because closeAudioView is reachable only
        // while paused; the notification is re-posted likewise.
        bar_image_play.setImageResource(R.mipmap.index_bar_pause);
        bar_close.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setImageViewResource(R.id.image_play_notification, R.mipmap.notification_pase);
            contentView.setInt(R.id.remoteview_backgroud, "setBackgroundResource", R.drawable.notification_backgroud);//背景图片
            if (manager != null) {
                manager.notify(2, note.build());
            }
        }

    }


    /**
     * Saves the outgoing track, then starts the next chapter if one exists; at the end of the list
     * playback carries on unchanged. The detail page's selection is refreshed either way.
     */
    private void next() {
        saveLearnProgressValues();
        selectItemVideoPlayListBean = searchBeanForCurrentItemIt(2);
        if (selectItemVideoPlayListBean != null) {
            createAudioPlayer(selectItemVideoPlayListBean, false);
        }
        upDateApdater();
    }

    /**
     * Same as next but steps back one chapter; at the first chapter nothing switches.
     */
    private void pre() {
        saveLearnProgressValues();
        selectItemVideoPlayListBean = searchBeanForCurrentItemIt(1);
        if (selectItemVideoPlayListBean != null) {
            createAudioPlayer(selectItemVideoPlayListBean, false);
        }
        upDateApdater();
    }

    /**
     * Resumes without saving; progress is saved on the pause that follows.
     */
    private void start() {
        if (IndexAudioPlayer != null) {
            IndexAudioPlayer.start();
            isPlayingAudio = true;
            setImagePause();
        }
    }

    /**
     * Pausing saves progress before switching the icon.
     */
    private void pause() {
        if (IndexAudioPlayer != null) {
            IndexAudioPlayer.pause();
            isPlayingAudio = false;
            saveLearnProgressValues();
            setImagePlay();
        }
    }

    /**
     * Creates or refreshes the ongoing media notification, id 2. On API 26 and above the "qc"
     * channel is registered with its importance lowered to LOW before creation. The layout carries
     * the chapter title, the course title, the cached image and a play or pause icon chosen from
     * isPlayingAudio.
     */
    private void createNotify() {
        if (manager == null) {
            manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        //当前android版本号
        int version = android.os.Build.VERSION.SDK_INT;
        String id = "qc";
        if (version >= 26) {

            //只在Android O之上需要渠道
            String name = "示例应用";//渠道名

            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);//参数2:渠道名字   参数3：重要性
            mChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(mChannel);

        }

        contentView = new RemoteViews(getActivity().getPackageName(), R.layout.notification_item);
        contentViewSmall = new RemoteViews(getActivity().getPackageName(), R.layout.notification_smallitem);
        contentView.setTextViewText(R.id.text_content, BarTitleValue);
        contentView.setTextViewText(R.id.text_title, AppConstants.currentCourseTitle);
        if(AppConstants.notificationImage!=null){
            contentView.setImageViewBitmap(R.id.notification_image, AppConstants.notificationImage);
        }

        if (isPlayingAudio) {
            contentView.setImageViewResource(R.id.image_play_notification, R.mipmap.notification_pase);
        } else {
            contentView.setImageViewResource(R.id.image_play_notification, R.mipmap.notification_play);
        }
        ///上一个
        Intent pre = new Intent("pre");
        PendingIntent prePending = PendingIntent.getBroadcast(getActivity(), 0, pre, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ///下一个
        Intent next = new Intent("next");
        PendingIntent nextPending = PendingIntent.getBroadcast(getActivity(), 0, next, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ///暂停
        Intent pause = new Intent("pause");
        PendingIntent pausePending = PendingIntent.getBroadcast(getActivity(), 0, pause, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ///page
        Intent page = new Intent("page");
        PendingIntent pagePending = PendingIntent.getBroadcast(getActivity(), 0, page, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        contentView.setOnClickPendingIntent(R.id.image_play_notification, pausePending);
        contentView.setOnClickPendingIntent(R.id.image_next, nextPending);
        contentView.setOnClickPendingIntent(R.id.image_pre, prePending);
        contentView.setOnClickPendingIntent(R.id.remoteview_backgroud, pagePending);

        // Ongoing and not auto-cancelled, so it stays until clearNotification, closeAudioView or
        // onDestroy cancels it.
        note = new NotificationCompat
                .Builder(getActivity(), id)
                .setSmallIcon(R.mipmap.ic_logo)
                .setWhen(System.currentTimeMillis())
                .setCustomContentView(contentView)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setAutoCancel(false)//点击后不自动取消
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)//设置锁屏可见
                .setOngoing(true);//设为正在进行的通知


        manager.notify(2, note.build());
    }

    //清空通知
    private void clearNotification() {
        // Cancels this manager's notifications and drops the manager, so later icon updates stop
        // re-posting until createNotify fetches it again.
        if (manager != null) {
            manager.cancelAll();
            manager = null;
            LogUtils.error("清空音频通知");
        }
    }

    /**
     * Stops the service started with the player and clears the notifications held by
     * AppConstants.managerStartForeground.
     */
    private void stopAudioService() {
        if (intentService != null) {
            getActivity().getApplicationContext().stopService(intentService);
        }
        if (AppConstants.managerStartForeground != null) {
            AppConstants.managerStartForeground.cancelAll();
            AppConstants.managerStartForeground = null;
        }
    }

    /**
     * 配置音频播放器
     */
    private void indexAudioPlayerConfig() {
        // Copies buffering, timeout, retry and local-cache settings from
        // GlobalPlayerConfig.PlayConfig and turns off video decoding, so video chapters play as
        // sound only. The cache folder is the app directory plus CACHE_DIR_PATH, also written back
        // into GlobalPlayerConfig.
        if (IndexAudioPlayer == null) {
            return;
        }
        //设置默认带宽
        IndexAudioPlayer.setDefaultBandWidth(500);
        PlayerConfig config = IndexAudioPlayer.getConfig();
        // 起播缓冲区时长
        config.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
        // 高缓冲时长
        config.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
        // 最大缓冲区时长
        config.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
        // 最大延迟时间
        config.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
        // 网络超时时间
        config.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
        //最大探测大小
        config.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
        //Referrer
        config.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
        //httpProxy
        config.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
        //自定义重试次数
        config.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
        // enableSei
        config.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
        // ClearFrameWhenStop
        config.mClearFrameWhenStop =
                GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
        //设置播放器本地缓存相关
        config.mEnableLocalCache = GlobalPlayerConfig.PlayConfig.mEnableLocalCache;
        //音频不显示
        config.mDisableVideo = true;
        IndexAudioPlayer.setConfig(config);
        CacheConfig cacheConfig = new CacheConfig();
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(getActivity()) + GlobalPlayerConfig.CACHE_DIR_PATH;

        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        IndexAudioPlayer.setCacheConfig(cacheConfig);
    }

    /**
     * 销毁播放器
     */
    private void closeAudioView() {
        // Ends playback for good: resets play mode to 1, saves progress, releases and nulls the
        // player, hides the bar, cancels notifications, stops the service and drops the cached
        // notification image.
        isPlayingAudio = false;
        AppConstants.playMode=1;//单次播放调整到顺序播放模式
        saveLearnProgressValues();
        if (IndexAudioPlayer != null) {
            IndexAudioPlayer.pause();
            IndexAudioPlayer.release();
            IndexAudioPlayer = null;
        }
        bar_audio.setVisibility(View.GONE);
        if (manager != null) {
            manager.cancelAll();
            manager = null;
        }
        //关闭前台服务及通知栏
        stopAudioService();
        if(AppConstants.notificationImage !=null){
            AppConstants.notificationImage = null;
        }
    }

    /**
     * 更新适配器的位置
     */
    private void upDateApdater() {
        // When DetailsCoursePlayActivity is on top, matched by its full class name, its chapter
        // list is told to restyle the selected item.
        String topClassName = ActivityTaskManager.getTopActivity(getActivity());
        if ("com.alrono.youth.ui.activity.DetailsCoursePlayActivity".equals(topClassName)) {
            //在详情界面
            DetailsCourseTabPlayFragment.setExpandableListViewSelectStyle();
        }
    }

}
