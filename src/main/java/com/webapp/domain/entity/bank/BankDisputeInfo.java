/*
 * Maps a bank loan dispute through two stages, negotiation and then mediation, each with its own
 * number and integer status. It also holds loan terms, the bank's credit code and name marked for
 * encryption, consent flags, reminder flags and timestamps. Most flags and statuses are Integer
 * wrappers, so null is a distinct state; mediateStatus uses null to mean mediation has not
 * started.
 */
package com.webapp.domain.entity.bank;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行纠纷（争议事件）信息
 */
@Entity
@Table
@EncryptTable
public class BankDisputeInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	// id
	private Long id;

	// 产品名称
	private String productName;

	// 贷款金额
	private Double loanAmount;

	// 借款起始日
	private Date loanIssuingDate;

	// 借款到期日
	private Date loanExpireDate;

	// 银行统一社会信用代码（对应 BANK_ORGANIZATION.CREDIT_CODE）
	@EncryptField
	private String creditCode;

	// 银行名称
	@EncryptField
	private String bankName;

	// 协商编号
	private String negotiationNo;

	// 协商情况：0 谈判失败，1-3 第几轮谈判，4 谈判成功
	private Integer talkStatus;

	// 调解编号
	private String mediateNo;

	// 调解情况：0 调解失败，1 正在调解，2 调解成功，未进入调解为空
	private Integer mediateStatus;

	// 是否同意调解
	private Integer ifAgreeToMediate;

	// 是否接受了和解方案
	private Integer ifAgreePlan;

	// 是否已发送方案选择提醒
	private Integer ifMessageForTalkPlan;

	// 是否已发送调解预约提醒
	private Integer ifMessageForMediateBook;

	// 上次发送短信时间
	private Date lastSendMessageTime;

	// 创建时间
	private Date createTime;

	// 更新时间
	private Date updateTime;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Double getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(Double loanAmount) {
		this.loanAmount = loanAmount;
	}

	public Date getLoanIssuingDate() {
		return loanIssuingDate;
	}

	public void setLoanIssuingDate(Date loanIssuingDate) {
		this.loanIssuingDate = loanIssuingDate;
	}

	public Date getLoanExpireDate() {
		return loanExpireDate;
	}

	public void setLoanExpireDate(Date loanExpireDate) {
		this.loanExpireDate = loanExpireDate;
	}

	/**
	 * Links the dispute to its bank by credit code rather than by an id.
	 */
	public String getCreditCode() {
		return creditCode;
	}

	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getNegotiationNo() {
		return negotiationNo;
	}

	public void setNegotiationNo(String negotiationNo) {
		this.negotiationNo = negotiationNo;
	}

	/**
	 * Works as a stage counter: a dispute in its second round holds 2. Still negotiating is the
	 * range 1 to 3, while 0 and 4 are both final.
	 */
	public Integer getTalkStatus() {
		return talkStatus;
	}

	public void setTalkStatus(Integer talkStatus) {
		this.talkStatus = talkStatus;
	}

	public String getMediateNo() {
		return mediateNo;
	}

	public void setMediateNo(String mediateNo) {
		this.mediateNo = mediateNo;
	}

	/**
	 * Null, not 0, is the not-entered state, because 0 means failure. A filter mediateStatus = 0
	 * finds failed mediations only, and rows not yet in mediation need an IS NULL test.
	 */
	public Integer getMediateStatus() {
		return mediateStatus;
	}

	public void setMediateStatus(Integer mediateStatus) {
		this.mediateStatus = mediateStatus;
	}

	public Integer getIfAgreeToMediate() {
		return ifAgreeToMediate;
	}

	public void setIfAgreeToMediate(Integer ifAgreeToMediate) {
		this.ifAgreeToMediate = ifAgreeToMediate;
	}

	public Integer getIfAgreePlan() {
		return ifAgreePlan;
	}

	public void setIfAgreePlan(Integer ifAgreePlan) {
		this.ifAgreePlan = ifAgreePlan;
	}

	/**
	 * These reminder markers are Integer, so an unset marker is null rather than 0; a check like
	 * ifMessageForTalkPlan == 1 unboxes it and throws NullPointerException on a fresh record.
	 */
	public Integer getIfMessageForTalkPlan() {
		return ifMessageForTalkPlan;
	}

	public void setIfMessageForTalkPlan(Integer ifMessageForTalkPlan) {
		this.ifMessageForTalkPlan = ifMessageForTalkPlan;
	}

	public Integer getIfMessageForMediateBook() {
		return ifMessageForMediateBook;
	}

	public void setIfMessageForMediateBook(Integer ifMessageForMediateBook) {
		this.ifMessageForMediateBook = ifMessageForMediateBook;
	}

	public Date getLastSendMessageTime() {
		return lastSendMessageTime;
	}

	public void setLastSendMessageTime(Date lastSendMessageTime) {
		this.lastSendMessageTime = lastSendMessageTime;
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
