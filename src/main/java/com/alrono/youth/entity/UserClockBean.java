/*
 * Holds a month of clock-in days under the usual wrapper. Each DataBean is one day with its id,
 * date text, clocked and enabled markers, clock time, ranking, content image, and a nested object
 * holding a day count. Values are kept as given and no field is derived from another, so isClocked
 * and dailyTime agree only if whoever sets them keeps them in step.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getCalendarValues and getEarlySignValues: one entry per day of the month.
 * dailyStr is "yyyy-MM-dd", isClocked "1" once clocked, dailyTime the clock time in ms (0 = none).
 */
public class UserClockBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    private List<DataBean> data;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String dailyStr;
        /**
         * A String, so a test reads "1".equals(isClocked), which also gives false for null instead
         * of throwing; enableClocked is text too and needs the same care.
         */
        private String isClocked;
        private String enableClocked;
        /**
         * A primitive long in milliseconds, so it can go straight into new
         * java.util.Date(dailyTime). Check it for 0 first, because new java.util.Date(0) shows the
         * epoch rather than no time.
         */
        private long dailyTime;
        /**
         * Rank kept as text, so sorting by it needs a parse; compared as strings, "10" sorts
         * before "9".
         */
        private String rankingOf;
        private String contentImage;
        /**
         * Null unless set, so getDailyClockUserEntity().getDays() throws NullPointerException when
         * the nested object is missing.
         */
        private DailyClockUserEntityBean dailyClockUserEntity;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDailyStr() {
            return dailyStr;
        }

        public void setDailyStr(String dailyStr) {
            this.dailyStr = dailyStr;
        }

        public String getIsClocked() {
            return isClocked;
        }

        public void setIsClocked(String isClocked) {
            this.isClocked = isClocked;
        }

        public String getEnableClocked() {
            return enableClocked;
        }

        public void setEnableClocked(String enableClocked) {
            this.enableClocked = enableClocked;
        }

        public long getDailyTime() {
            return dailyTime;
        }

        public void setDailyTime(long dailyTime) {
            this.dailyTime = dailyTime;
        }

        public String getRankingOf() {
            return rankingOf;
        }

        public void setRankingOf(String rankingOf) {
            this.rankingOf = rankingOf;
        }

        public String getContentImage() {
            return contentImage;
        }

        public void setContentImage(String contentImage) {
            this.contentImage = contentImage;
        }

        public DailyClockUserEntityBean getDailyClockUserEntity() {
            return dailyClockUserEntity;
        }

        public void setDailyClockUserEntity(DailyClockUserEntityBean dailyClockUserEntity) {
            this.dailyClockUserEntity = dailyClockUserEntity;
        }

        public static class DailyClockUserEntityBean {

            private int days;

            public int getDays() {
                return days;
            }

            public void setDays(int days) {
                this.days = days;
            }
        }
    }
}
