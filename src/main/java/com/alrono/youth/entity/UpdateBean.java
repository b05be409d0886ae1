/*
 * Holds one version-check answer: code, message and timestamp around a DataBean with version code,
 * name, description, a force flag and a download address. All values are stored as given, with no
 * comparison or parsing.
 */
package com.alrono.youth.entity;

/**
 * Answer of getVersionContent. verCode reads like "1.2.3"; forcedUpdate 1 forces the update.
 */
public class UpdateBean {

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

        /**
         * Kept as text, so versions must be compared part by part after splitting on dots. Plain
         * String.compareTo puts "1.10.0" before "1.9.0" because '1' sorts below '9' at the third
         * character, while the parts 10 and 9 order the other way.
         */
        private String verCode;
        private String verName;
        private String verDesc;
        /**
         * An int flag, so any value other than 1, including the default 0, does not force the
         * update.
         */
        private int forcedUpdate;
        private String downloadUrl;

        public String getVerCode() {
            return verCode;
        }

        public void setVerCode(String verCode) {
            this.verCode = verCode;
        }

        public String getVerName() {
            return verName;
        }

        public void setVerName(String verName) {
            this.verName = verName;
        }

        public String getVerDesc() {
            return verDesc;
        }

        public void setVerDesc(String verDesc) {
            this.verDesc = verDesc;
        }

        public int getForcedUpdate() {
            return forcedUpdate;
        }

        public void setForcedUpdate(int forcedUpdate) {
            this.forcedUpdate = forcedUpdate;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
