/*
 * Carries the followed-teachers answer as the envelope of return code, message and timestamp plus
 * a list of DataBean rows. Each row holds a teacher's id, name, title and head image text. Rows
 * are read through getData() and are plain holders with no logic.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getTeacherListBean: the teachers the user follows.
 */
public class MyTeacherListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Null until set. The getter returns the list object itself, so edits made through it show up
     * in the bean.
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

        private String id;
        /**
         * The name and the title are separate strings, and neither is checked for being empty or
         * null.
         */
        private String name;
        private String title;
        private String headImage;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
    }
}
