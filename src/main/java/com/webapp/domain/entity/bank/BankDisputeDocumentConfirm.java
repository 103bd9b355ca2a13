/*
 * Maps the confirmation of one bank-dispute document by one party. It records who the party is,
 * which agents may confirm for them and who actually confirmed, along with the signature image,
 * the time and a soft-delete flag. A document with two parties gets two rows sharing documentId,
 * each confirmed independently. The confirmer fields show whether the party or an agent acted.
 */
package com.webapp.domain.entity.bank;

import com.webapp.domain.util.Global;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行纠纷文书确认，每个当事人一条，当事人本人或其授权律师确认
 */
@Entity
@Table
public class BankDisputeDocumentConfirm implements Serializable {

	private static final long serialVersionUID = 1L;

	// id
	private Long id;

	// 文书id（BANK_DISPUTE_DOCUMENT.ID）
	private Long documentId;

	// 当事人user_detail_id
	private Long partyUserDetailId;

	// 当事人角色
	private String partyRole;

	// 当事人姓名
	private String partyUserName;

	// 授权律师的user_detail_id
	private String agentUserDetailIds;

	// 确认结果，未确认为空
	private String confirmStatus;

	// 确认人user_detail_id
	private Long confirmUserDetailId;

	// 确认人姓名
	private String confirmUserName;

	// 确认人角色
	private String confirmUserRole;

	// 签名图片路径
	private String signatureUrl;

	// 确认时间
	private Date confirmTime;

	// 删除标记：0 未删除
	private String delFlag = Global.NOTDELETE;

	// 创建时间
	private Date createTime;

	// 更新时间
	private Date updateTime;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public String getPartyUserName() {
		return partyUserName;
	}

	public void setPartyUserName(String partyUserName) {
		this.partyUserName = partyUserName;
	}

	/**
	 * Unlike partyUserDetailId, this is a String that holds the agents' ids together. Checking
	 * whether a confirmer is an authorized agent therefore means searching this string rather than
	 * comparing one Long.
	 */
	public String getAgentUserDetailIds() {
		return agentUserDetailIds;
	}

	public void setAgentUserDetailIds(String agentUserDetailIds) {
		this.agentUserDetailIds = agentUserDetailIds;
	}

	/**
	 * Null means not yet confirmed, so pending confirmations are found with an IS NULL test; an
	 * equality test against any status never matches them.
	 */
	public String getConfirmStatus() {
		return confirmStatus;
	}

	public void setConfirmStatus(String confirmStatus) {
		this.confirmStatus = confirmStatus;
	}

	/**
	 * Equals partyUserDetailId when the party confirms for themselves, and holds an agent's id
	 * when a lawyer confirms for them.
	 */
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

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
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
}
