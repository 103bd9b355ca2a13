/*
 * Holds an organization id, a case number template, a running number and a year; the two numeric
 * setters convert their BigInteger and Integer arguments into Long fields.
 */
package com.webapp.dto.api.entityDTO;

import java.io.Serializable;
import java.math.BigInteger;

public class LawCaseNoDTO implements Serializable {
    private Long orgId;
    private String caseNoTemplate;
    private Long no;
    private String year;

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Calls longValue on the argument, so a null id throws NullPointerException, and a value
     * beyond the long range keeps only its low 64 bits.
     */
    public void setOrgId(BigInteger orgId) {
        this.orgId = orgId.longValue();
    }

    public String getCaseNoTemplate() {
        return caseNoTemplate;
    }

    public void setCaseNoTemplate(String caseNoTemplate) {
        this.caseNoTemplate = caseNoTemplate;
    }

    public Long getNo() {
        return no;
    }

    public void setNo(Integer no) {
        this.no = no.longValue();
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
