/*
 * Data model for one note in a chapter's note list. All content lives in the nested DataBean,
 * which carries the author, the text, the like state and attached files; the outer class has no
 * fields or methods of its own. DataBean and FilesBean are plain holders with getters and setters
 * and no logic, so a like count or flag changes only when a caller calls the matching setter.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Because DataBean is static, it is created and typed directly as
 * CourseVideoPlayNoteListBean.DataBean, with no outer instance.
 */
public class CourseVideoPlayNoteListBean {
    public static class DataBean {

        private String id;
        private String userId;
        private String nickName;
        private String headImg;
        private String chapterId;
        private String contentId;
        private String contentType;
        private String comment;
        /**
         * createTime is text and is not parsed here.
         */
        private String createTime;
        /**
         * agreeNum and isAgreeed are separate fields, and neither setter touches the other, so
         * toggling a like takes two calls; e.g. a count of 4 with isAgreeed 0 becomes
         * setAgreeNum(5) and setIsAgreeed(1).
         */
        private int agreeNum;
        /**
         * 1 when the current user has liked the note.
         */
        private int isAgreeed;
        /**
         * isPublish is an int that reads 0 when unset, while isSelfNote is a String that reads
         * null, so the two flags need different checks.
         */
        private int isPublish;
        private String isSelfNote;
        /**
         * Each file carries a fileId and a path. The list is null when unset, and the getter
         * returns it uncopied.
         */
        private List<FilesBean> files;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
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

        public int getIsPublish() {
            return isPublish;
        }

        public void setIsPublish(int isPublish) {
            this.isPublish = isPublish;
        }

        public String getIsSelfNote() {
            return isSelfNote;
        }

        public void setIsSelfNote(String isSelfNote) {
            this.isSelfNote = isSelfNote;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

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
