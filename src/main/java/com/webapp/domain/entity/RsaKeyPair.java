/*
 * Stores one RSA key pair per row, with the public and private key text, a platform name, a
 * platform id and an origin code under a generated id; the class only holds these values.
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
 * RSA公钥私钥
 */
@Entity
@Table
public class RsaKeyPair extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is a primitive long, so getId on an unsaved instance returns 0 rather than null, and
	 * setId unboxes its Long argument, throwing NullPointerException when given null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private long id;

	/**
	 * 平台名称
	 */
	private String plantFormName;

	/**
	 * 平台id
	 */
	private String pid;
	/**
	 * 公钥
	 */
	private String publicKey;
	/**
	 * 私钥
	 */
	private String privateKey;
	/**
	 * 机构代码
	 */
	private String originCode;

	public Long getId() {
		return id;
	}

	public String getPlantFormName() {
		return plantFormName;
	}

	public String getPid() {
		return pid;
	}

	public String getPublicKey() {
		return publicKey;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public String getOriginCode() {
		return originCode;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPlantFormName(String plantFormName) {
		this.plantFormName = plantFormName;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setPublicKey(String publicKey) {
		this.publicKey = publicKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public void setOriginCode(String originCode) {
		this.originCode = originCode;
	}

}
