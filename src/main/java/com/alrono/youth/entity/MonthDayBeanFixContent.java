/*
 * Has the same two members as MonthDayBean but is a separate type, so neither can be assigned to
 * the other. Moving data between them means copying monthName and the list by hand.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * The cells of one calendar page: a month padded with days of the months beside it.
 */
public class MonthDayBeanFixContent {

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
