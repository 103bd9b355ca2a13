/*
 * Case review states (waiting, rejected, approved), each with a Chinese display name.
 */
package com.webapp.domain.enums;

public enum LawCaseAuditStatusEnum {

    WAIT_AUDIT("待审核"),
    FAIL("审核不通过"),
    SUCCESS("审核通过");

    private String name;

    LawCaseAuditStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


}
