/*
 * Stores a questionnaire answer. It links to its case only through a plain caseId column, not a
 * JPA association, so loading an answer never loads the case; any other columns come from
 * BaseEntity.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 问卷答案（ANSWER），按案件查询
 */
@Entity
@Table
public class Answer extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long caseId;// 所属案件id（列 CASE_ID）

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}
}
