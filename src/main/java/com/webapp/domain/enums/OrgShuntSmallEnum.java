/*
 * Lists two organisation markers, R_XIHU and R_TEST, whose name field holds a Chinese note rather
 * than a label; R_TEST's note marks a test organisation used for online checks.
 */
package com.webapp.domain.enums;

public enum OrgShuntSmallEnum {

    R_XIHU("未知，不知道代表什么意思"),
    R_TEST("代表测试机构，假的机构，用于线上验证的");



    private String name;

    OrgShuntSmallEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
