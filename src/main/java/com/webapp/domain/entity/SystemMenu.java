/*
 * JPA entity for one back-office menu entry. Entries form a tree through parentId and are ordered
 * by sort.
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
 * 系统后台菜单，表 SYSTEM_MENU
 */
@Entity
@Table
public class SystemMenu implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private String url;// 菜单地址

	/**
	 * The tree is linked by id only, so nothing here prevents a cycle or a parent id that points
	 * at a missing entry. Code walking the tree stops at null.
	 */
	private Long parentId;// 上级菜单id，顶级菜单为空

	private Integer sort;// 排序

	/**
	 * Integer with no default, so a new entry holds null and is not marked usable until it is set
	 * to 1.
	 */
	private Integer flag;// 是否可用 1可用

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}
}
