/*
 * Maps a court or court department with codes, names, the linked ODR organization and a
 * confirmation flag. No @Table is given, so the table name is derived from the entity name. Every
 * code is a plain String with no mapped relation, so JPA validates none of the links.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 法院及其部门（COURT_ORGANIZATION_CODE 非空的是部门）
 */
@Entity
public class Court implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String courtCode; // 法院编码
	private String courtName; // 法院名称
	private String caseCourtCode; // 案件法院编码
	/**
	 * odrCode is stored as a String even though it names an organization id, so callers convert it
	 * before comparing with a numeric id.
	 */
	private String odrCode; // 对应的ODR机构id
	private String organizationName; // ODR机构名称
	/**
	 * The class comment treats a non-null courtOrganizationCode as the department marker, while
	 * isConfirm = 3 is a second marker. Keep both consistent when writing a department row so that
	 * either check finds it.
	 */
	private String courtOrganizationCode; // 法院部门编码
	private String bmdm; // 部门代码
	private String bmmc; // 部门名称
	private String areaName; // 所属地区名称
	/**
	 * One field mixes confirmation (0 or 1) with row kind (3). A query for confirmed courts with
	 * isConfirm = 1 therefore leaves out department rows.
	 */
	private Integer isConfirm; // 0未确认 1已确认；3 法院部门

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCourtCode() {
		return courtCode;
	}

	public void setCourtCode(String courtCode) {
		this.courtCode = courtCode;
	}

	public String getCourtName() {
		return courtName;
	}

	public void setCourtName(String courtName) {
		this.courtName = courtName;
	}

	public String getCaseCourtCode() {
		return caseCourtCode;
	}

	public void setCaseCourtCode(String caseCourtCode) {
		this.caseCourtCode = caseCourtCode;
	}

	public String getOdrCode() {
		return odrCode;
	}

	public void setOdrCode(String odrCode) {
		this.odrCode = odrCode;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getCourtOrganizationCode() {
		return courtOrganizationCode;
	}

	public void setCourtOrganizationCode(String courtOrganizationCode) {
		this.courtOrganizationCode = courtOrganizationCode;
	}

	public String getBmdm() {
		return bmdm;
	}

	public void setBmdm(String bmdm) {
		this.bmdm = bmdm;
	}

	public String getBmmc() {
		return bmmc;
	}

	public void setBmmc(String bmmc) {
		this.bmmc = bmmc;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public Integer getIsConfirm() {
		return isConfirm;
	}

	public void setIsConfirm(Integer isConfirm) {
		this.isConfirm = isConfirm;
	}
}
