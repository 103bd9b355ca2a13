/*
 * JPA entity, with Lombok-generated accessors, recording a request not to accept a law case and
 * its audit result. build() makes an unfinished record with defaults, buildInsert fills it from
 * the case, the requesting admin user and the auditing organization with a WAIT status, and then
 * buildUpdateForAgree or buildUpdateForDeny closes the audit. The build methods after build()
 * change this instance and return it, so calls can be chained.
 */
package com.webapp.domain.entity;

import com.webapp.domain.enums.CreatorTypeEnum;
import com.webapp.domain.enums.NoAcceptAuditStatusEnum;
import com.webapp.domain.enums.SendBackAuditStatusEnum;
import com.webapp.dto.api.AuditProcessDTO;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * @Description : 不予受理
 */
@Data
@Entity
@Table
public class NoAccept {

    /**
     * ID 主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 用户快照-申请具体理由
     */
    private String applyReason;

    /**
     * 进入流程相关 - 审核组织id
     */
    private Long auditOrganizationId;

    /**
     * 进入流程相关 - 审核组织名称
     */
    private String auditOrganizationName;

    /**
     * 审批相关 - 审核状态
     */
    private String auditStatus;

    /**
     * 审批相关 - 审批原因
     */
    private String auditReason;

    /**
     * 是否已结束
     */
    private Boolean alreadyFinish;

    /**
     * 进入流程相关 - 创建人id
     */
    private Long creatorId;

    /**
     * 进入流程相关 - 创建人类型
     */
    private String creatorType;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 来源组织id
     */
    private Long sourceOrganizationId;

    /**
     * 来源组织名称
     */
    private String sourceOrganizationName;

    /**
     * 用户快照-分配所在卡片
     */
    private String caseTab;

    /**
     * 用户快照-案件所在tab的详情
     */
    private String caseTabDetail;

    /**
     * Gives a new record alreadyFinish false, creator id 0 and an empty creator type until
     * buildInsert replaces them; both timestamps take one Date, so they start equal.
     */
    public static NoAccept build() {
        Date date = new Date();
        NoAccept noAccept = new NoAccept();
        noAccept.setAlreadyFinish(false);
        noAccept.setCreatorId(0L);
        noAccept.setCreatorType("");
        noAccept.setCreateTime(date);
        noAccept.setUpdateTime(date);
        return noAccept;
    }

    /**
     * Leaves timestamps and alreadyFinish untouched, so it relies on build() having set them
     * first. The source organization comes from the admin user, not from the organization
     * argument, which only supplies the audit organization.
     */
    public NoAccept buildInsert(LawCase lawCase, AdminUser adminUser, Organization organization, String caseTab, String caseTabDetail) {
        this.setLawCaseId(lawCase.getId());
        // caseTabDetail is stored twice, as the apply reason and as the tab detail snapshot.
        this.setApplyReason(caseTabDetail);
        this.setAuditOrganizationId(organization.getId());
        this.setAuditOrganizationName(organization.getOrganizationName());
        // The status is kept as the enum constant's name string.
        this.setAuditStatus(NoAcceptAuditStatusEnum.WAIT.name());
        this.setAuditReason("");
        this.setCreatorId(adminUser.getId());
        this.setCreatorType(CreatorTypeEnum.ORG_MANAGER.getCode());
        this.setSourceOrganizationId(adminUser.getOrganizationId());
        this.setSourceOrganizationName(adminUser.getOrganizationName());
        this.setCaseTab(caseTab);
        this.setCaseTabDetail(caseTabDetail);
        return this;
    }

    /**
     * Takes the ALLOW name from SendBackAuditStatusEnum, copies the audit reason, marks the record
     * finished and refreshes only updateTime.
     */
    public NoAccept buildUpdateForAgree(AuditProcessDTO auditProcessDTO) {
        this.setAuditStatus(SendBackAuditStatusEnum.ALLOW.name());
        this.setAuditReason(auditProcessDTO.getAuditReason());
        this.setAlreadyFinish(true);
        this.setUpdateTime(new Date());
        return this;
    }

    /**
     * Same steps as buildUpdateForAgree, but stores the DENY name.
     */
    public NoAccept buildUpdateForDeny(AuditProcessDTO auditProcessDTO) {
        this.setAuditStatus(SendBackAuditStatusEnum.DENY.name());
        this.setAuditReason(auditProcessDTO.getAuditReason());
        this.setAlreadyFinish(true);
        this.setUpdateTime(new Date());
        return this;
    }
}
