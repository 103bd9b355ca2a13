/*
 * Converts an Organization entity into a serializable view object that holds only strings, and
 * turns the numeric offline flag into one of two status labels. Callers build instances with the
 * static buildFrom, and the setters let them adjust fields afterwards.
 */
package com.webapp.model;

import com.webapp.domain.entity.Organization;

import java.io.Serializable;

public class OrgDTO implements Serializable {
	private static final long serialVersionUID = -5527499433171573447L;
	/**
	 * buildFrom writes only these two constants into status, so consumers can compare against them
	 * directly.
	 */
	public static final String STATUS_ONLINE = "上线";//单位状态值
	public static final String STATUS_OFFLINE = "下线";
	private String orgId;
	private String orgName;
	private String orgAddress;
	private String status;//上下线状态
	private String areasCode;
	private String type;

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
	public String getOrgAddress() {
		return orgAddress;
	}
	public void setOrgAddress(String orgAddress) {
		this.orgAddress = orgAddress;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getAreasCode() {
		return areasCode;
	}
	public void setAreasCode(String areasCode) {
		this.areasCode = areasCode;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	public static OrgDTO buildFrom(Organization organization) {
		OrgDTO model = new OrgDTO();
		// The id must be non-null, because toString is called on it without a check.
		model.setOrgId(organization.getId().toString());
		model.setOrgName(organization.getOrganizationName());
		model.setOrgAddress(organization.getOrganizationAddress());
		model.setStatus(STATUS_ONLINE);
		// Status stays online for a null offline value, for 0, or for anything other than 1.
		// compareTo against 1L compares the Long by value rather than by reference.
		if (organization.getOffline() != null && organization.getOffline().compareTo(1l) == 0) {
			model.setStatus(STATUS_OFFLINE);
		}
		model.setAreasCode(organization.getAreasCode());
		model.setType(organization.getType());
		return model;
	}
}
