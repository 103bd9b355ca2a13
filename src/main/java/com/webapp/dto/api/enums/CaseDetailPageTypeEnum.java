/*
 * Marks whether a case detail page is read-only or editable, and each constant carries a display
 * label from getName.
 */
package com.webapp.dto.api.enums;

/**
 * 功能：案件详情 页面状态
 */

public enum CaseDetailPageTypeEnum {
    READ_ONLY("只读页面"),
    READ_WRITE("读写页面");
    private String name;

    CaseDetailPageTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
