/*
 * JPA entity for a litigation-service staff account, holding login name, display name, phone, area
 * code and the organization it belongs to. The organization link is lazily loaded and left out of
 * fastjson output. organizationName keeps a copy of the organization's name for display, and
 * nothing here keeps that copy in step when either side changes.
 */
package com.webapp.domain.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 诉讼服务人员（人民调解员账号），表 SUIT_PERSON
 */
@Entity
@Table
public class SuitPerson implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	// 登录名
	private String name;

	// 姓名
	private String userName;

	private String phoneNumber;

	/**
	 * 所属机构（ORGANIZATION_ID）
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "organization_id", referencedColumnName = "id")
	@JSONField(serialize = false)
	private Organization organization;

	/**
	 * Copy of the organization's name, which lets JSON output show the organization even though
	 * the relation itself is not serialized. Update it whenever the organization is reassigned or
	 * renamed.
	 */
	private String organizationName;

	private String areasCode;

	/**
	 * Not set automatically; the code that creates the account must supply it.
	 */
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public Organization getOrganization() {
		return organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
