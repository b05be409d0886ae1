/*
 * Screen for playing one course's chapters: video plays in the embedded player on this page, while
 * audio is played by the home page's player and only mirrored here. Startup is a chain of Retrofit
 * callbacks: the online or training catalog, then activity counts (getCourseActive), then learning
 * progress (getLearnProgress), then onChapterLoaded, which builds the play list and calls
 * startPlay. Most commands go both ways over EventBus: this page posts index* tags to the home
 * player and reacts in onEvent to the tags it posts back, to tab fragments and to notification
 * buttons relayed by VideoPlayMyReceiver. Current chapter, play list, speed and progress segment
 * live in static AppConstants fields and the static fields here, shared with the tab fragments and
 * the home page. Watch time is saved as segments: playVideo sets the start, onPrepared starts the
 * clock, and saveLearnProgressValues uploads one segment and moves the start forward.
 */
package com.alrono.youth.ui.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.aliplayerscreenprojection.Device;
import com.aliyun.player.aliplayerscreenprojection.bean.AliPlayerScreenProjectDev;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alrono.youth.R;
import com.alrono.youth.adapter.TvListBeanListAdapter;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDataValues;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.common.VideoPlayMyReceiver;
import com.alrono.youth.entity.CourseActiveBean;
import com.alrono.youth.entity.CourseLearnProgressBean;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.entity.DetailsOnLineChapterBean;
import com.alrono.youth.entity.TimelineBean;
import com.alrono.youth.entity.TitleTypeBean;
import com.alrono.youth.entity.VideoPlayListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.fragment.DetailsCourseTabPlayFragment;
import com.alrono.youth.ui.fragment.DetailsCourseTabValuesFragment;
import com.alrono.youth.ui.fragment.FragmentIndex;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;
import com.alrono.youth.video.AliyunScreenMode;
import com.alrono.youth.video.AliyunVodPlayerView;
import com.alrono.youth.video.LoadingView;
import com.alrono.youth.video.TimeFormater;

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
 * 课程播放
 * 上方播放视频；音频章节交给首页的播放器播放，这里显示它的控制界面。下方是目录、文稿、时间点、笔记、自测。
 * path：FormCourseOnLineAdapter(Index) 线上课，trainValue(Index) 训练营；Index 为从首页音频条进入。
 * 当前课程、章节由打开它的页面写在 AppConstants 中。
 */
public class DetailsCoursePlayActivity extends EvenBusBaseActivity {

    // 投屏使用的 Context
    public static Context myContext;
    // 线上课、训练营的目录，目录页和首页播放器共用
    public static DetailsOnLineChapterBean detailsOnLineChapterBean;
    /**
     * Training-camp catalog, filled by getCourseTrainsListValues and then enriched in place by
     * getCourseActive and getLearnProgress; getAllChapters reads it only when
     * AppConstants.isFromOnlineCourse is false.
     */
    public static CourseTrainListValuesBeanAll courseTrainListValuesBeanAll;
    // 当前视频的时间点
    public static TimelineBean timelineBean;
    // 首页播放器中音频的总时长（秒）
    public static int allAudioLength = 0;

    /**
     * One id is shared by createNotify, setNotifyPlayState and cancelNotify, so every update
     * replaces the same single notification instead of adding another.
     */
    private static final int NOTIFY_ID = 3;

    AliyunVodPlayerView videoView;
    RelativeLayout video_view_parent, audio_view, constrain_title;
    TabLayout mTabLayout;
    ViewPager2 viewPager;
    ImageView audio_backgroud, image_center_player, image_pre15, image_next15;
    SeekBar audio_seekbar;
    TextView title_content, text_time, text_changePlayer, text_bsAudio_dialog;
    LinearLayoutCompat audio_view_speed, line_right;
    RadioGroup qc_auto_speed;
    LoadingView loading_view;

    /**
     * Set from the extras; only its prefix is used, to pick the online or the training catalog.
     */
    String path = "";
    /**
     * Stays empty until the first timeline response; setTimeLineValues uses that emptiness to know
     * the tabs have not been built yet.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<TitleTypeBean> titleTypeBeanList = new ArrayList<>();
    // 视频在本页播放（否则显示音频界面）
    boolean isVideoPlay = false;
    // 本页视频正在播放的章节
    String playingItemId = "";
    // 本段学习开始的时间，准备好后开始计
    String startTime = "";
    // 准备好后跳到的位置（秒）
    long seekToAfterPrepared = 0;
    // 首页音频的当前位置（毫秒）
    long audioPosition = 0;
    /**
     * Height of the player container as laid out, read in initView before any full-screen change
     * so it can be restored when leaving full screen.
     */
    int videoParentHeight;
    /**
     * Guards setScreenPro so casting is set up only on the first cast click.
     */
    boolean isScreenProInit = false;
    /**
     * Registered in onCreate and unregistered in onDestroy; it turns notification button
     * broadcasts into EventBus events.
     */
    VideoPlayMyReceiver videoPlayMyReceiver;
    /**
     * Created lazily by createNotify; note and contentView are rebuilt for each video, and a null
     * contentView means no notification is showing, which setNotifyPlayState checks.
     */
    NotificationManager manager;
    NotificationCompat.Builder note;
    RemoteViews contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_course_play);
        ViewUtils.setStatusBarHeight(this, R.id.view_parent);
        // Static reference for casting; onDestroy sets it back to null.
        myContext = this;
        // 标签页中第一个创建的重新注册 EventBus
        AppConstants.isRegister = false;
        // initView must run before onClickEvent because the listeners are set on the views it
        // looks up.
        initView();
        onClickEvent();

        videoPlayMyReceiver = new VideoPlayMyReceiver();
        // 视频通知栏的按钮
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("playVideo");
        intentFilter.addAction("pauseVideo");
        intentFilter.addAction("preVideo");
        intentFilter.addAction("nextVideo");
        intentFilter.addAction("pageVideo");
        // 只接收本应用通知栏发出的广播
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(videoPlayMyReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below API 33 the receiver is registered without the export flag.
            registerReceiver(videoPlayMyReceiver, intentFilter);
        }

        // UserId is set before any request because getLearnProgress and saveLearnProgressValues
        // send it.
        if (SPManager.getInstance().contains("userId")) {
            AppConstants.UserId = SPManager.getInstance().getString("userId", "");
        }
        // The loading dialog is closed by onChapterLoaded or by a failure branch of the catalog
        // requests.
        showDialog("");
        // The flag was set from the path prefix in getBundleExtras; each branch starts the
        // catalog, activity, progress, onChapterLoaded chain.
        if (AppConstants.isFromOnlineCourse) {
            getCourseOnLineChapter();
        } else {
            getCourseTrainsListValues();
        }
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        path = bundle.getString("path", "");
        // For example "FormCourseOnLineAdapterIndex" gives true, while "trainValue" or
        // "trainValueIndex" give false, so the training requests and tags are used.
        AppConstants.isFromOnlineCourse = path.startsWith("FormCourseOnLineAdapter");
    }

    @Override
    protected void initView() {
        super.initView();
        videoView = findViewById(R.id.video_view);
        video_view_parent = findViewById(R.id.video_view_parent);
        audio_view = findViewById(R.id.audio_view);
        constrain_title = findViewById(R.id.constrain_title);
        mTabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPager);
        audio_backgroud = findViewById(R.id.audio_backgroud);
        image_center_player = findViewById(R.id.image_center_player);
        image_pre15 = findViewById(R.id.image_pre15);
        image_next15 = findViewById(R.id.image_next15);
        audio_seekbar = findViewById(R.id.audio_seekbar);
        title_content = findViewById(R.id.title_content);
        text_time = findViewById(R.id.text_time);
        text_changePlayer = findViewById(R.id.text_changePlayer);
        text_bsAudio_dialog = findViewById(R.id.text_bsAudio_dialog);
        audio_view_speed = findViewById(R.id.audio_view_speed);
        line_right = findViewById(R.id.line_right);
        qc_auto_speed = findViewById(R.id.qc_auto_speed);
        loading_view = findViewById(R.id.loading_view);

        // Read once here; the full-screen listener sets MATCH_PARENT and puts this value back
        // afterwards.
        videoParentHeight = video_view_parent.getLayoutParams().height;
        // Speed panel, audio view and loading view all start hidden; startPlay and the home
        // player's events decide what shows.
        line_right.setVisibility(View.GONE);
        audio_view_speed.setVisibility(View.GONE);
        audio_view.setVisibility(View.GONE);
        loading_view.setVisibility(View.GONE);
        title_content.setText(AppConstants.videoTitleBarContent);
        // Shows the speed kept in AppConstants, so a speed chosen earlier carries over to this
        // page.
        setAudioSpeedText();
        // 水印：用户手机号，每 10 秒从右向左移过一次
        videoView.setMarqueeViewValues(SPManager.getInstance().getString("userPhone", ""), 10000, 8000, 1);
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
        // 全屏时隐藏标题、标签页，播放器占满屏幕
        videoView.setScreenModeChangeStatus(new AliyunVodPlayerView.ScreenModeChangeStatusListener() {
            @Override
            public void statues(int status) {
                ViewGroup.LayoutParams params = video_view_parent.getLayoutParams();
                // Status 2 is handled as full screen; any other value restores the normal layout.
                if (status == 2) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // Removing the padding drops the status-bar space added by setStatusBarHeight;
                    // the else branch adds it back.
                    findViewById(R.id.view_parent).setPadding(0, 0, 0, 0);
                    constrain_title.setVisibility(View.GONE);
                    mTabLayout.setVisibility(View.GONE);
                    viewPager.setVisibility(View.GONE);
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ViewUtils.setStatusBarHeight(DetailsCoursePlayActivity.this, R.id.view_parent);
                    constrain_title.setVisibility(View.VISIBLE);
                    mTabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    params.height = videoParentHeight;
                }
                // The changed params only take effect once they are set on the view again.
                video_view_parent.setLayoutParams(params);
            }
        });
        videoView.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // 从这里开始计本段学习
                startTime = AppDateUtil.getTimeStampLong();
                if (seekToAfterPrepared > 0) {
                    // The seek is in milliseconds: a start of 90 s becomes seekTo(90000).
                    videoView.seekTo((int) (seekToAfterPrepared * 1000));
                }
            }
        });
        // 投屏：第一次点击时初始化，之后每次点击搜索设备
        videoView.setClickScreenProListener(new AliyunVodPlayerView.ClickScreenProListener() {
            @Override
            public void click() {
                if (!isScreenProInit) {
                    videoView.setScreenPro();
                    isScreenProInit = true;
                }
                // Every click, including the first, starts a device search; results come back
                // through the search listener below.
                videoView.startSerachScreen();
            }
        });
        videoView.setSearchTvFinishStatusListener(new AliyunVodPlayerView.SearchTvFinishStatusListener() {
            @Override
            public void search(Device device) {
                showTvListDialog(device);
            }
        });
        // 视频切换为音频，在首页的播放器中接着播放
        videoView.setChangePlayerVodListener(new AliyunVodPlayerView.ChangePlayerVodListener() {
            @Override
            public void changeValues(String values) {
                // Uses playingItemId, the chapter the video is showing, rather than the current
                // item id.
                VideoPlayListBean bean = getPlayBean(playingItemId);
                if (bean != null) {
                    // Order matters: the segment is uploaded and the local catalog updated first,
                    // then the bean gets the position in seconds (endLearnDuration 125000 ms
                    // becomes "125") so the home player resumes audio there.
                    saveLearnProgressValues();
                    updateLocalVideoProgress(false);
                    bean.setLastLeanDuration(String.valueOf(AppConstants.endLearnDuration / 1000));
                    // playAudio also pauses the video, clears isVideoPlay and removes the video
                    // notification.
                    playAudio(bean);
                }
            }
        });
        videoView.setDotViewSmallClicklistener(new AliyunVodPlayerView.DotViewSmallClicklistener() {
            @Override
            public void dotViewValues(String values) {
                // The dot value is in seconds, for example "42" seeks to 42000 ms.
                videoView.seekTo(Integer.parseInt(values) * 1000);
            }
        });

        // 音频界面的控制，操作首页的播放器
        image_center_player.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // The icon is not changed here; it changes when the home player posts
                // detailsAudioPlayerShouldViewStart or Stop back.
                if (FragmentIndex.isPlayingAudio) {
                    EventBus.getDefault().post(new PostEvent("", MessageTag.indexShouldPauseAudio));
                } else {
                    EventBus.getDefault().post(new PostEvent("", MessageTag.indexShouldRestartAudio));
                }
            }
        });
        image_pre15.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // audioPosition is in milliseconds: at 10000 ms this asks for 10 - 15 = -5 s,
                // which seekAudio clamps to 0.
                seekAudio((int) (audioPosition / 1000) - 15);
            }
        });
        image_next15.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // Near the end, 295 s + 15 = 310 s on a 300 s track is clamped by seekAudio to
                // 300.
                seekAudio((int) (audioPosition / 1000) + 15);
            }
        });
        audio_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar max is allAudioLength in seconds, so its progress is already in
                // seconds.
                seekAudio(seekBar.getProgress());
            }
        });
        text_bsAudio_dialog.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                audio_view_speed.setVisibility(audio_view_speed.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        qc_auto_speed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any button not matched below, including the normal-speed one, means 1.0.
                float speed = 1.0f;
                if (checkedId == R.id.rb_05) {
                    speed = 0.5f;
                } else if (checkedId == R.id.rb_08) {
                    speed = 0.8f;
                } else if (checkedId == R.id.rb_125) {
                    speed = 1.25f;
                } else if (checkedId == R.id.rb_15) {
                    speed = 1.5f;
                } else if (checkedId == R.id.rb_20) {
                    speed = 2.0f;
                }
                // The panel closes on every choice, even when the speed stays the same.
                audio_view_speed.setVisibility(View.GONE);
                // Comparing floats exactly works here because both sides come from the same
                // literal constants.
                if (speed == AppConstants.videoSpeedValues) {
                    return;
                }
                AppConstants.videoSpeedValues = speed;
                setAudioSpeedText();
                // Both players are told: the local video player resets its speed from
                // AppConstants, and the home audio player gets the value in the event.
                videoView.resetVideoSpeedValues();
                EventBus.getDefault().post(new PostEvent(speed, MessageTag.indexShouldsetSpeedAudio));
            }
        });
        // 音频切换为视频，从音频的位置接着播放
        text_changePlayer.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // Uses the item the home player is on; chapters of type "1" are audio-only and
                // cannot switch. audioPosition is in ms, so 75000 resumes the video at 75 s.
                VideoPlayListBean bean = getPlayBean(AppConstants.currentItemId);
                if (bean != null && !"1".equals(bean.getType())) {
                    playVideo(bean, audioPosition / 1000);
                }
            }
        });
    }

    /**
     * Sticky delivery with priority 5 on the main thread: a sticky event posted before
     * registration still reaches this page.
     */
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(PostEvent event) {
        if (event.msgTag.equals(MessageTag.shouldSaveLearnProgressBeforeChangeVideo)) {
            // 切换章节前保存当前章节的进度；音频由首页播放器暂停并保存
            if (isVideoPlay) {
                saveLearnProgressValues();
            } else if (FragmentIndex.isPlayingAudio) {
                EventBus.getDefault().post(new PostEvent("", MessageTag.indexShouldPauseAudio));
            }
        } else if (event.msgTag.equals(MessageTag.shouldUpdateLocalItemView)) {
            // 切换章节前把当前位置写入本地目录
            if (isVideoPlay) {
                updateLocalVideoProgress(false);
            }
        } else if (event.msgTag.equals(MessageTag.shouldChangeVideo)) {
            // 目录中选了新的章节（AppConstants.currentItemId），或播放结束后点了播放
            startPlay();
            DetailsCourseTabPlayFragment.setExpandableListViewSelectStyle();
        } else if (event.msgTag.equals(MessageTag.playFinish)) {
            // 视频播放完成：按完成保存，开启了连续播放时播放下一条
            AppConstants.endLearnDuration = AppConstants.currentPlayViewDuration;
            saveLearnProgressValues();
            // true records a finish: local position back to "0" and the finished count up by one.
            updateLocalVideoProgress(true);
            if (SPManager.getInstance().contains("continuousPlay")) {
                // A stored preference overrides switchButtonStatus only when the key exists.
                MessageTag.switchButtonStatus = SPManager.getInstance().getBoolean("continuousPlay");
            }
            // changeToItem runs only when continuous play is on, and returns false on the last
            // chapter; either way without a next chapter the start positions are reset.
            if (!MessageTag.switchButtonStatus || !changeToItem(1)) {
                // 再点播放时从头开始，离开时保存的位置也是开头
                AppConstants.serviceVideoStartTime = "0";
                AppConstants.startLearnDuration = "0";
                AppConstants.endLearnDuration = 0;
            }
        } else if (event.msgTag.equals(MessageTag.currentVideoShouldSeekToPosition)) {
            // The event carries seconds as a string; video seeks in ms, audio goes through the
            // clamped seekAudio.
            int seconds = Integer.parseInt(event.obj.toString());
            if (isVideoPlay) {
                videoView.seekTo(seconds * 1000);
            } else {
                seekAudio(seconds);
            }
        } else if (event.msgTag.equals(MessageTag.showDialog)) {
            showDialog("");
        } else if (event.msgTag.equals(MessageTag.dissDialog)) {
            disDialog();
        } else if (event.msgTag.equals(MessageTag.detailsnotificationPlay)) {
            // Notification play and pause only act while a video plays on this page.
            if (isVideoPlay) {
                videoView.start();
                setNotifyPlayState(true);
            }
        } else if (event.msgTag.equals(MessageTag.detailsnotificationPause)) {
            if (isVideoPlay) {
                videoView.pause();
                // Pausing also closes the current segment, so the paused time is not counted.
                saveLearnProgressValues();
                setNotifyPlayState(false);
            }
        } else if (event.msgTag.equals(MessageTag.detailsnotificationPre)) {
            changeFromNotification(-1);
        } else if (event.msgTag.equals(MessageTag.detailsnotificationNext)) {
            changeFromNotification(1);
        } else if (event.msgTag.equals(MessageTag.detailsnotificationToPage)) {
            Intent intent = new Intent(getApplicationContext(), DetailsCoursePlayActivity.class);
            // REORDER_TO_FRONT brings the existing page forward instead of stacking a new one, and
            // NEW_TASK is needed to start from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (event.msgTag.equals(MessageTag.detailsAudioPlayerShouldViewStart)) {
            image_center_player.setImageResource(R.mipmap.index_bar_pause);
        } else if (event.msgTag.equals(MessageTag.detailsAudioPlayerShouldViewStop)) {
            image_center_player.setImageResource(R.mipmap.index_bar_play);
        } else if (event.msgTag.equals(MessageTag.detailsAudioPlayerShouldShowLoadingView)) {
            loading_view.setVisibility(View.VISIBLE);
        } else if (event.msgTag.equals(MessageTag.detailsAudioPlayerShouldHideLoadingView)) {
            loading_view.setVisibility(View.GONE);
        } else if (event.msgTag.equals(MessageTag.indexAudioAllLength)) {
            // The length arrives in ms and is stored in whole seconds: 185400 becomes 185.
            allAudioLength = (int) (Long.parseLong(String.valueOf(event.obj)) / 1000);
            audio_seekbar.setMax(allAudioLength);
            setAudioTime();
        } else if (event.msgTag.equals(MessageTag.updataTime)) {
            // Position stays in ms for the time text; the seek bar gets seconds.
            audioPosition = Long.parseLong(String.valueOf(event.obj));
            audio_seekbar.setProgress((int) (audioPosition / 1000));
            setAudioTime();
        } else if (event.msgTag.equals(MessageTag.indexAudioUpdateTitleValues)) {
            title_content.setText(AppConstants.videoTitleBarContent);
        } else if (event.msgTag.equals(MessageTag.detailsAudioPlayerShouldHideRightTag)) {
            // 音频章节不能切换为视频
            text_changePlayer.setVisibility("audio".equals(event.obj) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 播放 AppConstants.currentItemId：首页正在播放的同一条接着显示，音频交给首页播放器，视频在本页播放
     */
    private void startPlay() {
        // Requested for the current item before the bean lookup, so the tabs are built from the
        // response even when the item is not playable.
        getTimeLineValues();
        VideoPlayListBean bean = getPlayBean(AppConstants.currentItemId);
        if (bean == null) {
            return;
        }
        AppConstants.videoTitleBarContent = bean.getChatperTitle();
        title_content.setText(bean.getChatperTitle());
        // The home player is already playing this same chapter: only its controls are shown and
        // playback is not restarted.
        if (AppConstants.currentItemId.equals(AppConstants.IndexAudioCurrentItemId) && FragmentIndex.isPlayingAudio) {
            showAudioView(bean);
            audio_seekbar.setMax(allAudioLength);
        } else if ("1".equals(bean.getType())) {
            playAudio(bean);
        } else {
            long start = 0;
            // The start is a seconds string; null or empty starts at 0.
            if (AppConstants.serviceVideoStartTime != null && AppConstants.serviceVideoStartTime.length() > 0) {
                start = Long.parseLong(AppConstants.serviceVideoStartTime);
            }
            playVideo(bean, start);
        }
    }

    /**
     * 交给首页的播放器播放，本页显示音频界面
     */
    private void playAudio(VideoPlayListBean bean) {
        // Leaving video: pause it and remove its notification so only one player runs.
        if (isVideoPlay) {
            videoView.pause();
            isVideoPlay = false;
            cancelNotify();
        }
        showAudioView(bean);
        // Reset until the home player reports positions through updataTime.
        audio_seekbar.setProgress(0);
        // The home player receives the bean, including its lastLeanDuration, and plays it.
        EventBus.getDefault().post(new PostEvent(bean, MessageTag.indexShouldPlayAudio));
    }

    private void showAudioView(VideoPlayListBean bean) {
        videoView.setVisibility(View.GONE);
        audio_view.setVisibility(View.VISIBLE);
        // The switch-to-video button shows only for chapters that are not type "1".
        text_changePlayer.setVisibility("1".equals(bean.getType()) ? View.GONE : View.VISIBLE);
        image_center_player.setImageResource(FragmentIndex.isPlayingAudio ? R.mipmap.index_bar_pause : R.mipmap.index_bar_play);
        Glide.with(this).load(AppConstants.imageUrl).into(audio_backgroud);
    }

    /**
     * 在本页播放视频，从 start（秒）开始；首页正在播放的音频先保存进度并关闭
     */
    private void playVideo(VideoPlayListBean bean, long start) {
        // The home player is told to hide its audio bar when it is playing, so audio and video do
        // not run together.
        if (FragmentIndex.isPlayingAudio) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.indexShouldGoneAudioView));
        }
        audio_view.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        playingItemId = bean.getId();
        // Clearing startTime keeps saves from running until onPrepared restarts the clock.
        startTime = "";
        // Starting at 90 s gives startLearnDuration "90" and endLearnDuration 90000, so an
        // immediate save covers an empty segment.
        seekToAfterPrepared = start;
        AppConstants.startLearnDuration = String.valueOf(start);
        AppConstants.endLearnDuration = start * 1000;
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(bean.getVideoUrl());
        // The chapter's URL, which setPlayList took from checkVideoUrl, is given to the player.
        videoView.setLocalSource(urlSource);
        isVideoPlay = true;
        // The notification is rebuilt each time so it shows the new chapter title.
        createNotify();
    }

    /**
     * 按目录顺序切换到前一条（-1）或后一条（1），没有时返回 false
     */
    private boolean changeToItem(int step) {
        // Finds the current item by id and moves by step: with three chapters and the current one
        // at index 2, step 1 gives 3, which is out of range, so false. An id not in the list also
        // gives false.
        for (int i = 0; i < AppConstants.listAudioBeans.size(); i++) {
            if (AppConstants.listAudioBeans.get(i).getId().equals(AppConstants.currentItemId)) {
                int index = i + step;
                if (index < 0 || index >= AppConstants.listAudioBeans.size()) {
                    return false;
                }
                VideoPlayListBean bean = AppConstants.listAudioBeans.get(index);
                AppConstants.currentItemId = bean.getId();
                AppConstants.videoTitleBarContent = bean.getChatperTitle();
                // The new chapter resumes from its own saved position.
                AppConstants.serviceVideoStartTime = bean.getLastLeanDuration();
                AppConstants.clickItemisAudio = "1".equals(bean.getType());
                // Tells the catalog tab to scroll to the new chapter.
                AppConstants.isShouldScrollAuto = true;
                startPlay();
                DetailsCourseTabPlayFragment.setExpandableListViewSelectStyle();
                return true;
            }
        }
        return false;
    }

    private void changeFromNotification(int step) {
        // Does nothing unless a video plays here; the current segment and local progress are saved
        // before moving.
        if (isVideoPlay) {
            saveLearnProgressValues();
            updateLocalVideoProgress(false);
            changeToItem(step);
        }
    }

    private void seekAudio(int seconds) {
        // Clamped to 0..allAudioLength seconds; while the length is still 0 every seek goes to 0.
        if (seconds < 0) {
            seconds = 0;
        } else if (seconds > allAudioLength) {
            seconds = allAudioLength;
        }
        EventBus.getDefault().post(new PostEvent(seconds, MessageTag.indexAudioShouldSeekValues));
    }

    private void setAudioTime() {
        // 1000L keeps the seconds-to-ms multiplication in long.
        text_time.setText(TimeFormater.formatMs(audioPosition) + "/" + TimeFormater.formatMs(allAudioLength * 1000L));
    }

    private void setAudioSpeedText() {
        // Normal speed shows the label; other speeds show the number, for example 1.25 as "1.25X"
        // and 2.0 as "2.0X".
        text_bsAudio_dialog.setText(AppConstants.videoSpeedValues == 1.0f ? "倍速" : AppConstants.videoSpeedValues + "X");
    }

    /**
     * 标签页：目录、文稿、时间点（章节有时间点时）、笔记、自测；重建时新的标签页重新注册 EventBus
     */
    private void setTabValues() {
        // The last argument adds the time-point tab only when the current chapter has time points.
        titleTypeBeanList = CommonDataValues.getTabValuesPlay(new ArrayList<>(), AppConstants.currentCourseType, timelineBean != null);
        fragmentList = new ArrayList<>();
        // Cleared again so the first fragment of the new set registers with EventBus.
        AppConstants.isRegister = false;
        for (int i = 0; i < titleTypeBeanList.size(); i++) {
            // Each tab's page id is parsed to an int and picks which content the fragment shows.
            fragmentList.add(DetailsCourseTabPlayFragment.newInstance(Integer.parseInt(titleTypeBeanList.get(i).getPagId())));
        }
        viewPager.setAdapter(new ViewPager2FragmentAdapter(this, fragmentList));
        // Keeps every tab page alive, so all of them keep receiving events while hidden.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // ViewPager2 does not save and restore page state, so a rebuild always shows the fresh
        // fragments from this list.
        viewPager.setSaveEnabled(false);
        new TabLayoutMediator(mTabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles are read from the current list, which setTabValues replaces on every
                // rebuild.
                tab.setText(titleTypeBeanList.get(position).getName());
            }
        }).attach();
    }

    /**
     * 目录加载完成：标出已下载的章节，生成播放列表，选出要播放的章节，显示标签页并开始播放
     */
    private void onChapterLoaded() {
        // Downloaded chapters are marked before the play list is built; the play list must exist
        // before a chapter is chosen.
        disDialog();
        setCacheProgressCount();
        setPlayList();
        // 从详情页底部“去学习”进入：播放最近学习的一条，没有时播放第一条
        if (AppConstants.isFromBottomStudayButton && AppConstants.listAudioBeans.size() > 0) {
            // Defaults to the first playable chapter; the first one marked as recently studied
            // replaces it.
            VideoPlayListBean bean = AppConstants.listAudioBeans.get(0);
            for (int i = 0; i < AppConstants.listAudioBeans.size(); i++) {
                if (Boolean.TRUE.equals(AppConstants.listAudioBeans.get(i).getRecentStuday())) {
                    bean = AppConstants.listAudioBeans.get(i);
                    break;
                }
            }
            AppConstants.currentItemId = bean.getId();
            AppConstants.videoTitleBarContent = bean.getChatperTitle();
            AppConstants.serviceVideoStartTime = bean.getLastLeanDuration();
            AppConstants.clickItemisAudio = "1".equals(bean.getType());
        }
        // Cleared so later loads keep the chapter the opening page chose.
        AppConstants.isFromBottomStudayButton = false;
        // 标签页在取到章节的时间点后显示
        startPlay();
    }

    /**
     * 当前章节的时间点：标在视频进度条上；第一次或时间点有无变化时重建标签页，否则更新时间点列表
     */
    private void getTimeLineValues() {
        // Asks about AppConstants.currentItemId at call time; the answer lands in
        // setTimeLineValues.
        HashMap<String, String> map = new HashMap<>();
        map.put("chapterId", String.valueOf(AppConstants.currentItemId));
        map.put("courseType", String.valueOf(AppConstants.currentCourseType));
        Network.builder().create(RequestApi.class).getTimeLineValues(map, AppConstants.tokenUser).enqueue(new Callback<TimelineBean>() {
            @Override
            public void onResponse(Call<TimelineBean> call, Response<TimelineBean> response) {
                // A failed response has a null body, which setTimeLineValues treats like no time
                // points.
                setTimeLineValues(response.body());
            }

            @Override
            public void onFailure(Call<TimelineBean> call, Throwable throwable) {
                setTimeLineValues(null);
            }
        });
    }

    private void setTimeLineValues(TimelineBean bean) {
        // The callback can arrive after the page is closed; views and tabs are left alone then.
        if (isDestroyed()) {
            return;
        }
        // First response with points: the list is empty, so the tabs are built with the time tab.
        // Next chapter without points: had becomes false, so the tabs are rebuilt without it.
        // Points on both: only the time list is replaced.
        boolean hadTime = timelineBean != null;
        timelineBean = bean != null && bean.getData() != null && bean.getData().size() > 0 ? bean : null;
        videoView.setCurrentVideoTimeLineTag(timelineBean);
        if (fragmentList.isEmpty() || hadTime != (timelineBean != null)) {
            setTabValues();
        } else if (timelineBean != null) {
            // The fragment's adapter is static, so the visible time tab updates without a rebuild.
            DetailsCourseTabPlayFragment.courseTimeLineAdapter.setDataList(timelineBean.getData());
        }
    }

    public void getCourseOnLineChapter() {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(AppConstants.currentCourseId));
        // The token goes in the map and also as the call argument.
        map.put("token", String.valueOf(AppConstants.tokenUser));
        Network.builder().create(RequestApi.class).getCourseOnLineChapterValues(map, AppConstants.tokenUser).enqueue(new Callback<DetailsOnLineChapterBean>() {
            @Override
            public void onResponse(Call<DetailsOnLineChapterBean> call, Response<DetailsOnLineChapterBean> response) {
                // Only a body with data continues the chain; otherwise the dialog closes and
                // nothing plays.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    detailsOnLineChapterBean = response.body();
                    getCourseActive();
                } else {
                    disDialog();
                }
            }

            @Override
            public void onFailure(Call<DetailsOnLineChapterBean> call, Throwable throwable) {
                // 无网络时使用详情页已加载的目录（已下载的章节可以播放）
                if (DetailsCourseTabValuesFragment.detailsOnLineChapterBean != null) {
                    detailsOnLineChapterBean = DetailsCourseTabValuesFragment.detailsOnLineChapterBean;
                    onChapterLoaded();
                } else {
                    disDialog();
                }
            }
        });
    }

    public void getCourseTrainsListValues() {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(AppConstants.currentCourseId));
        Network.builder().create(RequestApi.class).courseTrainListChapterValues(map, AppConstants.tokenUser).enqueue(new Callback<CourseTrainListValuesBeanAll>() {
            @Override
            public void onResponse(Call<CourseTrainListValuesBeanAll> call, Response<CourseTrainListValuesBeanAll> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    courseTrainListValuesBeanAll = response.body();
                    getCourseActive();
                } else {
                    disDialog();
                }
            }

            @Override
            public void onFailure(Call<CourseTrainListValuesBeanAll> call, Throwable throwable) {
                if (DetailsCourseTabValuesFragment.courseTrainListValuesBeanAll != null) {
                    courseTrainListValuesBeanAll = DetailsCourseTabValuesFragment.courseTrainListValuesBeanAll;
                    onChapterLoaded();
                } else {
                    disDialog();
                }
            }
        });
    }

    /**
     * 章节的学习人数、笔记数，之后加载学习进度
     */
    public void getCourseActive() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(AppConstants.currentCourseId));
        map.put("type", String.valueOf(AppConstants.currentCourseType));
        RequestApi requestApi = Network.builder().create(RequestApi.class);
        // The same chain step calls the online or the training activity endpoint depending on the
        // path flag.
        Call<CourseActiveBean> call = AppConstants.isFromOnlineCourse ? requestApi.getCourseOnLineActiveParam(map, AppConstants.tokenUser) : requestApi.getCourseTrainActiveParam(map, AppConstants.tokenUser);
        call.enqueue(new Callback<CourseActiveBean>() {
            @Override
            public void onResponse(Call<CourseActiveBean> call, Response<CourseActiveBean> response) {
                // Counts are merged into the stored catalog and returned by CommonDataValues.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    if (AppConstants.isFromOnlineCourse) {
                        detailsOnLineChapterBean = CommonDataValues.setOnLineBeanActiveValues(detailsOnLineChapterBean, response.body());
                    } else {
                        courseTrainListValuesBeanAll = CommonDataValues.setCourseTrainsActiveBeanValues(courseTrainListValuesBeanAll, response.body());
                    }
                }
                // A missing body or a failure still goes on to progress, so the catalog alone is
                // enough to reach onChapterLoaded.
                getLearnProgress();
            }

            @Override
            public void onFailure(Call<CourseActiveBean> call, Throwable throwable) {
                getLearnProgress();
            }
        });
    }

    /**
     * 学习进度（上次位置、百分比、遍数、最近学习）
     */
    public void getLearnProgress() {
        HashMap<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(AppConstants.currentCourseId));
        map.put("userId", String.valueOf(AppConstants.UserId));
        map.put("courseType", String.valueOf(AppConstants.currentCourseType));
        Network.builder().create(RequestApi.class).getLearnProgressValues(map, AppConstants.tokenUser).enqueue(new Callback<CourseLearnProgressBean>() {
            @Override
            public void onResponse(Call<CourseLearnProgressBean> call, Response<CourseLearnProgressBean> response) {
                // Saved positions, percent and the recent item are merged into the catalog before
                // onChapterLoaded picks a chapter.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    if (AppConstants.isFromOnlineCourse) {
                        detailsOnLineChapterBean = CommonDataValues.setOnLineBeanValues(detailsOnLineChapterBean, response.body());
                    } else {
                        courseTrainListValuesBeanAll = CommonDataValues.setCourseTrainsBeanValues(courseTrainListValuesBeanAll, response.body());
                    }
                }
                onChapterLoaded();
            }

            @Override
            public void onFailure(Call<CourseLearnProgressBean> call, Throwable throwable) {
                // Failure still plays the catalog, without saved positions.
                onChapterLoaded();
            }
        });
    }

    /**
     * 上传本段视频的学习进度（从 startLearnDuration 到 endLearnDuration），下一段从这里开始
     */
    private void saveLearnProgressValues() {
        // Nothing is sent before a video chapter is set and prepared.
        if (playingItemId.length() == 0 || startTime.length() == 0) {
            return;
        }
        // This end time also becomes the next segment's start time.
        String endTime = AppDateUtil.getTimeStampLong();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("courseType", AppConstants.currentCourseType);
        maps.put("userId", AppConstants.UserId);
        maps.put("courseId", AppConstants.currentCourseId);
        maps.put("courseChatperId", playingItemId);
        maps.put("startLearnTime", startTime);
        maps.put("endLearnTime", endTime);
        maps.put("startLearnDuration", AppConstants.startLearnDuration);
        // Stored in ms and sent in seconds.
        maps.put("endLearnDuration", String.valueOf(AppConstants.endLearnDuration / 1000));
        LogUtils.error("播放页保存进度需要提交的参数：" + JSONObject.toJSONString(maps));
        // Both starts move forward before the request returns, regardless of its result: a segment
        // from 90 to 150000 ms is sent as 90..150, and the next one starts at "150".
        startTime = endTime;
        AppConstants.startLearnDuration = String.valueOf(AppConstants.endLearnDuration / 1000);
        Network.builder().create(RequestApi.class).saveLearnProgressInfo(maps, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject result = Network.JxResponse(response);
                    // finishFlag "1" means the course is now complete; a toast says so.
                    if (Network.JxResponseValuesIsEffective(result) && "1".equals(result.getString("finishFlag"))) {
                        ToastUtil.makeText(getApplicationContext(), getResources().getString(R.string.finish_course_success), false);
                    }
                }
            }

            // A failed upload is not retried; the segment start has already moved on.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 把视频的进度写入本地目录（学完时遍数加一、位置归零），并通知目录和详情页刷新
     */
    private void updateLocalVideoProgress(boolean isFinish) {
        // 150000 ms gives "150"; a finished chapter is stored as "0" so it restarts from the
        // beginning.
        String lastLean = isFinish ? "0" : String.valueOf(AppConstants.endLearnDuration / 1000);
        // Changes the matching chapter objects in place in the shared static catalog, which the
        // catalog tab and the details page also read.
        for (DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean c : getAllChapters()) {
            if (playingItemId.equals(c.getId())) {
                c.setPercent(getNewPercent(c.getPercent()));
                c.setLearnFinished(getNewLearnFinished(c.getLearnFinished(), isFinish));
                c.setLastLeanDuration(lastLean);
            }
        }
        // Rebuilt so the beans carry the new lastLeanDuration for the next switch.
        setPlayList();
        // The details page refreshes, and the adapter tag for the current catalog kind is posted.
        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDetailsPageUpdateVales));
        if (AppConstants.isFromOnlineCourse) {
            EventBus.getDefault().post(new PostEvent("", MessageTag.shouldUpdateAdapter));
        } else {
            EventBus.getDefault().post(new PostEvent("", MessageTag.shouldUpdateTrainsAdapter));
        }
    }

    /**
     * 学习的百分比，只增不减
     */
    private String getNewPercent(String oldPercent) {
        // Without a known duration the old value is kept.
        if (AppConstants.currentPlayViewDuration <= 0) {
            return oldPercent;
        }
        // Rounded up: 150000 of 600000 ms gives 25, and 200000 of 600000 gives 33.3, stored as 34.
        double percent = Math.ceil(AppConstants.endLearnDuration * 100.0 / AppConstants.currentPlayViewDuration);
        // An empty old value is always replaced; a larger or equal old value is kept, so the
        // percent never drops.
        if (oldPercent.length() > 0 && Double.parseDouble(oldPercent) >= percent) {
            return oldPercent;
        }
        return String.valueOf((int) percent);
    }

    private String getNewLearnFinished(String learnFinished, boolean isFinish) {
        if (!isFinish) {
            return learnFinished;
        }
        // Empty counts as 0, so "" becomes "1" and "2" becomes "3".
        return String.valueOf((learnFinished.length() > 0 ? Integer.parseInt(learnFinished) : 0) + 1);
    }

    /**
     * 按目录顺序取出全部章节（四种章节类型字段相同，都是线上课程章节）
     */
    private List<DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean> getAllChapters() {
        // For each data block its direct chapters come first, then each catalog's chapters, which
        // gives the order the play list follows.
        List<DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean> list = new ArrayList<>();
        if (AppConstants.isFromOnlineCourse) {
            if (detailsOnLineChapterBean != null && detailsOnLineChapterBean.getData() != null) {
                for (DetailsOnLineChapterBean.DataBean dataBean : detailsOnLineChapterBean.getData()) {
                    if (dataBean.getCourseOnlineChapterEntityList() != null) {
                        list.addAll(dataBean.getCourseOnlineChapterEntityList());
                    }
                    if (dataBean.getCourseOnlineCatalogBeanList() != null) {
                        for (DetailsOnLineChapterBean.DataBean.CourseOnlineCatalogBeanListBean catalog : dataBean.getCourseOnlineCatalogBeanList()) {
                            if (catalog.getCourseOnlineChapterEntityList() != null) {
                                list.addAll(catalog.getCourseOnlineChapterEntityList());
                            }
                        }
                    }
                }
            }
        } else if (courseTrainListValuesBeanAll != null && courseTrainListValuesBeanAll.getData() != null) {
            for (CourseTrainListValuesBeanAll.DataBean dataBean : courseTrainListValuesBeanAll.getData()) {
                if (dataBean.getCourseTrainChapterEntityList() != null) {
                    list.addAll(dataBean.getCourseTrainChapterEntityList());
                }
                if (dataBean.getCourseTrainCatalogBeanList() != null) {
                    for (CourseTrainListValuesBeanAll.DataBean.CourseTrainCatalogBeanListBean catalog : dataBean.getCourseTrainCatalogBeanList()) {
                        if (catalog.getCourseTrainChapterEntityList() != null) {
                            list.addAll(catalog.getCourseTrainChapterEntityList());
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * 已下载的章节（SP courseCache 中的 id-type）进度记为 100，播放本地文件
     */
    private void setCacheProgressCount() {
        // hashMapList is cleared and refilled only when the stored string is not empty; otherwise
        // its earlier contents stay.
        String cacheString = SPManager.getInstance().getString("courseCache", "");
        if (cacheString.length() > 0) {
            JSONArray jsonArray = JSON.parseArray(cacheString);
            AppConstants.hashMapList.clear();
            for (int i = 0; i < jsonArray.size(); i++) {
                AppConstants.hashMapList.add(jsonArray.getJSONObject(i));
            }
        }
        for (DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean c : getAllChapters()) {
            // The key is id and type joined by "-", for example id 12 with type 2 gives "12-2"; a
            // non-empty local URL means the chapter is downloaded.
            if (ViewUtils.getLocalUrl(c.getId() + "-" + c.getType()).length() > 0) {
                c.setProgressCount(100);
            }
        }
    }

    /**
     * 可播放的章节（未锁定、有地址）按目录顺序放入 AppConstants.listAudioBeans，
     * 首页播放器的上一条、下一条和本页的下一条都按它
     */
    private void setPlayList() {
        // checkVideoUrl overwrites AppConstants.videoClickUrl for every chapter, so the value is
        // saved here and put back after the loop.
        String clickUrl = AppConstants.videoClickUrl;
        List<VideoPlayListBean> list = new ArrayList<>();
        for (DetailsOnLineChapterBean.DataBean.CourseOnlineChapterEntityListBean c : getAllChapters()) {
            VideoPlayListBean bean = new VideoPlayListBean();
            setPlayBean(bean, c.getId(), c.getChatperTitle(), c.getLastLeanDuration(), c.getChapterType(), c.getRecentItem());
            // the four chapter kinds share one set of fields, and ViewUtils' four checks one rule
            boolean canPlay = !c.getClock() && ViewUtils.checkVideoUrl(c);
            // Locked chapters and chapters without a playable URL are left out, so next/previous
            // skips them.
            if (canPlay) {
                // checkVideoUrl 把地址写在 AppConstants.videoClickUrl
                bean.setVideoUrl(AppConstants.videoClickUrl);
                list.add(bean);
            }
        }
        AppConstants.videoClickUrl = clickUrl;
        // Replaced as a whole; getPlayBean, changeToItem and the home player all read this list.
        AppConstants.listAudioBeans = list;
    }

    private void setPlayBean(VideoPlayListBean bean, String id, String title, String lastLeanDuration, int chapterType, Boolean recentItem) {
        bean.setId(id);
        bean.setChatperTitle(title);
        bean.setLastLeanDuration(lastLeanDuration);
        // The int chapter type is kept as a string; "1" is what the rest of this class treats as
        // audio.
        bean.setType(String.valueOf(chapterType));
        bean.setRecentStuday(recentItem);
    }

    /**
     * Returns null when the id is not in the play list, for example a locked chapter; callers then
     * do nothing.
     */
    private VideoPlayListBean getPlayBean(String itemId) {
        for (int i = 0; i < AppConstants.listAudioBeans.size(); i++) {
            if (AppConstants.listAudioBeans.get(i).getId().equals(itemId)) {
                return AppConstants.listAudioBeans.get(i);
            }
        }
        return null;
    }

    /**
     * 投屏：搜索到的设备列表，选中后投屏
     */
    private void showTvListDialog(final Device device) {
        // Bottom sheet at full width that closes on an outside tap.
        final AlertDialog tvDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_tvlist_view)
                .setCancelableOntheOutside(true)
                .fromBottom(true)
                .fullWidth()
                .create();
        ListView listView = tvDialog.getView(R.id.dialog_recycleview);
        TvListBeanListAdapter adapter = new TvListBeanListAdapter(this, device);
        adapter.setSelelctItemLister(new TvListBeanListAdapter.SelelctItemLister() {
            @Override
            public void changeValues(AliPlayerScreenProjectDev dev) {
                // Casting starts to the chosen device and the list closes.
                videoView.selectTvBean(dev);
                tvDialog.dismiss();
            }
        });
        listView.setAdapter(adapter);
        tvDialog.setOnClickListener(R.id.text_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDialog.dismiss();
            }
        });
        // 重新搜索
        tvDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this list and searches again; the new results open a new dialog through
                // the search listener.
                tvDialog.dismiss();
                videoView.startSerachScreen();
            }
        });
        tvDialog.show();
    }

    /**
     * 视频的通知栏：播放/暂停、上一条、下一条，点击回到本页（由 VideoPlayMyReceiver 转为 EventBus 事件）
     */
    private void createNotify() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Channel used on API 26 and above; creating a channel with an existing id again does not
        // add a second one.
        String id = "qc";
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationChannel mChannel = new NotificationChannel(id, "示例应用", NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(mChannel);
        }
        // A new layout each time, filled with the current chapter and course titles.
        contentView = new RemoteViews(getPackageName(), R.layout.notification_item_video);
        contentView.setTextViewText(R.id.text_content, AppConstants.videoTitleBarContent);
        contentView.setTextViewText(R.id.text_title, AppConstants.currentCourseTitle);
        if (AppConstants.notificationImage != null) {
            contentView.setImageViewBitmap(R.id.notification_image, AppConstants.notificationImage);
        }
        // A video has just started, so the button first shows the pause icon.
        contentView.setImageViewResource(R.id.image_play_notification, R.mipmap.notification_pase);
        contentView.setOnClickPendingIntent(R.id.image_play_notification, getBroadcast("pauseVideo"));
        contentView.setOnClickPendingIntent(R.id.image_pre, getBroadcast("preVideo"));
        contentView.setOnClickPendingIntent(R.id.image_next, getBroadcast("nextVideo"));
        // Tapping the body of the notification broadcasts "pageVideo", which brings this page to
        // the front.
        contentView.setOnClickPendingIntent(R.id.remoteview_backgroud, getBroadcast("pageVideo"));
        note = new NotificationCompat.Builder(this, id)
                .setSmallIcon(R.mipmap.ic_logo)
                .setWhen(System.currentTimeMillis())
                .setCustomContentView(contentView)
                .setAutoCancel(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(true);
        // Ongoing and not auto-cancelled, so it stays until cancelNotify.
        manager.notify(NOTIFY_ID, note.build());
    }

    private PendingIntent getBroadcast(String action) {
        // All use request code 0 but different actions, so each is a separate PendingIntent;
        // FLAG_IMMUTABLE is required by newer Android versions.
        return PendingIntent.getBroadcast(this, 0, new Intent(action), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void setNotifyPlayState(boolean isPlaying) {
        // Skipped when no video notification exists.
        if (contentView != null && manager != null) {
            contentView.setImageViewResource(R.id.image_play_notification, isPlaying ? R.mipmap.notification_pase : R.mipmap.notification_play);
            manager.notify(NOTIFY_ID, note.build());
        }
    }

    private void cancelNotify() {
        if (manager != null) {
            manager.cancel(NOTIFY_ID);
        }
        // A null contentView marks that no notification is showing.
        contentView = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the video player is resumed; audio belongs to the home page.
        if (isVideoPlay) {
            videoView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the page closes the current segment and writes the position to the local
        // catalog.
        if (isVideoPlay) {
            videoView.onStop();
            saveLearnProgressValues();
            updateLocalVideoProgress(false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 全屏时返回键回到小屏
        if (keyCode == KeyEvent.KEYCODE_BACK && videoView.getCurrentScreenMode() == AliyunScreenMode.Full) {
            videoView.onKeyDown(keyCode, event);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // 标签页还在注册时通知它清除静态的视图
        EventBus.getDefault().post(new PostEvent("", MessageTag.setValuesNull));
        super.onDestroy();
        // The player, receiver and notification are released, and the static context is cleared so
        // it does not outlive the page.
        videoView.onDestroy();
        unregisterReceiver(videoPlayMyReceiver);
        cancelNotify();
        AppConstants.videoIsPlaying = false;
        myContext = null;
    }
}
