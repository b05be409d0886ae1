/*
 * Shows an early-sleep sign-in screen: a thirteen-page calendar pager of month grids, a header
 * with the signed-day total, sign time and ranking, and a bottom sheet that renders a share card
 * to save or send through the WeChat SDK. onCreate builds the month list on a worker thread, and
 * the main-thread handler then creates the pages. Clock data arrives as sticky EventBus PostEvents
 * and flows through searchBeanFromItemValues into getItemBeanValues; for today's date it may also
 * trigger autoSign. AppConstants.listTimeValues is shared state holding the one date that the
 * header and share card refer to: getItemBeanValues replaces it, a rejected autoSign clears it and
 * onDestroy nulls it. The save and share buttons request storage permission with a tag, and
 * onEvent acts on a permissionOpen event that carries the same tag.
 */
package com.alrono.youth.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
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
import com.alrono.youth.ui.fragment.GridViewCalendarSleepFragment;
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

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SleepEarlyActivity extends EvenBusBaseActivity {

    ViewPager2 viewPager;
    List<Fragment> fragmentList;
    ImageView image_back, image_backgroud, image_share;
    private String path = "";
    /**
     * Built by createCalendarValues with fifteen entries. Index 0 is the month after the current
     * one, index 1 is the current month, and later indexes go back in time. Pager page p reads
     * index 13 - p.
     */
    public static List<MonthDayBean> listMonth;
    AlertDialog updateDialog;
    private IWXAPI api;
    String imagePath;
    /**
     * selectTimeValues is read when a selectItemBeanValuesClick event arrives. today (yyyy-MM-dd)
     * and todayYearsMonth (yyyy-MM) are filled by taDayValues.
     */
    public static String selectTimeValues = "", today = "", todayYearsMonth = "";
    private ImageView image_dialogcode, image_Dialogbackgroud, image_Dialoguser;
    private LinearLayoutCompat line_head;
    private TextView text_head_number, dialog_share_name, dialog_share_style,
            dialog_share_code, text_precent, text_sign, text_time,
            dialog_text_sign, dialog_text_time, dialog_text_precent;
    /**
     * Holds a full yyyy-MM-dd date taken from listTimeValues. getCalendarValuesImage compares it
     * with each entry's dailyStr.
     */
    String selectMonth;
    /**
     * Counts the current-year months added by the first loop of createCalendarValues; it bounds
     * the previous-year loop.
     */
    private int currentYearCount = 0;
    /**
     * Last page selected in the pager, from 0 to 12; shareDialog maps it to a listMonth index.
     */
    private int currentViewpager = 0;
    private String imageUrl = "";
    private String allSignCount = "0";
    private String dailyClockId = "";
    /**
     * isClocked value of the applied entry; "0" makes autoSignCommit call autoSign.
     */
    private String todayIsClock = "";
    private String ImagePath = "";
    private String currentTime = "";
    private UserClockBean userClockBean;
    private CardView card_lineview;
    int width = 0;
    /**
     * Set once autoSign has been called, so this activity instance signs in at most once.
     */
    private Boolean isLimitSign = false;
    private Boolean isFromNetWork = true;
    /**
     * Only ever set to true in this class, so once a cross-day entry is found, later code-1
     * searches skip the standard date match.
     */
    private Boolean isHaveEnableClock = false;
    /**
     * Cleared by getItemBeanValues when an entry is unclocked; it picks which toast autoSignCommit
     * shows later.
     */
    private Boolean isHaveSign = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep);
        ViewUtils.setStatusBarHeightNoPadding(this);
        listMonth = new ArrayList<>();
        userClockBean = new UserClockBean();
        // listTimeValues may have been nulled by an earlier instance's onDestroy, so it is
        // recreated here or emptied.
        api = WXAPIFactory.createWXAPI(this, AppConstants.wxId, false);
        if (AppConstants.listTimeValues == null) {
            AppConstants.listTimeValues = new ArrayList<>();
        } else {
            AppConstants.listTimeValues.clear();
        }
        initView();
        onClickEvent();
        // This loading dialog stays up until the handler receives message 0x00 after the months
        // are built.
        showDialog("");
        // Builds the fifteen months off the main thread; the views are touched only later, through
        // the handler.
        new Thread() {
            @Override
            public void run() {
                super.run();
                createCalendarValues();

            }
        }.start();
        // Seeds listTimeValues with today so that sharing can work before any clock data arrives.
        taDayValues();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Falls back to an empty string when the extra is absent.
        path = extras.getString("path", "");
    }

    @Override
    protected void initView() {
        super.initView();
        viewPager = findViewById(R.id.viewPager);
        image_back = findViewById(R.id.image_back);
        image_share = findViewById(R.id.image_share);
        text_head_number = findViewById(R.id.text_head_number);
        text_sign = findViewById(R.id.text_sign);
        line_head = findViewById(R.id.line_head);
        text_precent = findViewById(R.id.text_precent);
        text_time = findViewById(R.id.text_time);
        image_backgroud = findViewById(R.id.image_backgroud);
        width = AppInfo.getScreenWidthValuesDp(getApplicationContext());
        // Keeps 80% of the screen width in dp, e.g. 360 becomes 288.
        width = (int) (width * 0.8);

    }

    /**
     * Must run after listMonth is complete, since the fragments index into it. It is called only
     * from the handler.
     */
    private void setValues() {
        line_head.setVisibility(View.VISIBLE);
        fragmentList = new ArrayList<>();
        // Pages get arguments 13 down to 1, so position p holds argument 13 - p; position 12
        // (argument 1) is the current month.
        for (int i = 13; i > 0; i--) {
            fragmentList.add(GridViewCalendarSleepFragment.newInstance(i));
        }
        ViewPager2FragmentAdapter viewPager2FragmentAdapter = new ViewPager2FragmentAdapter(SleepEarlyActivity.this, fragmentList);
        viewPager.setAdapter(viewPager2FragmentAdapter);
        viewPager.setOffscreenPageLimit(1);
        // Opens on the last page, the current month, without a scroll animation.
        viewPager.setCurrentItem(12, false);
        // Stops the pager from saving and restoring its own state, so it starts on page 12 each
        // time.
        viewPager.setSaveEnabled(false);
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        image_back.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                finish();
            }
        });
        image_share.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                shareDialog();
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            // Every selection tells all calendar adapters to refresh and records the position that
            // shareDialog uses.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                EventBus.getDefault().post(new PostEvent("", MessageTag.shouldrefreshAlladapter));
                LogUtils.error("当前索引viewpager :" + position);
                currentViewpager = position;
            }
        });

    }


    /**
     * Trace for May: the first loop runs i = 6 down to 1, adding six months (June to January) and
     * leaving currentYearCount at 6. The second loop runs i = 12 down to 4 of last year, adding
     * nine. In general the first loop adds month + 1 entries and the second adds 14 - month, so
     * the list always has fifteen.
     */
    public void createCalendarValues() {
        currentYearCount = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int i;
        boolean isShouldUpdate = false;
        boolean isHaveTwoYearsAgeData = false;
        for (i = month + 1; i > 0; i--) {
            currentYearCount = currentYearCount + 1;
            getMonthDay(year, i, isShouldUpdate, isHaveTwoYearsAgeData);
        }
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, calendar2.get(Calendar.YEAR) - 1);
        int year2 = calendar2.get(Calendar.YEAR);
        // The bound currentYearCount - 2 equals month - 1.
        for (i = 12; i >= currentYearCount - 2; i--) {
            getMonthDay(year2, i, isShouldUpdate, isHaveTwoYearsAgeData);
        }
        // In December the first loop asks for month 13. This step rebuilds index 0 as a proper
        // January of next year (isShouldUpdate replaces index 0).
        if (month + 1 > 12) {
            Calendar calendar3 = Calendar.getInstance();
            calendar3.set(Calendar.YEAR, calendar3.get(Calendar.YEAR) + 1);
            getMonthDay(calendar3.get(Calendar.YEAR), 1, true, isHaveTwoYearsAgeData);
        }
        // In January the previous-year loop runs down to i = 0. This step rebuilds the last entry
        // as December two years back (isHaveTwoYearsAgeData replaces the last element).
        if (month == 1) {
            LogUtils.error("当前为1月份   需要取两年前的最后一个月数据");
            Calendar calendar4 = Calendar.getInstance();
            calendar4.set(Calendar.YEAR, calendar4.get(Calendar.YEAR) - 2);
            getMonthDay(calendar4.get(Calendar.YEAR), 12, false, true);
        }
        // Hands control back to the main thread; the handler closes the loading dialog and builds
        // the pager.
        handler.sendEmptyMessage(0x00);
    }

    /**
     * Created without a Looper argument while the activity is constructed, so it binds to the main
     * looper and handleMessage runs on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x00) {
                disDialog();
                setValues();
            }
        }
    };

    /**
     * Builds one month of day beans and places it in listMonth. isShouldUpdate replaces index 0,
     * isHaveTwoYearsAgeData replaces the last entry, and otherwise the month is appended.
     */
    private void getMonthDay(int year, int month, Boolean isShouldUpdate, Boolean isHaveTwoYearsAgeData) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Setting the day explicitly stops today's day of month from spilling over. For example,
        // on the 31st a bare switch to April would resolve to the first of May.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            calendar.set(Calendar.DATE, 31);
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            calendar.set(Calendar.DATE, 30);
        } else if (month == 2) {
            if (year % 4 == 0) {
                calendar.set(Calendar.DATE, 29);
            } else {
                calendar.set(Calendar.DATE, 28);
            }
        }
        // getActualMinimum gives 1, and getActualMaximum gives the length of the resolved month,
        // e.g. 30 for April.
        int start = calendar.getActualMinimum(Calendar.DATE);
        int end = calendar.getActualMaximum(Calendar.DATE);
        int year_child = calendar.get(Calendar.YEAR);
        int month_child = calendar.get(Calendar.MONTH) + 1;
        MonthDayBean monthDayBean = new MonthDayBean();
        monthDayBean.setMonthName(String.valueOf(month_child));
        List<WeekDayBean> weekDayBeans = new ArrayList<>();
        WeekDayBean weekDayBean;
        for (int i = 0; i < end; i++) {
            calendar.set(Calendar.DATE, start + i);
            weekDayBean = new WeekDayBean();
            weekDayBean.setWeek(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            weekDayBean.setMonth(new SimpleDateFormat("MM").format(calendar.getTime()));
            weekDayBean.setDay(new SimpleDateFormat("dd").format(calendar.getTime()));
            weekDayBean.setnLValues(AppDateUtil.nLday(year, Integer.parseInt(weekDayBean.getMonth()), Integer.parseInt(weekDayBean.getDay())));
            weekDayBean.setYears(String.valueOf(calendar.get(Calendar.YEAR)));
            // Zero-padded yyyy-MM-dd, the same form as today and as the dailyStr values that
            // shareDialog compares against.
            weekDayBean.setTimeFormatValues(weekDayBean.getYears() + "-" + weekDayBean.getMonth() + "-" + weekDayBean.getDay());
            weekDayBeans.add(weekDayBean);
        }
        monthDayBean.setList(weekDayBeans);
        if (isShouldUpdate) {
            // Replacement only happens when the list already has entries, so it never inserts into
            // an empty list.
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
     * Formats the current date with zero-padded month and day, e.g. "MM" gives "05", so it matches
     * the day beans' timeFormatValues.
     */
    private void taDayValues() {
        Calendar taDayCal = Calendar.getInstance();
        String Years = String.valueOf(taDayCal.get(Calendar.YEAR));
        String Month = new SimpleDateFormat("MM").format(taDayCal.getTime());
        String day = new SimpleDateFormat("dd").format(taDayCal.getTime());
        today = Years + "-" + Month + "-" + day;
        todayYearsMonth = Years + "-" + Month;
        AppConstants.listTimeValues.add(today);
    }

    /**
     * Sticky delivery means a PostEvent posted before this activity registered is still received.
     * ThreadMode.MAIN lets the handlers touch views directly.
     */
    @Override
    @Subscribe(sticky = true, priority = 5, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent postEvent) {
        if (postEvent.msgTag.equals(MessageTag.selectItemBeanValues)) {
            userClockBean = (UserClockBean) postEvent.obj;
            // Code 1 means clock data for today has arrived and may lead to an auto sign-in; code
            // 2 is a date the user picked.
            searchBeanFromItemValues(today, 1);
        } else if (postEvent.msgTag.equals(MessageTag.selectItemBeanValuesClick)) {
            userClockBean = (UserClockBean) postEvent.obj;
            searchBeanFromItemValues(selectTimeValues, 2);
        } else if (postEvent.msgTag.equals(MessageTag.permissionOpen)) {
            // These tag strings match those passed to requestWriteStorage in showShareDialog.
            if ("sleep".equals(postEvent.obj)) {
                updateDialog.dismiss();
                // Renders the share card to a bitmap and saves it as a PNG named by the current
                // milliseconds under CommonDownPath.PhotoImageUpLoad().
                Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
                if (bitmap != null) {
                    ImagePath = CommonDownPath.PhotoImageUpLoad().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
                    ViewUtils.saveBitmapAsPng(bitmap, new File(ImagePath), getApplicationContext(), true);
                    LogUtils.error("打印图片路径：" + ImagePath);
                }
            } else if ("sleep_sharefriend".equals(postEvent.obj)) {
                sendShareToView(SendMessageToWX.Req.WXSceneTimeline);
            } else if ("sleep_sharecomment".equals(postEvent.obj)) {
                sendShareToView(SendMessageToWX.Req.WXSceneSession);
            }
        }
    }

    private void searchBeanFromItemValues(String timeValues, int code) {
        LogUtils.error("当前时间：" + timeValues);
        currentTime = timeValues;
        if (code == 1) {
            // Each entry with a non-empty enableClocked is applied in order, so the last one wins.
            // Its dailyStr, which may differ from today, becomes the shared date.
            for (int i = 0; i < userClockBean.getData().size(); i++) {
                if (userClockBean.getData().get(i).getEnableClocked().length() > 0) {
                    getItemBeanValues(userClockBean, i);
                    isHaveEnableClock = true;
                    LogUtils.error("存在跨天打卡");
                }
            }
            if (!isHaveEnableClock) {
                LogUtils.error("依然执行标准打卡模式");
                customerSignSearch(userClockBean, timeValues);
            }
        } else {
            customerSignSearch(userClockBean, timeValues);
        }
        // The total day count is always read from the first entry; with no data or no user entity
        // it shows 0.
        if (userClockBean.getData().size() > 0 && userClockBean.getData().get(0).getDailyClockUserEntity() != null) {
            allSignCount = String.valueOf(userClockBean.getData().get(0).getDailyClockUserEntity().getDays());
        } else {
            allSignCount = "0";
        }

        // imageUrl is whatever the last applied entry set, or its earlier value if nothing
        // matched; R.mipmap.avatar is shown on error.
        Glide.with(getApplicationContext()).load(imageUrl).error(R.mipmap.avatar).into(image_backgroud);

        text_head_number.setText("您已累计签到 " + allSignCount + " 天");
        text_sign.setText(allSignCount);
        // Only code 1 reaches autoSignCommit. Code 2 marks the data as not from the network and
        // skips sign-in.
        if (code == 1) {
            isFromNetWork = true;
            autoSignCommit();
        } else {
            isFromNetWork = false;
            LogUtils.error("不检查活动");
        }
    }

    /**
     * Posts the clock id with the user token. On an accepted reply it opens the share dialog and
     * asks the current fragment to refresh. On a rejection it shows the server's returnMsg and
     * clears listTimeValues, so shareDialog then refuses. onFailure does nothing.
     */
    private void autoSign(String Id) {
        HashMap<String, String> map = new HashMap<>();
        //添加请求参数
        map.put("dailyClockId", Id);
        Network.builder().create(RequestApi.class).autoSignSleepValues(map, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        getDialogValues();
                        EventBus.getDefault().post(new PostEvent("", MessageTag.shouldrefreshFragmentCurrent));
                    } else {
                        ToastUtil.makeText(getApplicationContext(), jsonObject.getString("returnMsg"), false);
                        if (AppConstants.listTimeValues != null) {
                            AppConstants.listTimeValues.clear();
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
     * Builds a new bottom sheet on every call and rebinds the dialog view fields. It must run
     * before getCalendarValuesImage and createCodeValues, whose callbacks write into those views.
     */
    private void showShareDialog() {
        updateDialog = new AlertDialog.Builder(this)
                .setContentView(R.layout.dialog_share_calendar)
                .setCancelableOntheOutside(true)
                .fromBottom(true)
                .fullWidth()
                .create();
        TextView text_sure = updateDialog.getView(R.id.text_line3);
        text_sure.setText("取消分享");
        TextView dialog_text1 = updateDialog.getView(R.id.dialog_text1);
        TextView dialog_text3 = updateDialog.getView(R.id.dialog_text3);
        dialog_text1.setText("累计早睡");
        dialog_text3.setText("今日早睡");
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
        // The save button leaves the dialog open; onEvent dismisses it and renders card_lineview
        // once the "sleep" permission event arrives.
        updateDialog.setOnClickListener(R.id.line_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtilsRequest.requestWriteStorage(SleepEarlyActivity.this, "sleep");
            }
        });
        // The share buttons dismiss first, then request permission; sendShareToView later renders
        // the card from the dismissed dialog's views.
        updateDialog.setOnClickListener(R.id.line_friendmoments, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                PermissionUtilsRequest.requestWriteStorage(SleepEarlyActivity.this, "sleep_sharefriend");
            }
        });
        updateDialog.setOnClickListener(R.id.line_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                PermissionUtilsRequest.requestWriteStorage(SleepEarlyActivity.this, "sleep_sharecomment");
            }
        });
    }

    /**
     * Fetches the year/month records. Only an entry whose dailyStr equals selectMonth fills the
     * card, shows the dialog and hides the loading dialog. If nothing matches, the dialog is never
     * shown. The local userClockBean hides the field, so the header data is left untouched.
     */
    public void getCalendarValuesImage(String year, String month) {
        HashMap<String, String> map = new HashMap<>();
        //添加请求参数
        map.put("year", year);
        map.put("month", month);
        Network.builder().create(RequestApi.class).getEarlySignValues(map, AppConstants.tokenUser).enqueue(new Callback<UserClockBean>() {
            @Override
            public void onResponse(Call<UserClockBean> call, Response<UserClockBean> response) {
                if (response.isSuccessful()) {
                    UserClockBean userClockBean = response.body();
                    LogUtils.error("get dialog values " + selectMonth);
                    for (int i = 0; i < userClockBean.getData().size(); i++) {
                        if (userClockBean.getData().get(i).getDailyStr().equals(selectMonth)) {
                            imagePath = userClockBean.getData().get(i).getContentImage();
                            Glide.with(getApplicationContext()).load(imagePath).error(R.mipmap.avatar).into(image_Dialogbackgroud);
                            String userImage = SPManager.getInstance().getString("userImage", "");
                            Glide.with(getApplicationContext()).load(userImage).error(R.mipmap.avatar).into(image_Dialoguser);
                            String userName = SPManager.getInstance().getString("userName", "");
                            dialog_share_name.setText("我是" + userName);
                            dialog_share_code.setText("长按扫码 做自己人生的CEO");
                            String allSign = "0";
                            // As in the header, the total is taken from the first entry rather
                            // than the matched one.
                            if (userClockBean.getData().get(0).getDailyClockUserEntity() != null) {
                                allSign = String.valueOf(userClockBean.getData().get(0).getDailyClockUserEntity().getDays());
                            }
                            dialog_text_sign.setText(allSign);
                            dialog_share_style.setText("在晨曦累计早睡" + allSign + "天");

                            // A dailyTime of 0 falls back to the current time.
                            if (userClockBean.getData().get(i).getDailyTime() == 0) {
                                dialog_text_time.setText(AppDateUtil.getTimeStamp5(System.currentTimeMillis()));
                            } else {
                                dialog_text_time.setText(AppDateUtil.getTimeStamp5(userClockBean.getData().get(i).getDailyTime()));
                            }

                            // An empty ranking is shown as 0%.
                            if (userClockBean.getData().get(i).getRankingOf().length() > 0) {
                                dialog_text_precent.setText("比 " + userClockBean.getData().get(i).getRankingOf() + "的人睡得早");
                            } else {
                                dialog_text_precent.setText("比 0%的人睡得早");
                            }
                            card_lineview.setVisibility(View.VISIBLE);
                            // Avoids showing a window for an activity that is finishing.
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
     * Sends the share URL with params in the form userid=…&agentid=…, both read from SPManager.
     * The reply's "msg" field is loaded into the dialog as the code image. It runs alongside
     * getCalendarValuesImage, and either reply may arrive first.
     */
    public void createCodeValues() {
        String againStr = "userid=" + SPManager.getInstance().getString("userId", "") + "&agentid=" + SPManager.getInstance().getString("agentId", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Root.getShareUrl());
        map.put("params", againStr);
        Network.builder().create(RequestApi.class).creatCodeValues(map, AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    JSONObject jsonObject = Network.JxResponse(response);
                    if (Network.JxResponseValuesIsEffective(jsonObject)) {
                        String url = jsonObject.getString("msg");
                        Glide.with(getApplicationContext()).load(url).placeholder(R.mipmap.icon_code).into(image_dialogcode);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Prefixes the type to the current milliseconds, e.g. "img" followed by the millisecond count;
     * null gives the milliseconds alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Renders the card twice. The first bitmap is saved to a timestamped PNG whose path becomes
     * the image object. The second is scaled to a 70×100 thumbnail and then recycled. plateform is
     * WXSceneTimeline for moments or WXSceneSession for a chat.
     */
    private void sendShareToView(int plateform) {
        Bitmap bitmap = ViewUtils.createBitmap2(card_lineview);
        if (bitmap != null) {
            ImagePath = CommonDownPath.PhotoImageUpLoad().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".png";
            ViewUtils.saveBitmapAsPng(bitmap, new File(ImagePath), getApplicationContext(), false);
            LogUtils.error("打印图片路径：" + ImagePath);
            if (ImagePath.length() > 0) {
                Bitmap drawBitmap = ViewUtils.createBitmap2(card_lineview);
                WXImageObject wxImageObject = new WXImageObject();
                wxImageObject.setImagePath(ImagePath);
                WXMediaMessage wxMediaMessage = new WXMediaMessage();
                wxMediaMessage.mediaObject = wxImageObject;
                Bitmap thm = Bitmap.createScaledBitmap(drawBitmap, 70, 100, true);
                drawBitmap.recycle();
                wxMediaMessage.thumbData = CommonUtils.bmpToByteArray(thm, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                req.message = wxMediaMessage;
                req.scene = plateform;
                api.sendReq(req);
            }
        }
    }

    /**
     * Page p shows listMonth index 13 - p, e.g. position 12 gives index 1, the current month.
     * Sharing proceeds only if the shared date lies in the month on screen; splitting yyyy-MM-dd
     * gives the year and month for the request.
     */
    private void shareDialog() {
        if (AppConstants.listTimeValues.size() > 0) {
            selectMonth = AppConstants.listTimeValues.get(0);
            MonthDayBean monthDayBean = listMonth.get(13 - currentViewpager);
            Boolean act = false;
            for (int i = 0; i < monthDayBean.getList().size(); i++) {
                if (selectMonth.equals(monthDayBean.getList().get(i).getTimeFormatValues())) {
                    act = true;
                }
            }
            if (act) {
                String[] time = selectMonth.split("-");
                showShareDialog();
                getCalendarValuesImage(time[0], time[1]);
                createCodeValues();
            } else {
                ToastUtil.makeText(getApplicationContext(), "该日期未签到，无法分享", false);
            }
        } else {
            ToastUtil.makeText(getApplicationContext(), "该日期未签到，无法分享", false);
        }
    }


    /**
     * Does the same as shareDialog but without the visible-month check. It runs after a successful
     * autoSign and is skipped while the activity is finishing.
     */
    private void getDialogValues() {
        if (!isFinishing()) {
            if (AppConstants.listTimeValues != null && AppConstants.listTimeValues.size() > 0) {
                selectMonth = AppConstants.listTimeValues.get(0);
                String[] time = selectMonth.split("-");
                showShareDialog();
                getCalendarValuesImage(time[0], time[1]);
                createCodeValues();

            }
        }
    }

    /**
     * Acts only when the searched date is today. An unclocked entry ("0") triggers autoSign once.
     * A clocked one shows a toast: the success text if an earlier pass had seen it unclocked,
     * otherwise "今日已签到".
     */
    private void autoSignCommit() {
        LogUtils.error("签到前的状态：-----" + todayIsClock + "----id:" + dailyClockId);
        if (currentTime.equals(today)) {
            if ("0".equals(todayIsClock)) {
                if (!isLimitSign) {
                    LogUtils.error("进行自动签到：" + dailyClockId);
                    autoSign(dailyClockId);
                    isLimitSign = true;
                }
            } else {
                // isFromNetWork is set to true just before the code-1 call, so on this path it
                // only adds the same today check again.
                if (isFromNetWork && currentTime.equals(today)) {
                    // isHaveSign stays false from the earlier unclocked pass. So after an auto
                    // sign-in, a later load that reports the day clocked shows the success text.
                    if (!isHaveSign) {
                        ToastUtil.makeText(getApplicationContext(), getResources().getString(R.string.sign_success), false);
                    } else {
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
        // Nulls the shared list; the next onCreate recreates it before use.
        AppConstants.listTimeValues = null;
    }

    /**
     * Applies entry i to the header and clock state. Afterwards listTimeValues holds exactly that
     * entry's dailyStr, which shareDialog and getDialogValues read.
     */
    private void getItemBeanValues(UserClockBean userClockBean, int i) {
        LogUtils.error("实际日期:" + userClockBean.getData().get(i).getDailyStr() + "---实际打卡id" + userClockBean.getData().get(i).getId());
        AppConstants.listTimeValues.clear();
        AppConstants.listTimeValues.add(userClockBean.getData().get(i).getDailyStr());
        imageUrl = userClockBean.getData().get(i).getContentImage();
        dailyClockId = userClockBean.getData().get(i).getId();
        todayIsClock = userClockBean.getData().get(i).getIsClocked();
        if ("0".equals(todayIsClock)) {
            isHaveSign = false;
        }
        // A dailyTime of 0 shows the current time instead.
        if (userClockBean.getData().get(i).getDailyTime() == 0) {
            text_time.setText(AppDateUtil.getTimeStamp5(System.currentTimeMillis()));
        } else {
            text_time.setText(AppDateUtil.getTimeStamp5(userClockBean.getData().get(i).getDailyTime()));
        }

        if (userClockBean.getData().get(i).getRankingOf().length() > 0) {
            text_precent.setText("比 " + userClockBean.getData().get(i).getRankingOf() + "的人睡得早");
        } else {
            text_precent.setText("比 0%的人睡得早");
        }
    }

    /**
     * Applies each entry whose dailyStr equals timeValues, so the last match wins. With no match,
     * the fields keep their earlier values.
     */
    private void customerSignSearch(UserClockBean userClockBean, String timeValues) {
        for (int i = 0; i < userClockBean.getData().size(); i++) {
            if (userClockBean.getData().get(i).getDailyStr().equals(timeValues)) {
                getItemBeanValues(userClockBean, i);
            }
        }
    }


}
