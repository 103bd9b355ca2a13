/*
 * Turns one stored document-confirmation entity into a serializable response. The entity
 * constructor copies each of its fields and builds the signature address by putting a
 * caller-supplied prefix in front of the stored path. The no-argument constructor plus setters
 * serve callers that fill the object themselves.
 */
package com.webapp.domain.bank.responseDTO;

import com.webapp.domain.entity.bank.BankDisputeDocumentConfirm;
import com.webapp.domain.util.StringUtils;

import java.io.Serializable;
import java.util.Date;

public class BankDisputeDocumentConfirmResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

	private String confirmStatus;

	private Long confirmUserDetailId;

	private String confirmUserName;

	private String confirmUserRole;

	private Long documentId;

	private Long partyUserDetailId;

	private String partyRole;

	/**
	 * Several agent ids are carried together in this single String, in whatever form the entity
	 * stores them; nothing here splits it.
	 */
	private String agentUserDetailIds;

	private Date createTime;

	private Date updateTime;

	/**
	 * When built from an entity, holds either an empty string or the prefix followed by the stored
	 * signature path.
	 */
	private String signatureUrl;

	private Date confirmTime;

	private String partyUserName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public Long getConfirmUserDetailId() {
        return confirmUserDetailId;
    }

    public void setConfirmUserDetailId(Long confirmUserDetailId) {
        this.confirmUserDetailId = confirmUserDetailId;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public String getConfirmUserRole() {
        return confirmUserRole;
    }

    public void setConfirmUserRole(String confirmUserRole) {
        this.confirmUserRole = confirmUserRole;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public Long getPartyUserDetailId() {
        return partyUserDetailId;
    }

    public void setPartyUserDetailId(Long partyUserDetailId) {
        this.partyUserDetailId = partyUserDetailId;
    }

    public String getPartyRole() {
        return partyRole;
    }

    public void setPartyRole(String partyRole) {
        this.partyRole = partyRole;
    }

    public String getAgentUserDetailIds() {
        return agentUserDetailIds;
    }

    public void setAgentUserDetailIds(String agentUserDetailIds) {
        this.agentUserDetailIds = agentUserDetailIds;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Date confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getPartyUserName() {
        return partyUserName;
    }

    public void setPartyUserName(String partyUserName) {
        this.partyUserName = partyUserName;
    }

	/**
	 * Leaves every field null; setters fill it afterwards.
	 */
	public BankDisputeDocumentConfirmResponseDTO() {

	}

    /**
     * Copies field by field from the entity, so a null entity throws NullPointerException at the
     * first getter call. imageUrl is used only for the signature address.
     */
    public BankDisputeDocumentConfirmResponseDTO(BankDisputeDocumentConfirm bankDisputeDocumentConfirm, String imageUrl) {
		this.id = bankDisputeDocumentConfirm.getId();
		this.confirmStatus = bankDisputeDocumentConfirm.getConfirmStatus();
		this.confirmUserDetailId = bankDisputeDocumentConfirm.getConfirmUserDetailId();
		this.confirmUserName = bankDisputeDocumentConfirm.getConfirmUserName();
		this.confirmUserRole = bankDisputeDocumentConfirm.getConfirmUserRole();
		this.documentId = bankDisputeDocumentConfirm.getDocumentId();
		this.partyUserDetailId = bankDisputeDocumentConfirm.getPartyUserDetailId();
		this.partyRole = bankDisputeDocumentConfirm.getPartyRole();
		this.agentUserDetailIds = bankDisputeDocumentConfirm.getAgentUserDetailIds();
		this.createTime = bankDisputeDocumentConfirm.getCreateTime();
		this.updateTime = bankDisputeDocumentConfirm.getUpdateTime();
		// An empty stored signature becomes "" rather than the bare prefix. Otherwise the prefix
		// is joined with no separator added: prefix "/files/" and path "sig/7.png" give
		// "/files/sig/7.png", while prefix "/files" would give "/filessig/7.png". A null prefix
		// yields the text "null" before the path.
		this.signatureUrl = StringUtils.isEmpty(bankDisputeDocumentConfirm.getSignatureUrl()) ? "" : imageUrl + bankDisputeDocumentConfirm.getSignatureUrl();
		this.confirmTime = bankDisputeDocumentConfirm.getConfirmTime();
		this.partyUserName = bankDisputeDocumentConfirm.getPartyUserName();
	}
}
