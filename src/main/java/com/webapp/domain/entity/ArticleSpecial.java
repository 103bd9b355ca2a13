/*
 * Stores an article topic, scoped to an organization by a plain organizationId, with an Integer
 * sort that may be null. ArticleTemplate rows point to it through a lazy many-to-one on
 * special_id, so one topic groups many articles.
 */
package com.webapp.domain.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 文章专题，专题名称存于 name
 */
@Entity
@Table
public class ArticleSpecial extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long organizationId;// 所属机构id

	private Integer sort;// 排序

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}
}
