/*
 * JPA entity for a published item such as a file or a case. It holds a title, body text, two
 * timestamps, and the release type and status as enum codes kept in strings. Deletion is a flag
 * rather than removal, so a deleted row stays in the table and readers must filter on isDel.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 发布管理（文件发布、案例发布），表 RELEASE_MANAGEMENT
 */
@Entity
@Table
public class ReleaseManagement implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 发布类型，存 ReleaseTypeEnum 的 code
	 *
	 * @see com.webapp.dto.api.enums.ReleaseTypeEnum
	 */
	private String releaseType;

	/**
	 * Boxed Boolean with no default, so a new item holds null, which is neither true nor false.
	 * Unboxing it in a condition throws NullPointerException.
	 */
	private Boolean isShowHomePageRecommend;// 是否首页推荐

	private String title;// 标题

	private String text;// 正文

	/**
	 * Neither timestamp is set by this class, since there is no lifecycle callback. Callers fill
	 * createTime when the item is published and updateTime on each change.
	 */
	private Date createTime;// 创建（发布）时间

	private Date updateTime;// 更新时间

	/**
	 * Also boxed and without a default, so a freshly built item has isDel null rather than false.
	 */
	private Boolean isDel;// 是否删除

	/**
	 * 发布状态，存 ReleaseStatusEnum 的 code
	 *
	 * @see com.webapp.dto.api.enums.ReleaseStatusEnum
	 */
	private String releaseStatus;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getReleaseType() {
		return releaseType;
	}

	public void setReleaseType(String releaseType) {
		this.releaseType = releaseType;
	}

	public Boolean getIsShowHomePageRecommend() {
		return isShowHomePageRecommend;
	}

	public void setIsShowHomePageRecommend(Boolean isShowHomePageRecommend) {
		this.isShowHomePageRecommend = isShowHomePageRecommend;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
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

	public Boolean getIsDel() {
		return isDel;
	}

	public void setIsDel(Boolean isDel) {
		this.isDel = isDel;
	}

	public String getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(String releaseStatus) {
		this.releaseStatus = releaseStatus;
	}
}
