/*
 * Holds one calendar day as seven strings: year, month, day, weekday, lunar day, formatted date
 * and clocked marker. They have plain getters and setters, and nothing checks that they agree with
 * each other.
 */
package com.alrono.youth.entity;

/**
 * One day of the check-in calendar. month and day are two digits, timeFormatValues is
 * "yyyy-MM-dd", nLValues the lunar day and isClock "1" once clocked.
 */
public class WeekDayBean {

    private String years;
    /**
     * Two digits as text, so March is "03" and Integer.parseInt("03") gives 3; joining years,
     * month and day with "-" gives the same shape as timeFormatValues.
     */
    private String month;
    private String day;
    private String week;
    private String nLValues;
    private String timeFormatValues;
    /**
     * A String like isClocked in UserClockBean, so "1".equals(isClock) tests it without a separate
     * null check.
     */
    private String isClock;

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getnLValues() {
        return nLValues;
    }

    public void setnLValues(String nLValues) {
        this.nLValues = nLValues;
    }

    public String getTimeFormatValues() {
        return timeFormatValues;
    }

    public void setTimeFormatValues(String timeFormatValues) {
        this.timeFormatValues = timeFormatValues;
    }

    public String getIsClock() {
        return isClock;
    }

    public void setIsClock(String isClock) {
        this.isClock = isClock;
    }
}
