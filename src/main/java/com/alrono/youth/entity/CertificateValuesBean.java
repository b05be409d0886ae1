/*
 * Wraps one item in the returnCode, returnMsg and timestamp envelope: id, title, coverImage,
 * needIntegral and detail, all Strings kept as received. The points cost has to be parsed before
 * it is compared with a balance. detail has to go to a view that renders HTML, not to a plain text
 * field.
 */
package com.alrono.youth.entity;

/**
 * Answer of RequestApi.getCertificateValues: a points product. needIntegral is a whole number in
 * text form, detail is HTML.
 */
public class CertificateValuesBean {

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

        private String id;
        private String title;
        /**
         * The cover image address is kept as text.
         */
        private String coverImage;
        /**
         * Integer.parseInt("120") gives 120, but it throws NumberFormatException on null or empty
         * text, so check the value before parsing it.
         */
        private String needIntegral;
        /**
         * Shown as plain text, the HTML tags would appear literally on screen.
         */
        private String detail;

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

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getNeedIntegral() {
            return needIntegral;
        }

        public void setNeedIntegral(String needIntegral) {
            this.needIntegral = needIntegral;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
