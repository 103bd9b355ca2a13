/*
 * Paging request base with a default of page 1 and 10 rows, from which a row offset is derived.
 */
package com.webapp.domain.bank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——列表查询")
public class PageQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(position = 10, value = "每页大小")
	private Integer pageSize=10;

	@ApiModelProperty(position = 20, value = "页码，从1开始")
	private Integer pageIndex=1;

	@ApiModelProperty(position = 30, value = "分页", hidden = true)
    private Integer startIndex;

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	/**
	 * Recomputes the offset and overwrites the field on each read, so a value passed to
	 * setStartIndex is never returned. Page 3 of size 10 gives (3-1)*10 = 20. A null size or index
	 * throws NullPointerException on unboxing.
	 */
	public Integer getStartIndex() {
		return startIndex=(pageIndex-1)*pageSize;
	}

	public void setStartIndex(Integer startIndex) {
		this.startIndex = startIndex;
	}

}
