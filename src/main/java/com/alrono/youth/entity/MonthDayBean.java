/*
 * Pairs a month label with that month's list of WeekDayBean cells and adds no logic of its own.
 * Callers set both values and read them back unchanged.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * One month of the check-in calendar, built by the app.
 */
public class MonthDayBean {

    private String monthName;
    private List<WeekDayBean> list;

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public List<WeekDayBean> getList() {
        return list;
    }

    public void setList(List<WeekDayBean> list) {
        this.list = list;
    }
}
