/*
 * Wraps a list of registered users, each with a nickname, head image address, mobile number and
 * registration time, inside the returnCode, returnMsg and timestamp envelope. Values are set and
 * read back through plain accessors with no checks.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getEffectUserList: the users who registered through this user.
 */
public class EffectListBean {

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

        private String nickName;
        private String headImg;
        private String mobile;
        /**
         * registerTime is a boxed Long, so it stays null when never set, and a caller that unboxes
         * it to long checks for null first; this class fixes no unit for the number.
         */
        private Long registerTime;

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

        public Long getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(Long registerTime) {
            this.registerTime = registerTime;
        }
    }
}
