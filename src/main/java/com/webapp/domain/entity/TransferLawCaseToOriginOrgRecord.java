/*
 * Records that a law case was transferred back to its original organization, keyed by the case id.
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
 * 案件转回原机构记录（TRANSFER_LAW_CASE_TO_ORIGIN_ORG_RECORD）。
 */
@Entity
@Table
public class TransferLawCaseToOriginOrgRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 案件ID
	private Long lawCaseId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Plain case id with no JPA association or uniqueness mapping, so a case transferred back more
	 * than once can have several records.
	 */
	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}
}
