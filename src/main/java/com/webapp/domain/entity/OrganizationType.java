/*
 * Maps an organization's type record. It pairs the organization's id and a copied name with a
 * broad category and a specific type code and name, plus creation and update times.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 机构类型（每个机构一条，TYPE_CODE 对应 OrgTypeEnums）
 */
@Entity
public class OrganizationType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private Long orgId; // 机构id
	/**
	 * A copy kept beside orgId; this class does not keep it in step with the organization.
	 */
	private String orgName; // 机构名称
	private String orgCategory; // 机构大类，如 MEDIATION
	/**
	 * A free string; nothing in this class checks it against the enum values, so an unknown code
	 * is saved as given.
	 */
	private String typeCode; // 类型编码
	private String typeName; // 类型名称
	/**
	 * Both timestamps are plain fields with no defaults or JPA callbacks here, so they stay null
	 * unless the caller sets them.
	 */
	private Date createTime; // 创建时间
	private Date updateTime; // 更新时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgCategory() {
		return orgCategory;
	}

	public void setOrgCategory(String orgCategory) {
		this.orgCategory = orgCategory;
	}

	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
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
