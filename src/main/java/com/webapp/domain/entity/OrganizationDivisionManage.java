/*
 * Maps a rule that assigns organizations to an administrative division for one dictionary type.
 * The rule is keyed by a division code and a dictionary code, and a status field can switch it
 * off.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 区划从属机构管理：区划 + 字典类型 指定机构
 */
@Entity
public class OrganizationDivisionManage implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String areaCode; // 区划编码
	private String dictCode; // 字典类型
	/**
	 * A single string column that this class does not parse, so any list format is up to the code
	 * that writes and reads it.
	 */
	private String orgIds; // 指定的机构id
	/**
	 * Boxed, so it can also be null; only the value 1 is documented, meaning stopped.
	 */
	private Integer status; // 1停用

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	public String getOrgIds() {
		return orgIds;
	}

	public void setOrgIds(String orgIds) {
		this.orgIds = orgIds;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
