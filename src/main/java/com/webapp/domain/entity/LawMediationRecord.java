/*
 * Stores the record of a mediation session as typed text, a link to an attached file, or both.
 * Each row is tied to a case by id.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 调解笔录（文字内容或附件）
 */
@Entity
@Table
public class LawMediationRecord extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * A plain case id, not an association, so loading this record never loads the case.
	 */
	private Long lawCaseId;// 所属案件id

	/**
	 * The class does not require content or url to be filled; either or both may be null.
	 */
	@Column(columnDefinition = "text")
	private String content;// 笔录内容

	private String url;// 笔录附件地址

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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
