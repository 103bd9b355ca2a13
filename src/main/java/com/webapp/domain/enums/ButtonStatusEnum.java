/*
 * Holds button identifiers and show/hide states, each with just a Chinese display label. There is
 * no code field, so callers use the constant itself.
 */
package com.webapp.domain.enums;

public enum ButtonStatusEnum {
    WZJS_FEEDBACK_SHEET_APPLY("温州家事-反馈单-申请"),
    WZJS_FEEDBACK_SHEET_DETAIL("温州家事-反馈单-查看"),

    SHOW("显示"),
    HIDDEN("隐藏")
    ;
    private String name;

    ButtonStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
