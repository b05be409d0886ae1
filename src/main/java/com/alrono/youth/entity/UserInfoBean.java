/*
 * Holds the current user's profile: code, message and timestamp around a DataBean with id,
 * nickname, head image, mobile number, agent id and a numeric rank. Every field is set and read as
 * is, without validation or formatting.
 */
package com.alrono.youth.entity;

/**
 * Answer of getUserInfo: the current user.
 */
public class UserInfoBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * Null until setData runs, so getData().getId() throws NullPointerException on an answer that
     * carried no data.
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

        private String id;
        private String nickName;
        private String headImg;
        /**
         * Kept as text, so leading zeros and any "+" prefix survive, which a numeric type would
         * drop.
         */
        private String mobile;
        private String agentId;
        /**
         * The only int on the user; 0 is both the default and a possible value, so an unset rank
         * cannot be told apart from rank 0.
         */
        private int userRank;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public int getUserRank() {
            return userRank;
        }

        public void setUserRank(int userRank) {
            this.userRank = userRank;
        }
    }
}
