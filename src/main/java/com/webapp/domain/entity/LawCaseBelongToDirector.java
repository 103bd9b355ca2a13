/*
 * Pairs a case id with a director id as two bare Longs. No JPA relations or unique constraint are
 * declared, so this mapping does not stop the same pair from being stored more than once.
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
 * 调解员登记的案件与登记人（主任）的关联（LAW_CASE_BELONG_TO_DIRECTOR）。
 */
@Entity
@Table
public class LawCaseBelongToDirector implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 案件ID
	private Long lawCaseId;

	// 登记人ID
	private Long directorId;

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
	 * Either id may be null when unset, since both are wrapper types with no nullable=false
	 * setting.
	 */
	public Long getDirectorId() {
		return directorId;
	}

	public void setDirectorId(Long directorId) {
		this.directorId = directorId;
	}
}
