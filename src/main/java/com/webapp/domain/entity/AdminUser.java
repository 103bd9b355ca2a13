/*
 * Maps back-office administrators of both kinds, region and organization, to CONSOLE_USER, and the
 * type code tells them apart. Under a class marked @EncryptTable, login name and phone carry
 * @EncryptField; the other columns have no such mark. Organization id and name are both stored on
 * the row, and nothing in this class keeps them in step, so code that changes one should change
 * the other.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 后台管理员（机构管理员 / 区域管理员），表 CONSOLE_USER
 */
@Entity
@Table(name = "CONSOLE_USER")
@EncryptTable
public class AdminUser implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the provider assigns it on persist (GenerationType.AUTO).
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	// 登录名，加密存储（区域管理员如 M330100，机构管理员多为手机号）
	@EncryptField
	private String name;

	// 手机号，加密存储
	@EncryptField
	private String phone;

	private String pwd;

	// 显示用的用户名
	private String userName;

	// 类型：M 区域管理员，S 机构管理员
	private String type;

	// 状态：0 正常
	private Integer status;

	/**
	 * A plain id column, not a JPA relation, so loading an administrator never loads the
	 * organization; organizationName is a separate stored copy.
	 */
	private Long organizationId;

	private String organizationName;

	// 区域管理员所辖区域编码
	private String areasCode;

	// 通知标记：'1' 已通知
	private String notice;

	// 客服在线状态：1 在线
	private Integer activationStatus;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	/**
	 * Returns an Integer that may be null; unboxing it into an int without a check throws
	 * NullPointerException.
	 */
	public Integer getActivationStatus() {
		return activationStatus;
	}

	public void setActivationStatus(Integer activationStatus) {
		this.activationStatus = activationStatus;
	}
}
