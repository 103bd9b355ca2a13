/*
 * Static helpers that walk a string by code point and test each one against the same
 * Han-or-CJK-punctuation rule.
 */
package com.priravo.util;

/**
 * 中文字符判断与过滤工具
 */
public class ChineseFilter {

    private ChineseFilter() {
    }

    /**
     * 是否包含中文字符（汉字或中文标点）。null 或空串返回 false。
     */
    public static boolean isContainChinese(String str) {
        if (str == null) {
            return false;
        }
        // Steps by code point rather than char, so a Han character outside the BMP, stored as two
        // chars, is tested as one.
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (isChinese(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /**
     * 去掉字符串中的中文字符（汉字和中文标点），其余字符按原顺序保留。
     * 例如 "2010年5月" 得到 "20105"。null 原样返回。
     */
    public static String filterChinese(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            if (!isChinese(cp)) {
                sb.appendCodePoint(cp);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    // 汉字，或 CJK 符号和标点（如 。、《》「」）
    private static boolean isChinese(int cp) {
        // Script HAN covers ideographs in any block; the block test adds marks such as 。 and 、
        // whose script is COMMON, while full-width forms such as ， lie in another block and are
        // kept.
        return Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN
                || Character.UnicodeBlock.of(cp) == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION;
    }
}
