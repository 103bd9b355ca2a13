/*
 * Stores a payment-order application document. Its case link is a plain lawCaseId plus a copied
 * case number, so loading it never loads the case. extend holds the HTML body. isSend and isDel
 * track sending and soft deletion, and a new instance starts with isDel false.
 */
package com.webapp.domain.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 支付令申请书，文书名称存于 name
 */
@Entity
@Table
public class ApplicationForPaymentOrderBook extends BaseEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long lawCaseId;// 所属案件id

	private String caseNo;// 案号

	private String extend;// HTML文书内容

	/**
	 * Has no default, unlike isDel, so it is null on a new instance; unboxing it directly into a
	 * boolean throws NullPointerException, so use Boolean.TRUE.equals(isSend).
	 */
	private Boolean isSend;// 是否发送

	private Boolean isDel = false;// 是否删除，新建为未删除

	private Date createTime;// 创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public String getCaseNo() {
		return caseNo;
	}

	public void setCaseNo(String caseNo) {
		this.caseNo = caseNo;
	}

	public String getExtend() {
		return extend;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public Boolean getIsSend() {
		return isSend;
	}

	public void setIsSend(Boolean isSend) {
		this.isSend = isSend;
	}

	public Boolean getIsDel() {
		return isDel;
	}

	public void setIsDel(Boolean isDel) {
		this.isDel = isDel;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
