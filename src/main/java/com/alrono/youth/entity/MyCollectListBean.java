/*
 * Carries the favourites answer as the usual envelope (return code, message, timestamp) plus a
 * list of DataBean rows. Each row holds one item's content id, content type, title and image text.
 * Callers read rows through getData(), which hands back the held list itself.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getCollectListBean: the user's favourites.
 */
public class MyCollectListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Null until set, and the getter shares this list rather than copying it.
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

        private String contentId;
        /**
         * Text here, so any comparison against a numeric type needs a string compare or a parse,
         * for example Integer.parseInt("2") gives 2.
         */
        private String contentType;
        private String title;
        /**
         * Kept as plain text exactly as it was set. No path or link format is checked.
         */
        private String img;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
