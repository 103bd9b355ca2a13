/*
 * Pairs a list of case IDs with one reason string that applies to the whole list.
 */
package com.webapp.model;

import java.util.List;

/**
 * 调解员无操作案件
 */

public class MediatorWithoutHandleDTO {

    /**
     * The caller's list is stored and returned itself, not copied.
     */
    private List<Long> lawCaseIds;

    private String reason;

    public List<Long> getLawCaseIds() {
        return lawCaseIds;
    }

    public void setLawCaseIds(List<Long> lawCaseIds) {
        this.lawCaseIds = lawCaseIds;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
