/*
 * JPA entity for a system administrator account with a login name, phone, password, deletion
 * marker and creation time. The class carries @EncryptTable, and the name and phone fields carry
 * @EncryptField, which marks them for the project's encryption interceptor.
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
 * 系统超级管理员，表 SYSTEM_ADMIN；角色经 SYSTEM_ADMIN_ROLE 关联
 */
@Entity
@Table
@EncryptTable
public class SystemAdmin implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	@EncryptField
	private String actualName;// 姓名（登录名），加密存储

	@EncryptField
	private String phone;// 手机号，加密存储

	private String pwd;// 登录密码

	/**
	 * A Y/N string, not a boolean. A new instance holds null, which is neither value, so set it
	 * when creating an admin.
	 */
	private String isDeleted;// 是否删除 Y/N

	/**
	 * Supplied by the caller, since the entity does not stamp it on insert.
	 */
	private Date createTime;// 创建时间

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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
