/*
 * Wraps one course summary, with an id, int type, title, tip and cover image address, in the
 * returnCode, returnMsg and timestamp envelope. Values go in and out only through the accessors,
 * and an unset field reads null, or 0 for courseType.
 */
package com.alrono.youth.entity;

/**
 * Answer of getLastCourse: the newest course shown on the home page.
 */
public class LastCourse {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * data is a single object, not a list, so the reply carries at most one course; it is null
     * until setData is called.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String courseId;
        /**
         * courseType is a primitive int, so a course never given a type cannot be told apart from
         * one of type 0.
         */
        private int courseType;
        private String title;
        private String tip;
        private String coverImage;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public int getCourseType() {
            return courseType;
        }

        public void setCourseType(int courseType) {
            this.courseType = courseType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }
    }
}
