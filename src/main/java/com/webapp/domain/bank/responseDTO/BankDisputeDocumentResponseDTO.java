/*
 * Carries one dispute document's type, HTML body and owning dispute id, along with the
 * confirmation entries made on it, as a serializable response.
 */
package com.webapp.domain.bank.responseDTO;

import java.io.Serializable;
import java.util.List;

public class BankDisputeDocumentResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	
    private String type;

    private String htmlContent;

    private Long bankDisputeId;

    private List<BankDisputeDocumentConfirmResponseDTO> confirmList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public Long getBankDisputeId() {
        return bankDisputeId;
    }

    public void setBankDisputeId(Long bankDisputeId) {
        this.bankDisputeId = bankDisputeId;
    }

    public List<BankDisputeDocumentConfirmResponseDTO> getConfirmList() {
        return confirmList;
    }

    public void setConfirmList(List<BankDisputeDocumentConfirmResponseDTO> confirmList) {
        this.confirmList = confirmList;
    }

    /**
     * Keeps the given list reference as is, without copying; the isConfirm flag is left null.
     */
    public BankDisputeDocumentResponseDTO(Long id, String type, String htmlContent, Long bankDisputeId, List<BankDisputeDocumentConfirmResponseDTO> list) {
        this.bankDisputeId = bankDisputeId;
        this.id = id;
        this.type = type;
        this.htmlContent = htmlContent;
        this.confirmList = list;
    }
    
    /**
     * Leaves id, confirmList and isConfirm null; callers set them afterwards through the setters
     * if needed.
     */
    public BankDisputeDocumentResponseDTO(String type, String htmlContent, Long bankDisputeId) {
        this.bankDisputeId = bankDisputeId;
        this.type = type;
        this.htmlContent = htmlContent;
    }

	public BankDisputeDocumentResponseDTO() {

	}
	
	/**
	 * Boxed and set by no constructor, so it stays null until setIsConfirm is called; the getter
	 * name makes its bean property isConfirm.
	 */
	private Boolean isConfirm;

	public Boolean getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(Boolean isConfirm) {
		this.isConfirm = isConfirm;
	}

	
	
	
}
