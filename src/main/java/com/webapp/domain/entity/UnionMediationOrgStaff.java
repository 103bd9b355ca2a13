/*
 * Maps one staff member assigned to a joint-mediation participant organization. It holds the
 * participant row's id, the staff account id, code and name copied in, and a soft-delete flag.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 联调参与机构的工作人员（浙政钉账号），通过 isDeleted 标记删除
 */
@Entity
@Table
public class UnionMediationOrgStaff implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long unionMediationOrgId;// 所属参与机构id

	private Long employeeAccountId;// 浙政钉账户id

	private String employeeCode;// 浙政钉人员编码

	private String employeeName;// 人员名称

	private Boolean isDeleted;// 是否已删除

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Plain id of the participant organization row, not a JPA association; one organization can
	 * have many staff rows.
	 */
	public Long getUnionMediationOrgId() {
		return unionMediationOrgId;
	}

	public void setUnionMediationOrgId(Long unionMediationOrgId) {
		this.unionMediationOrgId = unionMediationOrgId;
	}

	public Long getEmployeeAccountId() {
		return employeeAccountId;
	}

	public void setEmployeeAccountId(Long employeeAccountId) {
		this.employeeAccountId = employeeAccountId;
	}

	public String getEmployeeCode() {
		return employeeCode;
	}

	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}

	/**
	 * A stored copy, so it keeps the value written at assignment time even if the account's name
	 * changes later.
	 */
	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public Boolean getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
}
