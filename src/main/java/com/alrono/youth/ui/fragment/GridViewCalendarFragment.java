/*
 * Builds a one-month calendar grid whose month is picked from the shared MorningActivity.listMonth
 * by the index passed to newInstance. When the view is created, it copies that month's days, pads
 * the front with the tail of the month at position+1 and the end with the head of the month at
 * position-1, and ends with 35 or 42 cells. getCalendarValues then fetches clock-in data for the
 * month, marks matching cells and installs the adapter. A click on a clocked-in cell stores it as
 * the shared selection and posts an EventBus event, and incoming events rebuild the adapter or
 * refetch today's month.
 */
package com.alrono.youth.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.CalendarGrideViewAdapter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.MonthDayBean;
import com.alrono.youth.entity.MonthDayBeanFixContent;
import com.alrono.youth.entity.UserClockBean;
import com.alrono.youth.entity.WeekDayBean;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.MorningActivity;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GridViewCalendarFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";

    private TextView text_backgroud;
    private GridView gridView;
    /**
     * Index into MorningActivity.listMonth, where the previous month sits at position+1 and the
     * next month at position-1.
     */
    private int position = 0;
    private CalendarGrideViewAdapter grideViewAdapter;
    private MonthDayBean monthDayBean;
    private MonthDayBean monthDayBeanPre;//上月
    private MonthDayBean monthDayBeanNext;//下月
    /**
     * Ranges from 0 to 6 and is set only by countPatchLength.
     */
    private int prePatch = 0;//上月月底周 需要填充的长度;
    /**
     * Taken from the month's first day, then joined as year-month to compare with
     * MorningActivity.todayYearsMonth.
     */
    private String currentMonth = "";// WeekDayBean-月
    private String currentYears = "";// WeekDayBean-年
    /**
     * After padding, list indices match GridView positions, and the click handler depends on that.
     */
    private MonthDayBeanFixContent grideViewUseCurrentBean;//日历格子使用的数据 5*7 或 6*7
    /**
     * Holds the last successful response and stays null until one arrives. The click event passes
     * it along.
     */
    private UserClockBean userClockBean;

    /**
     * param1 becomes the position field in onCreate.
     */
    public static GridViewCalendarFragment newInstance(int param1) {
        GridViewCalendarFragment fragment = new GridViewCalendarFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1, 0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gridcalendar, container, false);
        // Registered here but unregistered only in onDestroy.
        EventBus.getDefault().register(this);
        text_backgroud = (TextView) view.findViewById(R.id.text_backgroud);
        gridView = (GridView) view.findViewById(R.id.gridview);
        try {
            // With an empty listMonth, grideViewUseCurrentBean stays null, so the guard below
            // skips all set-up and the grid stays empty.
            if (MorningActivity.listMonth.size() > 0) {
                monthDayBean = MorningActivity.listMonth.get(position);
                text_backgroud.setText(monthDayBean.getMonthName());
                currentMonth = monthDayBean.getList().get(0).getMonth();
                currentYears = monthDayBean.getList().get(0).getYears();
                grideViewUseCurrentBean = new MonthDayBeanFixContent();
                // Each pass reads listMonth.get(position) and replaces the list, so only one copy
                // of this month's days remains.
                for (int i = 0; i < MorningActivity.listMonth.size(); i++) {
                    grideViewUseCurrentBean.setMonthName(MorningActivity.listMonth.get(position).getMonthName());
                    List<WeekDayBean> list = new ArrayList<WeekDayBean>();//专为了避免直接添加对象导致的最后一次添加共用同一对象问题
                    for (int j = 0; j < MorningActivity.listMonth.get(position).getList().size(); j++) {
                        // Each field is copied into a new WeekDayBean, so setIsClock on these
                        // cells does not write into listMonth's entries for this month.
                        WeekDayBean info = new WeekDayBean();
                        info.setYears(MorningActivity.listMonth.get(position).getList().get(j).getYears());
                        info.setMonth(MorningActivity.listMonth.get(position).getList().get(j).getMonth());
                        info.setDay(MorningActivity.listMonth.get(position).getList().get(j).getDay());
                        info.setWeek(MorningActivity.listMonth.get(position).getList().get(j).getWeek());
                        info.setnLValues(MorningActivity.listMonth.get(position).getList().get(j).getnLValues());
                        info.setTimeFormatValues(MorningActivity.listMonth.get(position).getList().get(j).getTimeFormatValues());
                        list.add(info);
                    }
                    grideViewUseCurrentBean.setList(list);//临时变量做list 存入本月天数的副本
                }
                // When position is 0 or the last index, one of these lookups throws. The catch
                // below then leaves the grid with no fetch and no click listener.
                monthDayBeanPre = MorningActivity.listMonth.get(position + 1);
                monthDayBeanNext = MorningActivity.listMonth.get(position - 1);
                countPatchLength(monthDayBean.getList().get(0).getWeek());//判断第一天是哪天 存长度在 前一月末尾 用来填充
                //1.根据上月的最后几天填充本月开头
                for (int i = 0; i < prePatch; i++) {
                    // Inserting at index 0 restores ascending order: with prePatch 3 and a 30-day
                    // previous month, it inserts 30, then 29, then 28, giving 28, 29, 30. These
                    // are the previous month's own objects, not copies.
                    grideViewUseCurrentBean.getList().add(0, monthDayBeanPre.getList().get(monthDayBeanPre.getList().size() - 1 - i));
                }
                //2.补全本月天数 分本月占几周和几周半
                if (grideViewUseCurrentBean.getList().size() > 35) {//占几周半
                    // Example: a 31-day month starting on Friday has 5 + 31 = 36 cells, so 6 days
                    // of the next month bring it to 42.
                    int bulianSize = 42 - grideViewUseCurrentBean.getList().size();//补全到 6*7
                    for (int i = 0; i < bulianSize; i++) {
                        grideViewUseCurrentBean.getList().add(monthDayBeanNext.getList().get(i));//人工填充下一月天数
                    }
                } else if (grideViewUseCurrentBean.getList().size() == 35) {//占5周
                } else {//占4周半
                    // Example: a 28-day month starting on Sunday has 28 cells, so 7 days of the
                    // next month bring it to 35.
                    int bulianSize = 35 - grideViewUseCurrentBean.getList().size();//补全到 5*7
                    for (int i = 0; i < bulianSize; i++) {
                        grideViewUseCurrentBean.getList().add(monthDayBeanNext.getList().get(i));//人工填充下一月天数
                    }
                }
            }
            if (grideViewUseCurrentBean != null && grideViewUseCurrentBean.getList().size() > 9) {
                getCalendarValues(currentYears, currentMonth);//获取是否签到数据 当月
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // This position is the clicked cell index and shadows the field of the
                        // same name.
                        String timeValues = grideViewUseCurrentBean.getList().get(position).getTimeFormatValues();
                        // isClock is set only by getCalendarValues, so until its response arrives
                        // every click takes the else branch.
                        if ("1".equals(grideViewUseCurrentBean.getList().get(position).getIsClock())) {
                            // The selection is kept as a single-element list in
                            // AppConstants.listTimeValues and also in
                            // MorningActivity.selectTimeValues.
                            MorningActivity.selectTimeValues = timeValues;//选中的时间点
                            AppConstants.listTimeValues.clear();
                            AppConstants.listTimeValues.add(timeValues);
                            grideViewAdapter = new CalendarGrideViewAdapter(getActivity(), grideViewUseCurrentBean, currentMonth);
                            gridView.setAdapter(grideViewAdapter);
                            EventBus.getDefault().post(new PostEvent(userClockBean, MessageTag.selectItemBeanValuesClick));
                        } else {
                            ToastUtil.makeText(getContext(), "该日期未签到", false);
                            grideViewAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure during set-up is only printed, and the view is still returned.
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        if (event.msgTag.equals(MessageTag.shouldrefreshAlladapter)) {
            // onEvent runs on the main thread, so this Handler posts the rebuild back to the main
            // looper after 500 ms.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (grideViewUseCurrentBean != null) {
                        grideViewAdapter = new CalendarGrideViewAdapter(getActivity(), grideViewUseCurrentBean, currentMonth);
                        gridView.setAdapter(grideViewAdapter);
                    }
                }
            }, 500);
        } else if (event.msgTag.equals(MessageTag.shouldrefreshFragmentCurrent)) {
            LogUtils.error("签到成功 需要重新获取");
            // Only the fragment showing today's month refetches after a clock-in.
            if ((currentYears + "-" + currentMonth).equals(MorningActivity.todayYearsMonth)) {
                // Assumes todayYearsMonth has the form year-month, so the split yields the year
                // and then the month.
                String[] todays = MorningActivity.todayYearsMonth.split("-");
                getCalendarValues(todays[0], todays[1]);
            }
        }
    }

    /**
     * Maps the weekday name of day 1 to the number of leading cells, with grid columns starting on
     * Sunday: 周三 gives 3. An unrecognised name leaves prePatch at its previous value. The result
     * is stored in prePatch, and the caller ignores the return value.
     */
    private int countPatchLength(String weeksNames) {//根据本月第一天周几，确定需要补充的天数
        if ("周日".equals(weeksNames)) {//上月补0天
            prePatch = 0;
        } else if ("周一".equals(weeksNames)) {//上月补1天
            prePatch = 1;
        } else if ("周二".equals(weeksNames)) {//上月补2天
            prePatch = 2;
        } else if ("周三".equals(weeksNames)) {//上月补3天
            prePatch = 3;
        } else if ("周四".equals(weeksNames)) {//上月补4天
            prePatch = 4;
        } else if ("周五".equals(weeksNames)) {//上月补5天
            prePatch = 5;
        } else if ("周六".equals(weeksNames)) {//上月补6天
            prePatch = 6;
        }
        return prePatch;
    }

    /**
     * Runs asynchronously through Retrofit, sending year and month in the map and the user token.
     * It must be called only after grideViewUseCurrentBean is built, because the callback reads
     * its list.
     */
    public void getCalendarValues(String years, String month) {
        HashMap<String, String> map = new HashMap<>();
        map.put("year", years);
        map.put("month", month);
        Network.builder().create(RequestApi.class).getCalendarValues(map, AppConstants.tokenUser).enqueue(new Callback<UserClockBean>() {
            @Override
            public void onResponse(Call<UserClockBean> call, Response<UserClockBean> response) {
                if (response.isSuccessful()) {
                    userClockBean = response.body();
                    if (userClockBean.getData() != null && userClockBean.getData().size() > 0) {
                        for (int i = 0; i < userClockBean.getData().size(); i++) {
                            // Each returned day is compared with every cell by its formatted date
                            // string. Padding cells from neighbouring months are marked only if
                            // the response includes their dates.
                            for (int j = 0; j < grideViewUseCurrentBean.getList().size(); j++) {
                                if (userClockBean.getData().get(i).getDailyStr().equals(grideViewUseCurrentBean.getList().get(j).getTimeFormatValues())) {
                                    grideViewUseCurrentBean.getList().get(j).setIsClock(userClockBean.getData().get(i).getIsClocked());
                                }
                            }
                        }
                        // The adapter is rebuilt only when the response has data, so an empty
                        // result leaves the earlier adapter, or none at all.
                        grideViewAdapter = new CalendarGrideViewAdapter(getActivity(), grideViewUseCurrentBean, currentMonth);
                        gridView.setAdapter(grideViewAdapter);
                        // For today's month, the shared selection is reset to today and listeners
                        // are told about the new data.
                        if ((years + "-" + month).equals(MorningActivity.todayYearsMonth)) {
                            //发送事件
                            if (AppConstants.listTimeValues == null)
                                AppConstants.listTimeValues = new ArrayList<>();
                            AppConstants.listTimeValues.clear();
                            AppConstants.listTimeValues.add(MorningActivity.today);
                            EventBus.getDefault().post(new PostEvent(userClockBean, MessageTag.selectItemBeanValues));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserClockBean> call, Throwable t) {
            }
        });
    }
}
