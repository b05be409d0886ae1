/*
 * Wraps a list of articles, each a title and a content string, in the returnCode, returnMsg and
 * timestamp envelope; the classes only store and return values.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getDocs: the help articles; content is HTML.
 */
public class HelpDocBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * null until setData is called, so a reply with no list and a reply with an empty list are
     * different states here.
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

        private String title;
        /**
         * content is kept as raw markup text; this class neither parses nor escapes it, so the
         * string reaches the reader exactly as it was set.
         */
        private String content;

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
    }
}
