/*
 * Holds one answer as plain mutable fields: a numeric code, a message, a timestamp string and a
 * list of background entries, each with image, title, remark, link and a selection flag. Nothing
 * is computed. Every getter returns the field as stored and every setter replaces it, so the list
 * passed to setData is the same object getData later returns, and edits through either reference
 * show in both.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getImageAndTextValues: the share card backgrounds. check marks the chosen one.
 */
public class ShareImageBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Stays null until setData is called, so callers that loop over it must treat a missing list
     * apart from an empty one.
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

        private String img;
        private String title;
        private String remark;
        private String link;
        /**
         * A primitive, so it reads false until set; more than one entry may be true at once,
         * because nothing here clears the others when one is checked.
         */
        private boolean check;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
