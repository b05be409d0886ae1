/*
 * Holds one reply carrying a single note of the current user: a returnCode, message and timestamp
 * around one DataBean, which owns the note text, author, like figures and a list of attached
 * files. The nested types only store and return values through paired accessors with no checks, so
 * calls may come in any order and a field reads null or 0 until it is set.
 */
package com.alrono.youth.entity;

import java.util.List;

public class CurrentUserNoteBean {

    private int returnCode;
    private String returnMsg;
    private String timestamp;
    /**
     * A single object rather than a list, so this reply carries one note; it stays null until
     * setData is called.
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

        private String comment;
        private String nickName;
        private String headImg;
        private String createTime;
        /**
         * agreeNum is a primitive int, so a note whose count was never set reads 0, not null.
         */
        private int agreeNum;
        /**
         * 1 when the current user has liked the note.
         */
        private int isAgreeed;
        private List<FilesBean> files;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getAgreeNum() {
            return agreeNum;
        }

        public void setAgreeNum(int agreeNum) {
            this.agreeNum = agreeNum;
        }

        public int getIsAgreeed() {
            return isAgreeed;
        }

        public void setIsAgreeed(int isAgreeed) {
            this.isAgreeed = isAgreeed;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        /**
         * The given list itself is stored, not copied, so later changes by the caller show through
         * getFiles; null is kept as null.
         */
        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        /**
         * FilesBean has the same two fields as FilesPathBean but is a separate type, so neither
         * can be passed where the other is expected.
         */
        public static class FilesBean {

            private String fileId;
            private String path;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
