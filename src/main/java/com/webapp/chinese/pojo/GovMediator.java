/*
 * Records a mediator registered on the government platform in table GOV_MEDIATOR, keyed locally by
 * camId and remotely by govOrgId. The @EncryptTable and @EncryptField pair makes
 * EncryptInterceptor store phoneNumber as ciphertext and decrypt it on load.
 */
package com.webapp.chinese.pojo;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 已登记到政府平台的调解员；status 为 0 表示有效
 */
@Entity
@Table
@EncryptTable
public class GovMediator implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	//本地调解员id
	private Long camId;

	//政府平台机构id
	private String govOrgId;

	//手机号（加密存储）
	@EncryptField
	private String phoneNumber;

	//状态 0=有效
	private Integer status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCamId() {
		return camId;
	}

	public void setCamId(Long camId) {
		this.camId = camId;
	}

	public String getGovOrgId() {
		return govOrgId;
	}

	public void setGovOrgId(String govOrgId) {
		this.govOrgId = govOrgId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	/**
	 * Takes plain text. Encryption is applied only to the state Hibernate sends to the database,
	 * so the field keeps the value set here.
	 */
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
