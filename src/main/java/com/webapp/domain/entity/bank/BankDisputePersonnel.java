/*
 * JPA entity for one person attached to a bank dispute, linked to the dispute by bankDisputeId and
 * optionally to a user detail row. Name, organization name and phone carry EncryptField on a class
 * marked EncryptTable, which ties them to the project's dao interceptor annotations. A
 * representative or lawyer row points through personnelId at the party row it acts for in this
 * same table, so the link is one level deep.
 */
package com.webapp.domain.entity.bank;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行纠纷相关人（申请人方、被申请人方、经办人、律师）
 */
@Entity
@Table
@EncryptTable
public class BankDisputePersonnel implements Serializable {

	private static final long serialVersionUID = 1L;

	// id
	private Long id;

	// 银行纠纷id
	private Long bankDisputeId;

	// 关联的user_detail_id
	private Long userDetailId;

	// 角色，存 PersonnelRoleEnum 常量名，如 APPLICANT、RESPONDENTLEGALREPRESENTATIVE
	private String role;

	// 姓名
	@EncryptField
	private String actualName;

	// 单位名称
	@EncryptField
	private String orgName;

	// 电话
	@EncryptField
	private String phone;

	// 所代理的当事人id（BANK_DISPUTE_PERSONNEL.ID），当事人本人为空
	private Long personnelId;

	/**
	 * Mapping annotations on the getter select property access. The Long id stays null until the
	 * provider assigns it on persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBankDisputeId() {
		return bankDisputeId;
	}

	public void setBankDisputeId(Long bankDisputeId) {
		this.bankDisputeId = bankDisputeId;
	}

	public Long getUserDetailId() {
		return userDetailId;
	}

	public void setUserDetailId(Long userDetailId) {
		this.userDetailId = userDetailId;
	}

	public String getRole() {
		return role;
	}

	/**
	 * The role is a plain string, so nothing here checks it against PersonnelRoleEnum. A
	 * misspelled constant name is stored as given.
	 */
	public void setRole(String role) {
		this.role = role;
	}

	public String getActualName() {
		return actualName;
	}

	public void setActualName(String actualName) {
		this.actualName = actualName;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getPersonnelId() {
		return personnelId;
	}

	/**
	 * The value refers to another row's id in this table rather than to a user. Deleting the
	 * represented party leaves this value dangling unless callers clear it.
	 */
	public void setPersonnelId(Long personnelId) {
		this.personnelId = personnelId;
	}
}
