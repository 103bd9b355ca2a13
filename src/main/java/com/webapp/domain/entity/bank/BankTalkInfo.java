/*
 * Holds one entry of bank communication script data: the dispute and negotiation it belongs to,
 * its order, the loan amount and instalment months, the talk result and three integer flags.
 * Because @Id sits on getId, JPA uses property access: each getter and setter pair forms a mapped
 * property, and the field declarations themselves are not read for mapping. bankName, reName,
 * rePhone and apName carry EncryptField, and the class carries EncryptTable.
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
 * 银行沟通话术实体请类
 *
 */
@Entity
@Table
@EncryptTable
public class BankTalkInfo implements Serializable{

	/**
	 * A fixed version id keeps earlier serialized instances readable as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	// id
    private long id;

    // 纠纷ID
    private Long disputeId;

    // 协商编号
    private String negotiationNo;

    // 话术顺序
    private Integer talkOrder;

    // 贷款金额（银行之前称呼）
    private Double loanAmount;

    // 分期月份（银行之前称呼）
    private Integer paymentMonth;

    // 沟通后效果（见枚举）
    private Integer talkResult;

    // 银行名称
    @EncryptField
    private String bankName;

    // 内部运营关联的user_detail_id
    private Long reUserDetailId;

    // 内部运营姓名
    @EncryptField
    private String reName;

    // 内部运营电话
    @EncryptField
    private String rePhone;

    // 申请人的user_detail_id
    private Long apUserDetailId;

    // 申请人名称
    @EncryptField
    private String apName;

    //是否已经提醒
    private Integer ifNotice;
    
    // 是否已经发信息
    private Integer ifSendMessage;
    
    // 是否展示
    private Integer ifShow;
    
    /**
     * Carries no annotation and is only reachable through its getter and setter; nothing in this
     * class fills it.
     */
    private Date createDate;

    @Id
    @GeneratedValue(strategy= GenerationType.AUTO)
    public long getId() {
        return id;
    }

    /**
     * A primitive long, so an instance not yet saved holds 0.
     */
    public void setId(long id) {
        this.id = id;
    }

	/**
	 * Static, so it is not a bean property and is not mapped.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public Long getDisputeId() {
		return disputeId;
	}

	public void setDisputeId(Long disputeId) {
		this.disputeId = disputeId;
	}

	public String getNegotiationNo() {
		return negotiationNo;
	}

	public void setNegotiationNo(String negotiationNo) {
		this.negotiationNo = negotiationNo;
	}

	public Integer getTalkOrder() {
		return talkOrder;
	}

	public void setTalkOrder(Integer talkOrder) {
		this.talkOrder = talkOrder;
	}

	/**
	 * A Double, so amounts are binary floating point and may not hold decimal values exactly.
	 */
	public Double getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(Double loanAmount) {
		this.loanAmount = loanAmount;
	}

	public Integer getPaymentMonth() {
		return paymentMonth;
	}

	public void setPaymentMonth(Integer paymentMonth) {
		this.paymentMonth = paymentMonth;
	}

	public Integer getTalkResult() {
		return talkResult;
	}

	public void setTalkResult(Integer talkResult) {
		this.talkResult = talkResult;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public Long getReUserDetailId() {
		return reUserDetailId;
	}

	public void setReUserDetailId(Long reUserDetailId) {
		this.reUserDetailId = reUserDetailId;
	}

	public String getReName() {
		return reName;
	}

	public void setReName(String reName) {
		this.reName = reName;
	}

	public String getRePhone() {
		return rePhone;
	}

	public void setRePhone(String rePhone) {
		this.rePhone = rePhone;
	}

	public Long getApUserDetailId() {
		return apUserDetailId;
	}

	public void setApUserDetailId(Long apUserDetailId) {
		this.apUserDetailId = apUserDetailId;
	}

	public String getApName() {
		return apName;
	}

	public void setApName(String apName) {
		this.apName = apName;
	}

	/**
	 * ifNotice, ifSendMessage and ifShow are boxed Integers, so each can be null as well as any
	 * numeric value.
	 */
	public Integer getIfNotice() {
		return ifNotice;
	}

	public void setIfNotice(Integer ifNotice) {
		this.ifNotice = ifNotice;
	}

	public Integer getIfSendMessage() {
		return ifSendMessage;
	}

	public void setIfSendMessage(Integer ifSendMessage) {
		this.ifSendMessage = ifSendMessage;
	}

	public Integer getIfShow() {
		return ifShow;
	}

	public void setIfShow(Integer ifShow) {
		this.ifShow = ifShow;
	}

	/**
	 * Returns null unless a caller has set it.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	
	
}
