/*
 * Holds the server's reply that lists a course's attendees: a status (returnCode, returnMsg,
 * timestamp) plus a list of DataBean entries, each with a nick name, a head image and a note id.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Unlike the detail beans, neither this class nor its DataBean implements Serializable.
 */
public class CourseOffLineUserListBean {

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

        /**
         * The list in data stays null until setData is called, and each entry's nickName and
         * headImg stay null until they are set.
         */
        private String nickName;
        private String headImg;
        /**
         * Empty when the attendee has written no note; the list reads its length.
         */
        private String noteId = "";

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

        public String getNoteId() {
            return noteId;
        }

        /**
         * Passing null replaces the empty-string default with null, so any later length read on
         * noteId would then fail.
         */
        public void setNoteId(String noteId) {
            this.noteId = noteId;
        }
    }
}
