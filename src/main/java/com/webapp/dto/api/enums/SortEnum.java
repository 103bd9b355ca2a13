package com.webapp.dto.api.enums;

/**
 * 排序方向，常量名直接拼进 ORDER BY。
 */
public enum SortEnum {
    /** 倒序 */
    DESC,
    /** 正序 */
    ASC
}
