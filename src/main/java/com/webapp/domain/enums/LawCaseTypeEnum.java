/*
 * Case types, each pairing a string code from "1" to "3" with a Chinese display name, read through
 * getCode and getName.
 */
package com.webapp.domain.enums;

public enum LawCaseTypeEnum {
    NORMAL("1","普通案件"), // 普通案件
    ORAL_SIMPLE_EASY("2", "口头案件(简易案件)"), // 口头案件(简易案件)
    AREA_PU_TUO("3","普陀案件");

    /**
     * 编码
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    LawCaseTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 获取编码
     */
    public String getCode() {
        return this.code;
    }

    /**
     * 获取名称
     */
    public String getName() {
        return this.name;
    }
}
