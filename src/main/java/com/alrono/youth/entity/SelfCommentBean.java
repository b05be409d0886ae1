/*
 * Carries the user's own comments as the envelope plus a list of DataBean comments. Each comment
 * holds its author in a nested UserEntityBean, its text and target content, its agree and relay
 * counts, attached files, and a list of child comments. Each comment also keeps three paging
 * values, hasMore, moreStatus and pageNum, next to its children. None of these classes is
 * Serializable.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Answer of getSelfCommentListValues: the user's own comments on a course.
 */
public class SelfCommentBean {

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
        /**
         * Null when absent, so getUserEntity().getNickName() throws NullPointerException unless
         * the author is checked first.
         */
        private UserEntityBean userEntity;
        private String comment;
        private String contentId;
        /**
         * An int here, while NoteBean.DataBean keeps contentType as text. Mixing the two needs a
         * conversion.
         */
        private int contentType;
        private String createTime;
        private int agreeNum;
        /**
         * Text here, while the matching NoteBean flag isAgreeed is an int. Compare with
         * "1".equals(getIsAgree()) to stay null-tolerant.
         */
        private String isAgree;
        private int relayNum;
        /**
         * Files and children are separate lists. Each may be null and is returned to callers
         * without copying.
         */
        private List<FilesPathBean> files;
        /**
         * A primitive boolean, so it defaults to false, and its getter uses the isHasMore name of
         * the bean convention.
         */
        private boolean hasMore;
        /**
         * Both default to 0 and are changed only through their setters. Nothing ties pageNum to
         * the size of children.
         */
        private int moreStatus;
        private int pageNum;
        /**
         * Held on each comment, so every comment carries its own list of CommonChildValuesBean
         * entries and its own paging values.
         */
        private List<CommonChildValuesBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public UserEntityBean getUserEntity() {
            return userEntity;
        }

        public void setUserEntity(UserEntityBean userEntity) {
            this.userEntity = userEntity;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public int getContentType() {
            return contentType;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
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

        public String getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(String isAgree) {
            this.isAgree = isAgree;
        }

        public int getRelayNum() {
            return relayNum;
        }

        public void setRelayNum(int relayNum) {
            this.relayNum = relayNum;
        }

        public List<FilesPathBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesPathBean> files) {
            this.files = files;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getMoreStatus() {
            return moreStatus;
        }

        public void setMoreStatus(int moreStatus) {
            this.moreStatus = moreStatus;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public List<CommonChildValuesBean> getChildren() {
            return children;
        }

        public void setChildren(List<CommonChildValuesBean> children) {
            this.children = children;
        }

        /**
         * Holds the author's id, nickname and head image text, with no checks.
         */
        public static class UserEntityBean {

            private String id;
            private String nickName;
            private String headImg;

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
        }
    }
}
