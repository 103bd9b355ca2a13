/*
 * Holds per-organisation case totals alongside an id and phone, with plain accessors and no
 * derived values.
 */
package com.webapp.domain.vo;

import java.io.Serializable;

public class CountOrgCasesVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String			id;

	private String			phone;

	/**
	 * Total of new cases. Like the other sums it is a boxed Long, so an unset count reads as null
	 * rather than zero.
	 */
	private Long 	newCaseSum;

	/**
	 * 成功调解总计
	 */
	private Long 	successCaseSum;

	/**
	 * 待分配总计
	 */
	private Long 	undistributedCaseSum;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getNewCaseSum() {
		return newCaseSum;
	}

	public void setNewCaseSum(Long newCaseSum) {
		this.newCaseSum = newCaseSum;
	}

	public Long getSuccessCaseSum() {
		return successCaseSum;
	}

	public void setSuccessCaseSum(Long successCaseSum) {
		this.successCaseSum = successCaseSum;
	}

	public Long getUndistributedCaseSum() {
		return undistributedCaseSum;
	}

	public void setUndistributedCaseSum(Long undistributedCaseSum) {
		this.undistributedCaseSum = undistributedCaseSum;
	}
}
