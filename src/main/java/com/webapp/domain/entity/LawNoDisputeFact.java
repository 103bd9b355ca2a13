/*
 * Holds a statement of undisputed facts for a case. It records the case number, the mediation
 * process and the undisputed facts as text, confirmation by each party, a remark, and the rendered
 * document as HTML. The rendered HTML sits beside the structured fields, and the class does
 * nothing to keep the two in step.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 无争议事实认定书
 */
@Entity
@Table
public class LawNoDisputeFact extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * This is a boxed Boolean that is null until the applicant confirms or declines. repNoDf
	 * mirrors it for the respondent.
	 */
	private Boolean proNoDf;// 申请人是否确认

	private Boolean repNoDf;// 被申请人是否确认

	/**
	 * This is a String set independently of the two party flags, so a caller must update it when
	 * they change.
	 */
	private String isConfirm;// 是否已确认

	/**
	 * This stores a case number string rather than a case id. Lookups go through the number, not a
	 * join.
	 */
	private String caseNo;// 案件编号

	@Column(columnDefinition = "text")
	private String process;// 调解过程

	@Column(columnDefinition = "text")
	private String noDisputeFact;// 无争议事实

	private String extend;// 备注

	/**
	 * longtext is used here rather than text because the full rendered document can exceed what
	 * the text fields hold. Like the other columnDefinitions, it affects only generated DDL.
	 */
	@Column(columnDefinition = "longtext")
	private String htmlStr;// 文书html

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Boolean getProNoDf() {
		return proNoDf;
	}

	public void setProNoDf(Boolean proNoDf) {
		this.proNoDf = proNoDf;
	}

	public Boolean getRepNoDf() {
		return repNoDf;
	}

	public void setRepNoDf(Boolean repNoDf) {
		this.repNoDf = repNoDf;
	}

	public String getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(String isConfirm) {
		this.isConfirm = isConfirm;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}

	public String getNoDisputeFact() {
		return noDisputeFact;
	}

	public void setNoDisputeFact(String noDisputeFact) {
		this.noDisputeFact = noDisputeFact;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public String getHtmlStr() {
		return htmlStr;
	}

	public void setHtmlStr(String htmlStr) {
		this.htmlStr = htmlStr;
	}
}
