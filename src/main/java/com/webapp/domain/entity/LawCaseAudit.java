/*
 * Records an audit request for a law case as a JPA entity whose status is stored as the name of a
 * LawCaseAuditStatusEnum constant. The static build creates a record with the finish and delete
 * flags false and both timestamps set; buildInsertForLinPing then fills in the case, creator and
 * auditing organization and marks it WAIT_AUDIT. When a decision arrives, buildForAgree or
 * buildForDisAgree copies the opinion and reason from the request, sets SUCCESS or FAIL and marks
 * the record finished. Each instance builder mutates and returns the same object, so calls chain
 * as build().buildInsertForLinPing(...).
 */
package com.webapp.domain.entity;

import com.webapp.domain.enums.LawCaseAuditStatusEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.reqDTO.LawCaseAuditOperateAuditReqDTO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * With no name given, the table name defaults to the entity name.
 */
@Entity
@Table
public class LawCaseAudit implements Serializable {
    /**
     * 使用律师自邀功能中，未完成调解
     */
    public static final String TYPE_MEDIATOR_CREATOR_SELF_MEDIATE = "TYPE_MEDIATOR_CREATOR_SELF_MEDIATE";
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;
    /**
     * The only value the code here assigns is TYPE_MEDIATOR_CREATOR_SELF_MEDIATE.
     */
    private String type;
    private Long lawCaseId;
    /**
     * Holds an enum constant name as text; the builders here write WAIT_AUDIT, SUCCESS and FAIL.
     */
    private String lawCaseAuditStatus;
    private Long creatorId;
    private String creatorType;

    private Long auditOrganizationId;
    private String auditOrganizationName;
    /**
     * 审批意见
     */
    private String auditOpinion;
    /**
     * 审批不通过原因
     */
    private String auditReason;
    private Boolean isFinish;
    private Boolean isDeleted;
    private Date createTime;

    private Date updateTime;


    /**
     * Only this factory initializes isFinish and isDeleted; an instance made with the plain
     * constructor leaves both null. createTime and updateTime each take a separate new Date, so
     * they can differ by a millisecond.
     */
    public static LawCaseAudit build() {
        LawCaseAudit lawCaseAudit = new LawCaseAudit();
        lawCaseAudit.setIsFinish(false);
        lawCaseAudit.setIsDeleted(false);
        lawCaseAudit.setCreateTime(new Date());
        lawCaseAudit.setUpdateTime(new Date());
        return lawCaseAudit;
    }

    /**
     * Sets none of the flags or timestamps, so it is meant to run on a record from build(). It
     * reads lawCase, auditLawFirm and operator without null checks, so a null argument throws
     * NullPointerException.
     */
    public LawCaseAudit buildInsertForLinPing(LawCase lawCase, Organization auditLawFirm, OperatorDTO operator) {
        this.setType(TYPE_MEDIATOR_CREATOR_SELF_MEDIATE);
        this.setLawCaseId(lawCase.getId());
        this.setLawCaseAuditStatus(LawCaseAuditStatusEnum.WAIT_AUDIT.name());
        this.setCreatorId(operator.getOperatorId());
        this.setCreatorType(operator.getCreatorType());
        this.setAuditOrganizationId(auditLawFirm.getId());
        this.setAuditOrganizationName(auditLawFirm.getOrganizationName());
        return this;
    }

    /**
     * Marks the record finished and refreshes updateTime while leaving createTime alone; opinion
     * and reason are copied as given, even when null, overwriting earlier values.
     */
    public LawCaseAudit buildForAgree(LawCaseAuditOperateAuditReqDTO reqDTO) {
        this.setIsFinish(true);
        this.setUpdateTime(new Date());
        this.setAuditOpinion(reqDTO.getAuditOpinion());
        this.setAuditReason(reqDTO.getAuditReason());
        this.setLawCaseAuditStatus(LawCaseAuditStatusEnum.SUCCESS.name());
        return this;
    }

    /**
     * Same steps as buildForAgree except the final status is FAIL, so a change to one builder
     * usually belongs in the other too.
     */
    public LawCaseAudit buildForDisAgree(LawCaseAuditOperateAuditReqDTO reqDTO) {
        this.setIsFinish(true);
        this.setUpdateTime(new Date());
        this.setAuditOpinion(reqDTO.getAuditOpinion());
        this.setAuditReason(reqDTO.getAuditReason());
        this.setLawCaseAuditStatus(LawCaseAuditStatusEnum.FAIL.name());
        return this;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public String getLawCaseAuditStatus() {
        return lawCaseAuditStatus;
    }

    public void setLawCaseAuditStatus(String lawCaseAuditStatus) {
        this.lawCaseAuditStatus = lawCaseAuditStatus;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public Long getAuditOrganizationId() {
        return auditOrganizationId;
    }

    public void setAuditOrganizationId(Long auditOrganizationId) {
        this.auditOrganizationId = auditOrganizationId;
    }

    public String getAuditOrganizationName() {
        return auditOrganizationName;
    }

    public void setAuditOrganizationName(String auditOrganizationName) {
        this.auditOrganizationName = auditOrganizationName;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public Boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(Boolean isFinish) {
        this.isFinish = isFinish;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
