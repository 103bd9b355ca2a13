/*
 * Stores a non-dispute matter such as a consultation: its type, matter type code, summary and
 * reply, where and when it happened, the handling department, and who created it. The status
 * starts at the string "0", meaning unpushed, and matterId holds the id the matter receives once
 * pushed. Attachments and parties live in NonDisputeAttachment and NonDisputePersonnel rows that
 * point back by nonDisputeId, so this row holds no collections.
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
 * 非纠纷事项（NON_DISPUTE）。
 */
@Entity
@Table
public class NonDispute implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 非纠纷类型，见 NonDisputeTypeEnum
	private String nonDisputeType;

	// 事项类型编码
	private String matterTypeCode;

	// 事项简述（咨询内容）
	private String matterSketch;

	// 回复内容
	private String replyContent;

	// 发生地区编码
	private String happenAreasCode;

	// 发生地区名称
	private String happenAreasName;

	// 发生地点
	private String happenPlace;

	// 发生时间
	private Date happenTime;

	// 办理部门ID
	private Long handleDepartmentId;

	// 办理部门
	private String handleDepartment;

	// 推送后的事项ID
	private String matterId;

	// 状态，'0' 为未推送
	private String status = "0";

	// 创建人ID
	private Long createUser;

	// 创建人类型
	private String creatorType;

	// 创建时间
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNonDisputeType() {
		return nonDisputeType;
	}

	public void setNonDisputeType(String nonDisputeType) {
		this.nonDisputeType = nonDisputeType;
	}

	public String getMatterTypeCode() {
		return matterTypeCode;
	}

	public void setMatterTypeCode(String matterTypeCode) {
		this.matterTypeCode = matterTypeCode;
	}

	public String getMatterSketch() {
		return matterSketch;
	}

	public void setMatterSketch(String matterSketch) {
		this.matterSketch = matterSketch;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	/**
	 * The area code and the area name are set separately, so callers must keep the name in step
	 * with the code.
	 */
	public String getHappenAreasCode() {
		return happenAreasCode;
	}

	public void setHappenAreasCode(String happenAreasCode) {
		this.happenAreasCode = happenAreasCode;
	}

	public String getHappenAreasName() {
		return happenAreasName;
	}

	public void setHappenAreasName(String happenAreasName) {
		this.happenAreasName = happenAreasName;
	}

	public String getHappenPlace() {
		return happenPlace;
	}

	public void setHappenPlace(String happenPlace) {
		this.happenPlace = happenPlace;
	}

	public Date getHappenTime() {
		return happenTime;
	}

	public void setHappenTime(Date happenTime) {
		this.happenTime = happenTime;
	}

	/**
	 * The department id and the department name are independent fields, and changing one does not
	 * update the other.
	 */
	public Long getHandleDepartmentId() {
		return handleDepartmentId;
	}

	public void setHandleDepartmentId(Long handleDepartmentId) {
		this.handleDepartmentId = handleDepartmentId;
	}

	public String getHandleDepartment() {
		return handleDepartment;
	}

	public void setHandleDepartment(String handleDepartment) {
		this.handleDepartment = handleDepartment;
	}

	public String getMatterId() {
		return matterId;
	}

	public void setMatterId(String matterId) {
		this.matterId = matterId;
	}

	/**
	 * Status is a String, so test it with "0".equals(status). The default applies only to objects
	 * built with new, while loaded rows keep their stored value.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getCreateUser() {
		return createUser;
	}

	public void setCreateUser(Long createUser) {
		this.createUser = createUser;
	}

	public String getCreatorType() {
		return creatorType;
	}

	public void setCreatorType(String creatorType) {
		this.creatorType = creatorType;
	}

	/**
	 * Unlike the creation time in MeditorsEffectiveUpdateLog, this field has no initializer, so it
	 * stays null unless set before saving.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
