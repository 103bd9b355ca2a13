/*
 * Maps a user's proposal or complaint handled by a customer-service admin. It holds the handler
 * id, the roles allowed to see it, a status and a soft-delete flag, and it extends BaseEntity. Two
 * non-persisted paging fields let the same object serve as a query filter.
 */
package com.webapp.domain.entity;

import com.webapp.domain.util.Global;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 用户意见（建议/投诉），由客服处理
 */
@Entity
@Table
public class Proposal extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * Held as a String although it refers to an admin id, so comparing it with numeric ids needs a
	 * conversion.
	 */
	private String customerId;// 处理客服（SYSTEM_ADMIN）id

	/**
	 * A single comma-separated string, so checking one role means splitting it or matching within
	 * the text; this class offers no helper for that.
	 */
	private String userRole;// 可查看的角色，逗号分隔

	private String status;// 处理状态

	private String delFlag = Global.NOTDELETE;// 删除标记

	/**
	 * Transient, so paging values set here are never stored and come back null when the entity is
	 * loaded.
	 */
	@Transient
	private Integer page;// 查询页码，从1开始（不入库）

	@Transient
	private Integer pageSize;// 每页条数（不入库）

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getUserRole() {
		return userRole;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
