/*
 * Marks whether a law case has been linked or not, with a Chinese label returned by getInfo.
 */
package com.webapp.domain.enums;

public enum  RelationLawCaseStatusEnum {

    ALREADY_RELATION("已关联"),
    NON_RELATION("未关联");
    private String info;
    RelationLawCaseStatusEnum(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
