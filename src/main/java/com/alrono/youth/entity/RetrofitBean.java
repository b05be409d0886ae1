/*
 * Holds one String named getAllBeanValues, so its accessors read getGetAllBeanValues and
 * setGetAllBeanValues.
 */
package com.alrono.youth.entity;

public class RetrofitBean {

    private String getAllBeanValues;

    public String getGetAllBeanValues() {
        return getAllBeanValues;
    }

    public void setGetAllBeanValues(String getAllBeanValues) {
        this.getAllBeanValues = getAllBeanValues;
    }
}
