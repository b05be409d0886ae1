/*
 * Holds one reply row: the same scalar fields as a comment row in CommentListBean plus a second
 * like flag, isAgreeed, with its author in UserEntityBeanX and the user replied to in
 * CommentUserEntityBean. Instances are built through setters and read back unchanged; nothing is
 * computed, checked or defaulted, so unset numbers read 0, hasMore false and objects and lists
 * null. Because its nested user classes are distinct from those in CommentListBean, copying
 * between a comment and a reply goes field by field.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * A reply under a comment or a note. isAgree is the like flag of a comment, isAgreeed that of a
 * note ("1" = liked); commentUserEntity is the user replied to.
 */
public class CommonChildValuesBean {

    private String id;
    private String comment;
    private String contentId;
    private int contentType;
    private String createTime;
    /**
     * The counter is not tied to either flag, so setting isAgree or isAgreeed leaves agreeNum
     * unchanged.
     */
    private int agreeNum;
    /**
     * Two like flags are held side by side and never kept in step here; a reader must pick the one
     * that matches the parent kind, and the other stays null if it was never set.
     */
    private String isAgree;
    private String isAgreeed;
    /**
     * Reply count as reported; this class has no children list, so the replies it counts are never
     * held in the row itself.
     */
    private int relayNum;
    private boolean hasMore;
    private int moreStatus;
    /**
     * Reads 0 when absent, like moreStatus, while hasMore reads false.
     */
    private int pageNum;
    private String orginCommentId;
    private String prevCommentId;
    /**
     * The type is UserEntityBeanX, not CommentListBean's UserEntityBean; the different simple name
     * lets both nested classes be imported into one file without a clash.
     */
    private UserEntityBeanX userEntity;
    private CommentUserEntityBean commentUserEntity;
    /**
     * Uses the same FilesPathBean list type as comment rows, so an attachment list can be handed
     * from one to the other without conversion.
     */
    private List<FilesPathBean> files;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getIsAgreeed() {
        return isAgreeed;
    }

    public void setIsAgreeed(String isAgreeed) {
        this.isAgreeed = isAgreeed;
    }

    public int getRelayNum() {
        return relayNum;
    }

    public void setRelayNum(int relayNum) {
        this.relayNum = relayNum;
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

    public String getOrginCommentId() {
        return orginCommentId;
    }

    public void setOrginCommentId(String orginCommentId) {
        this.orginCommentId = orginCommentId;
    }

    public String getPrevCommentId() {
        return prevCommentId;
    }

    public void setPrevCommentId(String prevCommentId) {
        this.prevCommentId = prevCommentId;
    }

    public UserEntityBeanX getUserEntity() {
        return userEntity;
    }

    public void setUserEntity(UserEntityBeanX userEntity) {
        this.userEntity = userEntity;
    }

    public CommentUserEntityBean getCommentUserEntity() {
        return commentUserEntity;
    }

    public void setCommentUserEntity(CommentUserEntityBean commentUserEntity) {
        this.commentUserEntity = commentUserEntity;
    }

    /**
     * Returns the live list, not a copy, or null when never set.
     */
    public List<FilesPathBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesPathBean> files) {
        this.files = files;
    }

    /**
     * Author of the reply; its text fields stay null when absent.
     */
    public static class UserEntityBeanX {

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

    /**
     * Shares its simple name with the nested class in CommentListBean, so a file that needs both
     * must qualify at least one; it also has the same fields as UserEntityBeanX yet cannot be
     * assigned to it.
     */
    public static class CommentUserEntityBean {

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
