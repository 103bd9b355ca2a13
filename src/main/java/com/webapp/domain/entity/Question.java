/*
 * JPA entity for one questionnaire question; it extends BaseEntity, and rows are grouped by the
 * integer template number.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 问卷问题（QUESTION），按模板分组
 */
@Entity
@Table
public class Question extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Integer template;// 所属问卷模板

	/**
	 * Integer wrapper, so a new instance holds null rather than 0. Code that creates an enabled
	 * question must set 0 explicitly.
	 */
	private Integer status;// 状态，0为启用

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getTemplate() {
		return template;
	}

	public void setTemplate(Integer template) {
		this.template = template;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
