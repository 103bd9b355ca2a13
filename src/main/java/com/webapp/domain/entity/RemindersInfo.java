/*
 * JPA entity for a reminder or a reply. Each row carries the sending admin's id, an area code and
 * a creation time supplied by the caller. Reminders and replies share one table and differ only by
 * parentId.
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
 * 提醒信息（PARENT_ID 为空的是提醒，不为空的是对该提醒的反馈）
 */
@Entity
@Table
public class RemindersInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long parentId;// 所属提醒id，提醒本身为空

	private Long adminUserId;// 发送者（管理员）id

	private String areaCode;// 区域编码

	/**
	 * The read list is a single string of admin ids, not a join table. Marking a reminder as read
	 * means rewriting this string, and its separator is whatever format the code that builds it
	 * uses.
	 */
	private String readIds;// 已读的管理员id串

	private Date createTime;// 创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Long getAdminUserId() {
		return adminUserId;
	}

	public void setAdminUserId(Long adminUserId) {
		this.adminUserId = adminUserId;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getReadIds() {
		return readIds;
	}

	public void setReadIds(String readIds) {
		this.readIds = readIds;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
