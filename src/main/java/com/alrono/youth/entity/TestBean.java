/*
 * Wraps a single long code, set through its constructor or setter; the no-argument constructor
 * leaves zero.
 */
package com.alrono.youth.entity;

public class TestBean {

    private long code;

    public TestBean(long code) {
        this.code = code;
    }

    public TestBean() {
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }
}
