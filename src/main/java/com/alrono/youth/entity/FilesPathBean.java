/*
 * Plain holder of two strings set and read through accessors; it matches
 * CurrentUserNoteBean.DataBean.FilesBean field for field but is a separate type.
 */
package com.alrono.youth.entity;

/**
 * An uploaded image: its file id and its address.
 */
public class FilesPathBean {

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
