/*
 * Holds a learning-progress response: the envelope wraps a list of rows, one per chapter, each
 * with the last and furthest play positions, a completion count and the time of the last study.
 * Positions and counts arrive as text and must be parsed before use, while lastLearnTime is a
 * primitive long. A chapter with no row in the list has no progress in this object.
 */
package com.alrono.youth.entity;

import java.util.List;

public class CourseLearnProgressBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * No ordering or uniqueness is enforced; to find one chapter's progress, search the rows by
     * courseChatperId.
     */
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

        /**
         * Id of the chapter this progress belongs to (the server's spelling).
         */
        private String courseChatperId;
        /**
         * Last play position in seconds, as text.
         */
        private String lastLeanDuration;
        /**
         * Epoch milliseconds of the last study.
         */
        private long lastLearnTime;
        /**
         * How many times the chapter was studied to the end, as text.
         */
        private String learnFinished;
        /**
         * Furthest position reached, in seconds, as text.
         */
        private String maxLearnDuration;

        public String getCourseChatperId() {
            return courseChatperId;
        }

        public void setCourseChatperId(String courseChatperId) {
            this.courseChatperId = courseChatperId;
        }

        /**
         * Text in seconds, e.g. "125" parses to 125, which is 2 min 5 s or 125000 ms for a
         * millisecond-based seek.
         */
        public String getLastLeanDuration() {
            return lastLeanDuration;
        }

        public void setLastLeanDuration(String lastLeanDuration) {
            this.lastLeanDuration = lastLeanDuration;
        }

        /**
         * Reads 0 when absent because the field is a primitive long, and a date formatter given 0
         * shows the epoch start rather than no date.
         */
        public long getLastLearnTime() {
            return lastLearnTime;
        }

        public void setLastLearnTime(long lastLearnTime) {
            this.lastLearnTime = lastLearnTime;
        }

        public String getLearnFinished() {
            return learnFinished;
        }

        public void setLearnFinished(String learnFinished) {
            this.learnFinished = learnFinished;
        }

        /**
         * Kept apart from lastLeanDuration because the two can differ: after rewinding, the last
         * position can be below the furthest one, e.g. last "60" with max "300".
         */
        public String getMaxLearnDuration() {
            return maxLearnDuration;
        }

        public void setMaxLearnDuration(String maxLearnDuration) {
            this.maxLearnDuration = maxLearnDuration;
        }
    }
}
