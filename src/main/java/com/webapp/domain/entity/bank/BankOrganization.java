/*
 * JPA entity for a bank organization whose name, credit code, parent credit code and contact phone
 * carry EncryptField on an EncryptTable class. The hierarchy is expressed by parentCreditCode
 * naming another row's creditCode, not by an id reference, and the fields are mapped through the
 * getters.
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
 * 银行机构
 */
@Entity
@Table
@EncryptTable
public class BankOrganization implements Serializable {

	private static final long serialVersionUID = 1L;

	// id
	private Long id;

	// 银行名称
	@EncryptField
	private String bankName;

	// 统一社会信用代码
	@EncryptField
	private String creditCode;

	// 上级机构统一社会信用代码
	@EncryptField
	private String parentCreditCode;

	// 联系电话
	@EncryptField
	private String contactPhone;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getCreditCode() {
		return creditCode;
	}

	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}

	/**
	 * The parent is referenced by its code value, so changing an organization's creditCode
	 * detaches every row whose parentCreditCode still holds the old value.
	 */
	public String getParentCreditCode() {
		return parentCreditCode;
	}

	public void setParentCreditCode(String parentCreditCode) {
		this.parentCreditCode = parentCreditCode;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}
}
