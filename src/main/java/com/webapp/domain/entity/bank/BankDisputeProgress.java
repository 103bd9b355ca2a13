/*
 * JPA entity recording one progress entry of a bank dispute, with the dispute id, a
 * bank-visibility flag and a creation time. It is mapped through its getters.
 */
package com.webapp.domain.entity.bank;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行纠纷进展
 */
@Entity
@Table
public class BankDisputeProgress implements Serializable {

	private static final long serialVersionUID = 1L;

	// id
	private Long id;

	// 银行纠纷id
	private Long disputeId;

	// 是否展示给银行：0 展示
	private Integer ifBankShow;

	// 创建时间
	private Date createDate;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getDisputeId() {
		return disputeId;
	}

	public void setDisputeId(Long disputeId) {
		this.disputeId = disputeId;
	}

	/**
	 * The flag is an Integer and can be null. Since only 0 is given a meaning, compare it with
	 * Integer.valueOf(0).equals(...) rather than ==, and do not assume what null or other values
	 * mean.
	 */
	public Integer getIfBankShow() {
		return ifBankShow;
	}

	public void setIfBankShow(Integer ifBankShow) {
		this.ifBankShow = ifBankShow;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
