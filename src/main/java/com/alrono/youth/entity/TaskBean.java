/*
 * Stores a long id and text; the no-argument constructor leaves 0 and null.
 */
package com.alrono.youth.entity;

public class TaskBean {

    private long id;
    private String text;

    public TaskBean() {
    }

    public TaskBean(long id, String text) {
        this.id = id;
        this.text = text;
    }
}
