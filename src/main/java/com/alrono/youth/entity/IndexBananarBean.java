/*
 * Wraps banner entries two levels deep: data is one DataBean whose list holds ListBean entries,
 * each with an image address, int content type, title and contentFk. The entry fields match
 * IndexAdvBean.DataBean except that there is no id, and the types are separate, so one cannot be
 * passed for the other.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getBananar: the banner of a page. contentFk is the course id or, for contentType 5, the
 * page address.
 */
public class IndexBananarBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * A single object, so a reader goes getData().getList() and checks both steps for null.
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String contentImage;
            /**
             * Primitive int: an entry without a type reads 0, and any value but 5 sends contentFk
             * down the course-id reading.
             */
            private int contentType;
            private String contentTitle;
            /**
             * Holds either meaning as plain text, so contentType is checked before use, e.g. type
             * 5 means open it as a page and any other value means look up a course.
             */
            private String contentFk;

            public String getContentImage() {
                return contentImage;
            }

            public void setContentImage(String contentImage) {
                this.contentImage = contentImage;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public String getContentTitle() {
                return contentTitle;
            }

            public void setContentTitle(String contentTitle) {
                this.contentTitle = contentTitle;
            }

            public String getContentFk() {
                return contentFk;
            }

            public void setContentFk(String contentFk) {
                this.contentFk = contentFk;
            }
        }
    }
}
