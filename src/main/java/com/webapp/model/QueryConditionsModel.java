/*
 * Carries the filters and paging of a list query as plain properties. getStartRow is the only
 * derived value, converting the page number and page size into the offset of the first row. If the
 * setters are never called, the query covers page 1 with 10 rows.
 */
package com.webapp.model;

import java.io.Serializable;

/**
 * 列表查询条件（模糊查询、时间段、状态、类型、区域及分页）。
 * 页码从1开始；startRow 由页码和每页条数算出。
 */
public class QueryConditionsModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;//详情id

	private String fuzzyContent;//模糊查询内容

	private String scope;//查询范围，如"登记"

	private String startDate;//开始时间 yyyy-MM-dd HH:mm:ss

	private String endDate;//结束时间 yyyy-MM-dd HH:mm:ss

	private String status;//状态，多个用逗号分隔

	private String type;//类型

	private String areasCode;//区域编码

	/**
	 * Boxed, so a caller may clear it with null; getStartRow then falls back to page 1.
	 */
	private Integer pageNo = 1;//页码

	private Integer pageSize = 10;//每页条数

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getFuzzyContent() {
		return fuzzyContent;
	}

	public void setFuzzyContent(String fuzzyContent) {
		this.fuzzyContent = fuzzyContent;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 分页起始行：(pageNo - 1) * pageSize，页码小于1时按第1页算。
	 */
	public int getStartRow() {
		// A null, zero or negative page counts as page 1, so pageNo 0 and pageNo 1 both start at
		// row 0.
		int page = (pageNo == null || pageNo < 1) ? 1 : pageNo;
		// Example: pageNo 3 with pageSize 10 gives (3 - 1) * 10 = 20. pageSize is unboxed here, so
		// it must be non-null.
		return (page - 1) * pageSize;
	}
}
