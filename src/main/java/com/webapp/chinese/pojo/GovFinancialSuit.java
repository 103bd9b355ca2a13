/*
 * JPA entity recording one push of an application to the connected platform. It holds the local
 * suit it belongs to, the content sent, and the time and status of the push. It also keeps the
 * failure reason, or the local ids and platform case number obtained on success. Only the id has
 * mapping annotations; every other field uses JPA's default column mapping.
 */
package com.webapp.chinese.pojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class GovFinancialSuit implements Serializable{
	
	/**
	 * Fixed so that serialized instances stay readable while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Null until the persistence provider assigns it on persist; AUTO lets the provider choose the
	 * generation strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;
	
	/**
	 * A plain Long column, not a mapped relation, so nothing here checks that the referenced suit
	 * exists.
	 */
	private Long lawSuitId;
	
	private String applyContent;
	
	private Date pushTime;
	//推送状态
	private Integer pushStatus;
	
	/**
	 * Nothing in this class ties this to pushStatus, so callers must keep the two consistent.
	 */
	private String failReason;
	//申请成功后本地生成的和解id
	private String mediationId;
	//本地生成的案件id
	private String caseId;
	//对接平台生成的和解案件编号
	private String mediationCaseNo;
	//申请案件  和解案件 对应的接口
	private String methodName;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


	public Long getLawSuitId() {
		return lawSuitId;
	}

	public void setLawSuitId(Long lawSuitId) {
		this.lawSuitId = lawSuitId;
	}

	public String getApplyContent() {
		return applyContent;
	}

	public void setApplyContent(String applyContent) {
		this.applyContent = applyContent;
	}

	public Date getPushTime() {
		return pushTime;
	}

	public void setPushTime(Date pushTime) {
		this.pushTime = pushTime;
	}

	public Integer getPushStatus() {
		return pushStatus;
	}

	public void setPushStatus(Integer pushStatus) {
		this.pushStatus = pushStatus;
	}

	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}

	public String getMediationId() {
		return mediationId;
	}

	public void setMediationId(String mediationId) {
		this.mediationId = mediationId;
	}

	public String getCaseId() {
		return caseId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public String getMediationCaseNo() {
		return mediationCaseNo;
	}

	public void setMediationCaseNo(String mediationCaseNo) {
		this.mediationCaseNo = mediationCaseNo;
	}

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

}
