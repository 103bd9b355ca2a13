/*
 * JPA entity for an in-site message addressed to a single recipient, identified by the pair of
 * role name and recipient id rather than by a foreign key.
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
 * 共享法庭站内消息：接收人按角色（ShareCourtRoleEnum 常量名）和唯一标识确定，is_delete 为 0 表示未删除
 */
@Entity
@Table
public class ShareCourtMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private String title;// 标题

	private String content;// 内容

	/**
	 * Stores the enum constant's name, so renaming a constant in that enum orphans every stored
	 * message addressed with the old name.
	 */
	private String receiverRole;// 接收人角色，ShareCourtRoleEnum.name()

	private String receiverId;// 接收人唯一标识

	/**
	 * Defaults to false, so a new message is live. This is a soft-delete flag, so a deleted
	 * message keeps its row.
	 */
	private Boolean isDelete = false;// 是否删除

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getReceiverRole() {
		return receiverRole;
	}

	public void setReceiverRole(String receiverRole) {
		this.receiverRole = receiverRole;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public Boolean getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Boolean isDelete) {
		this.isDelete = isDelete;
	}
}
