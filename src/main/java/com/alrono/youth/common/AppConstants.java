/*
 * Holds process-wide mutable statics that screens, players and adapters read and write directly,
 * with no synchronization and no persistence, so every non-final field returns to its initializer
 * when the process restarts. The final fields are compile-time keys, response field names and
 * limits; limitNumber and devType are plain values meant to be passed into requests. Collections
 * that start empty can be appended to at once, while lists and strings without an initializer are
 * null until some code assigns them, so readers must check for null before use.
 */
package com.alrono.youth.common;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.BuildConfig;
import com.alrono.youth.entity.VideoPlayListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's shared static state (tokens, user, current course and player state, selections) and
 * its constants (keys, limits).
 */
public class AppConstants {

    /*----------------- 第三方服务的key -----------------*/
    // Placeholders, not the product's real keys: fill in the app's own keys for a release build.
    /** 友盟 appkey（正式环境） */
    public static final String umengKey = "UMENG_APPKEY_PLACEHOLDER";
    /** 友盟 appkey（测试环境） */
    public static final String testUmengKey = "UMENG_TEST_APPKEY_PLACEHOLDER";
    /** 友盟 渠道 */
    public static final String umengChannel = "official";
    /** 微信开放平台 appid */
    public static final String wxId = "wx0000000000000000";
    /** 阿里云号码认证（一键登录）秘钥 */
    public static final String AUTH_SECRET = "ALIYUN_AUTH_SECRET_PLACEHOLDER";
    /** 阿里云播放器投屏的 userData */
    public static final String aliPlayerUserData = "ALIYUN_PROJECTION_USERDATA_PLACEHOLDER";

    /*----------------- 接口 -----------------*/
    /** 接口返回是否成功的字段（0为成功） */
    public static final String getSuccessTag = "returnCode";
    /** 部分接口使用的成功字段（0为成功） */
    public static final String getSuccessTag2 = "code";
    /** 每页条数 */
    public static final int limitNumber = 10;
    /** 版本更新接口的设备类型 */
    public static final String devType = "android";
    /** 包名 */
    public static final String appPackName = BuildConfig.APPLICATION_ID;
    /** 本地版本号，启动时由 AppInfo.getAppVersionCode 读取，随请求头 x-app-version 发送 */
    public static int appVersionCode = BuildConfig.VERSION_CODE;

    /*----------------- 用户 -----------------*/
    /** 游客token：未登录时使用，服务端按游客处理 */
    public static final String tokenYouke = "youke";
    /** 当前token，未登录时等于 tokenYouke */
    public static String tokenUser = tokenYouke;
    /**
     * Starts as an empty string rather than null, so string calls on it do not throw before it is
     * assigned.
     */
    public static String UserId = "";
    /**
     * Same empty-string start as UserId.
     */
    public static String UserPhone = "";
    /** 当前积分 */
    public static int currentUserJfCount = 0;

    /*----------------- 页面 -----------------*/
    /** 主页面（MainActivity），用于跳转、Toast */
    public static Activity viewMT;
    /**
     * Null until some code assigns it, as is viewMT; nothing in this class sets either.
     */
    public static Context contentMT;
    /** 底部当前选中的tab 1首页 2 3我的 */
    public static int TabNumber = 1;
    /** 评论图片的高度 */
    public static int commentGridViewParentItemHeight = 0;
    /**
     * Counterpart of commentGridViewParentItemHeight for the child cells; both start at 0 until
     * code assigns a height.
     */
    public static int commentGridViewChildrenItemHeight = 0;
    /** 帮助说明的标题、内容 */
    public static String helpItemTitle;
    /**
     * Set alongside helpItemTitle; both are null until assigned.
     */
    public static String helpItemValues;
    /** 详情页 EventBus 是否已注册 */
    public static boolean detailsIsRegitster = false;
    /** 播放页 EventBus 是否已注册 */
    public static boolean isRegister = false;
    /** 播放页滚动的位置 */
    public static int scroviewHeight = 0;
    /** 目录的条数 */
    public static int tabValuesCount = 0;

    /*----------------- 当前课程 -----------------*/
    public static String currentCourseId;
    /** 1线上课 2线下课 3训练营 4书籍 7课程包 */
    public static String currentCourseType;
    /**
     * Null until assigned; unlike currentUserIsBuy and currentCourseIsAdvice it has no default.
     */
    public static String currentCourseTitle;
    /** 1 已购买 */
    public static String currentUserIsBuy = "0";
    /** 1 咨询类课程 */
    public static String currentCourseIsAdvice = "0";
    /** 评论总数 */
    public static int commentAllcount = 0;
    /**
     * Null until assigned, as is shareImageUrl below.
     */
    public static String imageUrl;
    public static String shareImageUrl;

    /*----------------- 选择 -----------------*/
    /** 训练营选择的期数 */
    public static List<String> listTransTime;
    /** 书籍选择的规格 */
    public static List<String> listBookSku;
    /** 选择的课程 */
    public static List<String> listOnLineCourseTeacher;
    /** 日历选择的日期 */
    public static List<String> listTimeValues;
    /** 训练营展开的目录 */
    public static List<String> listOpenValues;

    /*----------------- 播放 -----------------*/
    /** 当前播放的章节id */
    public static String currentItemId = "";
    /** 当前播放地址 */
    public static String videoClickUrl = "";
    /** 当前播放的章节标题 */
    public static String videoTitleBarContent;
    /** 服务端记录的上次学习位置（秒） */
    public static String serviceVideoStartTime;
    /** 开始学习位置（秒） */
    public static String startLearnDuration;
    /** 当前播放位置（毫秒） */
    public static long endLearnDuration = 0;
    /** 当前播放的总时长（毫秒） */
    public static long currentPlayViewDuration = 0;
    /** 播放速度 */
    public static float videoSpeedValues = 1.0f;
    /** 1 顺序播放 */
    public static int playMode = 1;
    /** 视频播放页是否正在播放 */
    public static boolean videoIsPlaying = false;
    /** 点击的是音频 */
    public static boolean clickItemisAudio = false;
    /** 与首页正在播放的是同一条音频 */
    public static boolean isSameAudioItem = false;
    /** true 线上课 false 训练营 */
    public static boolean isFromOnlineCourse = false;
    /** 从详情页底部"去学习"进入 */
    public static boolean isFromBottomStudayButton = false;
    /** 播放列表是否自动滚动到正在播放的位置 */
    public static boolean isShouldScrollAuto = true;
    /** 自动播放下一条，需要更新学习记录 */
    public static boolean updateItemFromAutoChange = false;
    /**
     * Starts false; nothing in this class changes it.
     */
    public static boolean onlyUpdateRepeatTime = false;
    /**
     * Starts false; like the flags above it is written only by code outside this class.
     */
    public static boolean autoPlayFinish = false;
    /** 已缓存的课程 {"Id": id-type, "savePath": path} */
    public static List<JSONObject> hashMapList = new ArrayList<>();
    /** 正在下载的课程（id-type） */
    public static List<String> listDowningCourse = new ArrayList<>();

    /*----------------- 首页音频 -----------------*/
    /** 首页音频播放列表 */
    public static List<VideoPlayListBean> listAudioBeans = new ArrayList<>();
    /**
     * Home-page audio keeps its own item, course and image fields, separate from currentItemId and
     * currentCourseId, and all of them start null.
     */
    public static String IndexAudioCurrentItemId;
    public static String IndexAudioCurrentCourseId;
    public static String IndexAudioCurrentCourseType;
    public static String IndexAudioCurrentImageUrl;
    public static String IndexAudioCurrentShareImage;
    /**
     * A String like currentUserIsBuy, but with no "0" default, so it is null until set.
     */
    public static String IndexAudioCurrentUserIsBuy;
    /** 通知栏的封面 */
    public static Bitmap notificationImage;
    /** 前台服务的通知 */
    public static NotificationManager managerStartForeground;
}
