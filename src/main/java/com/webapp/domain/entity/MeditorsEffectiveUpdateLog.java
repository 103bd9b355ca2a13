/*
 * Logs a mediator's request to change the fields they are good at: the requested value, the
 * reason, a status, an approval result, and the times of request and approval. A new object stamps
 * its creation time on construction, while the approval time stays null until someone sets it.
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
 * 调解员擅长领域（有效能力）修改申请记录
 */
@Entity
@Table
public class MeditorsEffectiveUpdateLog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long counselorAndMeditorId;// 调解员id

	private String abilityPreEffective;// 申请生效的擅长领域

	private String approveReason;// 申请理由

	private Integer status;// 状态，0 有效

	/**
	 * Because pending is stored as null, pending rows are found with an IS NULL test, not by
	 * comparing to a number.
	 */
	private Integer approveResult;// 审批结果：空 待审批，1 通过，0 驳回

	/**
	 * The time is taken when the object is built, not when it is saved. Loading an existing row
	 * runs this initializer too and then overwrites it with the stored value.
	 */
	private Date createTime = new Date();// 申请时间（新建即当前时间，按年份查询已有申请）

	private Date updateTime;// 审批时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCounselorAndMeditorId() {
		return counselorAndMeditorId;
	}

	public void setCounselorAndMeditorId(Long counselorAndMeditorId) {
		this.counselorAndMeditorId = counselorAndMeditorId;
	}

	public String getAbilityPreEffective() {
		return abilityPreEffective;
	}

	public void setAbilityPreEffective(String abilityPreEffective) {
		this.abilityPreEffective = abilityPreEffective;
	}

	public String getApproveReason() {
		return approveReason;
	}

	public void setApproveReason(String approveReason) {
		this.approveReason = approveReason;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getApproveResult() {
		return approveResult;
	}

	public void setApproveResult(Integer approveResult) {
		this.approveResult = approveResult;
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
