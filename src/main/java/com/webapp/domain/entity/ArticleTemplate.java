/*
 * Stores a publicity article owned by an organization through a plain organizationId, with type,
 * title, pin flag, sort order, and creation and update times. Its topic is its only JPA
 * association: a lazy many-to-one to ArticleSpecial on special_id, which fastjson leaves out of
 * serialized output so writing JSON never triggers the lazy load.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 宣传文章
 */
@Entity
@Table
public class ArticleTemplate extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long organizationId;// 所属机构id

	private String type;// 文章类型

	private String title;// 标题

	/**
	 * 所属专题，外键 SPECIAL_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "special_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private ArticleSpecial articleSpecial;

	/**
	 * Integer, so it may be null; comparing two boxed values with == can fail, so use equals, and
	 * check for null before unboxing.
	 */
	private Integer isTop;// 是否置顶，置顶在前

	private Integer sort;// 排序

	/**
	 * Neither time is filled automatically in this class; callers set createTime on insert and
	 * updateTime on each change.
	 */
	private Date createTime;// 创建时间

	private Date updateTime;// 更新时间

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArticleSpecial getArticleSpecial() {
		return articleSpecial;
	}

	public void setArticleSpecial(ArticleSpecial articleSpecial) {
		this.articleSpecial = articleSpecial;
	}

	public Integer getIsTop() {
		return isTop;
	}

	public void setIsTop(Integer isTop) {
		this.isTop = isTop;
	}

	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
