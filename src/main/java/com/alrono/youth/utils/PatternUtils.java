/*
 * Tests whether a string is an integer, optionally negative and optionally followed by a dot and
 * only zeros. "12." and ".0" fail.
 */
package com.alrono.youth.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class PatternUtils {

    private static final Pattern WHOLE_NUMBER = Pattern.compile("^-?\\d+(\\.0+)?$");

    /**
     * 是否整数（允许小数部分全为 0，如 "12"、"12.00"），null 为 false
     */
    public static boolean isWholeNumbers(String value) {
        return value != null && WHOLE_NUMBER.matcher(value).matches();
    }
}
