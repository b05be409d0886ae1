/*
 * Holds a per-chapter activity response: the envelope wraps a list of rows, each pairing a
 * chapterId with a learner count and a note count carried as text. No ordering or uniqueness of
 * chapterId is enforced, so a caller looking up one chapter must search the list and decide what a
 * duplicate means.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of RequestApi.getCourseOnLineActiveParam and getCourseTrainActiveParam: per chapter, how
 * many learned it and how many notes it has (whole numbers in text form).
 */
public class CourseActiveBean {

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

        private String chapterId;
        /**
         * Text, so showing it needs no conversion but comparing or adding does:
         * Integer.parseInt("120") gives 120, while null throws NumberFormatException; noteNum
         * works the same way.
         */
        private String learnNum;
        private String noteNum;

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getLearnNum() {
            return learnNum;
        }

        public void setLearnNum(String learnNum) {
            this.learnNum = learnNum;
        }

        public String getNoteNum() {
            return noteNum;
        }

        public void setNoteNum(String noteNum) {
            this.noteNum = noteNum;
        }
    }
}
