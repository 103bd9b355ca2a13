/*
 * Plain mutable holder pairing one target organization ID with a list of case IDs, plus the second
 * org ID field. Accessors store and return references unchanged, with no copying or validation.
 */
package com.webapp.model;

import java.util.List;

public class AutoShuntLawCaseDTO {


    private Long targetOrgId;

    /**
     * The caller's list is kept itself, so later changes to it show through getLawCaseIds.
     */
    private List<Long> lawCaseIds;

    private Long targetOrgIdTest;

    public Long getTargetOrgId() {
        return targetOrgId;
    }

    public void setTargetOrgId(Long targetOrgId) {
        this.targetOrgId = targetOrgId;
    }

    public List<Long> getLawCaseIds() {
        return lawCaseIds;
    }

    public void setLawCaseIds(List<Long> lawCaseIds) {
        this.lawCaseIds = lawCaseIds;
    }

    public Long getTargetOrgIdTest() {
        return targetOrgIdTest;
    }

    public void setTargetOrgIdTest(Long targetOrgIdTest) {
        this.targetOrgIdTest = targetOrgIdTest;
    }
}
