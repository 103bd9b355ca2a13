/*
 * Maps one catalog entry for a case, holding the case id as a bare Long and an integer sequence
 * number. No uniqueness of the number within a case is declared.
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
 * 卷宗目录条目（LAW_CASE_DOSSIER_CATALOG），按序号排列。
 */
@Entity
@Table
public class LawCaseDossierCatalog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 案件ID
	private Long lawCaseId;

	// 序号
	private Integer serialNumber;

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
	 * Integer wrapper; rows with a null number are placed wherever the database sorts nulls when
	 * ordering by it.
	 */
	public Integer getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(Integer serialNumber) {
		this.serialNumber = serialNumber;
	}
}
