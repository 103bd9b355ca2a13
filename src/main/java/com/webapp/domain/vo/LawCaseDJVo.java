/*
 * Carries case registration data as a serializable value object. It holds free-text fields, codes,
 * Dict and Organization references and Long time values, each behind a plain getter and setter,
 * with no validation or derived state.
 */
package com.webapp.domain.vo;

import com.webapp.domain.entity.Dict;
import com.webapp.domain.entity.Organization;

import java.io.Serializable;

/**
 * 案件信息
 *
 */
public class LawCaseDJVo implements Serializable {

	/**
	 * A fixed value lets Java serialization read instances written earlier only while this number
	 * stays the same; changing it makes those instances unreadable.
	 */
	private static final long serialVersionUID = 3223334461132901002L;

	private String appeal; // 申诉
	private String remarks; // 备注信息
	private String areasCode;
	private String address; // 案发地址
	/**
	 * The Dict here and the Organization in org are stored as passed in, so later changes to those
	 * objects show through this instance.
	 */
	private Dict type; // 案件类型
	private String origin; // 案源
	private Organization org; // 所属部门

	private String caseNo;
	/**
	 * The time fields are boxed Longs and stay null until set. Nothing here checks their unit or
	 * the order of start, end and completion.
	 */
	private Long createDate; // 案件创建时间
	/**
	 * A new instance reports category "1" until setCaseType replaces it, which may also set it to
	 * null.
	 */
	private String caseType = "1"; // 案件类别
	private Long startDate; // 开始时间
	private Long endDate; // 结束时间
	private String status; // 案件状态进度
	private Long caseCompleteTime; // 案件完结时间
	private String serialNumber;
	private String courtCode; // 法院编码

	public String getAppeal() {
		return appeal;
	}

	public void setAppeal(String appeal) {
		this.appeal = appeal;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public Dict getType() {
		return type;
	}

	public void setType(Dict type) {
		this.type = type;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public Organization getOrg() {
		return org;
	}

	public void setOrg(Organization org) {
		this.org = org;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public Long getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Long createDate) {
		this.createDate = createDate;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public Long getStartDate() {
		return startDate;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getCaseCompleteTime() {
		return caseCompleteTime;
	}

	public void setCaseCompleteTime(Long caseCompleteTime) {
		this.caseCompleteTime = caseCompleteTime;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getCourtCode() {
		return courtCode;
	}

	public void setCourtCode(String courtCode) {
		this.courtCode = courtCode;
	}
	

}
