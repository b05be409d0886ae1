/*
 * Null-tolerant string helpers for view text, parsing, validation and money formatting. Most
 * overloads pass TextView, Object or CharSequence input through a get method that turns null into
 * "", then call the String version. isEmpty and the validators record the value they examined in
 * the shared static currentString, so getCurrentString returns the last value stored there by any
 * of them. The price helpers cut input down to digits and dots, format it with two decimals, and
 * add an optional currency prefix or suffix taken from PRICE_FORMATS.
 */
package com.alrono.youth.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Pattern;

public class StringUtils {
    public static final String FILE_PATH_PREFIX = "file://";
    /**
     * URL_PREFIX and URL_PREFIXs are the two prefixes isUrl accepts, and getCorrectUrl adds
     * URL_PREFIX to text that has neither.
     */
    public static final String URL_PREFIX = "http://";
    public static final String URL_STAFFIX = "http://";
    public static final String URL_PREFIXs = "https://";
    public static final String URL_STAFFIXs = "https://";
    public static final String HTTP = "http";


    private static final String TAG = "StringUtil";

    public static String getString(int i) {
        return i + "";
    }

    public static String getString(long l) {
        return l + "";
    }

    public static String getString(double d) {
        return d + "";
    }

    /**
     * TextUtils.isEmpty only catches null or zero length, so " 5" or "1.5" reach Integer.parseInt
     * and throw NumberFormatException.
     */
    public static int getInt(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        return Integer.parseInt(s);
    }

    /**
     * null or "" gives 0. Other non-numeric text makes Double.parseDouble throw
     * NumberFormatException.
     */
    public static double getDouble(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }

        return Double.parseDouble(s);
    }

    /**
     * Parsing through BigDecimal throws NumberFormatException on non-numeric text. The "0.00"
     * pattern always gives two decimals with DecimalFormat's default half-even rounding: "2"
     * becomes "2.00" and "3.14159" becomes "3.14". null or "" gives "".
     */
    public static String getFormattedMoney(String money) {

        if (!TextUtils.isEmpty(money)) {
            BigDecimal bigDecimal = new BigDecimal(StringUtils.getString(money));
            double doubleData =Double.valueOf(bigDecimal.toPlainString());
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(doubleData);
        }
        return "";
    }

    //使用货币符号格式化字符串
    public static String getFormattedMoneyWithUnit(String money) {
        // The sign is handled apart so the minus sign comes before the currency sign: "-12.5"
        // becomes "-￥12.50". Empty input gives "￥0.00" by way of getFormattedMoney("0").
        if (!TextUtils.isEmpty(money)) {
            BigDecimal bigDecimal = new BigDecimal(StringUtils.getString(money));
            double doubleData =Double.valueOf(bigDecimal.toPlainString());
            if (doubleData >= 0) {
                return "￥" + new DecimalFormat("0.00").format(doubleData);
            } else {
                return "-￥" + new DecimalFormat("0.00").format(Math.abs(doubleData));
            }
        }
        return "￥" + getFormattedMoney("0");
    }

    /**
     * The separator goes only between elements: [a, b, c] with ',' gives "a,b,c", and an empty
     * list gives "". list must not be null.
     */
    public static String listToString(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < list.size() - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * Shared by every validator in this class and overwritten by each call that records a value.
     */
    private static String currentString = "";

    public static String getCurrentString() {
        return currentString == null ? "" : currentString;
    }

    // ======================================================================================================
    // get
    // ======================================================================================================
    public static String get(TextView view) {
        if (view == null || view.getText() == null) {
            return "";
        }
        return view.getText().toString();
    }

    public static String get(Object object) {
        return object == null ? "" : object.toString();
    }

    public static String get(CharSequence s) {
        return s == null ? "" : s.toString();
    }

    /**
     * isEmpty(String) trims, so whitespace-only s also yields replace: get("  ", "n/a") returns
     * "n/a". As a side effect, a non-blank s is recorded in currentString.
     */
    public static String get(String s, String replace) {
        return StringUtils.isEmpty(s) ? replace : s;
    }

    public static String getString(TextView view) {
        return get(view);
    }

    public static String getString(Object object) {
        return get(object);
    }

    public static String getString(CharSequence s) {
        return get(s);
    }

    public static String trim(TextView view) {
        return trim(get(view));
    }

    public static String trim(Object object) {
        return trim(get(object));
    }

    public static String trim(CharSequence s) {
        return trim(get(s));
    }

    /**
     * Every trim overload ends here, so null input of any kind becomes "".
     */
    public static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    public static String getTrimedString(TextView view) {
        return trim(view);
    }

    public static String getTrimedString(Object object) {
        return trim(object);
    }

    public static String getTrimedString(CharSequence s) {
        return trim(get(s));
    }

    public static String getTrimedString(String s) {
        return trim(s);
    }

    public static String noBlank(TextView view) {
        return noBlank(get(view));
    }

    public static String noBlank(Object object) {
        return noBlank(get(object));
    }

    public static String noBlank(CharSequence s) {
        return noBlank(get(s));
    }

    /**
     * The regex " " matches only the space character, so tabs and newlines stay: "1 2\t3" becomes
     * "12\t3".
     */
    public static String noBlank(String s) {
        return get(s).replaceAll(" ", "");
    }

    public static String getNoBlankString(TextView view) {
        return noBlank(get(view));
    }

    public static String getNoBlankString(Object object) {
        return noBlank(get(object));
    }

    public static String getNoBlankString(CharSequence s) {
        return noBlank(get(s));
    }

    public static String getNoBlankString(String s) {
        return noBlank(s);
    }

    // ======================================================================================================
    // length
    // ======================================================================================================
    public static int length(TextView view) {
        return length(get(view));
    }

    public static int length(Object object) {
        return length(get(object));
    }

    public static int length(CharSequence s) {
        return length(get(s));
    }

    /**
     * Null input counts as "", length 0, so no length overload throws on null.
     */
    public static int length(String s) {
        return get(s).length();
    }

    public static int getLength(TextView view, boolean isTrimSpace) {
        return getLength(get(view), isTrimSpace);
    }

    public static int getLength(Object object, boolean isTrimSpace) {
        return getLength(get(object), isTrimSpace);
    }

    public static int getLength(CharSequence s, boolean isTrimSpace) {
        return getLength(get(s), isTrimSpace);
    }

    /**
     * With trimming, "  ab " counts 2. Without it, 5.
     */
    public static int getLength(String s, boolean isTrimSpace) {
        s = isTrimSpace ? getTrimedString(s) : s;
        return length(s);
    }

    // ======================================================================================================
    // is empty
    // ======================================================================================================
    public static boolean isEmpty(String msg) {
        // Trims before the test, so "   " counts as empty.
        return isEmpty(msg, true);
    }

    public static boolean isEmpty(TextView view, boolean isTrimSpace) {
        return isEmpty(get(view), isTrimSpace);
    }

    public static boolean isEmpty(Object msg, boolean isTrimSpace) {
        return isEmpty(get(msg), isTrimSpace);
    }

    public static boolean isEmpty(CharSequence msg, boolean isTrimSpace) {
        return isEmpty(get(msg), isTrimSpace);
    }

    public static boolean isEmpty(String msg, boolean isTrimSpace) {
        if (msg == null) {
            return true;
        }
        // When isTrimSpace is true the text is trimmed before the length test. A non-empty
        // result is stored in currentString, so trimmed text is what gets stored.
        msg = isTrimSpace ? msg.trim() : msg;
        if (msg.length() > 0) {
            currentString = msg;
            return false;
        } else {
            return true;
        }
    }

    // ======================================================================================================
    // is not empty
    // ======================================================================================================
    public static boolean isNotEmpty(TextView view, boolean isTrimSpace) {
        return isNotEmpty(get(view), isTrimSpace);
    }

    public static boolean isNotEmpty(Object msg, boolean isTrimSpace) {
        return isNotEmpty(get(msg), isTrimSpace);
    }

    public static boolean isNotEmpty(CharSequence msg, boolean isTrimSpace) {
        return isNotEmpty(get(msg), isTrimSpace);
    }

    public static boolean isNotEmpty(String msg, boolean isTrimSpace) {
        // Also records msg in currentString when it is not empty, through isEmpty.
        return !isEmpty(msg, isTrimSpace);
    }

    // ======================================================================================================
    // is phone
    // ======================================================================================================
    public static boolean isPhone(String msg) {
        // The blank check trims, but the pattern runs on the untrimmed msg, so " 13" plus nine
        // digits fails. The pattern wants exactly 11 digits: a leading 1, one of the listed
        // second-and-third-digit groups, then eight more digits.
        if (isEmpty(msg, true)) {
            return false;
        }
        Pattern p = Pattern
                .compile("^((13[0-9])|(14[56789])|(15[^4,\\D])|(16[6])|(17[0-9])|(18[0-9])|(19[189]))\\d{8}$");
        // msg is recorded before matching, so a rejected number is stored as well.
        currentString = msg;
        return p.matcher(msg).matches();
    }

    // ======================================================================================================
    // is email
    // ======================================================================================================
    public static boolean isEmail(String msg) {
        if (isEmpty(msg, true)) {
            return false;
        }
        Pattern p = Pattern
                .compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        currentString = msg;
        return p.matcher(msg).matches();

    }

    // ======================================================================================================
    // is number
    // ======================================================================================================
    public static boolean isNumer(String msg) {
        return isNumber(msg);
    }

    public static boolean isNumber(String msg) {
        if (isEmpty(msg, true)) {
            return false;
        }
        // Only digits and dots are allowed, so "12.5" passes while "-3" and "1e5" fail. A leading
        // or trailing space also fails, even though the blank check trims.
        Pattern p = Pattern.compile("[0-9.]*");
        if (!p.matcher(msg).matches()) {
            return false;
        }
        currentString = msg;
        return true;
    }

    // ======================================================================================================
    // is number or alpha
    // ======================================================================================================
    public static boolean isNumberOrAlpha(String msg) {
        if (msg == null) {
            return false;
        }
        // Each one-character substring must match either a digit or an ASCII letter: "ab12"
        // passes, "a-1" fails. An empty string never enters the loop, so it returns true and is
        // stored.
        Pattern pNum = Pattern.compile("[0-9]*");
        Pattern pAlpha = Pattern.compile("[a-zA-Z]");
        for (int i = 0; i < msg.length(); i++) {
            if (pNum.matcher(msg.substring(i, i + 1)).matches()
                    || pAlpha.matcher(msg.substring(i, i + 1)).matches()) {
            } else {
                return false;
            }
        }
        currentString = msg;
        return true;
    }

    // ======================================================================================================
    // is ID card
    // ======================================================================================================
    public static boolean isIDCard(String idCard) {
        // Input with anything other than ASCII letters and digits becomes "", length 0, which
        // returns false. After that only the length is checked: 15 or 18 characters pass.
        idCard = isNumberOrAlpha(idCard) ? get(idCard) : "";
        if (idCard.length() == 15) {
            currentString = idCard;
            return true;
        } else if (idCard.length() == 18) {
            currentString = idCard;
            return true;
        } else {
            return false;
        }
    }

    // ======================================================================================================
    // is url
    // ======================================================================================================
    public static boolean isUrl(String msg) {
        if (isEmpty(msg, true)) {
            return false;
        }

        if (msg.startsWith(URL_PREFIX) || msg.startsWith(URL_PREFIXs)) {
            currentString = msg;
            return true;
        } else {
            return false;
        }
    }

    // ======================================================================================================
    // is file path exist
    // ======================================================================================================
    public static boolean isFilePathExist(String filePath) {
        // isFilePath runs first, so the disk is only checked for strings that contain a dot not at
        // the end.
        return isFilePath(filePath) && new File(filePath).exists();
    }

    public static boolean isFilePath(String filePath) {
        if (isEmpty(filePath, true)) {
            return false;
        }
        // "a/b.txt" passes. "a/b." and "dir" fail.
        if (filePath.contains(".") && !filePath.endsWith(".")) {
            currentString = filePath;
            return true;
        }
        return false;
    }

    // ======================================================================================================
    // get number
    // ======================================================================================================
    public static String getNumber(TextView view) {
        return getNumber(get(view));
    }

    public static String getNumber(Object msg) {
        return getNumber(get(msg));
    }

    public static String getNumber(CharSequence msg) {
        return getNumber(get(msg));
    }

    public static String getNumber(String msg) {
        if (isEmpty(msg, true)) {
            return "";
        }
        String number = "";
        for (int i = 0; i < msg.length(); i++) {
            String tmp = msg.substring(i, i + 1);
            // isNumer also accepts ".", so dots are kept: "a1.2b" gives "1.2". Each kept character
            // also overwrites currentString.
            if (isNumer(tmp)) {
                number += tmp;
            }
        }
        return number;
    }

    // ======================================================================================================
    // get correct url or phone or email
    // ======================================================================================================
    public static String getCorrectUrl(TextView view) {
        return getCorrectUrl(get(view));
    }

    public static String getCorrectUrl(String msg) {
        if (isEmpty(msg, true)) {
            return "";
        }

        return !isUrl(msg) ? URL_PREFIX + msg : msg;
    }

    public static String getCorrectPhone(TextView view) {
        return getCorrectPhone(get(view));
    }

    public static String getCorrectPhone(String msg) {
        if (isEmpty(msg, true)) {
            return "";
        }

        // Spaces and hyphens are removed before the prefix check, so "+86 12-34" becomes "+861234"
        // and then "1234".
        msg = noBlank(msg).replaceAll("-", "");

        // +86
        if (msg.startsWith("+86")) {
            msg = msg.substring(3);
        }

        return msg;
    }

    public static String getCorrectEmail(TextView view) {
        return getCorrectEmail(get(view));
    }

    public static String getCorrectEmail(String msg) {
        if (isEmpty(msg, true)) {
            return "";
        }

        msg = noBlank(msg);

        return !isEmail(msg) && !msg.endsWith(".com") ? msg + ".com" : msg;
    }
    // ======================================================================================================
    // get price format
    // ======================================================================================================
    public static final String[] PRICE_FORMATS = new String[]{
            "",
            "￥",
            "元",
            "￥ ",
            " 元"};
    /**
     * Each constant is the index of its unit in PRICE_FORMATS. getPrice(double, int) adds no unit
     * for PRICE_FORMAT_DEFAULT or any value outside 1–4.
     */
    public static final int PRICE_FORMAT_DEFAULT = 0;
    public static final int PRICE_FORMAT_PREFIX = 1;
    public static final int PRICE_FORMAT_SUFFIX = 2;
    public static final int PRICE_FORMAT_PREFIX_WITH_BLANK = 3;
    public static final int PRICE_FORMAT_SUFFIX_WITH_BLANK = 4;

    public static String getPrice(String price) {
        return getPrice(price, PRICE_FORMAT_DEFAULT);
    }

    public static String getPrice(String price, int format) {
        if (isEmpty(price, true)) {
            return getPrice(0d, format);
        }

        String p = "";
        // Keeps only digits and dots: "￥1,234.50元" gives "1234.50".
        for (int i = 0; i < price.length(); i++) {
            String s = price.substring(i, i + 1);
            if (".".equals(s) || isNumer(s)) {
                p += s;
            }
        }

        // 去掉末尾的小数点
        if (p.contains(".") && p.endsWith(".")) {
            // A trailing dot is dropped, so "12." becomes "12".
            p = p.substring(0, p.length() - 1);
        }

        // The leading "0" lets ".5" parse as 0.5. Text with two or more dots, e.g. "1.2.3", makes
        // the BigDecimal constructor throw NumberFormatException.
        return isEmpty(p, true) ? getPrice(0d, format) : getPrice(new BigDecimal("0" + p), format);
    }

    public static String getPrice(BigDecimal price) {
        return getPrice(price, PRICE_FORMAT_DEFAULT);
    }

    public static String getPrice(double price) {
        return getPrice(price, PRICE_FORMAT_DEFAULT);
    }

    public static String getPrice(BigDecimal price, int format) {
        // A null BigDecimal prints as "0.00".
        return getPrice(price == null ? 0 : price.doubleValue(), format);
    }

    public static String getPrice(double price, int format) {
        // The pattern always prints at least one integer digit and exactly two decimals with no
        // grouping: 1234567.891 gives "1234567.89" and 0.5 gives "0.50". With PRICE_FORMAT_PREFIX
        // the result is "￥0.50". With PRICE_FORMAT_SUFFIX_WITH_BLANK it is "0.50 元".
        String result = new DecimalFormat("#########0.00").format(price);
        switch (format) {
            case PRICE_FORMAT_PREFIX:
                result = PRICE_FORMATS[PRICE_FORMAT_PREFIX] + result;
                break;

            case PRICE_FORMAT_SUFFIX:
                result += PRICE_FORMATS[PRICE_FORMAT_SUFFIX];
                break;

            case PRICE_FORMAT_PREFIX_WITH_BLANK:
                result = PRICE_FORMATS[PRICE_FORMAT_PREFIX_WITH_BLANK] + result;
                break;

            case PRICE_FORMAT_SUFFIX_WITH_BLANK:
                result += PRICE_FORMATS[PRICE_FORMAT_SUFFIX_WITH_BLANK];
                break;
        }
        return result;
    }

    public static boolean isTrue(String str_0_or_1) {
        if (isEmpty(str_0_or_1)) {
            return false;
        }

        // Only the exact text "1" is true. " 1" and "true" are false.
        return "1".equals(str_0_or_1);
    }

    public static boolean isMoreThenZero(String numberStr) {
        // Blank counts as 0. Non-numeric text makes Double.parseDouble throw
        // NumberFormatException.
        double d = isEmpty(numberStr) ? 0 : Double.parseDouble(numberStr);
        return d > 0;
    }

    public static String getMoneyRemoveUnit(String str) {
        // Returns the text after the first "￥": "￥12.00" gives "12.00". Without "￥", indexOf
        // returns -1 and the whole string comes back. str must not be null.
        return str.substring(str.indexOf("￥") + 1, str.length());
    }

    public static String getUserName(String str) {
        str = get(str);
        // Text longer than four UTF-16 chars is cut to the first four plus "...": "abcdef" gives
        // "abcd...". null gives "".
        if (str.length() > 4) {
            return str.substring(0, 4) + "...";
        }
        return str;
    }
    public static String getWholeNumber(String value) {

        if (PatternUtils.isWholeNumbers(value)){
            // The split keeps only the text before the first dot, so an accepted "12.00" would
            // give "12". In any other case value comes back unchanged, even when null.
            if (value.contains(".")){
                String[] split = value.split("\\.");
                return split[0];
            }
        }
        return value;
    }

    public static String getString(String text) {
        return text == null ? "" : text;
    }

    /**
     * For a String argument Java picks this overload over get(Object) and get(CharSequence), so
     * every get(String) call in this class ends here.
     */
    public static String get(String text) {
        return text == null ? "" : text;
    }

}
