/*
 * Lists party identities with string codes "0" to "2" and Chinese labels: applicant, respondent
 * and agent.
 */
package com.webapp.domain.enums;

/**
 * 申请人身份
 */
public enum ChangxV9ApplicantEnum {

    APPLICANT_0("0", "申请人"),
    APPLICANT_1("1", "被申请人"),
    APPLICANT_2("2", "代理人"),
    ;
    /**
     * Caches values() so callers avoid a new array copy on each call.
     */
    static final ChangxV9ApplicantEnum[] VALUES = values();

    private String code;
    private String name;

    ChangxV9ApplicantEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
