/*
 * JPA entity for one personalization setting that applies a set of menu codes and document-type
 * codes to cities, districts or a single organization.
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
 * 个性化设置（按城市/区县或机构），表 SYSTEM_PERSONELITY；各编码列存逗号分隔的编码，
 * 编码取自 SYSTEM_PERSONELITY_MENU.CODE
 */
@Entity
@Table
public class SystemPersonelity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	/**
	 * Each code column is one comma-separated string, so membership checks must split on commas. A
	 * plain substring test on "12,345" would wrongly find "34".
	 */
	private String cityCode;// 适用城市编码，逗号分隔

	private String districtCode;// 适用区县编码，逗号分隔

	private String threeCategory;// 适用菜单编码，逗号分隔

	private String transferable;// 适用单据类型编码，逗号分隔

	/**
	 * Null for city-level settings, so comparing it with equals in Java needs a null check first.
	 */
	private Long orgId;// 所属机构id，城市级设置为空

	/**
	 * An Integer flag, unlike ProposalFile's String delFlag. New instances hold null, so set 0
	 * explicitly for a live row.
	 */
	private Integer delFlag;// 删除标记 0未删除

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public String getThreeCategory() {
		return threeCategory;
	}

	public void setThreeCategory(String threeCategory) {
		this.threeCategory = threeCategory;
	}

	public String getTransferable() {
		return transferable;
	}

	public void setTransferable(String transferable) {
		this.transferable = transferable;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Integer getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Integer delFlag) {
		this.delFlag = delFlag;
	}
}
