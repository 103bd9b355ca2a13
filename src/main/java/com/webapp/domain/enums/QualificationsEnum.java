/*
 * Names credential types and the grades attached to them, each with a display value. The entries
 * fall into runs: certificate kinds, then a "none" entry, levels one to four and an
 * over-eight-years mark, then professional titles.
 */
package com.webapp.domain.enums;

public enum QualificationsEnum {
    /**
     * 调解员工作证
     */
    MEDIATOR_WORK_CARD("调解员工作证"),
    /**
     * 律师证
     */
    LAWYER("律师证"),
    /**
     * 技术资格证书
     */
    TECHNICAL_QUALIFICATION_CERTIFICATE("技术资格证书"),
    /**
     * 等级
     */
    NOT_HAVE("无"),

    LEVEL_1("一级"),
    LEVEL_2("二级"),
    LEVEL_3("三级"),
    LEVEL_4("四级"),
    YEAR_8("执业年限超过8年"),

    SENIOR("高级"),
    SUB_SENIOR("副高"),
    INTERMEDIATE("中级"),
    ASSISTANT("助理"),


    ;

    private String value;

    QualificationsEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
