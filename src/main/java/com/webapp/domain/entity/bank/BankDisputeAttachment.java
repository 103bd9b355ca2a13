/*
 * Maps one evidence attachment of a bank dispute, linked by dispute id, with a category code and a
 * soft-delete flag.
 */
package com.webapp.domain.entity.bank;

import com.webapp.domain.util.Global;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 银行纠纷证据（附件）
 */
@Entity
@Table
public class BankDisputeAttachment implements Serializable {

	private static final long serialVersionUID = 1L;

	// id
	private Long id;

	// 银行纠纷id
	private Long bankDisputeId;

	// 附件中类，DOCEVID 为文书
	private String categoryM;

	// 删除标记：0 未删除
	private String delFlag = Global.NOTDELETE;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBankDisputeId() {
		return bankDisputeId;
	}

	public void setBankDisputeId(Long bankDisputeId) {
		this.bankDisputeId = bankDisputeId;
	}

	public String getCategoryM() {
		return categoryM;
	}

	public void setCategoryM(String categoryM) {
		this.categoryM = categoryM;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}
}
