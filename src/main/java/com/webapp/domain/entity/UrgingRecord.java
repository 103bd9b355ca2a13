/*
 * Models one persisted urging record that ties a legal case and a customer (personnelId) to an
 * urging type and an optional message. A typical creation path starts with the static build to set
 * the deletion flag, then chains buildInsert to fill the case, type, personnel and audit fields
 * from the operator. buildInsert returns the same instance, so both calls act on one object before
 * it is saved. equals, hashCode and toString read every field through its getter.
 */
package com.webapp.domain.entity;

import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.enums.SmsUrgingTypeEnum;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Mapped to the urging_record table; it implements Serializable but declares no serialVersionUID,
 * so the default computed one applies.
 */
@Entity
@Table(name = "urging_record")
public class UrgingRecord implements Serializable {

    /**
     * Null until the persistence provider assigns it on save; because equals and hashCode include
     * it, a record's hash changes once it is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 法务案件id
     */
    private Long lawCaseId;

    /**
     * 催收类型
     *
     * @see SmsUrgingTypeEnum
     */
    private String smsUrgingType;

    /**
     * Set by buildInsert from its own new Date(), separate from updateTime's, so the two can
     * differ by a millisecond.
     */
    private Date createTime;

    private Date updateTime;

    /**
     * buildInsert fills both creatorId and updatorId with the same operator id.
     */
    private Long creatorId;

    private Long updatorId;

    /**
     * Boxed, so it can be null when neither build nor setIsDel has run; buildInsert leaves it
     * unchanged.
     */
    private Boolean isDel;

    /**
     * 催收URL
     */
    private String Message;
    /**
     * 客户主表id
     */
    private Long personnelId;

    public Boolean getIsDel() {
        return isDel;
    }

    public void setIsDel(Boolean del) {
        isDel = del;
    }

    /**
     * Leaves every field but isDel null; for example UrgingRecord.build(false).buildInsert(type,
     * caseId, op, person) yields a record with isDel false and the audit fields filled.
     */
    public static UrgingRecord build(Boolean isDel) {
        UrgingRecord urgingRecord = new UrgingRecord();
        urgingRecord.setIsDel(isDel);
        return urgingRecord;
    }

    /**
     * 构造插入数据
     *
     * @param smsUrgingTypeEnum 催收类型
     * @param lawCaseId         法务案件id
     * @param operatorDTO       操作人
     */
    public UrgingRecord buildInsert(SmsUrgingTypeEnum smsUrgingTypeEnum, Long lawCaseId, OperatorDTO operatorDTO, Personnel personnel) {
        // Overwrites the case, type, personnel and audit fields on this instance; id, isDel and
        // Message keep whatever they held. A null type, operator or personnel throws
        // NullPointerException before the method returns.
        this.createTime = new Date();
        this.creatorId = operatorDTO.getOperatorId();
        this.updateTime = new Date();
        this.updatorId = operatorDTO.getOperatorId();
        this.lawCaseId = lawCaseId;
        // Stores the enum's code string, not its name, so lookups against smsUrgingType must
        // compare codes.
        this.smsUrgingType = smsUrgingTypeEnum.getCode();
        this.personnelId=personnel.getId();
        return this;
    }

    public Long getId() {
        return this.id;
    }

    public Long getLawCaseId() {
        return this.lawCaseId;
    }

    public String getSmsUrgingType() {
        return this.smsUrgingType;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    public Long getUpdatorId() {
        return this.updatorId;
    }

    public String getMessage() {
        return this.Message;
    }

    public Long getPersonnelId() {
        return this.personnelId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setSmsUrgingType(String smsUrgingType) {
        this.smsUrgingType = smsUrgingType;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setUpdatorId(Long updatorId) {
        this.updatorId = updatorId;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }

    /**
     * Compares all ten fields, id and timestamps included, so two unsaved records with equal
     * content but different creation instants are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UrgingRecord)) return false;
        UrgingRecord other = (UrgingRecord) o;
        // The canEqual check keeps equality symmetric if a subclass overrides canEqual to reject
        // plain UrgingRecord instances.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$lawCaseId = this.getLawCaseId();
        Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        Object this$creatorId = this.getCreatorId();
        Object other$creatorId = other.getCreatorId();
        if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
        Object this$updatorId = this.getUpdatorId();
        Object other$updatorId = other.getUpdatorId();
        if (this$updatorId == null ? other$updatorId != null : !this$updatorId.equals(other$updatorId)) return false;
        Object this$isDel = this.getIsDel();
        Object other$isDel = other.getIsDel();
        if (this$isDel == null ? other$isDel != null : !this$isDel.equals(other$isDel)) return false;
        Object this$personnelId = this.getPersonnelId();
        Object other$personnelId = other.getPersonnelId();
        if (this$personnelId == null ? other$personnelId != null : !this$personnelId.equals(other$personnelId))
            return false;
        Object this$smsUrgingType = this.getSmsUrgingType();
        Object other$smsUrgingType = other.getSmsUrgingType();
        if (this$smsUrgingType == null ? other$smsUrgingType != null : !this$smsUrgingType.equals(other$smsUrgingType))
            return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$updateTime = this.getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        Object this$Message = this.getMessage();
        Object other$Message = other.getMessage();
        if (this$Message == null ? other$Message != null : !this$Message.equals(other$Message)) return false;
        return true;
    }

    /**
     * Subclasses that add state are expected to override this so that base instances are not
     * judged equal to them.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UrgingRecord;
    }

    /**
     * Folds each field into the result with multiplier 59 and uses 43 for a null field. With only
     * id and lawCaseId null, the first steps give 1*59+43=102, then 102*59+43=6061. Every field is
     * mutable, so changing one while the record sits in a hash-based set hides it from lookups.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        Object $creatorId = this.getCreatorId();
        result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
        Object $updatorId = this.getUpdatorId();
        result = result * PRIME + ($updatorId == null ? 43 : $updatorId.hashCode());
        Object $isDel = this.getIsDel();
        result = result * PRIME + ($isDel == null ? 43 : $isDel.hashCode());
        Object $personnelId = this.getPersonnelId();
        result = result * PRIME + ($personnelId == null ? 43 : $personnelId.hashCode());
        Object $smsUrgingType = this.getSmsUrgingType();
        result = result * PRIME + ($smsUrgingType == null ? 43 : $smsUrgingType.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $Message = this.getMessage();
        result = result * PRIME + ($Message == null ? 43 : $Message.hashCode());
        return result;
    }

    /**
     * Dates are printed through Date.toString, and null fields appear as the text null.
     */
    @Override
    public String toString() {

        return "UrgingRecord(id=" + this.getId() + ", lawCaseId=" + this.getLawCaseId() + ", smsUrgingType=" + this.getSmsUrgingType() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", creatorId=" + this.getCreatorId() + ", updatorId=" + this.getUpdatorId() + ", isDel=" + this.getIsDel() + ", Message=" + this.getMessage() + ", personnelId=" + this.getPersonnelId() + ")";

    }
}
