/*
 * Lists the four mediation outcomes by eight-digit code: success, failure, in progress and
 * terminated. The codes run consecutively from 10140001 to 10140004 and are compared as strings.
 */
package com.webapp.domain.enums;

/**
 * 调解结果
 */
public enum ChangxV9MediationResultEnum {
    MEDIATION_RESULT_10140001("10140001","调解成功"),
    MEDIATION_RESULT_10140002("10140002","调解失败"),
    MEDIATION_RESULT_10140003("10140003","调解中"),
    MEDIATION_RESULT_10140004("10140004","调解终止"),
    ;
    private String code;
    private String name;

    ChangxV9MediationResultEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    static final ChangxV9MediationResultEnum[] VALUES = ChangxV9MediationResultEnum.values();
}
