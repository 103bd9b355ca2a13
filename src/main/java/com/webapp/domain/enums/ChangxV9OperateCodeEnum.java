/*
 * Gives the case handling step codes, two-digit strings rising by ten from 10 (awaiting dispatch)
 * to 90 (return visit done). The list resembles ChangxV9StatusEnum but differs: here 40 is closing
 * review, and 60 (evaluated) exists only in this enum.
 */
package com.webapp.domain.enums;

/**
 * 操作编码
 */
public enum ChangxV9OperateCodeEnum {
    OPERATE_CODE_10("10","待派发"),
    OPERATE_CODE_20("20","待受理"),
    OPERATE_CODE_30("30","办理中"),
    OPERATE_CODE_40("40","结案审核"),
    OPERATE_CODE_50("50","已结案"),
    OPERATE_CODE_60("60","已评价"),
    OPERATE_CODE_70("70","已归档"),
    OPERATE_CODE_80("80","已回访"),
    OPERATE_CODE_90("90","回访完成")
    ;
    private String code;
    private String name;

    ChangxV9OperateCodeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    static final ChangxV9OperateCodeEnum[] VALUES = ChangxV9OperateCodeEnum.values();
}
