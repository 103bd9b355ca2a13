/*
 * Lists case status codes, two-digit strings from 10 to 90. Besides the steps of ten, it adds 36
 * (sent back) and 38 (collaboration feedback) and has no 60, so the codes do not form a contiguous
 * series.
 */
package com.webapp.domain.enums;

/**
 * 案件状态
 */
public enum ChangxV9StatusEnum {
    STATUS_10("10","上报(待派发)"),
    STATUS_20("20","受理"),
    STATUS_30("30","办理(办理中）"),
    STATUS_36("36","回退"),
    STATUS_38("38","协同反馈"),
    STATUS_40("40","办结(已结案)"),
    STATUS_50("50","反馈"),
    STATUS_70("70","归档"),
    STATUS_80("80","回访"),
    STATUS_90("90","回访完成")
    ;
    private String code;
    private String name;

    ChangxV9StatusEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    static final ChangxV9StatusEnum[] VALUES = ChangxV9StatusEnum.values();
}
