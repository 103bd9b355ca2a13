/*
 * Maps a case dossier record. It holds an organization id, case number and type, creator and
 * auditor names, a mediator id, a status, remarks, and creation and audit times. @EncryptTable on
 * the class and @EncryptField on the two name fields mark them for the project's DAO interceptor
 * package. The getters and setters here only read and write the in-memory value.
 * LawCaseDossierAttachment refers to a dossier through a bare lawCaseDossierId, not a JPA
 * relation.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 案件卷宗（LAW_CASE_DOSSIER）；创建人和审核人姓名加密存储。
 */
@Entity
@Table
@EncryptTable
public class LawCaseDossier implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 所属机构ID
	private Long organizationId;

	// 案件编号
	private String caseNo;

	// 案件类型
	private String lawCaseType;

	// 创建人姓名
	@EncryptField
	private String creatorName;

	// 调解员ID
	private Long mediatorsNameId;

	// 卷宗状态，大于0为有效
	private Integer status;

	// 生成时间
	private Date createdDate;

	// 备注
	private String remarks;

	// 审核人ID
	private Long auditorId;

	// 审核人姓名
	@EncryptField
	private String auditorName;

	// 审核时间
	private Date auditTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	/**
	 * The case number is a plain string, not a link to LawCase, so finding the case means a lookup
	 * by this value.
	 */
	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getLawCaseType() {
		return lawCaseType;
	}

	public void setLawCaseType(String lawCaseType) {
		this.lawCaseType = lawCaseType;
	}

	/**
	 * Returns the field exactly as held; this class itself neither encrypts nor decrypts, so the
	 * form of the value depends on the interceptor path it came through.
	 */
	public String getCreatorName() {
		return creatorName;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public Long getMediatorsNameId() {
		return mediatorsNameId;
	}

	public void setMediatorsNameId(Long mediatorsNameId) {
		this.mediatorsNameId = mediatorsNameId;
	}

	/**
	 * Integer wrapper; a null status unboxed for a greater-than-zero check throws
	 * NullPointerException.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * The auditor id, name and audit time are set independently; nothing here requires them to be
	 * filled in together.
	 */
	public Long getAuditorId() {
		return auditorId;
	}

	public void setAuditorId(Long auditorId) {
		this.auditorId = auditorId;
	}

	public String getAuditorName() {
		return auditorName;
	}

	public void setAuditorName(String auditorName) {
		this.auditorName = auditorName;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}
}
