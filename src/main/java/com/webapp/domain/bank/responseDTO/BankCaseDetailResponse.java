/*
 * Holds one bank loan case's contract, loan, overdue and mediation figures, plus lists of
 * applicant and respondent parties, as a serializable bean with no logic beyond plain getters and
 * setters. Amounts are primitive doubles that read 0.0 when never set. Several numeric-looking
 * values (rates, overdue days, current penalty interest, monthly payment) are kept as Strings and
 * pass through unparsed. The Integer status and month fields stay null until set, so callers must
 * check for null before unboxing them.
 */
package com.webapp.domain.bank.responseDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BankCaseDetailResponse implements Serializable{

	/**
	 * Kept fixed at 1L so that, under standard Java serialization, a stream written before fields
	 * were added or removed still reads back, with absent fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive, so an unset id reads 0 rather than null and cannot be told apart from an id of 0.
	 */
	private long id;
	
	/**
	 * 产品名称
	 */
	private String productName;
	
	/**
	 * 合同编号
	 */
	private String contractNo;
	
	/**
	 * 协商编号
	 */
	private String negotiationNo;
	
	/**
	 * 调解编号
	 */
	private String mediateNo;
	
	/**
	 * 签署日期
	 */
	private Date contractSigningDate;
	
	/**
	 * 授信额度 
	 */
	private double loanAmount;
	
	/**
	 * 借款起始日
	 */
	private Date loanIssuingDate;
	
	/**
	 * 借款到期日
	 */
	private Date loanExpireDate;
	
	/**
	 * 借款利率
	 */
	private String lendingRate;
	
	/**
	 * 合同罚息利率
	 */
	private String contractPenaltyInterestRate;
	
	/**
	 * 逾期罚息利率
	 */
	private String beOverduePenaltyInterestRate;
	
	/**
	 * 逾期天数
	 */
	private String overdueDays;
	
	/**
	 * 总逾期金额
	 */
	private double totalOverdueAmount;
	
	/**
	 * 所有逾期期数最大月数
	 */
	private Integer allMaxMonth;
	
	/**
	 * 逾期本金
	 */
	private double overduePrincipal;
	
	/**
	 * 逾期利息
	 */
	private double overdueInterest;
	
	/**
	 * 当前罚息
	 */
	private String penaltyInterest;
	
	/**
	 * 会话进行情况
	 */
	private Integer talkStatus;
	/**
	 * 调解最终情况
	 */
	private Integer mediateStatus;
	
	/**
	 * 是否接受了和解方案
	 */
	private Integer ifAgreePlan;
	
	/**
	 * 是否首次进入会话
	 */
	private Integer ifFirstIntoTalk;
	
	/*
	 * 月供
	 */
	private String monthlyPayment;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public String getNegotiationNo() {
		return negotiationNo;
	}

	public void setNegotiationNo(String negotiationNo) {
		this.negotiationNo = negotiationNo;
	}

	public String getMediateNo() {
		return mediateNo;
	}

	public void setMediateNo(String mediateNo) {
		this.mediateNo = mediateNo;
	}

	public Date getContractSigningDate() {
		return contractSigningDate;
	}

	public void setContractSigningDate(Date contractSigningDate) {
		this.contractSigningDate = contractSigningDate;
	}

	/**
	 * Returns the primitive double, so a case with no amount set reports 0.0; the same holds for
	 * every double amount in this class.
	 */
	public double getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(double loanAmount) {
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

	public String getLendingRate() {
		return lendingRate;
	}

	public void setLendingRate(String lendingRate) {
		this.lendingRate = lendingRate;
	}

	public String getContractPenaltyInterestRate() {
		return contractPenaltyInterestRate;
	}

	public void setContractPenaltyInterestRate(String contractPenaltyInterestRate) {
		this.contractPenaltyInterestRate = contractPenaltyInterestRate;
	}

	public String getBeOverduePenaltyInterestRate() {
		return beOverduePenaltyInterestRate;
	}

	public void setBeOverduePenaltyInterestRate(String beOverduePenaltyInterestRate) {
		this.beOverduePenaltyInterestRate = beOverduePenaltyInterestRate;
	}

	/**
	 * Overdue days come back as a String exactly as set, so a caller wanting arithmetic must parse
	 * it and handle null or non-numeric text itself.
	 */
	public String getOverdueDays() {
		return overdueDays;
	}

	public void setOverdueDays(String overdueDays) {
		this.overdueDays = overdueDays;
	}

	/**
	 * Stored as set; nothing here derives it from, or checks it against, the overdue principal and
	 * interest.
	 */
	public double getTotalOverdueAmount() {
		return totalOverdueAmount;
	}

	public void setTotalOverdueAmount(double totalOverdueAmount) {
		this.totalOverdueAmount = totalOverdueAmount;
	}

	public double getOverduePrincipal() {
		return overduePrincipal;
	}

	public void setOverduePrincipal(double overduePrincipal) {
		this.overduePrincipal = overduePrincipal;
	}

	public double getOverdueInterest() {
		return overdueInterest;
	}

	public void setOverdueInterest(double overdueInterest) {
		this.overdueInterest = overdueInterest;
	}

	public String getPenaltyInterest() {
		return penaltyInterest;
	}

	public void setPenaltyInterest(String penaltyInterest) {
		this.penaltyInterest = penaltyInterest;
	}

	/**
	 * Returns the boxed code as set, or null when none was given; the class attaches no meaning to
	 * its values, and the same goes for the mediation, plan-agreement and first-entry flags below.
	 */
	public Integer getTalkStatus() {
		return talkStatus;
	}

	public void setTalkStatus(Integer talkStatus) {
		this.talkStatus = talkStatus;
	}

	public Integer getMediateStatus() {
		return mediateStatus;
	}

	public void setMediateStatus(Integer mediateStatus) {
		this.mediateStatus = mediateStatus;
	}

	public Integer getIfAgreePlan() {
		return ifAgreePlan;
	}

	public void setIfAgreePlan(Integer ifAgreePlan) {
		this.ifAgreePlan = ifAgreePlan;
	}

	public Integer getIfFirstIntoTalk() {
		return ifFirstIntoTalk;
	}

	public void setIfFirstIntoTalk(Integer ifFirstIntoTalk) {
		this.ifFirstIntoTalk = ifFirstIntoTalk;
	}

	
	/**
	 * Parties on the applicant side of the case, carried as the same dispute-personnel type that
	 * the respondent list uses.
	 */
	private List<BankDisputePersonnelResponseDTO> applicantList;
	
	private List<BankDisputePersonnelResponseDTO> respondentList;

	public List<BankDisputePersonnelResponseDTO> getApplicantList() {
		return applicantList;
	}

	/**
	 * Stores the given list reference without copying, so later changes to that list appear in
	 * this response; the respondent setter behaves the same way.
	 */
	public void setApplicantList(List<BankDisputePersonnelResponseDTO> applicantList) {
		this.applicantList = applicantList;
	}

	public List<BankDisputePersonnelResponseDTO> getRespondentList() {
		return respondentList;
	}

	public void setRespondentList(List<BankDisputePersonnelResponseDTO> respondentList) {
		this.respondentList = respondentList;
	}

	/**
	 * Boxed, so unlike the primitive amounts it reads null when never set.
	 */
	public Integer getAllMaxMonth() {
		return allMaxMonth;
	}

	public void setAllMaxMonth(Integer allMaxMonth) {
		this.allMaxMonth = allMaxMonth;
	}
	
	public String getMonthlyPayment() {
		return monthlyPayment;
	}

	public void setMonthlyPayment(String monthlyPayment) {
		this.monthlyPayment = monthlyPayment;
	}

	/**
	 * Static, so it belongs to the class rather than to any instance and always returns 1L.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	
	/*
	 * 合同金额
	 */
	private double suitAmount;

	/**
	 * Like the other amounts, a primitive double that reads 0.0 until set; it is kept apart from
	 * loanAmount, and neither is derived from the other.
	 */
	public double getSuitAmount() {
		return suitAmount;
	}

	public void setSuitAmount(double suitAmount) {
		this.suitAmount = suitAmount;
	}
	
	
}
