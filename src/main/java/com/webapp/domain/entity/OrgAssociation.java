package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 机构关联（机构上报、综窗转移机构、联调审核）
 */
@Entity
public class OrgAssociation implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private Long orgId; // 机构id
	private Long relOrgId; // 关联机构id
	/**
	 * Holds the enum constant's name as plain text, so renaming a constant in
	 * OrgAssociationTypeEnum leaves existing rows holding a name that no longer matches any
	 * constant.
	 */
	private String associationType; // 关联类型，OrgAssociationTypeEnum 的 name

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

	public Long getRelOrgId() {
		return relOrgId;
	}

	public void setRelOrgId(Long relOrgId) {
		this.relOrgId = relOrgId;
	}

	public String getAssociationType() {
		return associationType;
	}

	public void setAssociationType(String associationType) {
		this.associationType = associationType;
	}
}
