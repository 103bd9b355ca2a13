/*
 * JPA entity mapped to table QR_ATTACHMENT that pairs a QR identifier string with a case
 * attachment id, one pair per row. Neither link is a JPA relation, so both ids are plain columns
 * and nothing here checks that the referenced attachment exists.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 扫码上传的附件与案件附件的关联（QR_ATTACHMENT）。
 */
@Entity
@Table(name = "QR_ATTACHMENT")
public class QRAttachment implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 案件附件ID
	private Long lawCaseAttachmentId;

	// 二维码标识
	private String qruuid;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLawCaseAttachmentId() {
		return lawCaseAttachmentId;
	}

	public void setLawCaseAttachmentId(Long lawCaseAttachmentId) {
		this.lawCaseAttachmentId = lawCaseAttachmentId;
	}

	public String getQruuid() {
		return qruuid;
	}

	public void setQruuid(String qruuid) {
		this.qruuid = qruuid;
	}
}
