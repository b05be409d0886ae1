/*
 * Holds one teacher's profile answer: code, message and timestamp around a single DataBean with
 * name, title, head image, resume, a follow state and a consult flag. Fields are stored and
 * returned as given, with no parsing of the HTML and no check of the follow value.
 */
package com.alrono.youth.entity;

/**
 * Answer of getTeacherInfoList: one teacher; resume is HTML, isFollowed 1 when followed.
 */
public class TeacherInfoBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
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

        private String name;
        private String title;
        private String headImage;
        private String resume;
        /**
         * An int rather than a boolean, so any test must compare it with 1; the default 0, before
         * any setter runs, reads as not followed.
         */
        private int isFollowed;
        /**
         * Kept as a boolean while isFollowed is an int, so the two flags need different tests:
         * isIsConsult() directly, but getIsFollowed() == 1.
         */
        private boolean isConsult;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getResume() {
            return resume;
        }

        public void setResume(String resume) {
            this.resume = resume;
        }

        public int getIsFollowed() {
            return isFollowed;
        }

        public void setIsFollowed(int isFollowed) {
            this.isFollowed = isFollowed;
        }

        public boolean isIsConsult() {
            return isConsult;
        }

        public void setIsConsult(boolean isConsult) {
            this.isConsult = isConsult;
        }
    }
}
