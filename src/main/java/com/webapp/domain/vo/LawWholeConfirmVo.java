/*
 * Carries the identifiers sent when signing on a case is confirmed: a Long case id, plus a
 * document id and a meeting id kept as strings. The fields are public, so callers can skip the
 * accessors.
 */
package com.webapp.domain.vo;

/**
 * @Description: 案件签章签字完成后点击确认，
 */
public class LawWholeConfirmVo {
    //业务id
    public Long caseId;
    //文档id
    public String documentId;
    //会议id
    public String meettingId;

    public Long getCaseId() {
        return caseId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public String getMeettingId() {
        return meettingId;
    }

    public void setMeettingId(String meettingId) {
        this.meettingId = meettingId;
    }
}
