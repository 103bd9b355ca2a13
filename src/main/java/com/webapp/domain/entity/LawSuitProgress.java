/*
 * Persists one progress step of a lawsuit detail: a status code, the hearing it refers to by id,
 * and a creation time. Each row points at its LawSuitDetail through a lazily loaded many-to-one
 * link on the lawsuitDetail_id column. Fastjson leaves that link out, so serializing a progress
 * row never reaches into the detail.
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
 * 诉讼进度，表 LAW_SUIT_PROGRESS
 */
@Entity
@Table
public class LawSuitProgress extends BaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The persistence provider chooses how ids are generated, and id stays null until the row is
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 所属诉讼详情，外键 LAWSUIT_DETAIL_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawsuitDetail_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawSuitDetail lawSuitDetail;

	private String statusCode;// 进度状态码

	private String meetingId;// 庭次id

	/**
	 * Nothing here fills this in, so callers must set it before saving or the column stays null.
	 */
	private Date createDate;// 创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawSuitDetail getLawSuitDetail() {
		return lawSuitDetail;
	}

	public void setLawSuitDetail(LawSuitDetail lawSuitDetail) {
		this.lawSuitDetail = lawSuitDetail;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getMeetingId() {
		return meetingId;
	}

	public void setMeetingId(String meetingId) {
		this.meetingId = meetingId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
