/*
 * Maps one send-back request on a law case and carries it through its audit. Callers start with
 * the static build(), which sets the defaults, call buildInsert with the applicant's DTO before
 * the first save, and later call buildAgreeForUpdate or buildDenyForUpdate with the auditor's DTO.
 * Each builder changes and returns the same instance, so the steps chain as
 * SendBack.build().buildInsert(dto). The status is stored as the name of a SendBackAuditStatusEnum
 * constant. It is WAIT at insert and becomes ALLOW or DENY after a decision, and alreadyFinish
 * turns true at that point.
 */
package com.webapp.domain.entity;

import com.webapp.domain.enums.SendBackAuditStatusEnum;
import com.webapp.dto.api.ApplyProcessDTO;
import com.webapp.dto.api.AuditProcessDTO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
public class SendBack implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 申请原因
     */
    private String applyReason;

    /**
     * 审核组织id
     */
    private Long auditOrganizationId;

    /**
     * 审核组织名称
     */
    private String auditOrganizationName;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 审核原因
     */
    private String auditReason;

    /**
     * 是否撤销
     */
    @Column(name = "IS_REVOKE")
    private Boolean isRevoke;

    /**
     * 是否已经处理
     */
    @Column(name = "ALREADY_FINISH")
    private Boolean alreadyFinish;


    /**
     * 申请人id
     */
    private Long creatorId;

    /**
     * 申请人类型
     */
    private String creatorType;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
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
     * Sets the defaults for a new record: not revoked, not finished, and both times at now, taken
     * from separate new Date() calls. No other builder sets createTime or revoke, so skipping this
     * step leaves them null.
     */
    public static SendBack build() {

        SendBack model = new SendBack();
        model.setRevoke(false);
        model.setAlreadyFinish(false);
        model.setCreateTime(new Date());
        model.setUpdateTime(new Date());
        return model;
    }

    /**
     * Fills in the case, the reason and the applicant, and sets the status to WAIT.
     * dto.getOperator() must be non-null, or this throws NullPointerException. The audit and
     * source organisation fields stay unset here, so callers fill them through the setters.
     */
    public SendBack buildInsert(ApplyProcessDTO dto) {

        this.setLawCaseId(dto.getLawCaseId());
        this.setApplyReason(dto.getApplyReason());
        this.setAuditStatus(SendBackAuditStatusEnum.WAIT.name());
        this.setAlreadyFinish(false);
        this.setCreatorId(dto.getOperator().getOperatorId());
        this.setCreatorType(dto.getOperator().getCreatorType());
        return this;
    }

    /**
     * Sets ALLOW, the auditor's reason, finished and a new updateTime, and leaves createTime as it
     * was. The current status is not read, so any earlier decision is replaced.
     */
    public SendBack buildAgreeForUpdate(AuditProcessDTO dto) {

        this.setAuditStatus(SendBackAuditStatusEnum.ALLOW.name());
        this.setAuditReason(dto.getAuditReason());
        this.setAlreadyFinish(true);
        this.setUpdateTime(new Date());
        return this;
    }

    /**
     * Takes the same steps as buildAgreeForUpdate but with DENY. Once a record is finished, only
     * auditStatus tells an approved record from a denied one.
     */
    public SendBack buildDenyForUpdate(AuditProcessDTO dto) {

        this.setAuditStatus(SendBackAuditStatusEnum.DENY.name());
        this.setAuditReason(dto.getAuditReason());
        this.setAlreadyFinish(true);
        this.setUpdateTime(new Date());
        return this;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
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

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    /**
     * The property is named revoke, while the field and the IS_REVOKE column carry the is prefix.
     */
    public Boolean getRevoke() {
        return isRevoke;
    }

    public void setRevoke(Boolean revoke) {
        isRevoke = revoke;
    }

    public Boolean getAlreadyFinish() {
        return alreadyFinish;
    }

    public void setAlreadyFinish(Boolean alreadyFinish) {
        this.alreadyFinish = alreadyFinish;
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

    public Long getSourceOrganizationId() {
        return sourceOrganizationId;
    }

    public void setSourceOrganizationId(Long sourceOrganizationId) {
        this.sourceOrganizationId = sourceOrganizationId;
    }

    public String getSourceOrganizationName() {
        return sourceOrganizationName;
    }

    public void setSourceOrganizationName(String sourceOrganizationName) {
        this.sourceOrganizationName = sourceOrganizationName;
    }
}
