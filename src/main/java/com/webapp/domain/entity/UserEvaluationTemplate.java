/*
 * Maps one evaluation comment template, arranged as a tree through parentId and carrying an
 * enabled status.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 用户评价评语模板，评语内容存于 name
 */
@Entity
@Table
public class UserEvaluationTemplate extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long parentId;// 父评语id，顶级评语为空

	private Integer status;// 状态，1为启用

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Null for a top-level comment; a child holds its parent's id, so building the tree means
	 * grouping rows by this value.
	 */
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
