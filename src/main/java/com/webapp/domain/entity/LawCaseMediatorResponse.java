/*
 * Maps one response status per case id, with the case referenced as a bare Long and the status as
 * an Integer.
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
 * 调解员对案件的响应记录（LAW_CASE_MEDIATOR_RESPONSE），STATUS 0 为未响应。
 */
@Entity
@Table
public class LawCaseMediatorResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 案件ID
	private Long lawCaseId;

	// 响应状态：0 未响应
	private Integer status;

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
	 * Integer wrapper, so an unset row holds null. In SQL, null is not equal to 0, so a query for
	 * status 0 does not return such a row.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
