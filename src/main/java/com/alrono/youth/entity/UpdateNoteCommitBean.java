/*
 * Carries an edited note outward: the note id, its text, the attached file ids, a publish flag,
 * and the caller's user id and token. The caller sets every field before sending, since nothing
 * here fills one in.
 */
package com.alrono.youth.entity;

import java.util.List;

/**
 * Body of updataNoteContent: an edited note; files holds the file ids.
 */
public class UpdateNoteCommitBean {

    private String id;
    private String comment;
    /**
     * setFiles keeps the caller's own list, so changing that list after the call also changes what
     * this object holds.
     */
    private List<String> files;
    /**
     * Reads 0 unless setIsPublish is called.
     */
    private int isPublish;
    private String userId;
    private String token;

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

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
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
