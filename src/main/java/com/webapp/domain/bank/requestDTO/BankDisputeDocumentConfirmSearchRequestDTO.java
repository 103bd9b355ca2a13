/*
 * Paged search keyed on a document and a user detail record, with defaults of page 1 and 10 rows
 * from PageQuery.
 */
package com.webapp.domain.bank.requestDTO;

import com.webapp.domain.bank.PageQuery;

public class BankDisputeDocumentConfirmSearchRequestDTO extends PageQuery {

    private Long documentId;

    private Long userDetailId;

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public Long getUserDetailId() {
        return userDetailId;
    }

    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public BankDisputeDocumentConfirmSearchRequestDTO() {
    }

    /**
     * Copies only documentId and userDetailId from the confirm request; a null dto throws
     * NullPointerException.
     */
    public BankDisputeDocumentConfirmSearchRequestDTO(BankDisputeDocumentConfirmRequestDTO dto) {
        this.documentId = dto.getDocumentId();
        this.userDetailId = dto.getUserDetailId();
    }
}
