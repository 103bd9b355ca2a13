/*
 * Maps one public-account configuration that belongs to an organization and is distinguished by
 * type.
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
 * 机构的微信公众号/小程序配置，表 WECHAT_PUBLIC_PLATFORM
 */
@Entity
@Table
public class WechatPublicPlatform implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * Plain id with no JPA association; an organization can hold several rows, told apart by type.
	 */
	private Long organizationId;// 所属机构id

	/**
	 * A free String, so every reader must match the exact value that was stored.
	 */
	private String type;// 配置类型

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
