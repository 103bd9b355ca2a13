/*
 * Serializable row bean of three string properties for an organisation. It is the parent of
 * CcCamTable, so both row kinds share these fields.
 */
package com.webapp.model;

import java.io.Serializable;

/**
 * 指挥中心列表行的机构部分（机构id、名称、区域）。
 */
public class CcOrgTable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orgId;
	private String orgName;
	private String areasCode;

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getAreasCode() {
		return areasCode;
	}

	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}
}
