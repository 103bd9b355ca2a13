/*
 * Holds several case IDs packed into a single String next to an SMS number; this class does no
 * splitting or parsing.
 */
package com.webapp.model;

public class LawyerOrgAdvanceNoticeDTO {

    private String lawCaseIds;
    private String smsNo;

    public String getLawCaseIds() {
        return lawCaseIds;
    }

    public void setLawCaseIds(String lawCaseIds) {
        this.lawCaseIds = lawCaseIds;
    }

    public String getSmsNo() {
        return smsNo;
    }

    public void setSmsNo(String smsNo) {
        this.smsNo = smsNo;
    }
}
