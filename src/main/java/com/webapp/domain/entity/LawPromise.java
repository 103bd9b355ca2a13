/*
 * Stores a promise to carry out the mediation agreement. It keeps separate commitments from the
 * applicant and the respondent, plus an overall confirmation string.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 履行调解协议承诺书
 */
@Entity
@Table
public class LawPromise extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * proPromise and repPromise are boxed, so null means the party has not answered yet. Unboxing
	 * such a null throws.
	 */
	private Boolean proPromise;// 申请人是否承诺

	private Boolean repPromise;// 被申请人是否承诺

	/**
	 * Nothing here computes this from the two promise flags. Callers must set it when both sides
	 * have committed.
	 */
	private String isConfirm;// 是否已确认

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Boolean getProPromise() {
		return proPromise;
	}

	public void setProPromise(Boolean proPromise) {
		this.proPromise = proPromise;
	}

	public Boolean getRepPromise() {
		return repPromise;
	}

	public void setRepPromise(Boolean repPromise) {
		this.repPromise = repPromise;
	}

	public String getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(String isConfirm) {
		this.isConfirm = isConfirm;
	}
}
