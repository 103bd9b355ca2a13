/*
 * Paged result wrapper whose constructor takes the rows, page size, page index and total count;
 * the page count is derived from count and size when read. A single extra object of the element
 * type can be carried alongside the rows through InfoDTO.
 */
package com.webapp.domain.bank;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "返回参数——列表查询")
public class PageResponse<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(position = 10, value = "数据")
	private List<T> list;

	@ApiModelProperty(position = 20, value = "分页大小")
	private Integer pageSize;

	@ApiModelProperty(position = 30, value = "当前页码")
	private Integer pageIndex;

	@ApiModelProperty(position = 40, value = "分页总数")
	private Integer pageCount;

	@ApiModelProperty(position = 50, value = "数据数量")
	private Integer count;

	@ApiModelProperty(position = 60, value = "InfoDTO")
	private T InfoDTO;


	public T getInfoDTO() {
		return InfoDTO;
	}

	public void setInfoDTO(T infoDTO) {
		InfoDTO = infoDTO;
	}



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
	 * Ceiling division of count by pageSize that ignores the stored pageCount: 25 rows at size 10
	 * gives (25+9)/10 = 3, and 0 rows gives 0. A pageSize of 0 throws ArithmeticException, and a
	 * null count or size throws NullPointerException.
	 */
	public Integer getPageCount() {
    	return (count+pageSize-1)/pageSize;
	}

	public void setPageCount(Integer pageCount) {
		this.pageCount = pageCount;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}

	public PageResponse(List<T> list, Integer pageSize, Integer pageIndex, Integer count) {
		this.list = list;
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
		this.count = count;
	}
}
