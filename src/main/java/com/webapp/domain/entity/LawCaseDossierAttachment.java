/*
 * Maps one attachment category against a dossier id and a case id, both bare Longs without JPA
 * relations. Loading the dossier or case behind an attachment therefore takes separate lookups.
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
 * 卷宗附件（LAW_CASE_DOSSIER_ATTACHMENT）。
 */
@Entity
@Table
public class LawCaseDossierAttachment implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 卷宗ID
	private Long lawCaseDossierId;

	// 案件ID
	private Long lawCaseId;

	// 附件类型
	private String category;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLawCaseDossierId() {
		return lawCaseDossierId;
	}

	public void setLawCaseDossierId(Long lawCaseDossierId) {
		this.lawCaseDossierId = lawCaseDossierId;
	}

	/**
	 * Both ids are stored on the row, and nothing here checks the case id against the case the
	 * dossier belongs to.
	 */
	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	/**
	 * The category is free text with the default 255-character length; grouping by it relies on
	 * exact string matches.
	 */
	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
