/*
 * Holds one party of a third-party court case, linked back to its case by id.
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
 * 第三方法院案件当事人
 */
@Entity
@Table
public class ThirdCourtPersonnel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long thirdCaseId;// 所属第三方法院案件id

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Plain id of the owning ThirdCourtCase with no JPA association; several personnel rows can
	 * share one value, one per party of that case.
	 */
	public Long getThirdCaseId() {
		return thirdCaseId;
	}

	public void setThirdCaseId(Long thirdCaseId) {
		this.thirdCaseId = thirdCaseId;
	}
}
