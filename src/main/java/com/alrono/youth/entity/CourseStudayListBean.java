/*
 * Plain data holder for one study-list row. Every field is a String with a matching getter and
 * setter, and nothing is parsed, checked or derived here, so a field that is never set stays null.
 * Values that look numeric, such as prices, counts and times, must be parsed by the caller before
 * any arithmetic or comparison.
 */
package com.alrono.youth.entity;

/**
 * One row of the user's study list. CourseStudayListFragment fills it by hand from the
 * "data" array of the getCourseStudayList answer.
 */
public class CourseStudayListBean {

    /**
     * id and courseId are stored independently; nothing here derives one from the other or keeps
     * them consistent.
     */
    private String id;
    private String courseId;
    private String title;
    private String subtitle;
    private String img;
    private String type;
    private String orderNo;
    private String orderTime;
    /**
     * price and discountPrice are both text, so comparing them needs parsing first; e.g. "99.00"
     * and "79.00" parse to 99.0 and 79.0, a difference of 20.0, while a null value makes
     * Double.parseDouble throw NullPointerException.
     */
    private String price;
    private String discountPrice;
    private String personNum;
    /**
     * Epoch milliseconds as text, "" when absent.
     */
    private String startTime;
    /**
     * signStatus and sourceType are kept as raw text; no codes are defined or checked here.
     */
    private String signStatus;
    private String sourceType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * No conversion happens here, so a caller that turns this text into a time must handle the ""
     * case before calling Long.parseLong, which throws NumberFormatException on it.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
