/*
 * Lists gender codes with labels; getBySex picks one from a sex string.
 */
package com.webapp.domain.enums;

/**
 * 性别
 */
public enum ChangxV9GenderEnum {

    GENDER_10090003("10090003", "女性"),
    GENDER_10090002("10090002", "男性"),
    ;
    static final ChangxV9GenderEnum[] VALUES = values();

    private String code;
    private String name;

    ChangxV9GenderEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public static ChangxV9GenderEnum getBySex(String sex) {
        // Only the exact string "女" gives the female code 10090003. Null, blank and any other
        // value, including "男", give 10090002.
        return "女".equals(sex) ? ChangxV9GenderEnum.GENDER_10090003 : ChangxV9GenderEnum.GENDER_10090002;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
