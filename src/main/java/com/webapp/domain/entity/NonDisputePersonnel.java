/*
 * Stores one party to a non-dispute matter, linked by the matter's id, with a role, identity
 * document details, two addresses, a phone, a user id, a proxy-material attachment id, a credit
 * code, and a status defaulting to 0. The class is marked EncryptTable, but only name and orgName
 * carry EncryptField; the phone, certificate number and addresses carry no such marker.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 非纠纷事项当事人（NON_DISPUTE_PERSONNEL）；姓名和机构名称加密存储。
 */
@Entity
@Table
@EncryptTable
public class NonDisputePersonnel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 非纠纷事项ID
	private Long nonDisputeId;

	// 角色，如 APPLICANT、RESPONDENT
	private String role;

	// 当事人名称
	@EncryptField
	private String name;

	// 性别
	private String sex;

	// 证件类型
	private String certificateType;

	// 证件号/信用代码
	private String certificateNumber;

	// 机构名称
	@EncryptField
	private String orgName;

	// 当前地址code
	private String currentAreasCode;

	// 当前地址名称
	private String currentAreasName;

	// 当前地址详细
	private String currentAddress;

	// 电话
	private String phone;

	// 联系地址code
	private String contractAreasCode;

	// 联系地址名称
	private String contractAreasName;

	// 联系地址详细
	private String contractAddress;

	// 用户ID
	private Long userDetailId;

	// 代理材料附件ID
	private Long attachmentId;

	// 信用代码
	private String procreditCode;

	// 状态：0 有效
	private Integer status = 0;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getNonDisputeId() {
		return nonDisputeId;
	}

	public void setNonDisputeId(Long nonDisputeId) {
		this.nonDisputeId = nonDisputeId;
	}

	/**
	 * The role is a plain string, so a misspelled role is stored as is and will not match queries
	 * on the expected value.
	 */
	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	/**
	 * Returns the field as held in memory. Whether that is ciphertext or plain text at a given
	 * moment depends on the interceptor that handles EncryptField.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getCertificateType() {
		return certificateType;
	}

	public void setCertificateType(String certificateType) {
		this.certificateType = certificateType;
	}

	/**
	 * For an organization this may hold the credit code, the same kind of value procreditCode
	 * holds, so callers must agree on which field they read.
	 */
	public String getCertificateNumber() {
		return certificateNumber;
	}

	public void setCertificateNumber(String certificateNumber) {
		this.certificateNumber = certificateNumber;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	/**
	 * The current and contact addresses each use three fields (code, name and detail) that are set
	 * independently, so updating one part does not refresh the other two.
	 */
	public String getCurrentAreasCode() {
		return currentAreasCode;
	}

	public void setCurrentAreasCode(String currentAreasCode) {
		this.currentAreasCode = currentAreasCode;
	}

	public String getCurrentAreasName() {
		return currentAreasName;
	}

	public void setCurrentAreasName(String currentAreasName) {
		this.currentAreasName = currentAreasName;
	}

	public String getCurrentAddress() {
		return currentAddress;
	}

	public void setCurrentAddress(String currentAddress) {
		this.currentAddress = currentAddress;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getContractAreasCode() {
		return contractAreasCode;
	}

	public void setContractAreasCode(String contractAreasCode) {
		this.contractAreasCode = contractAreasCode;
	}

	public String getContractAreasName() {
		return contractAreasName;
	}

	public void setContractAreasName(String contractAreasName) {
		this.contractAreasName = contractAreasName;
	}

	public String getContractAddress() {
		return contractAddress;
	}

	public void setContractAddress(String contractAddress) {
		this.contractAddress = contractAddress;
	}

	public Long getUserDetailId() {
		return userDetailId;
	}

	public void setUserDetailId(Long userDetailId) {
		this.userDetailId = userDetailId;
	}

	public Long getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(Long attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getProcreditCode() {
		return procreditCode;
	}

	public void setProcreditCode(String procreditCode) {
		this.procreditCode = procreditCode;
	}

	/**
	 * Status 0 marks a valid row. The default applies only to new objects, and a row loaded from
	 * the database keeps its stored value.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
