/*
 * Maps one online dispute consultation, with lazy links to the submitting user, the type
 * dictionary entry, the content row and the evaluation. Disputes owns the user_id and arbdic_id
 * columns, while DisputesData and LawCaseEvaluate own the disputes_id columns behind the two
 * one-to-one links. fastjson output skips user and evaluate, and messageCount exists only in
 * memory.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.webapp.domain.util.Global;

import java.io.Serializable;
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
import javax.persistence.Transient;

/**
 * 在线纠纷（咨询）（DISPUTES）。状态 '1' 为正在咨询，其余为咨询结束；delFlag '1' 为已删除。
 */
@Entity
@Table
public class Disputes implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 纠纷编号
	private String caseNo;

	// 纠纷类型名称（对应 DICT.NAME）
	private String type;

	// 纠纷类型
	private String disputeType;

	// 状态：'1' 正在咨询，'2' 咨询结束
	private String status;

	// 地区编码
	private String areaCode;

	// 创建时间
	private Date createTime;

	// 删除标记
	private String delFlag = Global.NOTDELETE;

	// 提交用户，外键 USER_ID
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private User user;

	// 纠纷类型字典，外键 ARBDIC_ID
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "arbdic_id", referencedColumnName = "id")
	private Dict arbdic;

	// 纠纷内容（DISPUTES_DATA.DISPUTES_ID）
	@OneToOne(mappedBy = "disputes", fetch = FetchType.LAZY)
	private DisputesData disputesData;

	// 纠纷评价（LAW_CASE_EVALUATE.DISPUTES_ID）
	@OneToOne(mappedBy = "disputes", fetch = FetchType.LAZY)
	@JSONField(serialize = false)
	private LawCaseEvaluate evaluate;

	// 会话消息数，查询时填入，不入库
	@Transient
	private Long messageCount;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	/**
	 * type holds the dictionary name as copied text, so renaming the Dict row leaves existing
	 * disputes with the old name, whereas arbdic follows the row by id.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDisputeType() {
		return disputeType;
	}

	public void setDisputeType(String disputeType) {
		this.disputeType = disputeType;
	}

	/**
	 * Compare with "1".equals(getStatus()). == checks String identity and can fail for equal text
	 * read from the database.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Dict getArbdic() {
		return arbdic;
	}

	public void setArbdic(Dict arbdic) {
		this.arbdic = arbdic;
	}

	/**
	 * disputesData is serialized while DisputesData.disputes is not, which stops the Disputes to
	 * DisputesData to Disputes cycle in fastjson output.
	 */
	public DisputesData getDisputesData() {
		return disputesData;
	}

	/**
	 * This side is mappedBy, so disputes_id is written from DisputesData.disputes. Setting only
	 * this field does not link the rows in the database.
	 */
	public void setDisputesData(DisputesData disputesData) {
		this.disputesData = disputesData;
	}

	public LawCaseEvaluate getEvaluate() {
		return evaluate;
	}

	public void setEvaluate(LawCaseEvaluate evaluate) {
		this.evaluate = evaluate;
	}

	public Long getMessageCount() {
		return messageCount;
	}

	public void setMessageCount(Long messageCount) {
		this.messageCount = messageCount;
	}
}
