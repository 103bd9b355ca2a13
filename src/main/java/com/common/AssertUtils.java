/*
 * Static guards that each throw IllegalArgumentException with the caller's message when their
 * check fails and return quietly otherwise, so a run of calls stops at the first check that fails.
 */
package com.common;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

/**
 * 参数校验工具：条件不满足时抛出 IllegalArgumentException，异常信息即传入的 message。
 * 调用方按顺序逐项校验，遇到第一个不满足的条件即中止。
 */
public final class AssertUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private AssertUtils() {
    }

    /**
     * 字符串不能为 null、空串或只含空白字符
     */
    public static void isNotBlank(String value, String message) {
        // StringUtils.isBlank counts null, "" and whitespace-only text such as "  " as blank.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 对象不能为 null
     */
    public static void isNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 对象必须为 null
     */
    public static void isNull(Object value, String message) {
        if (value != null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 条件必须成立
     */
    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 集合不能为 null 或空
     */
    public static void isNotEmpty(Collection<?> collection, String message) {
        // Null is tested first so isEmpty is never called on a null collection.
        if (collection == null || collection.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
