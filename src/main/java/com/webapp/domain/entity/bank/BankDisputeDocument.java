/*
 * Maps one typed document of a bank dispute; the document's file lives in a BankDisputeAttachment
 * row referenced by id.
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
 * 银行纠纷文书
 */
@Entity
@Table
public class BankDisputeDocument implements Serializable {

	private static final long serialVersionUID = 1L;

	// id
	private Long id;

	// 银行纠纷id
	private Long bankDisputeId;

	// 文书类型，BankDisputeDocumentTypeEnum 常量名
	private String type;

	// 文书附件id（BANK_DISPUTE_ATTACHMENT.ID）
	private Long attachmentId;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Long getAttachmentId() {
		return attachmentId;
	}

	/**
	 * Plain id with no JPA association, so the attachment is fetched separately and deleting
	 * either row leaves the other untouched.
	 */
	public void setAttachmentId(Long attachmentId) {
		this.attachmentId = attachmentId;
	}

	public String getDelFlag() {
		return delFlag;
	}

	/**
	 * New instances start with the Global.NOTDELETE default from the field initializer. When JPA
	 * loads a row, it calls this setter and replaces that default with the stored value.
	 */
	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}
}
