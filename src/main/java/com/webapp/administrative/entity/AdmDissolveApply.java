/*
 * JPA entity for a dissolve application on an administrative case, inheriting the audit fields of
 * AdmBaseEntity; the org and mediator names carry @EncryptField on an @EncryptTable class. build()
 * gives an empty instance, buildInsertFrom copies request values into it, and the creator fields
 * are set only through buildCreatorInfo.
 */
package com.webapp.administrative.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.dto.api.administrative.DissolveApplySubmitReqDTO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @name: AdmDissolveApply
 * @textEncoding: UTF-8
 */

@Entity
@Table
@EncryptTable
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmDissolveApply extends AdmBaseEntity implements Serializable {
	/**
	 * Assigned by the persistence provider with the AUTO strategy, so buildInsertFrom leaves it
	 * null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;
	private Long admCaseId;
	private Long admOrgId;
	@EncryptField
	private String admOrgName;
	private Long mediatorBasicUserId;
	@EncryptField
	private String mediatorName;
	private String reason;

	public static AdmDissolveApply build() {
		AdmDissolveApply model = new AdmDissolveApply();
		return model;
	}

	/**
	 * Copies six request values and returns this for chaining; a null dto throws
	 * NullPointerException on the first getter.
	 */
	public AdmDissolveApply buildInsertFrom(DissolveApplySubmitReqDTO dto) {
		this.setAdmCaseId(dto.getAdmCaseId());
		this.setAdmOrgId(dto.getAdmOrgId());
		this.setAdmOrgName(dto.getAdmOrgName());
		this.setMediatorBasicUserId(dto.getMediatorBasicUserId());
		this.setMediatorName(dto.getMediatorName());
		this.setReason(dto.getReason());
		return this;
	}
}
