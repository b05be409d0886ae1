/*
 * Trims trailing zeros from the fraction, then any dangling dot. Null, and strings whose dot is
 * not after the first character, are returned unchanged.
 */
package com.alrono.youth.utils;

/**
 * 金额显示
 */
public class BigDecimalUtil {

    /**
     * 去掉小数末尾的 0 和多余的小数点："12.50" → "12.5"，"12.00" → "12"，"120" 不变
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
}
