/*
 * Stores a center organization with type and first-level category columns. The object also carries
 * page and pageSize, marked @Transient, so it can be passed as a query filter without those two
 * values reaching the table.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * 中心机构：按类型、一级分类分页列出；page 与 pageSize 只是查询条件，不入库
 */
@Entity
public class CenterOrganization implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String type; // 类型
	private String oneLevel; // 一级分类

	/**
	 * JPA never writes or reads transient fields, so both are null on any entity loaded from the
	 * database.
	 */
	@Transient
	private Integer page; // 页码，从1开始
	@Transient
	private Integer pageSize; // 每页条数

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getOneLevel() {
		return oneLevel;
	}

	public void setOneLevel(String oneLevel) {
		this.oneLevel = oneLevel;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
