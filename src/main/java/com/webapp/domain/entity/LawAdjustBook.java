/*
 * Maps a mediation document. It keeps two Boolean confirmation flags, a separate String
 * confirmation marker, long problem and content text, a remark, and the case number as a plain
 * string rather than a LawCase relation.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 调解书（法律调整书）
 */
@Entity
@Table
public class LawAdjustBook extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * Boolean wrapper, so null means nothing recorded and is distinct from false; check for null
	 * before unboxing.
	 */
	private Boolean proAdb;// 申请人是否确认

	private Boolean repAdb;// 被申请人是否确认

	/**
	 * A String kept separately from the two Boolean flags; nothing in this class keeps it
	 * consistent with them.
	 */
	private String isConfirm;// 是否已确认

	/**
	 * The text column type lets the problem statement run past the default 255-character string
	 * length; the same holds for content below.
	 */
	@Column(columnDefinition = "text")
	private String problem;// 问题描述

	@Column(columnDefinition = "text")
	private String content;// 调解内容

	private String extend;// 备注

	/**
	 * A copy of the case number as a string, so it can differ from the case it names if one is
	 * changed without the other.
	 */
	private String caseNo;// 案件编号

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Boolean getProAdb() {
		return proAdb;
	}

	public void setProAdb(Boolean proAdb) {
		this.proAdb = proAdb;
	}

	public Boolean getRepAdb() {
		return repAdb;
	}

	public void setRepAdb(Boolean repAdb) {
		this.repAdb = repAdb;
	}

	public String getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(String isConfirm) {
		this.isConfirm = isConfirm;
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

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}
}
