/*
 * Holds a list of time marks, each a label and a whole number of seconds, inside the usual code,
 * message and timestamp wrapper.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * The time marks of a video; timeStamp is in seconds.
 */
public class TimelineBean {

    private int returnCode;
    private String returnMsg;
    /**
     * This timestamp is a String on the wrapper and has no link to the int timeStamp of each mark,
     * despite the near-identical name.
     */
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

        private String timeTitle;
        /**
         * Whole seconds as an int, so 90 means 1:30 into the video, and a player that seeks in
         * milliseconds needs 90 * 1000 = 90000.
         */
        private int timeStamp;

        public String getTimeTitle() {
            return timeTitle;
        }

        public void setTimeTitle(String timeTitle) {
            this.timeTitle = timeTitle;
        }

        public int getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(int timeStamp) {
            this.timeStamp = timeStamp;
        }
    }
}
