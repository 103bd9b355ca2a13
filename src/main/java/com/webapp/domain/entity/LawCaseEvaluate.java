/*
 * Maps an evaluation report linked to a case, a dispute and an evaluating user. It also holds a
 * report URL, the case number, a soft-delete flag, three status strings, a creation type and a
 * creation date. The case and dispute are lazy one-to-one links and the user is a lazy
 * many-to-one, all three excluded from fastjson output, so serialized reports carry only scalar
 * fields. User-side and system-side progress are tracked in separate strings.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.util.Global;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 案件评议（评查报告）
 * 可查看的用户记录在 EVALUATE_PERSONNEL(LAW_CASE_EVALUATE_ID, USER_DETAIL_ID)
 */
@Entity
@Table
public class LawCaseEvaluate extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 所属案件，外键 LAW_CASE_ID
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lawCase_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private LawCase lawCase;

	// 所属纠纷，外键 DISPUTES_ID
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "disputes_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private Disputes disputes;

	// 评议用户，外键 USER_ID
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private User user;

	/**
	 * A string copy of the case number, so it can differ from the linked LawCase if either is
	 * updated alone.
	 */
	private String caseNo;// 案件编号

	/**
	 * Initialized at construction from the Global not-deleted constant, so a new report is live
	 * unless a caller changes it.
	 */
	private String delFlag = Global.NOTDELETE;// 删除标记

	private String reportURL;// 评查报告URL

	private String status;// 评查报告状态

	/**
	 * userStatus and systemStatus are independent strings, and this class does not derive one from
	 * the other or from status.
	 */
	private String userStatus;// 用户处理状态，'2'为已完成

	private String systemStatus;// 系统处理状态，'2'为已完成

	private String createType;// 报告生成方式

	/**
	 * Not set automatically; it stays null unless the caller assigns it.
	 */
	private Date createDate;// 创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public LawCase getLawCase() {
		return lawCase;
	}

	public void setLawCase(LawCase lawCase) {
		this.lawCase = lawCase;
	}

	/**
	 * The dispute link is lazy and may be a proxy; it is skipped in JSON output like the case and
	 * user.
	 */
	public Disputes getDisputes() {
		return disputes;
	}

	public void setDisputes(Disputes disputes) {
		this.disputes = disputes;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public String getReportURL() {
		return reportURL;
	}

	public void setReportURL(String reportURL) {
		this.reportURL = reportURL;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}

	public String getSystemStatus() {
		return systemStatus;
	}

	public void setSystemStatus(String systemStatus) {
		this.systemStatus = systemStatus;
	}

	public String getCreateType() {
		return createType;
	}

	public void setCreateType(String createType) {
		this.createType = createType;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
