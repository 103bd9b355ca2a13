/*
 * Maps a real-name authentication record. The name and ID card number carry @EncryptField under
 * the class-level @EncryptTable marker, while the method, delete flag and timestamps are plain
 * columns. Deletion is a soft delete through an integer flag.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 实名认证记录。姓名和身份证号加密存储（保存时自动加密，读取时自动解密）。
 */
@Entity
@Table
@EncryptTable
public class UserAuthenticate implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 真实姓名
	 */
	@EncryptField
	private String actualName;

	/**
	 * 身份证号
	 */
	@EncryptField
	private String idCard;

	/**
	 * 认证方式
	 */
	private String authenticationMethod;

	/**
	 * 删除标志 0未删除
	 */
	private Integer deleteFlag;

	/**
	 * createDate and updateDate are not set anywhere in this class; whoever saves the record must
	 * fill them.
	 */
	private Date createDate;

	private Date updateDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getActualName() {
		return actualName;
	}

	public void setActualName(String actualName) {
		this.actualName = actualName;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getAuthenticationMethod() {
		return authenticationMethod;
	}

	public void setAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
	}

	/**
	 * A row left with null here is excluded by a filter such as deleteFlag = 0, because SQL
	 * comparisons with null are never true.
	 */
	public Integer getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
