/*
 * JPA entity recording one data item per row for a business object, identified by businessType
 * plus businessId, with the item name in prop and an optional court code. No table name is given,
 * so the provider derives it from the class name. No uniqueness is declared, so duplicate rows for
 * the same object and item are not prevented.
 */
package com.webapp.domain.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 质效数据：按业务对象（如机构）或法院记录的评分点
 */
@Entity
public class QualityEffectData implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	private String businessType; // 业务类型，如 ORG
	private Long businessId; // 业务对象id
	private String prop; // 数据项，如 GRASSROOTS_AUTONOMOUS_ADJUSTMENT_POINT
	private String courtCode; // 法院编码

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	public String getProp() {
		return prop;
	}

	public void setProp(String prop) {
		this.prop = prop;
	}

	public String getCourtCode() {
		return courtCode;
	}

	public void setCourtCode(String courtCode) {
		this.courtCode = courtCode;
	}
}
