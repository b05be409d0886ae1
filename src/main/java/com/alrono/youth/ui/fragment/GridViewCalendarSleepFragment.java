/*
 * Builds one month page of a sleep check-in calendar. It copies the month at the given index of
 * SleepEarlyActivity.listMonth and pads it with days from the neighbouring list entries to fill a
 * 35- or 42-cell grid. It then fetches that month's check-in flags and shows them through
 * CalendarGrideViewAdapter. The cell list in grideViewUseCurrentBean is read and rewritten by the
 * network callback, the item click listener and the event handler. Selections and loads are
 * reported through the shared AppConstants.listTimeValues and SleepEarlyActivity fields, and
 * through EventBus PostEvent messages.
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
import com.alrono.youth.ui.activity.SleepEarlyActivity;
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

public class GridViewCalendarSleepFragment extends BaseFragment {

    private GridView gridView;
    private CalendarGrideViewAdapter grideViewAdapter;
    /**
     * Grid cells in display order: leading padding, then this month's copied days, then trailing
     * padding, so list indices match GridView positions.
     */
    private MonthDayBeanFixContent grideViewUseCurrentBean;
    private TextView text_backgroud;
    private MonthDayBean monthDayBean;
    /**
     * Read from listMonth at position + 1; its last days fill the cells before this month's first
     * day.
     */
    private MonthDayBean monthDayBeanPre;
    /**
     * Read from listMonth at position - 1; its first days fill the cells after this month's last
     * day.
     */
    private MonthDayBean monthDayBeanNext;
    /**
     * Index into SleepEarlyActivity.listMonth, taken from the newInstance argument; it stays 0
     * when no arguments are set.
     */
    private int position = 0;
    /**
     * Count of leading padding cells, set by countPatchLength from the weekday of this month's
     * first day.
     */
    private int prePatch = 0;
    private String currentMonth = "";
    private String currentYears = "";
    /**
     * Latest successful check-in response, sent with the click event; it is null until a fetch
     * succeeds.
     */
    private UserClockBean userClockBean;
    private static final String ARG_PARAM1 = "param1";

    /**
     * The month index goes into the arguments bundle so onCreate can read it back, including when
     * the system recreates the fragment.
     */
    public static GridViewCalendarSleepFragment newInstance(int param) {
        GridViewCalendarSleepFragment fragment = new GridViewCalendarSleepFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param);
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

        View view = inflater.inflate(R.layout.fragment_gridcalendar_sleep, container, false);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        text_backgroud = view.findViewById(R.id.text_backgroud);
        gridView = view.findViewById(R.id.gridview);
        // Any exception while building the grid, such as an index outside listMonth, is printed,
        // and the view is returned without the grid being set up.
        try {
            if (SleepEarlyActivity.listMonth.size() >0){
                monthDayBean = SleepEarlyActivity.listMonth.get(position);
                text_backgroud.setText(monthDayBean.getMonthName());
                // Year and month come from the first day of the entry; they are the query for
                // getCalendarValues and are passed to every adapter built here.
                currentMonth = monthDayBean.getList().get(0).getMonth();
                currentYears = monthDayBean.getList().get(0).getYears();
                grideViewUseCurrentBean = new MonthDayBeanFixContent();
                // Each pass builds the same fresh list of WeekDayBean copies from the entry at
                // position, so only one copy remains. Because the cells are copies, the padding
                // inserted below does not change listMonth's own month list.
                for (int j = 0; j < SleepEarlyActivity.listMonth.size(); j++) {
                    grideViewUseCurrentBean.setMonthName(SleepEarlyActivity.listMonth.get(position).getMonthName());
                    List<WeekDayBean> list = new ArrayList<>();
                    for (int i = 0; i < SleepEarlyActivity.listMonth.get(position).getList().size(); i++) {
                        WeekDayBean weekDayBean = new WeekDayBean();
                        weekDayBean.setYears(SleepEarlyActivity.listMonth.get(position).getList().get(i).getYears());
                        weekDayBean.setMonth(SleepEarlyActivity.listMonth.get(position).getList().get(i).getMonth());
                        weekDayBean.setDay(SleepEarlyActivity.listMonth.get(position).getList().get(i).getDay());
                        weekDayBean.setWeek(SleepEarlyActivity.listMonth.get(position).getList().get(i).getWeek());
                        weekDayBean.setnLValues(SleepEarlyActivity.listMonth.get(position).getList().get(i).getnLValues());
                        weekDayBean.setTimeFormatValues(SleepEarlyActivity.listMonth.get(position).getList().get(i).getTimeFormatValues());
                        list.add(weekDayBean);
                    }
                    grideViewUseCurrentBean.setList(list);
                }
                monthDayBeanPre = SleepEarlyActivity.listMonth.get(position + 1);
                monthDayBeanNext = SleepEarlyActivity.listMonth.get(position - 1);
                // Example: a first day of 周三 sets prePatch to 3.
                countPatchLength(monthDayBean.getList().get(0).getWeek());
                // Inserting at index 0 while walking backwards keeps date order. With prePatch 3
                // and a 30-day entry, day 30 goes in first, then 29 before it, then 28, giving 28,
                // 29, 30, 1, and so on. These padding cells are the objects held in listMonth, not
                // copies.
                for (int i = 0; i < prePatch; i++) {
                    grideViewUseCurrentBean
                            .getList()
                            .add(0,
                                    monthDayBeanPre.getList().get(
                                            monthDayBeanPre.getList().size() - 1 - i));
                }
                // Pads to whole weeks: more than 35 cells are filled to 42 (six rows), and fewer
                // are filled to 35 (five rows). A 31-day month starting 周三 gives 3 + 31 = 34, so
                // one day is added; one starting 周六 gives 37, so five days are added.
                if (grideViewUseCurrentBean.getList().size() > 35) {
                    int val = 42 - grideViewUseCurrentBean.getList().size();
                    for (int i = 0; i < val; i++) {
                        grideViewUseCurrentBean.getList().add(monthDayBeanNext.getList().get(i));
                    }
                }else if (grideViewUseCurrentBean.getList().size() !=35){
                    int val = 35 - grideViewUseCurrentBean.getList().size();
                    for (int i = 0; i < val; i++) {
                        grideViewUseCurrentBean.getList().add(monthDayBeanNext.getList().get(i));
                    }
                }
            }

            if (grideViewUseCurrentBean != null) {
                // The fetch and the click handling are set up only when more than nine cells were
                // built.
                if (grideViewUseCurrentBean.getList().size()>9) {
                    getCalendarValues(currentYears, currentMonth);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            String timeFormatValues = grideViewUseCurrentBean.getList().get(position).getTimeFormatValues();
                            // Only a cell whose isClock is "1", as copied from the server's
                            // isClocked, can be selected; any other cell shows a toast saying the
                            // date has no check-in.
                            if ("1".equals(grideViewUseCurrentBean.getList().get(position).getIsClock())) {
                                SleepEarlyActivity.selectTimeValues = timeFormatValues;
                                // After clear and add, the shared list holds just the selected
                                // date. The new adapter redraws the grid, and the event carries
                                // the latest response.
                                AppConstants.listTimeValues.clear();
                                AppConstants.listTimeValues.add(timeFormatValues);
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
            }

        }catch (Exception e){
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

    /**
     * Maps the first day's weekday label, 周日 (Sunday) through 周六 (Saturday), to 0 through 6
     * leading cells, which makes Sunday the grid's first column. Any other string leaves prePatch
     * at its previous value. The result is both stored and returned.
     */
    private int countPatchLength(String values) {
        if ("周日".equals(values)) {
            prePatch = 0;
        } else if ("周一".equals(values)) {
            prePatch = 1;
        } else if ("周二".equals(values)) {
            prePatch = 2;
        } else if ("周三".equals(values)) {
            prePatch = 3;
        } else if ("周四".equals(values)) {
            prePatch = 4;
        } else if ("周五".equals(values)) {
            prePatch = 5;
        } else if ("周六".equals(values)) {
            prePatch = 6;
        }
        return prePatch;
    }

    /**
     * Asynchronous request for one month's check-in flags, sent with the user token; Retrofit on
     * Android runs these callbacks on the main thread. On failure nothing changes.
     */
    public void getCalendarValues(String years, String month) {
        HashMap<String, String> map = new HashMap<>();
        map.put("year", years);
        map.put("month", month);
        Network.builder().create(RequestApi.class).getEarlySignValues(map, AppConstants.tokenUser).enqueue(new Callback<UserClockBean>() {
            @Override
            public void onResponse(Call<UserClockBean> call, Response<UserClockBean> response) {
                if (response.isSuccessful()){
                    userClockBean=response.body();
                    // Each response item is matched against every cell by string equality of
                    // dailyStr and timeFormatValues, so padding cells from other months are also
                    // updated when their dates appear. With null or empty data, no adapter is set
                    // here.
                    if(userClockBean.getData()!=null && userClockBean.getData().size()>0){
                        for (int i = 0; i < userClockBean.getData().size(); i++) {
                            for (int j = 0; j < grideViewUseCurrentBean.getList().size(); j++) {
                                if (userClockBean.getData().get(i).getDailyStr().equals(grideViewUseCurrentBean.getList().get(j).getTimeFormatValues())) {
                                    grideViewUseCurrentBean.getList().get(j).setIsClock(userClockBean.getData().get(i).getIsClocked());
                                }
                            }
                        }
                        grideViewAdapter = new CalendarGrideViewAdapter(getActivity(), grideViewUseCurrentBean, currentMonth);
                        gridView.setAdapter(grideViewAdapter);
                        // Only the page showing today's year and month resets listTimeValues to
                        // today and posts selectItemBeanValues. The list is created first if it is
                        // null.
                        if ((years+"-"+month).equals(SleepEarlyActivity.todayYearsMonth)){
                            if (AppConstants.listTimeValues==null){
                                AppConstants.listTimeValues=new ArrayList<>();
                            }
                            AppConstants.listTimeValues.clear();
                            AppConstants.listTimeValues.add(SleepEarlyActivity.today);
                            EventBus.getDefault().post(new PostEvent(userClockBean, MessageTag.selectItemBeanValues));
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<UserClockBean> call, Throwable t) { }
        });
    }

    /**
     * Overrides BaseFragment's onEvent as a sticky subscriber with priority 5, delivered on the
     * main thread.
     */
    @Subscribe(sticky = true, priority = 5, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(PostEvent updateEvent) {
        if (updateEvent.msgTag.equals(MessageTag.shouldrefreshAlladapter)) {
            //更新视图
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (grideViewUseCurrentBean!= null && grideViewUseCurrentBean.getList().size() > 0) {
                        grideViewAdapter = new CalendarGrideViewAdapter(getActivity(), grideViewUseCurrentBean, currentMonth);
                        gridView.setAdapter(grideViewAdapter);
                    }
                }
            }, 500);
        }else if (updateEvent.msgTag.equals(MessageTag.shouldrefreshFragmentCurrent)){
            LogUtils.error("签到成功 需要重新获取");
            // Only the page whose year-month equals todayYearsMonth fetches again. It splits that
            // string at "-" and passes the two parts to getCalendarValues as year and month.
            if ((currentYears+"-"+currentMonth).equals(SleepEarlyActivity.todayYearsMonth)){
                String [] splitDay = SleepEarlyActivity.todayYearsMonth.split("-");
                getCalendarValues(splitDay[0], splitDay[1]);
            }
        }
    }
}
