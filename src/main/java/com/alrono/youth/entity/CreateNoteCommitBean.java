/*
 * Request body holder for creating a note. The caller sets every field through a setter, and
 * nothing is checked, filled in or derived here, so an unset field stays null, or 0 for isPublish.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Body of createNoteContent: a new note, or a reply when prevCommentId is set.
 */
public class CreateNoteCommitBean {

    private String chapterId;
    private String comment;
    private String contentId;
    private String contentType;
    /**
     * Ids of the uploaded pictures.
     */
    private List<String> files;
    /**
     * isPublish is a primitive int, so it reads 0 when never set.
     */
    private int isPublish;
    /**
     * prevCommentId is the only field that switches the body between a new note and a reply; leave
     * it null for a new note.
     */
    private String prevCommentId;
    private String userId;
    /**
     * userId and token are plain fields set like the rest; nothing here fills them from elsewhere.
     */
    private String token;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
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

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public List<String> getFiles() {
        return files;
    }

    /**
     * Stores the given list itself, not a copy, so changing that list after setFiles changes what
     * the bean holds.
     */
    public void setFiles(List<String> files) {
        this.files = files;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    public String getPrevCommentId() {
        return prevCommentId;
    }

    public void setPrevCommentId(String prevCommentId) {
        this.prevCommentId = prevCommentId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
