/*
 * Maps an objection against a LawMscheme. It holds the objecting Personnel through a lazy
 * many-to-one, long text content and a remark. Both links are lazy, but only the scheme is
 * excluded from fastjson output.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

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
 * 调解方案异议
 */
@Entity
@Table
public class LawDissent extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 所属调解方案，外键 LAW_MSCHEME_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawMscheme_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawMscheme lawMscheme;

	/**
	 * 提出异议的人员，外键 SEND_PER_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "sendPer_id", referencedColumnName = "id")
	private Personnel sendPer;

	/**
	 * The text column type lets the objection content go beyond the default 255-character string
	 * length.
	 */
	@Column(columnDefinition = "text")
	private String content;// 异议内容

	private String extend;// 备注

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The scheme link is skipped in JSON output, so serialized objections do not show which scheme
	 * they belong to.
	 */
	public LawMscheme getLawMscheme() {
		return lawMscheme;
	}

	public void setLawMscheme(LawMscheme lawMscheme) {
		this.lawMscheme = lawMscheme;
	}

	/**
	 * sendPer has no JSON exclusion, so serializing a dissent reads the lazy Personnel association
	 * and includes it in the output.
	 */
	public Personnel getSendPer() {
		return sendPer;
	}

	public void setSendPer(Personnel sendPer) {
		this.sendPer = sendPer;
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
