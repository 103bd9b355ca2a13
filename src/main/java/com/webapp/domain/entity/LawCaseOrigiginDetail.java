/*
 * Tracks one inbound case from an outside source. Each row holds the source's unique number,
 * lasqid and case number, judge contact details, a processing status string with a failure reason,
 * and create and update times. The row is lazily linked to the resulting LawCase through a
 * many-to-one, so several detail rows may point at one case. Status and failReason are separate
 * fields, and nothing here keeps them in step.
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
 * 案件来源明细（法院分流/网上立案等外部来源，按 lasqid 跟踪处理状态）
 */
@Entity
@Table
public class LawCaseOrigiginDetail extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * 所属案件，外键 LAWCASE_ID
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawcase_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawCase lawCase;

	/**
	 * No unique constraint is declared, so the mapping itself does not reject two rows with the
	 * same source number.
	 */
	private String uniqueNumber;// 来源方案件唯一编号

	private String lasqid;// 立案申请id

	private String caseNo;// 来源方案号

	private String judgeName;// 法官姓名

	private String judgePhone;// 法官电话

	/**
	 * Stored as a String; compare codes with equals, and expect null when unset.
	 */
	private String status;// 处理状态 0待处理 1成功 2/3失败

	/**
	 * No length is declared, so the default 255-character string column applies to failure
	 * messages.
	 */
	private String failReason;// 失败原因

	private Date createTime;

	/**
	 * Not maintained by this class; it reflects the last change only if callers set it on each
	 * update.
	 */
	private Date updateTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Lazy and excluded from fastjson output, and null whenever no case has been set on the row.
	 */
	public LawCase getLawCase() {
		return lawCase;
	}

	public void setLawCase(LawCase lawCase) {
		this.lawCase = lawCase;
	}

	public String getUniqueNumber() {
		return uniqueNumber;
	}

	public void setUniqueNumber(String uniqueNumber) {
		this.uniqueNumber = uniqueNumber;
	}

	public String getLasqid() {
		return lasqid;
	}

	public void setLasqid(String lasqid) {
		this.lasqid = lasqid;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getJudgeName() {
		return judgeName;
	}

	public void setJudgeName(String judgeName) {
		this.judgeName = judgeName;
	}

	public String getJudgePhone() {
		return judgePhone;
	}

	public void setJudgePhone(String judgePhone) {
		this.judgePhone = judgePhone;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFailReason() {
		return failReason;
	}

	public void setFailReason(String failReason) {
		this.failReason = failReason;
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
