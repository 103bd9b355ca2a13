/*
 * Two sides a person can take in an arbitration, applicant or respondent, each with a display
 * label.
 */
package com.webapp.domain.enums;

/**
 * 人员的申请、被申请
 */
public enum ArbitratePersonnelRoleSideEnum {
    APPLICANT_SIDE("申请人方"),
    RESPONDENT_SIDE("被申请人方");

    private String info;

    ArbitratePersonnelRoleSideEnum(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
