/*
 * Wraps the message list answer in an envelope of return code, message, timestamp and a list of
 * DataBean rows, each holding one message's id, title, content, read status and creation time.
 * Callers read the envelope first and then walk getData(). Nothing here validates or converts
 * values, so absent ones stay null or 0.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getMessageList: the user's messages; status "1" means read.
 */
public class MessageListBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * The getter returns this same list object, not a copy, so a caller that edits it also changes
     * the bean. The field may be null when no list was set.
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
        private String title;
        private String content;
        /**
         * Kept as text, so reading it with "1".equals(getStatus()) treats a null status as unread
         * instead of throwing.
         */
        private String status;
        /**
         * Boxed Long rather than long, so a missing time stays null. Unboxing it, as in long t =
         * getCreateTime(), then throws NullPointerException.
         */
        private Long createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }
    }
}
