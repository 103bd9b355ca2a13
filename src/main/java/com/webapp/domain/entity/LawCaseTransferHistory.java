/*
 * Logs one transfer of a case between organizations. It records the case id, source and target
 * organization ids, the source mediator id, a time and a type string, all as plain values without
 * JPA relations.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 案件转移记录（LAW_CASE_TRANSFER_HISTORY）。
 */
@Entity
@Table
public class LawCaseTransferHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 案件ID
	private Long lawCaseId;

	// 转出机构ID
	private Long fromOrdId;

	// 转入机构ID
	private Long toOrdId;

	// 转出调解员ID
	private Long fromCamId;

	// 转移时间
	private Date createDate;

	// 转移类型（未响应案件的查询只取 '0'）
	private String type;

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

	/**
	 * fromOrdId and toOrdId are independent wrappers; nothing here rejects a null or equal pair.
	 */
	public Long getFromOrdId() {
		return fromOrdId;
	}

	public void setFromOrdId(Long fromOrdId) {
		this.fromOrdId = fromOrdId;
	}

	public Long getToOrdId() {
		return toOrdId;
	}

	public void setToOrdId(Long toOrdId) {
		this.toOrdId = toOrdId;
	}

	public Long getFromCamId() {
		return fromCamId;
	}

	public void setFromCamId(Long fromCamId) {
		this.fromCamId = fromCamId;
	}

	/**
	 * Not set automatically; a row saved without it has a null time and drops out of any
	 * time-range query.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
