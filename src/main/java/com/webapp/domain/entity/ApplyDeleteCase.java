/*
 * Records a request to delete a case: the case id and a copy of its number, a status string, and
 * the request and review times. Nothing in this class fills status or either time, so the code
 * creating or reviewing a request sets them.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 案件删除申请（APPLY_DELETE_CASE）。
 */
@Entity
@Table
public class ApplyDeleteCase implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 申请删除的案件ID
	private Long caseId;

	// 案件编号
	private String caseNo;

	// 申请状态
	private String status;

	// 申请时间
	private Date createTime;

	// 审核时间
	private Date auditTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	/**
	 * A free-form String with no default, so a new request has a null status until it is set.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}
}
