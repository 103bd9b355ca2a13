/*
 * Lists matter-source codes with labels. getByCode resolves them from strings and never returns
 * null.
 */
package com.webapp.domain.enums;

/**
 * 事项来源(调解信息)
 */
public enum ChangxV9MatterSourceEnum {

    MATTER_SOURCE_10120001("10120001", "大厅来访"),
    MATTER_SOURCE_10120002("10120002", "领导交办"),
    MATTER_SOURCE_10120003("10120003", "网上预约"),
    MATTER_SOURCE_10120006("10120006", "线上来访"),
    ;
    /**
     * Caches the values() array that getByCode scans, so a lookup never copies the constants.
     */
    static final ChangxV9MatterSourceEnum[] VALUES = values();

    private String code;

    private String name;

    ChangxV9MatterSourceEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Matches exact strings against VALUES. Null, an empty string or an unlisted code such as
     * "10120004" all fall back to MATTER_SOURCE_10120006.
     */
    public static ChangxV9MatterSourceEnum getByCode(String code) {
        if (code == null) {
            return ChangxV9MatterSourceEnum.MATTER_SOURCE_10120006;
        }
        for (ChangxV9MatterSourceEnum item : ChangxV9MatterSourceEnum.VALUES) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return ChangxV9MatterSourceEnum.MATTER_SOURCE_10120006;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
