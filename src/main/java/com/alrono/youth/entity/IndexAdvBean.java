/*
 * Wraps a list of advert entries in the returnCode, returnMsg and timestamp envelope; each entry
 * holds an id, image address, int content type, title and a contentFk string. Unlike
 * IndexBananarBean, the list sits directly in data and each entry carries its own id.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getAdvNewPop: the pop-up adverts of the home page. contentFk is the course id or, for
 * contentType 5, the page address.
 */
public class IndexAdvBean {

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

        private String id;
        private String contentImage;
        /**
         * contentType decides how contentFk is read; as a primitive int it reads 0 on an entry
         * never given a type, which is not 5, so by the rule above such an entry's contentFk
         * counts as a course id.
         */
        private int contentType;
        private String contentTitle;
        /**
         * One String carries both meanings, so nothing in the type tells an id from an address;
         * contentType is read first.
         */
        private String contentFk;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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
