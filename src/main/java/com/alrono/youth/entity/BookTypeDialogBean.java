/*
 * Holds one dialog row: an id and a title for display, and a select flag that starts false and
 * changes only through setSelect.
 */
package com.alrono.youth.entity;

/**
 * One choosable book in the online course dialog; select marks it as chosen.
 */
public class BookTypeDialogBean {

    private String id;
    private String title;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The getter is named getSelect, not isSelect, and callers use this name.
     */
    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
