/*
 * Stores one mediation record or survey report, joined lazily many-to-one to the meeting and the
 * case it belongs to. The sgin code tells which kind a row is, content holds the text in a
 * text-typed column, and url holds a file address.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 调解记录 / 调研报告（按会议），sgin 区分：00 调解记录，01 调研报告
 */
@Entity
@Table
public class AdjustRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * Lazy, so the LawMeetting is read only when first accessed, which needs an open persistence
	 * session; fastjson skips the field, so serializing a record does not touch the association.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawMeetting_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawMeetting lawMeetting;// 所属会议，外键 LAW_MEETTING_ID

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawCase_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawCase lawCase;// 所属案件，外键 LAW_CASE_ID

	/**
	 * A plain String, not an enum, so any value is stored as given; test it with "00".equals(sgin)
	 * or "01".equals(sgin).
	 */
	private String sgin;// 记录类型 00调解记录 01调研报告

	private String caseNo;// 记录编号

	@Column(columnDefinition = "text")
	private String content;// 记录内容

	private String url;// 记录文件地址

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawMeetting getLawMeetting() {
		return lawMeetting;
	}

	public void setLawMeetting(LawMeetting lawMeetting) {
		this.lawMeetting = lawMeetting;
	}

	public LawCase getLawCase() {
		return lawCase;
	}

	public void setLawCase(LawCase lawCase) {
		this.lawCase = lawCase;
	}

	public String getSgin() {
		return sgin;
	}

	public void setSgin(String sgin) {
		this.sgin = sgin;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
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
