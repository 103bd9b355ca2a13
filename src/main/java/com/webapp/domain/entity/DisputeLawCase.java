/*
 * Links a dispute to a law case by storing both ids as plain Long columns. No relation is mapped,
 * so JPA checks neither id.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 纠纷与案件的对应关系（一个纠纷对应一条记录）
 */
@Entity
@Table
public class DisputeLawCase extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * The mapping has no unique constraint on disputeId, so one record per dispute holds only if
	 * callers ensure it.
	 */
	private Long disputeId;// 纠纷id

	private Long lawCaseId;// 案件id

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getDisputeId() {
		return disputeId;
	}

	public void setDisputeId(Long disputeId) {
		this.disputeId = disputeId;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}
}
