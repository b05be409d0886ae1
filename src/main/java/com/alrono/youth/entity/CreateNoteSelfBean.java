/*
 * Request body holder for writing or deleting a comment: plain String fields and a file-id list,
 * with getters and setters and no checks. Which action the body describes depends only on which
 * fields the caller sets.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Body of commentDeleteItemstatusNew: a new comment or reply, or the deletion of one.
 */
public class CreateNoteSelfBean {

    /**
     * id names the comment that an isDelete of "1" acts on; nothing here requires it to be set.
     */
    private String id;
    private String contentId;
    private String contentType;
    private String comment;
    private List<String> files;
    /**
     * orginCommentId and prevCommentId are independent; nothing checks that both are set together
     * for a reply.
     */
    private String orginCommentId;
    private String prevCommentId;
    /**
     * "1" asks the server to delete the comment named by id.
     */
    private String isDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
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

    public String getIsDelete() {
        return isDelete;
    }

    /**
     * Takes any text and stores it unchecked; only "1" has a stated meaning.
     */
    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
}
