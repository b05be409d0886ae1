/*
 * Shows a 13-page calendar of daily morning check-ins, signs today's check-in automatically and
 * builds a card the user can save or share. onCreate builds the static listMonth on a worker
 * thread and hands off to handler, which installs the pager on the main thread, while taDayValues
 * records today. Calendar data arrives through onEvent, where searchBeanFromItemValues fills the
 * header. On its first network call for today it runs getCheckIsHaveActivitysValues, which leads
 * to autoSignCommit and possibly autoSign. A successful sign opens the share dialog through
 * getDialogValues. The dialog's buttons request storage permission with a tag, and a
 * permissionOpen event carrying that tag saves or sends the card bitmap.
 */
package com.alrono.youth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.adapter.ViewPager2FragmentAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.api.Root;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.CommonDownPath;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.MonthDayBean;
import com.alrono.youth.entity.UserClockBean;
import com.alrono.youth.entity.WeekDayBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.ui.fragment.GridViewCalendarFragment;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.CommonUtils;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.PermissionUtilsRequest;
import com.alrono.youth.utils.SPManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 文件描述： 青创 - 日历打卡数据
 */
public class MorningActivity extends EvenBusBaseActivity {

    List<Fragment> fragmentList;
    ViewPager2 viewPager;
    ImageView image_back, image_share;
    /**
     * Months built by createCalendarValues, 15 entries once it finishes. Index 0 is next month and
     * index 1 is the current month. Each later index steps back one month, ending at index 14, one
     * month before the current month of last year. Pages map to index 13 minus their position.
     */
    public static List<MonthDayBean> listMonth;
    /**
     * Today as yyyy-MM-dd, set by taDayValues in onCreate. It has the same shape as WeekDayBean
     * timeFormatValues, so the two are compared with equals.
     */
    public static String today = "";
    /**
     * Year and two-digit month of today, such as yyyy-07 in July.
     */
    public static String todayYearsMonth = "";

    /**
     * 获取当前年份的月份数   实际应该12个月  因为是实时的   这里实际是计算    比如当前是  /7   /8  /9/   10/11/12   1   2   3  4 5/6   实际是13个月
     */
    private int currentYearCount = 0;
    /**
     * Set in onPageSelected. shareDialog reads listMonth at 13 minus this value, so the initial
     * page 12 maps to index 1, the current month.
     */
    private int currentViewpager = 0;//当前所在viewpager中的索引  支撑视图刷新
    private String imageUrl = "";//打卡首页背景图片地址
    private String allSignCount = "0";//累计签到
    private String dailyClockId = "";//该日的打卡id号   做自动签到需要的
    /**
     * Taken from the matching entry's isClocked. autoSignCommit signs only when it is "0", and the
     * activity popup needs it to be "0".
     */
    private String todayIsClock = "";//当前时间   是否已经签到  0  未签到   1  已签到    用户获取活动可能存在的多种情况
    private String ImagePath = "";//图片路径
    private String currentTime = "";//请求网络时候会获取到当前时间  做判断时候用
    TextView text_look_other;//查看所有
    private ImageView image_backgroud, activityImage;
    /**
     * path   discover    发现主页面     sign   福利课堂页面
     */
    String path = "";

    private TextView text_sign, text_time, actext_title, actext_gz, actext_signcount, text_precent, text_head_number;
    private LinearLayoutCompat line_head;//非活动轮播
    private ConstraintLayout line_activity;//活动布局
    /**
     * 网络获取数据
     */
    private UserClockBean userClockBean;
    AlertDialog updateDialog, activityDialog;

    /**
     * Created in onCreate with the app id from AppConstants. sendShareToView sends through it and
     * checkVersionValid queries it.
     */
    private IWXAPI api;
    /**
     * Views of the share dialog. They are reassigned each time showShareDialog builds a new
     * dialog, so getCalendarValuesImage, createCodeValues and the permission handler must run
     * after it.
     */
    private TextView dialog_text_sign, dialog_text_time, dialog_text_precent, dialog_share_name, dialog_share_style, dialog_share_code;
    private ImageView image_Dialogbackgroud, image_Dialoguser, image_dialogcode;
    private CardView card_lineview;

    /**
     * These four fields are filled by getCheckIsHaveActivitysValues. They stay empty when no
     * activity exists, so their equals checks against today are then false.
     */
    private String activityStartPopImageUrl = "";
    private String activityEndPopImageUrl = "";
    private String activityStartTime = "";
    private String activityEndTime = "";
    /**
     * Filled by getActivitysUserValues and null until that reply arrives; while null, the "0"
     * check in getCalendarValuesImage is false.
     */
    private String userMissingDayNums;


    int scrollstatus = 0;
    /**
     * Width for showActivityDialog: the AppInfo screen width value times 0.8, truncated. For
     * example, 360 becomes 288.
     */
    int width = 0;
    /**
     * Set true right after the first autoSign call, so autoSignCommit sends at most one sign
     * request per activity instance, whether it is reached from the popup or directly.
     */
    private Boolean isLimitSign = false;//是否限制设置签到      当时活动期间   只限制弹出一次框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morning);
        ViewUtils.setStatusBarHeightNoPadding(this);
        listMonth = new ArrayList<>();
        userClockBean = new UserClockBean();

        api = WXAPIFactory.createWXAPI(this, AppConstants.wxId, false);
        // listTimeValues is a shared static list. It is reset here so entries from an earlier
        // visit are dropped, and taDayValues then puts today at index 0, which shareDialog and
        // getDialogValues read.
        if (AppConstants.listTimeValues == null) {
            AppConstants.listTimeValues = new ArrayList<>();
        } else {
            AppConstants.listTimeValues.clear();
        }

        initView();
        onClickEvent();
        // The progress dialog stays up until handler receives message 0 after the months are
        // built.
        showDialog("");
        // Month tables are built off the main thread. The pager is then set up through handler,
        // because views may only be touched on the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                createCalendarValues();
            }
        }.start();

        // Runs on the main thread just after the worker starts; it does not read listMonth.
        taDayValues();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        path = extras.getString("path");
    }

    @Override
    protected void initView() {
        super.initView();
        viewPager = findViewById(R.id.viewPager);
        image_back = findViewById(R.id.image_back);
        image_share = findViewById(R.id.image_share);
        text_look_other = findViewById(R.id.text_look_other);
        text_head_number = findViewById(R.id.text_head_number);
        text_sign = findViewById(R.id.text_sign);
        line_head = findViewById(R.id.line_head);
        text_precent = findViewById(R.id.text_precent);
        text_time = findViewById(R.id.text_time);
        line_activity = findViewById(R.id.line_activity);
        image_backgroud = findViewById(R.id.image_backgroud);
        actext_title = findViewById(R.id.text_title);
        actext_gz = findViewById(R.id.text_gz);
        actext_signcount = findViewById(R.id.text_sign_count);

        width = AppInfo.getScreenWidthValuesDp(getApplicationContext());
        width = (int) (width * 0.8);

    }

    private void setValues() {

        fragmentList = new ArrayList<>();
        // Pages are created with 13 down to 1, so page p gets 13 - p. That is the same listMonth
        // index that shareDialog uses for the page.
        for (int i = 13; i > 0; i--) {
            fragmentList.add(GridViewCalendarFragment.newInstance(i));
        }
        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(this, fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        // The current month is shown first without animation. The page callback is already
        // registered, so this call reports position 12 through onPageSelected.
        viewPager.setCurrentItem(12, false);
        viewPager.setSaveEnabled(false);

    }

    /**
     * 单击  设置事件
     */
    @Override
    protected void onClickEvent() {
        super.onClickEvent();

        image_back.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                finish();
            }
        });

        // Opens the course list with a fixed courseType, a fixed courseId and path "sign". The
        // intent is built from the application context and carries FLAG_ACTIVITY_NEW_TASK.
        text_look_other.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                //跳转 福利课堂   签到学啥
                Bundle bundle = new Bundle();
                bundle.putString("path", "sign");
                Intent intent = new Intent(getApplicationContext(), DetailsCourseActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", "");
                intent.putExtra("courseType", "3");
                intent.putExtra("courseId", "10012");
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

        // Sharing works only for a signed date held in listTimeValues; see shareDialog.
        image_share.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                //分享对话框
                shareDialog();

            }
        });

        // The rules page is an HtmlWebActivity opened with type "105".
        actext_gz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //活动规则跳转
                Intent intent = new Intent(getApplicationContext(), HtmlWebActivity.class);
                intent.putExtra("type", "105");
                startActivity(intent);
            }
        });

        // Registered in onCreate before handler calls setValues, so the initial page selection
        // already updates currentViewpager.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            /**
             *
             * @param position   当前视图的index
             * @param positionOffset    偏移量  滑动进度
             * @param positionOffsetPixels
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            /**
             *
             * @param state      0   静止  1 重新定位  2 滑动
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                scrollstatus = state;
            }

            /**
             * 切换滑动界面index改变
             * @param position  当前所在的索引
             */
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page change posts shouldrefreshAlladapter through EventBus so the calendar
                // pages redraw.
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldrefreshAlladapter));
                LogUtils.error("当前索引viewpager :" + position);
                currentViewpager = position;
            }


        });

    }

    public static String selectTimeValues = "";

    /**
     * 获取展示的月份 的日历单位
     */
    public void createCalendarValues() {
        // Reset so a repeated call counts from zero. Its final value, currentMonth + 1, sets the
        // lower bound of the last-year loop.
        currentYearCount = 0;
        //获取当前日期
        Calendar calendar = Calendar.getInstance();
        //设置年份
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        //设置月份:注意Java中月份比正常晚一个月，即1月对应0，2月对应1，……，12月对应11
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        //获取当前年份
        int currentYear = calendar.get(Calendar.YEAR);
        //获取当前月份
        int currentMonth = (calendar.get(Calendar.MONTH) + 1);
        LogUtils.error("年份：" + currentYear + "月份：" + currentMonth);

        //获取当年的月份数据
        int startMonth = currentMonth + 1;
        for (int month = startMonth; month > 0; month--) {
            currentYearCount++;
            getMonthDay(currentYear, month, false, false);
        }
        //取上一年的部分月份数据
        Calendar calendar2 = Calendar.getInstance();
        //设置年份
        calendar2.set(Calendar.YEAR, calendar2.get(Calendar.YEAR) - 1);
        int lastYear = calendar2.get(Calendar.YEAR);
        // Adds last year from December down to currentMonth - 1. In July that is months 12 to 6, 7
        // entries, for 15 in total. For any month m the two loops add (m + 1) + (14 - m) = 15.
        for (int lastYearMonth = 12; lastYearMonth >= currentYearCount - 2; lastYearMonth--) {
            //取上一年数数据
            LogUtils.error("取上一年数据");
            getMonthDay(lastYear, lastYearMonth, false, false);
        }

        // In December the first loop asked for month 13, which the lenient Calendar rolls into
        // January of next year. Index 0 is overwritten with January of next year built directly.
        if (startMonth > 12) {
            //  当前月份为12月份  则需要取下一年数据
            LogUtils.error(" 当前为12月    需要取下一年的数据");
            Calendar calendar3 = Calendar.getInstance();
            //设置年份
            calendar3.set(Calendar.YEAR, calendar3.get(Calendar.YEAR) + 1);
            getMonthDay(calendar3.get(Calendar.YEAR), 1, true, false);
        }

        // In January the last-year loop reached month 0, which Calendar rolls back to December two
        // years ago. The last entry is overwritten with that December built directly.
        if (currentMonth == 1) {
            //当前为1月份   需要取两年前的最后一个月数据
            LogUtils.error("当前为1月份   需要取两年前的最后一个月数据");
            Calendar calendar4 = Calendar.getInstance();
            //设置年份
            calendar4.set(Calendar.YEAR, calendar4.get(Calendar.YEAR) - 2);
            getMonthDay(calendar4.get(Calendar.YEAR), 12, false, true);
        }

        //发送成功通知
        handler.sendEmptyMessage(0);

    }

    /**
     * @param years         年份
     * @param month         月份
     * @param isShouldUpdate 是否应该update 作为1月更新最后一条数据使用
     */
    private void getMonthDay(int years, int month, Boolean isShouldUpdate, Boolean isHaveTwoYearsAgeData) {
        //获取系统的日历
        Calendar calendar = Calendar.getInstance();
        //设置年份
        calendar.set(Calendar.YEAR, years);
        //设置月份       注意Java里面月份是0~11（1月份对应月份值是0）  设置月份数-1
        calendar.set(Calendar.MONTH, month - 1);

        //设置日期中的最大值
        if (month == 1 ||
                month == 3 ||
                month == 5 ||
                month == 7 ||
                month == 8 ||
                month == 10 ||
                month == 12
        ) {
            //日期最大31
            calendar.set(Calendar.DATE, 31);
        } else if (month == 4 ||
                month == 6 ||
                month == 9 ||
                month == 11) {
            //日期最大30
            calendar.set(Calendar.DATE, 30);
        } else if (month == 2) {
            // Before the day range is read, DATE is set to the month's last day. Otherwise today's
            // day-of-month would carry over: on the 31st, a month set to April would resolve to
            // May 1. February gets 29 days when the year divides by 4 and 28 otherwise.
            if (years % 4 == 0) {
                calendar.set(Calendar.DATE, 29);
            } else {
                calendar.set(Calendar.DATE, 28);
            }
        }

        //获取月份中的第一天
        int firstDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        //获取月份中的最后一天
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        //获取设置后的月份进行内容存储
        int resultMonth = (calendar.get(Calendar.MONTH) + 1);

        // monthName is the month after Calendar normalises it, so a request for month 13 is named
        // 1.
        MonthDayBean monthDayBean = new MonthDayBean();
        monthDayBean.setMonthName(String.valueOf(resultMonth));

        LogUtils.error("索引月份：" + month + "   真实月份：" + resultMonth + "         第一天：" + firstDay + "   第二天：" + lastDay);
        List<WeekDayBean> list = new ArrayList<>();
        // Adds one WeekDayBean per day from firstDay (1) through lastDay, re-setting DAY_OF_MONTH
        // on the same calendar each time.
        for (int i = 0; i < lastDay; i++) {
            //设置当前内容
            calendar.set(Calendar.DAY_OF_MONTH, firstDay + i);
            WeekDayBean weekDayBean = new WeekDayBean();
            weekDayBean.setWeek(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            weekDayBean.setMonth(new SimpleDateFormat("MM").format(calendar.getTime()));
            weekDayBean.setDay(new SimpleDateFormat("dd").format(calendar.getTime()));
            // AppDateUtil.nLday is called with the requested year, while setYears below uses the
            // calendar's year after normalisation.
            weekDayBean.setnLValues(AppDateUtil.nLday(years, Integer.parseInt(weekDayBean.getMonth()), Integer.parseInt(weekDayBean.getDay())));
            weekDayBean.setYears(String.valueOf(calendar.get(Calendar.YEAR)));
            // Builds yyyy-MM-dd with a zero-padded month and day, the same shape as today;
            // shareDialog matches against it.
            weekDayBean.setTimeFormatValues(weekDayBean.getYears() + "-" + weekDayBean.getMonth() + "-" + weekDayBean.getDay());
            list.add(weekDayBean);
        }
        monthDayBean.setList(list);

        // isShouldUpdate overwrites index 0, and isHaveTwoYearsAgeData overwrites the last entry;
        // neither does anything if listMonth is empty. Otherwise the month is appended, so the
        // call order sets each index.
        if (isShouldUpdate) {
            if (listMonth != null && listMonth.size() > 0) {
                listMonth.remove(0);
                listMonth.add(0, monthDayBean);
            }
        } else if (isHaveTwoYearsAgeData) {
            if (listMonth != null && listMonth.size() > 0) {
                listMonth.set(listMonth.size() - 1, monthDayBean);
            }
        } else {
            listMonth.add(monthDayBean);
        }

    }


    /**
     * Builds today and todayYearsMonth from the device clock and appends today to listTimeValues.
     * onCreate runs it right after resetting that list, so today lands at index 0.
     */
    private void taDayValues() {
        Calendar calendar = Calendar.getInstance();
        String years = String.valueOf(calendar.get(Calendar.YEAR));
        String months = new SimpleDateFormat("MM").format(calendar.getTime());
        String days = new SimpleDateFormat("dd").format(calendar.getTime());
        today = years + "-" + months + "-" + days;
        todayYearsMonth = years + "-" + months;
        AppConstants.listTimeValues.add(today);
    }

    /**
     * 订阅消息  对指定数据源的消息  单击   当前界面内容
     *
     * @param event
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN, priority = 5)
    public void onEvent(PostEvent event) {
        // Sticky subscription on the main thread, so an event posted before registration is
        // delivered too. Network calendar data becomes userClockBean and today is looked up with
        // action 1, which may check for an activity and sign.
        if (event.msgTag.equals(MessageTag.selectItemBeanValues)) {
            userClockBean = (UserClockBean) event.obj;
            searchBeanFromItemValues(today, 1);
        } else if (event.msgTag.equals(MessageTag.selectItemBeanValuesClick)) {
            userClockBean = (UserClockBean) event.obj;
            searchBeanFromItemValues(selectTimeValues, 2);
        } else if (event.msgTag.equals(MessageTag.permissionOpen)) {
            if ("morning".equals(event.obj)) {
                // Dismissing the dialog does not discard card_lineview, which is then drawn to a
                // bitmap and saved as a PNG named by the current milliseconds.
                updateDialog.dismiss();
                Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
                if (bitmap != null) {
                    ImagePath = CommonDownPath.PhotoImageUpLoad().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
                    ViewUtils.saveBitmapAsPng(bitmap, new File(ImagePath), getApplicationContext(), true);
                }
            } else if ("morning_sharefriend".equals(event.obj)) {
                sendShareToView(SendMessageToWX.Req.WXSceneTimeline);
            } else if ("morning_sharecomment".equals(event.obj)) {
                sendShareToView(SendMessageToWX.Req.WXSceneSession);
            }
        }
    }


    /**
     * isFromNetWork records whether the last lookup came from a network refresh.
     * isFirstCheckActivity limits the activity check to once. isHaveSign is set false when the
     * looked-up date is unclocked.
     */
    Boolean isFromNetWork = true;
    Boolean isFirstCheckActivity = true;
    Boolean isHaveSign = true;//今日是否已经签到
    /**
     * Fills the header from the entry whose dailyStr equals the given date. With several matches
     * the last one wins; with none, the earlier imageUrl, dailyClockId and todayIsClock stay.
     * currentTime keeps the date so autoSignCommit can tell whether today is shown.
     * userClockBean.getData() must be non-null.
     */
    private void searchBeanFromItemValues(String currentItemTimeValues, int action) {
        LogUtils.error("当前时间：" + currentItemTimeValues);
        currentTime = currentItemTimeValues;
        for (int i = 0; i < userClockBean.getData().size(); i++) {
            if (userClockBean.getData().get(i).getDailyStr().equals(currentItemTimeValues)) {
                imageUrl = userClockBean.getData().get(i).getContentImage();
                dailyClockId = userClockBean.getData().get(i).getId();
                todayIsClock = userClockBean.getData().get(i).getIsClocked();
                if ("0".equals(todayIsClock)) {
                    isHaveSign = false;
                }
                // A dailyTime of 0 is shown as the current time.
                if (userClockBean.getData().get(i).getDailyTime() == 0) {
                    text_time.setText(AppDateUtil.getTimeStamp5(System.currentTimeMillis()));
                } else {
                    text_time.setText(AppDateUtil.getTimeStamp5(userClockBean.getData().get(i).getDailyTime()));
                }
                if (userClockBean.getData().get(i).getRankingOf().length() > 0) {
                    text_precent.setText("比 " + userClockBean.getData().get(i).getRankingOf() + "的人起得早");
                } else {
                    text_precent.setText("比 0%的人起得早");
                }
            }
        }
        // The total comes from entry 0's user entity whatever date was chosen. It is "0" when the
        // list is empty or that entity is null.
        if (userClockBean.getData().size() > 0 && userClockBean.getData().get(0).getDailyClockUserEntity() != null) {
            allSignCount = String.valueOf(userClockBean.getData().get(0).getDailyClockUserEntity().getDays());
        } else {
            allSignCount = "0";
        }
        Glide.with(getApplicationContext()).load(imageUrl).error(R.mipmap.avatar).into(image_backgroud);
        text_head_number.setText("您已累计签到 "+allSignCount+" 天");
        text_sign.setText(allSignCount);
        // Action 1, a network refresh of today, checks for an activity only on the first call per
        // instance. Later refreshes and action 2 taps only set isFromNetWork, which decides
        // whether autoSignCommit shows the already-signed toast.
        if (action == 1) {
            /**
             * 从网络更新数据进入
             */
            isFromNetWork = true;
            if (isFirstCheckActivity) {
                LogUtils.error("检查活动");
                getCheckIsHaveActivitysValues();
                isFirstCheckActivity = false;
            } else {
                LogUtils.error("已检测过");
            }
        } else {
            isFromNetWork = false;
            LogUtils.error("不检查活动");
        }

    }

    /**
     * 自动签到
     *
     * @param dailyId
     */

    private void autoSign(String dailyId) {
        /**dailyId  当前日期的id*/
        Map<String, String> map = new HashMap<>();
        // Sends the day's clock id, which stays empty if no entry for today was found.
        map.put("dailyClockId", dailyId);
        Network.builder().create(RequestApi.class).autoSignValues(map, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    // On an accepted sign, the activity counts are refreshed, the share dialog
                    // opens for listTimeValues[0], and the current calendar page is asked to
                    // refresh.
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        ToastUtil.makeText(getApplicationContext(), getResources().getString(R.string.sign_success), false);
                        getActivitysUserValues();
                        getDialogValues();
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldrefreshFragmentCurrent));
                    } else {
                        ToastUtil.makeText(getApplicationContext(), jsonObject.getString("returnMsg"), false);
                        // A rejected sign clears listTimeValues. shareDialog then reports the date
                        // as unsigned, and getDialogValues does nothing.
                        if (AppConstants.listTimeValues != null) {
                            AppConstants.listTimeValues.clear();
                        }
                    }
                }
            }

            // Network failures are ignored. isLimitSign is already true, so autoSignCommit will
            // not retry.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * 分享对话框
     */

    private void showShareDialog() {
        // Builds a new bottom, full-width dialog on each call but does not show it.
        // getCalendarValuesImage shows it once data for the selected date arrives.
        updateDialog = new AlertDialog.Builder(this).setContentView(R.layout.dialog_share_calendar).setCancelableOntheOutside(true).fromBottom(true).fullWidth().create();
        TextView line3 = updateDialog.getView(R.id.text_line3);
        line3.setText("取消分享");
        image_Dialogbackgroud = updateDialog.getView(R.id.image_backgroud);
        image_Dialoguser = updateDialog.getView(R.id.image_user);
        dialog_share_name = updateDialog.getView(R.id.text_share_name);
        dialog_share_style = updateDialog.getView(R.id.text_share_style);
        dialog_share_code = updateDialog.getView(R.id.text_share_code);
        image_dialogcode = updateDialog.getView(R.id.image_code);
        card_lineview = updateDialog.getView(R.id.card_lineview);
        dialog_text_sign = updateDialog.getView(R.id.text_sign);
        dialog_text_time = updateDialog.getView(R.id.text_time);
        dialog_text_precent = updateDialog.getView(R.id.text_precent);
        updateDialog.setOnClickListener(R.id.text_line3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        // Save keeps the dialog open until the permission event, which dismisses it and then
        // saves; the two share buttons dismiss first.
        updateDialog.setOnClickListener(R.id.line_save, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存本地
                PermissionUtilsRequest.requestWriteStorage(MorningActivity.this,"morning");
            }
        });
        updateDialog.setOnClickListener(R.id.line_friendmoments, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
                PermissionUtilsRequest.requestWriteStorage(MorningActivity.this,"morning_sharefriend");
            }
        });
        updateDialog.setOnClickListener(R.id.line_friend, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
                PermissionUtilsRequest.requestWriteStorage(MorningActivity.this,"morning_sharecomment");
            }
        });

    }

    /**
     * 网络获取该月当日内容展示图片内容
     *
     * @param years
     * @param month
     */
    public void getCalendarValuesImage(String years, String month) {
        // Requests the month's entries. The share card is filled and shown only for the entry
        // matching selectMonth, so with no match the dialog never appears.
        Map<String, String> map = new HashMap<>();
        map.put("year", years);
        map.put("month", month);
        Network.builder().create(RequestApi.class).getCalendarValues(map, AppConstants.tokenUser).enqueue(new Callback<UserClockBean>() {
            @Override
            public void onResponse(Call<UserClockBean> call, Response<UserClockBean> response) {
                if (response.isSuccessful()) {
                    // This local bean shadows the field, which keeps the header's data.
                    UserClockBean userClockBean = response.body();
                    LogUtils.error("get dialog values ");
                    if (userClockBean.getData() == null) {
                        return;
                    }
                    for (int i = 0; i < userClockBean.getData().size(); i++) {
                        if (userClockBean.getData().get(i).getDailyStr().equals(selectMonth)) {
                            LogUtils.error("活动结束日期："+activityEndTime);
                            LogUtils.error("当日日期："+today);
                            LogUtils.error("漏签天数："+userMissingDayNums);

                            String todayTime = "";
                            // todayTime is listTimeValues[0], or empty after a failed sign cleared
                            // the list.
                            if (AppConstants.listTimeValues.size() > 0) {
                                todayTime = AppConstants.listTimeValues.get(0);
                            }
                            // The poster background is used only on the activity's last day, with
                            // zero missed days and today still first in listTimeValues. A missed
                            // day or no activity (empty activityEndTime) falls back to the day's
                            // own image.
                            if(activityEndTime.equals(today)&&"0".equals(userMissingDayNums)&&todayTime.equals(today)){
                                /**活动结束  当天  至少打卡一次*/
                                Glide.with(getApplicationContext()).load(activityEndPopImageUrl).error(R.mipmap.avatar).into(image_Dialogbackgroud);
                            }else{
                                //不是结束活动一天  或者是  当天没有至少打卡一次
                                String item = userClockBean.getData().get(i).getContentImage();
                                imagePath = item;
                                Glide.with(getApplicationContext()).load(item).error(R.mipmap.avatar).into(image_Dialogbackgroud);
                            }

                            //获取用户信息
                            String headImage = SPManager.getInstance().getString("userImage", "");
                            Glide.with(getApplicationContext()).load(headImage).error(R.mipmap.avatar).into(image_Dialoguser);
                            String userName = SPManager.getInstance().getString("userName", "");
                            dialog_share_name.setText("我是" + userName);
                            dialog_share_code.setText("长按扫码 做自己人生的CEO");
                            String signCount = "0";
                            // The sign count uses entry 0's user entity, the same rule as
                            // allSignCount in the header.
                            if (userClockBean.getData().get(0).getDailyClockUserEntity() != null) {
                                signCount = String.valueOf(userClockBean.getData().get(0).getDailyClockUserEntity().getDays());
                            }
                            dialog_text_sign.setText(signCount);
                            dialog_share_style.setText("在青创累计早起" + signCount + "天");
                            if (userClockBean.getData().get(i).getDailyTime() == 0) {
                                dialog_text_time.setText(AppDateUtil.getTimeStamp5(System.currentTimeMillis()));
                            } else {
                                dialog_text_time.setText(AppDateUtil.getTimeStamp5(userClockBean.getData().get(i).getDailyTime()));
                            }
                            if (userClockBean.getData().get(i).getRankingOf().length() > 0) {
                                dialog_text_precent.setText("比 " + userClockBean.getData().get(i).getRankingOf() + "的人起得早");
                            } else {
                                dialog_text_precent.setText("比 0%的人起得早");
                            }
                            card_lineview.setVisibility(View.VISIBLE);
                            // Shown only while the activity is not finishing; the progress dialog
                            // is closed at the same time.
                            if (updateDialog != null && !isFinishing()) {
                                updateDialog.show();
                                disDialog();

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserClockBean> call, Throwable t) {

            }
        });
    }

    /**
     * 生成图形二维码
     */
    public void createCodeValues() {
        // Sends a query of user id and agent id from SPManager together with the share URL. The
        // response's msg field is loaded as the code image URL.
        String shareUserId = "userid=" + SPManager.getInstance().getString("userId", "") + "&agentid=" + SPManager.getInstance().getString("agentId", "");
        Map<String, String> map = new HashMap<>();
        map.put("url", Root.getShareUrl());
        map.put("params", shareUserId);

        Network.builder().create(RequestApi.class)
                .creatCodeValues(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(object)) {
                                String values = object.getString("msg");
                                // The placeholder shows until the image loads. A rejected or
                                // failed request leaves the code view as it was.
                                Glide.with(getApplicationContext()).load(values).placeholder(R.mipmap.icon_code).into(image_dialogcode);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there. Message 0 is the
     * only case and arrives once the months are built.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    disDialog();
                    //月份设置 完成后进行adapter展示当前内容
                    setValues();
                    text_look_other.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * 检查当前是否存在活动
     */
    public void getCheckIsHaveActivitysValues() {
        // A reply containing a data key means an activity is running. Every accepted reply ends in
        // autoSignCommit, except on the start day with today unsigned, where signing waits for a
        // tap on the popup.
        Network.builder().create(RequestApi.class).getDailyClockPeriod(AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject object = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(object)) {
                        if (object.containsKey("data")) {
                            //存在活动   数据展示
                            LogUtils.error("存在活动");
                            line_head.setVisibility(View.GONE);
                            line_activity.setVisibility(View.VISIBLE);
                            actext_title.setText(object.getJSONObject("data").getString("title"));
                            // Start and end timestamps become strings through
                            // AppDateUtil.getTimeStamp and are later compared with today using
                            // equals.
                            long startTime = object.getJSONObject("data").getLong("startDate");
                            long endTime = object.getJSONObject("data").getLong("endDate");
                            activityStartPopImageUrl = object.getJSONObject("data").getString("popImageUrl");
                            activityEndPopImageUrl = object.getJSONObject("data").getString("posterImageUrl");
                            actext_gz.setVisibility(View.VISIBLE);
                            activityStartTime = AppDateUtil.getTimeStamp(startTime);
                            activityEndTime = AppDateUtil.getTimeStamp(endTime);
                            LogUtils.error("---" + activityStartTime + "----" + activityEndTime);
                            LogUtils.error("今日时间：" + today);
                            LogUtils.error("今日是否签到：" + todayIsClock);
                            //获取活动用户打卡数据
                            getActivitysUserValues();
                            // The popup appears only on the activity's first day while today is
                            // unsigned. Tapping its image signs; closing it any other way does
                            // not.
                            if (today.equals(activityStartTime) && "0".equals(todayIsClock)) {
                                //设定活动当日   弹出活动对话看框
                                showActivityDialog(activityStartPopImageUrl);
                            } else {
                                LogUtils.error("活动期间 但是不满足弹出对话框要求 直接走签到流程");
                                autoSignCommit();
                            }

                        } else {
                            //不存在活动
                            LogUtils.error("不存在活动");
                            line_head.setVisibility(View.VISIBLE);
                            line_activity.setVisibility(View.GONE);
                            autoSignCommit();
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
     * Fills the target / done / missed line and stores userMissingDayNums. It runs after an
     * activity is found and again after each accepted sign.
     */
    public void getActivitysUserValues() {
        Network.builder().create(RequestApi.class).getActivtiysUserValues(AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject object = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(object)) {
                        if (object.containsKey("data")) {
                            String needSignCount = object.getJSONObject("data").getString("dayNums");
                            String signCount = object.getJSONObject("data").getString("userDayNums");
                            userMissingDayNums = object.getJSONObject("data").getString("userMissingDayNums");
                            actext_signcount.setText("目标： " + needSignCount + "天    已打：  " + signCount + "天    漏打：  "+userMissingDayNums+"天  ");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    private String buildTransaction(final String type) {
        // Returns the type followed by the current milliseconds, or the milliseconds alone when
        // type is null, giving each request its own id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * shareType  0  好友    1 朋友圈
     */
    private void sendShareToView(int shareType) {
        // Draws the card to a bitmap and writes it as a millisecond-named PNG before sending.
        // Nothing is sent if drawing returns null.
        Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
        if (bitmap != null) {
            ImagePath = CommonDownPath.PhotoImageUpLoad().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
            ViewUtils.saveBitmapAsPng(bitmap, new File(ImagePath), getApplicationContext(), false);
            LogUtils.error("打印图片路径：" + ImagePath);
            if (ImagePath.length() > 0) {

                // If the installed app's API level meets the threshold and the device runs Android
                // 7.0 or later, the image goes as a content URI from getFileUri. Otherwise the
                // plain file path is sent.
                if (checkVersionValid(this) && checkAndroidNotBelowN()) {

                /*将生成的文件转换为uri给微信*/
                    String uriStr = getFileUri(this, new File(ImagePath));

                    WXImageObject wxImage = new WXImageObject();
                    wxImage.setImagePath(uriStr);
                    WXMediaMessage msg = new WXMediaMessage(wxImage);
                    Bitmap shareBitmap = ViewUtils.createBitmap2(card_lineview);
                    // The thumbnail is a fresh capture scaled to 70 by 100 pixels and turned into
                    // bytes by CommonUtils.bmpToByteArray.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(shareBitmap, 70, 100, true);
                    bitmap.recycle();
                    msg.thumbData = CommonUtils.bmpToByteArray(thumbBmp, true);  // 缩略图
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // scene is the caller's value, WXSceneTimeline or WXSceneSession, chosen in
                    // onEvent by tag.
                    req.scene = shareType;
                    api.sendReq(req);

                } else {
                    //旧的分享方式  使用文件路径分享
                    Bitmap shareBitmap = ViewUtils.createBitmap2(card_lineview);
                    WXImageObject wxImage = new WXImageObject();
                    wxImage.setImagePath(ImagePath);
                    WXMediaMessage v = new WXMediaMessage();
                    v.mediaObject = wxImage;
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(shareBitmap, 70, 100, true);
                    shareBitmap.recycle();
                    v.thumbData = CommonUtils.bmpToByteArray(thumbBmp, true);  // 缩略图
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = v;
                    req.scene = shareType;
                    api.sendReq(req);

                }
            }
        }
    }

    /**
     * imagePath keeps the day image URL last put on the card; ImagePath is the saved PNG file
     * path. selectMonth holds a full yyyy-MM-dd date from listTimeValues[0].
     */
    String imagePath;
    private String selectMonth;

    private void shareDialog() {
        // Sharing is allowed only when listTimeValues[0] falls in the month on screen. It checks
        // every timeFormatValues in listMonth at index 13 - currentViewpager.
        if (AppConstants.listTimeValues.size() > 0) {
            selectMonth = AppConstants.listTimeValues.get(0);
            Boolean isFineValues = false;
            MonthDayBean monthDayBean = listMonth.get(13 - currentViewpager);
            for (int i = 0; i < monthDayBean.getList().size(); i++) {
                String times = monthDayBean.getList().get(i).getTimeFormatValues();
                if (selectMonth.equals(times)) {
                    isFineValues = true;
                }
            }
            if (isFineValues) {
                // The date splits into year, two-digit month and day. For a July date the month
                // part is "07", and it is sent as the month query.
                String s[] = selectMonth.split("-");
                showShareDialog();
                getCalendarValuesImage(s[0], s[1]);
                createCodeValues();
            } else {
                ToastUtil.makeText(getApplicationContext(), "该日期未签到，无法分享", false);
            }

        } else {
            ToastUtil.makeText(getApplicationContext(), "该日期未签到，无法分享", false);
        }

    }

    /**
     * Works like shareDialog but skips the on-screen month check. It runs after an accepted sign
     * to open the card for listTimeValues[0].
     */
    private void getDialogValues() {
        if (AppConstants.listTimeValues.size() > 0) {
            selectMonth = AppConstants.listTimeValues.get(0);
            String s[] = selectMonth.split("-");
            showShareDialog();
            getCalendarValuesImage(s[0], s[1]);
            createCodeValues();
        }
    }

    /**
     * 自动签到
     */
    private void autoSignCommit() {
        LogUtils.error("签到前的状态：" + currentTime + "-----" + todayIsClock);
        // Signs only when the last lookup was for today. Tapping another date before the activity
        // check returns moves currentTime, and signing is skipped.
        if (currentTime.equals(today)) {
            /**获取当日时间  从网络更新时间*/

            /*请求的是   当日 */
            if ("0".equals(todayIsClock)) {
                // Allows one sign request per activity instance.
                if(!isLimitSign){
                    LogUtils.error("进行自动签到："+dailyClockId);
                    autoSign(dailyClockId);
                    isLimitSign = true;
                }

            } else {
                /*当日  状态为   已签到状态*/
                if (isFromNetWork) {
                    if (currentTime.equals(today)) {
                        ToastUtil.makeText(getApplicationContext(), "今日已签到", false);
                    }
                }
            }
        } else {
            LogUtils.error("不执行签到接口");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityDialog = null;

    }

    private void showActivityDialog(String url) {
        // Centred dialog with the stored width and wrapped height; tapping outside closes it
        // without signing.
        activityDialog = new AlertDialog.Builder(this).setContentView(R.layout.dialog_activity_view).setCancelableOntheOutside(true).fromCenter(true).setWidthAndHeight(width, ViewGroup.LayoutParams.WRAP_CONTENT).create();
        activityImage = activityDialog.getView(R.id.image_activity);
        activityDialog.show();

        Glide.with(getApplicationContext()).load(url).error(R.mipmap.avatar).into(activityImage);

        // Signing is started before the dialog closes. It still goes ahead only if currentTime
        // equals today and isLimitSign is false.
        activityImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoSignCommit();
                activityDialog.dismiss();
            }
        });
    }

    /*获取系统的content://uri*/
    public String getFileUri(Context context, File file) {
        String uriStr = null;
        if (file != null && file.exists()) {
            // The authority is the package name plus ".fileprovider", so a provider with that
            // authority must be declared or getUriForFile throws. Returns null when the file does
            // not exist.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            // Gives the share app's package read access so it can open the content URI.
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uriStr = uri.toString();
        }
        return uriStr;
    }

    //判断微信版本是否兼容
    public boolean checkVersionValid(Context context) {
        // Compares the installed app's supported API level with a fixed minimum. The result
        // chooses the content-URI branch in sendShareToView.
        return api.getWXAppSupportAPI() >= 0x27000D00;
    }

    //判断安卓版本
    public boolean checkAndroidNotBelowN() {
        // True on API 24 (Android 7.0) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            return true;
        } else {

            return false;
        }
    }

}
