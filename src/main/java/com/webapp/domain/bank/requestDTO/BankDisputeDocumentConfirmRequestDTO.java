/*
 * Request for one user's confirmation of a bank dispute document. It names the document, the user
 * detail record, the dispute, the confirmation status, a signature URL and the useAdvanceSignature
 * flag. Its documentId and userDetailId pair is what BankDisputeDocumentConfirmSearchRequestDTO
 * copies from it.
 */
package com.webapp.domain.bank.requestDTO;

import java.io.Serializable;

public class BankDisputeDocumentConfirmRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long documentId;

    private Long userDetailId;

    private String confirmStatus;

    private Long bankDisputeId;

    private String signatureUrl;

    /**
     * A Boolean wrapper, so null (never set) is distinct from false; unboxing it directly in a
     * condition throws NullPointerException when it is null.
     */
    private Boolean useAdvanceSignature;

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

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public Long getBankDisputeId() {
        return bankDisputeId;
    }

    public void setBankDisputeId(Long bankDisputeId) {
        this.bankDisputeId = bankDisputeId;
    }

    public Boolean getUseAdvanceSignature() {
        return useAdvanceSignature;
    }

    public void setUseAdvanceSignature(Boolean useAdvanceSignature) {
        this.useAdvanceSignature = useAdvanceSignature;
    }

    public BankDisputeDocumentConfirmRequestDTO() {
    }

    /**
     * Fills only documentId and userDetailId; all other fields stay null.
     */
    public BankDisputeDocumentConfirmRequestDTO(Long documenId, Long userDetailId) {
        this.documentId = documenId;
        this.userDetailId = userDetailId;
    }
}
