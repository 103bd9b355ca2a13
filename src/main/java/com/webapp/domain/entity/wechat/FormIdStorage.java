/*
 * JPA entity storing a collected mini-program formId per user openId, with free-form type and role
 * and the time it was obtained. Field-level annotations give field access.
 */
package com.webapp.domain.entity.wechat;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 小程序 formId 存储（7天内有效，用于发送模板消息），表 FORM_ID_STORAGE
 */
@Entity
@Table
public class FormIdStorage implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * This holds the openId value itself, not a foreign key object, so the relation to USER_DETAIL
	 * is matched by value in queries.
	 */
	private String openId;// 用户 openId，关联 USER_DETAIL.OPEN_ID

	private String formId;// 小程序 formId

	/**
	 * The type and role below are unconstrained strings. Writers and readers must agree on the
	 * values, because nothing here validates them.
	 */
	private String type;// 类型

	private String role;// 角色

	/**
	 * Nothing here computes the seven-day validity. This time is the only timestamp stored, so any
	 * expiry has to be measured from it.
	 */
	private Date createTime;// 获取时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
