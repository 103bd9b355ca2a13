/*
 * JPA entity recording one request to send a law case to arbitration, along with its audit status
 * and auditing organization; Lombok's @Data supplies the accessors. The static build creates a
 * record with defaults, and buildInsert then fills it from an ArbitrateApplyRepDTO and the
 * auditing Organization. The expected call order is build() followed by buildInsert on the result.
 */
package com.webapp.domain.entity.zhuji;

import com.webapp.domain.entity.Organization;
import com.webapp.domain.enums.ArbitrateAuditStatusEnum;
import com.webapp.dto.api.reqDTO.zhuji.arbitrate.ArbitrateApplyRepDTO;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 申请仲裁的实体
 */
@Entity
@Data
@Table
public class ApplyArbitrate {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column
	private Long id;
	//案件的id
	private Long lawCaseId;
	//申请原因
	private String applyReason;
	//审核机构id
	private Long auditOrganizationId;

	private String auditOrganizationName;
	//审核状态枚举
	private String auditStatus;
	//审核不通过理由
	private String auditReason;
	//是否被撤回了
	private Boolean isWithdrawn;
	//是否已经结束了
	private Boolean alreadyFinish;
	//创建人员
	private Long creatorId;
	//创建人类型
	private String creatorType;
	//创建时间
	private Date createDate;
	//更新时间
	private Date updateDate;

	//来源机构id
	private Long sourceOrganizationId;

	private String sourceOrganizationName;

	//所有申请者签字的时间
	private Date allApplicantSignDate;

	// 构造默认Model
	public static ApplyArbitrate build(){

		ApplyArbitrate model = new ApplyArbitrate();

		// A single Date instance feeds both timestamps, so createDate and updateDate start out
		// equal.
		Date nowDate = new Date();

		model.setIsWithdrawn(false);
		model.setAlreadyFinish(false);

		model.setCreateDate(nowDate);
		model.setUpdateDate(nowDate);

		return model;
	}

	public ApplyArbitrate buildInsert(ArbitrateApplyRepDTO dto,Organization auditOrganization){

		this.setLawCaseId(dto.getLawCaseId());
		// buildInsert always resets auditStatus to WAIT, stored as the enum's name string.
		this.setAuditStatus(ArbitrateAuditStatusEnum.WAIT.name());

		this.setSourceOrganizationId(null);
		this.setSourceOrganizationName(null);

		// auditOrganization must be non-null; its id and name are copied as plain values rather
		// than linked.
		this.setAuditOrganizationId(auditOrganization.getId());
		this.setAuditOrganizationName(auditOrganization.getOrganizationName());

		// dto and its operator must be non-null, or these chained getters throw
		// NullPointerException.
		this.setCreatorId(dto.getOperator().getOperatorId());

		this.setCreatorType(dto.getOperator().getCreatorType());

		return this;
	}

}
