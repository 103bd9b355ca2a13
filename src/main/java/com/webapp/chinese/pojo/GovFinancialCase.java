/*
 * Stores, in table GOV_FINANCIAL_CASE, the outcome of pushing one local case to the government
 * platform: the local case id, the mediation id produced on success, a push status and a failure
 * reason. Every field is a nullable wrapper with hand-written accessors, so callers decide which
 * combinations are meaningful.
 */
package com.webapp.chinese.pojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 金融案件推送到政府平台的结果
 */
@Entity
@Table
public class GovFinancialCase implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	//本地案件id
	private Long lawCaseId;

	//申请成功后本地生成的和解id
	private String mediationId;

	//推送状态
	private Integer pushStatus;

	//失败原因
	private String failReason;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public String getMediationId() {
		return mediationId;
	}

	public void setMediationId(String mediationId) {
		this.mediationId = mediationId;
	}

	public Integer getPushStatus() {
		return pushStatus;
	}

	/**
	 * Any Integer is accepted; the status codes are not defined in this class.
	 */
	public void setPushStatus(Integer pushStatus) {
		this.pushStatus = pushStatus;
	}

	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}
}
