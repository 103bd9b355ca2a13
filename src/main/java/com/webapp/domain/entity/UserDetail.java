/*
 * Maps the profile behind an app User. It holds personal fields, of which real name, phone and ID
 * card number are marked for encryption, plus organization details, social-login identifiers and
 * several status codes. It owns the one-to-one link, so the user_id foreign key lives on this row
 * and is written from setUser. The status fields are wrappers that can be null, so checks such as
 * isAuthenticate equal to 1 should use equals rather than unboxing.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * app 用户详情，表 USER_DETAIL
 */
@Entity
@Table
@EncryptTable
public class UserDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * 所属账号（USER_ID）
	 */
	@OneToOne
	@JoinColumn(name = "user_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private User user;

	@EncryptField
	private String actualName;

	@EncryptField
	private String phone;

	// 证件类型
	private String certificateType;

	@EncryptField
	private String idCard;

	private String sex;

	private String birth;

	private String address;

	private String areasCode;

	// 客户类型，对应 UserTypeEnum 的 code
	private Integer userType;

	// 角色，-99 为测试用户
	private Integer role;

	// 认证状态：0 未认证
	private String state;

	// 是否实名认证：1 是
	private Integer isAuthenticate;

	// 单位名称
	private String orgName;

	// 组织机构代码
	private String orgCode;

	// 法定代表人
	private String legalPerson;

	private String wechatId;

	private String openId;

	// 提醒信息
	private String prompt;

	// 天阙唯一用户标记：1 是
	private Integer tqUnique;

	// 异常状态：0 未展示，1 展示，2 异常已展示
	private Integer whetherException;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * One-to-one defaults to eager fetch, so loading a UserDetail also loads its User.
	 * serialize=false leaves the account out of fastjson output, so serializing a User with its
	 * detail does not write the account a second time from this side.
	 */
	public User getUser() {
		return user;
	}

	/**
	 * This is the owning side and the only place user_id is set. A new detail must have setUser
	 * called before it is saved, whether it is saved directly or through the cascade from User.
	 */
	public void setUser(User user) {
		this.user = user;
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

	public String getCertificateType() {
		return certificateType;
	}

	public void setCertificateType(String certificateType) {
		this.certificateType = certificateType;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	/**
	 * Comparing role == -99 unboxes the Integer and throws NullPointerException when no role is
	 * set; use equals instead.
	 */
	public Integer getRole() {
		return role;
	}

	public void setRole(Integer role) {
		this.role = role;
	}

	/**
	 * state is a String code while isAuthenticate is an Integer, so the not-authenticated value is
	 * matched as the text "0" here but as the number 0 in isAuthenticate.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Integer getIsAuthenticate() {
		return isAuthenticate;
	}

	public void setIsAuthenticate(Integer isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getLegalPerson() {
		return legalPerson;
	}

	public void setLegalPerson(String legalPerson) {
		this.legalPerson = legalPerson;
	}

	public String getWechatId() {
		return wechatId;
	}

	public void setWechatId(String wechatId) {
		this.wechatId = wechatId;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getPrompt() {
		return prompt;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public Integer getTqUnique() {
		return tqUnique;
	}

	public void setTqUnique(Integer tqUnique) {
		this.tqUnique = tqUnique;
	}

	public Integer getWhetherException() {
		return whetherException;
	}

	public void setWhetherException(Integer whetherException) {
		this.whetherException = whetherException;
	}
}
