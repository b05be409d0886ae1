/*
 * Holds one tab as three strings with plain getters and setters, with no code or message wrapper
 * around it.
 */
package com.alrono.youth.entity;

/**
 * One tab of a paged screen; pagId is a number as text.
 */
public class TitleTypeBean {

    private String id;
    private String name;
    /**
     * Integer.parseInt("2") gives 2, while null or non-digit text throws NumberFormatException.
     */
    private String pagId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPagId() {
        return pagId;
    }

    public void setPagId(String pagId) {
        this.pagId = pagId;
    }
}
