/*
 * Stores one file attached to a non-dispute matter: its address, file name and attachment type,
 * linked back by the matter's id. The link is a plain Long, so attachments are fetched by querying
 * nonDisputeId rather than through a mapped collection on NonDispute.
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
 * 非纠纷事项附件（NON_DISPUTE_ATTACHMENT）。
 */
@Entity
@Table
public class NonDisputeAttachment implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	// 非纠纷事项ID
	private Long nonDisputeId;

	// 文件地址
	private String url;

	// 文件名
	private String name;

	// 附件类型
	private String type;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getNonDisputeId() {
		return nonDisputeId;
	}

	public void setNonDisputeId(Long nonDisputeId) {
		this.nonDisputeId = nonDisputeId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The type is free text, and nothing here restricts which values are stored.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
