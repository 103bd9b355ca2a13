/*
 * Maps one qualification record of a mediator, linked through the cam_id column to a
 * CounselorAndMediators row, with a validity status, the audit outcome, the auditor and the upload
 * and audit times. Many records can point at the same mediator. Only the mediator link is a mapped
 * relation; the auditor and organization are held as ids.
 */
package com.webapp.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 人民调解员资质
 */
@Entity
@Table(name = "COUNSELOR_AND_MEDIATORS_QUALIFICATIONS")
public class CounselorAndMediatorsQualifications implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;

    /**
     * With LAZY the provider may return a proxy that loads only on first access. Reading the
     * mediator's fields after the persistence context closes can fail, so fetch what is needed
     * inside the transaction.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "cam_id")
    private CounselorAndMediators counselorAndMediators;   // 调解员

    private Integer status;         // 0 有效

    private Integer auditStatus;    // 审核状态，1 审核通过

    private String auditor;         // 审核人姓名

    /**
     * auditorId and orgId are plain ids with no mapped relation, so JPA checks no reference. The
     * auditor name is a copy that does not follow a later rename.
     */
    private Long auditorId;         // 审核人id

    private Date auditTime;         // 审核时间

    private Long orgId;             // 审核人所属机构id

    private Date createTime;        // 上传时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CounselorAndMediators getCounselorAndMediators() {
        return counselorAndMediators;
    }

    public void setCounselorAndMediators(CounselorAndMediators counselorAndMediators) {
        this.counselorAndMediators = counselorAndMediators;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public Long getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(Long auditorId) {
        this.auditorId = auditorId;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
