/*
 * JPA entity for one administrator operation-log row, recording who acted and when. The login name
 * is stored as given, with no link to the admin table.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 系统管理员操作日志，表 SYSTEM_OPERLOGS
 */
@Entity
@Table
public class SystemOperlogs implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private String loginName;// 操作人登录名

	/**
	 * Filled by the caller, since nothing in the entity stamps the time on insert.
	 */
	private Date createTime;// 操作时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
