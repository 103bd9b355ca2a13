/*
 * Attachment search filter that narrows one bank dispute's attachments by type and categoryM. It
 * inherits page size, page index and the derived row offset from PageQuery, defaulting to page 1
 * of 10 rows unless set.
 */
package com.webapp.domain.bank.requestDTO;

import com.webapp.domain.bank.PageQuery;

public class BankDisputeAttachmentSearchRequestDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    private Long bankDisputeId;

    private String type;

    private String categoryM;

    public Long getBankDisputeId() {
        return bankDisputeId;
    }

    public void setBankDisputeId(Long bankDisputeId) {
        this.bankDisputeId = bankDisputeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryM() {
        return categoryM;
    }

    public void setCategoryM(String categoryM) {
        this.categoryM = categoryM;
    }
}
