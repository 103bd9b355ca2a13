/*
 * Carries the data needed to notify one party of a case: case ID, number and type, plus the
 * party's name, role code and phone number. Only the case ID setter converts its input, taking a
 * BigInteger and storing a Long; every other setter stores its value as given.
 */
package com.webapp.model;

import java.math.BigInteger;

public class LitigantPerformAppointNotifyDTO {

    private Long lawCaseId;

    private String lawCaseNo;

    private String lawCaseType;

    private String personnelName;

    /**
     * An Integer code; its meanings are not defined in this class, and any value including null is
     * accepted.
     */
    private Integer personnelRole;

    private String personnelPhone;

    public Long getLawCaseId() {
        return lawCaseId;
    }

    /**
     * longValue keeps only the low 64 bits when the BigInteger exceeds the long range.
     */
    public void setLawCaseId(BigInteger lawCaseId) {
        this.lawCaseId = lawCaseId.longValue();
    }

    public String getLawCaseNo() {
        return lawCaseNo;
    }

    public void setLawCaseNo(String lawCaseNo) {
        this.lawCaseNo = lawCaseNo;
    }

    public String getLawCaseType() {
        return lawCaseType;
    }

    public void setLawCaseType(String lawCaseType) {
        this.lawCaseType = lawCaseType;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }

    public Integer getPersonnelRole() {
        return personnelRole;
    }

    public void setPersonnelRole(Integer personnelRole) {
        this.personnelRole = personnelRole;
    }

    public String getPersonnelPhone() {
        return personnelPhone;
    }

    public void setPersonnelPhone(String personnelPhone) {
        this.personnelPhone = personnelPhone;
    }
}
