/*
 * Plain mutable holder of query criteria: a numeric user detail id plus four optional text values,
 * each read and written only through its own getter and setter.
 */
package com.calrabex.param;

/**
 * @reamrk：查询某个用户的所有案件信息的查询参数类
 * @name：LawSuitByUserDetailQueryParam
 * @textEncoding: UTF-8
 */
public class LawSuitByUserDetailQueryParam {

	/**
	 * Primitive long, so an unset id reads as 0 rather than null, while the four String fields
	 * stay null until set.
	 */
	private long userDetailId;

	private String caseType;
	private String lawSuitId;
	private String status;
	private String nameNumberSearch;

	public long getUserDetailId() {
		return userDetailId;
	}

	public void setUserDetailId(long userDetailId) {
		this.userDetailId = userDetailId;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getLawSuitId() {
		return lawSuitId;
	}

	public void setLawSuitId(String lawSuitId) {
		this.lawSuitId = lawSuitId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getNameNumberSearch() {
		return nameNumberSearch;
	}

	public void setNameNumberSearch(String nameNumberSearch) {
		this.nameNumberSearch = nameNumberSearch;
	}

}
