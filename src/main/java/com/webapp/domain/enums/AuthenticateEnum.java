/*
 * Lists real-name verification states, each as a string code plus a label; per its label, code "1"
 * also covers holders of documents other than an ID card.
 */
package com.webapp.domain.enums;

public enum AuthenticateEnum {
    NOT_REAL_NAME("0", "未实名"),
    REAL_NAME("1", "已实名，非身份证默认为已实名"),
    ID_CARD_BLANK("2", "身份证信息不完整"),
    ;
    private String code;

    private String name;

    /**
     * Caches values() once, because each values() call returns a fresh copy of the array.
     */
    static final AuthenticateEnum[] VALUES = values();

    AuthenticateEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
