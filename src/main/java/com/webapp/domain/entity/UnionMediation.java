/*
 * Maps a joint mediation launched for one business record, pointing at that record by id and type
 * and at the auditing organization by id. Status and type are stored as strings, and the finish
 * and delete markers are Boolean wrappers. None of the ids is a JPA association, so nothing loads
 * or cascades with them.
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
 * 案件联调：一条业务（目前只有调解案件）发起的联合调解，由审核机构审核，参与机构见 UnionMediationOrg。
 * 记录通过 isDeleted 标记删除。
 */
@Entity
@Table
public class UnionMediation implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;

	private Long businessId;// 业务id，调解案件时为案件id

	private String businessType;// 业务类型，BusinessTypeEnum.name()

	private Long auditOrganizationId;// 审核机构id

	private String unionMediationStatus;// 联调状态，UnionMediationStatusEnum.name()

	private Boolean isFinish;// 联调是否结束

	private Boolean isDeleted;// 是否已删除

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBusinessId() {
		return businessId;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	/**
	 * Read together with businessId, since the id only has meaning for the given type. Storing an
	 * enum name means renaming a constant leaves existing rows with a value that no constant
	 * matches.
	 */
	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public Long getAuditOrganizationId() {
		return auditOrganizationId;
	}

	public void setAuditOrganizationId(Long auditOrganizationId) {
		this.auditOrganizationId = auditOrganizationId;
	}

	public String getUnionMediationStatus() {
		return unionMediationStatus;
	}

	public void setUnionMediationStatus(String unionMediationStatus) {
		this.unionMediationStatus = unionMediationStatus;
	}

	public Boolean getIsFinish() {
		return isFinish;
	}

	public void setIsFinish(Boolean isFinish) {
		this.isFinish = isFinish;
	}

	/**
	 * Soft delete: queries must filter on this flag themselves, because the entity carries no
	 * mapping that hides deleted rows.
	 */
	public Boolean getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(Boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
}
