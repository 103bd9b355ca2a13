/*
 * Holds one mediation record document for a case, with the problem description and the document
 * body as long text. It carries its own id, the case id it belongs to, and a remark.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 调解笔录（调解书）
 */
@Entity
@Table
public class LawMediationBook extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * This is a plain Long rather than a JPA association, so the mapping neither joins to the case
	 * nor cascades to it. Callers look the case up by this value.
	 */
	private Long lawCaseId;// 所属案件id

	/**
	 * columnDefinition only shapes the generated DDL. It lets the text outgrow a default VARCHAR
	 * length.
	 */
	@Column(columnDefinition = "text")
	private String problem;// 问题描述

	@Column(columnDefinition = "text")
	private String content;// 内容

	private String extend;// 备注

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public String getProblem() {
		return problem;
	}

	public void setProblem(String problem) {
		this.problem = problem;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}
}
