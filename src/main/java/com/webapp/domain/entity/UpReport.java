/*
 * A JPA entity for a report raised on a law case and then audited, holding the applicant, the
 * reasons given, status and type names, source and audit organizations, and finish, withdraw and
 * soft-delete flags. A record starts from a static build() and is then filled by one of the
 * chained insert builders, each of which mutates and returns this instance. Later steps call one
 * of the update builders: agree, send back or withdraw. Each of these sets updateTime, and the
 * last two also close the record through alreadyFinish. equals, hashCode and toString cover every
 * field, timestamps and id included.
 */
package com.webapp.domain.entity;

import com.webapp.domain.enums.UpReportStatusEnum;
import com.webapp.domain.enums.UpReportTypeEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.reqDTO.UpReportApplyReqDTO;
import com.webapp.dto.api.reqDTO.UpReportAuditReqDTO;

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
public class UpReport implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    private Long lawCaseId;

    /**
     * Holds an enum constant's name as text; among the builders only the three-argument
     * buildInsertForHwp sets it, always to UpReportStatusEnum.APPLY.
     */
    private String status;

    /**
     * buildInsert sets this to an empty string while the other builders leave it untouched, so
     * records made by different builders can differ here under equals.
     */
    private String matterNumber;

    private Long creatorId;

    /**
     * Copied from the operator's getCreatorType by buildInsert, the one-argument buildInsertForHwp
     * and buildCreatorInfo.
     */
    private String creatorType;

    /**
     * Holds the name() of an UpReportTypeEnum constant; only the three-argument buildInsertForHwp
     * sets it.
     */
    private String type;

    private String adminAuditStatus;

    private String healdWindowAuditStatus;

    private String applyReason;

    private String auditReason;

    /**
     * Mapped to the IS_DELETED column by name; both getDeleted/setDeleted and
     * getIsDeleted/setIsDeleted read and write this one field.
     */
    @Column(name = "IS_DELETED")
    private Boolean isDeleted;

    private Date createTime;

    private Date updateTime;

    /**
     * False at creation and set to true by buildSendBackForUpdate and buildWithRrawForUpdate;
     * buildAgreeForUpdate leaves it unchanged.
     */
    @Column(name = "ALREADY_FINISH")
    private Boolean alreadyFinish;

    private Long auditOrganizationId;

    private String auditOrganizationName;

    /**
     * This field and sourceOrganizationName are filled together from an Organization by the
     * three-argument buildInsertForHwp.
     */
    private Long sourceOrganizationId;

    private String sourceOrganizationName;

    private Long healdWindowUserId;

    /**
     * Both getWithdraw/setWithdraw and getIsWithdraw/setIsWithdraw act on this field.
     */
    private Boolean isWithdraw;

    /**
     * Starts a new record that is not deleted, not finished and not withdrawn, with both
     * timestamps at now; id, status and type stay null until a later builder or setter fills them.
     */
    public static UpReport build() {
        UpReport model = new UpReport();
        model.setIsDeleted(false);
        model.setAlreadyFinish(false);
        model.setCreateTime(new Date());
        model.setUpdateTime(new Date());
        model.setWithdraw(false);
        return model;

    }

    /**
     * Fills applicant and case data from the request; getOperator() must be non-null or this
     * throws NullPointerException. Status and type are left as they were, so starting from build()
     * keeps them null.
     */
    public UpReport buildInsert(UpReportApplyReqDTO upReportApplyReqDTO) {
        this.setCreatorId(upReportApplyReqDTO.getOperator().getOperatorId());
        this.setCreatorType(upReportApplyReqDTO.getOperator().getCreatorType());
        this.setLawCaseId(upReportApplyReqDTO.getLawCaseId());
        this.setApplyReason(upReportApplyReqDTO.getApplyReason());
        this.setAlreadyFinish(false);
        this.setMatterNumber("");
        return this;
    }

    /**
     * Sets only isDeleted; unlike build(), timestamps, alreadyFinish and isWithdraw stay null, and
     * so does everything else.
     */
    public static UpReport build(Boolean isDeleted) {
        UpReport model = new UpReport();
        model.setIsDeleted(isDeleted);
        return model;

    }

    /**
     * Copies creator id and type from the operator and replaces createTime with now, while leaving
     * updateTime as it was.
     */
    public UpReport buildCreatorInfo(OperatorDTO operator) {
        this.setCreatorId(operator.getOperatorId());
        this.setCreatorType(operator.getCreatorType());
        this.setCreateTime(new Date());
        return this;
    }

    /**
     * Sets the APPLY status, the type name and the source organization, and sets isDeleted to
     * false explicitly. Creator fields stay unset, and buildCreatorInfo can fill them. A null type
     * enum or sourceOrg throws NullPointerException.
     */
    public UpReport buildInsertForHwp(UpReportApplyReqDTO upReportApplyReqDTO, UpReportTypeEnum upReportTypeEnum, Organization sourceOrg) {
        this.setApplyReason(upReportApplyReqDTO.getApplyReason());
        this.setAlreadyFinish(false);
        this.setIsDeleted(false);
        this.setStatus(UpReportStatusEnum.APPLY.name());
        this.setLawCaseId(upReportApplyReqDTO.getLawCaseId());
        this.setType(upReportTypeEnum.name());
        this.setSourceOrganizationId(sourceOrg.getId());
        this.setSourceOrganizationName(sourceOrg.getOrganizationName());
        return this;
    }

    /**
     * Does the same as buildInsert except that matterNumber keeps whatever value it already had.
     */
    public UpReport buildInsertForHwp(UpReportApplyReqDTO upReportApplyReqDTO) {
        this.setCreatorId(upReportApplyReqDTO.getOperator().getOperatorId());
        this.setCreatorType(upReportApplyReqDTO.getOperator().getCreatorType());
        this.setLawCaseId(upReportApplyReqDTO.getLawCaseId());
        this.setApplyReason(upReportApplyReqDTO.getApplyReason());
        this.setAlreadyFinish(false);
        return this;
    }

    /**
     * Records the auditor's reason and touches updateTime only; status, alreadyFinish and the
     * audit status fields stay as they were, so a caller that needs them changed must set them
     * separately.
     */
    public UpReport buildAgreeForUpdate(UpReportAuditReqDTO upReportAuditReqDTO) {
        this.setAuditReason(upReportAuditReqDTO.getAuditReason());
        this.setUpdateTime(new Date());
        return this;
    }

    /**
     * Like buildAgreeForUpdate, but also sets alreadyFinish to true.
     */
    public UpReport buildSendBackForUpdate(UpReportAuditReqDTO upReportAuditReqDTO) {
        this.setAuditReason(upReportAuditReqDTO.getAuditReason());
        this.setAlreadyFinish(true);
        this.setUpdateTime(new Date());
        return this;
    }

    /**
     * Marks the record withdrawn and finished and refreshes updateTime; the apply and audit
     * reasons are kept.
     */
    public UpReport buildWithRrawForUpdate(){
        this.setWithdraw(true);
        this.setAlreadyFinish(true);
        this.setUpdateTime(new Date());
        return this;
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

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public Long getId() {
        return id;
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

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    /**
     * Returns the same field as getIsDeleted.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHealdWindowAuditStatus() {
        return healdWindowAuditStatus;
    }

    public void setHealdWindowAuditStatus(String healdWindowAuditStatus) {
        this.healdWindowAuditStatus = healdWindowAuditStatus;
    }

    /**
     * Returns the same field as getIsWithdraw.
     */
    public Boolean getWithdraw() {
        return isWithdraw;
    }

    public void setWithdraw(Boolean withdraw) {
        isWithdraw = withdraw;
    }

    public String getStatus() {
        return status;
    }

    public String getMatterNumber() {
        return matterNumber;
    }

    public String getAdminAuditStatus() {
        return adminAuditStatus;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getAlreadyFinish() {
        return alreadyFinish;
    }

    public String getAuditOrganizationName() {
        return auditOrganizationName;
    }

    public Long getSourceOrganizationId() {
        return sourceOrganizationId;
    }

    public String getSourceOrganizationName() {
        return sourceOrganizationName;
    }

    public Long getHealdWindowUserId() {
        return healdWindowUserId;
    }

    public Boolean getIsWithdraw() {
        return isWithdraw;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMatterNumber(String matterNumber) {
        this.matterNumber = matterNumber;
    }

    public void setAdminAuditStatus(String adminAuditStatus) {
        this.adminAuditStatus = adminAuditStatus;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setAlreadyFinish(Boolean alreadyFinish) {
        this.alreadyFinish = alreadyFinish;
    }

    public void setAuditOrganizationName(String auditOrganizationName) {
        this.auditOrganizationName = auditOrganizationName;
    }

    public void setSourceOrganizationId(Long sourceOrganizationId) {
        this.sourceOrganizationId = sourceOrganizationId;
    }

    public void setSourceOrganizationName(String sourceOrganizationName) {
        this.sourceOrganizationName = sourceOrganizationName;
    }

    public void setHealdWindowUserId(Long healdWindowUserId) {
        this.healdWindowUserId = healdWindowUserId;
    }

    public void setIsWithdraw(Boolean isWithdraw) {
        this.isWithdraw = isWithdraw;
    }

    /**
     * Value equality over all 21 fields, id, createTime and updateTime included. Two records built
     * from identical requests but at different milliseconds are therefore unequal, and a record
     * compares differently before and after persistence gives it an id.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UpReport)) return false;
        final UpReport other = (UpReport) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to reject plain UpReport keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field check treats two nulls as equal and a null against a non-null as unequal; the
        // first mismatch returns false without checking the rest.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId))
            return false;
        final Object this$creatorId = this.getCreatorId();
        final Object other$creatorId = other.getCreatorId();
        if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId))
            return false;
        final Object this$isDeleted = this.getIsDeleted();
        final Object other$isDeleted = other.getIsDeleted();
        if (this$isDeleted == null ? other$isDeleted != null : !this$isDeleted.equals(other$isDeleted))
            return false;
        final Object this$alreadyFinish = this.getAlreadyFinish();
        final Object other$alreadyFinish = other.getAlreadyFinish();
        if (this$alreadyFinish == null ? other$alreadyFinish != null : !this$alreadyFinish.equals(other$alreadyFinish))
            return false;
        final Object this$auditOrganizationId = this.getAuditOrganizationId();
        final Object other$auditOrganizationId = other.getAuditOrganizationId();
        if (this$auditOrganizationId == null ? other$auditOrganizationId != null : !this$auditOrganizationId.equals(other$auditOrganizationId))
            return false;
        final Object this$sourceOrganizationId = this.getSourceOrganizationId();
        final Object other$sourceOrganizationId = other.getSourceOrganizationId();
        if (this$sourceOrganizationId == null ? other$sourceOrganizationId != null : !this$sourceOrganizationId.equals(other$sourceOrganizationId))
            return false;
        final Object this$healdWindowUserId = this.getHealdWindowUserId();
        final Object other$healdWindowUserId = other.getHealdWindowUserId();
        if (this$healdWindowUserId == null ? other$healdWindowUserId != null : !this$healdWindowUserId.equals(other$healdWindowUserId))
            return false;
        final Object this$isWithdraw = this.getIsWithdraw();
        final Object other$isWithdraw = other.getIsWithdraw();
        if (this$isWithdraw == null ? other$isWithdraw != null : !this$isWithdraw.equals(other$isWithdraw))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$matterNumber = this.getMatterNumber();
        final Object other$matterNumber = other.getMatterNumber();
        if (this$matterNumber == null ? other$matterNumber != null : !this$matterNumber.equals(other$matterNumber))
            return false;
        final Object this$creatorType = this.getCreatorType();
        final Object other$creatorType = other.getCreatorType();
        if (this$creatorType == null ? other$creatorType != null : !this$creatorType.equals(other$creatorType))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$adminAuditStatus = this.getAdminAuditStatus();
        final Object other$adminAuditStatus = other.getAdminAuditStatus();
        if (this$adminAuditStatus == null ? other$adminAuditStatus != null : !this$adminAuditStatus.equals(other$adminAuditStatus))
            return false;
        final Object this$healdWindowAuditStatus = this.getHealdWindowAuditStatus();
        final Object other$healdWindowAuditStatus = other.getHealdWindowAuditStatus();
        if (this$healdWindowAuditStatus == null ? other$healdWindowAuditStatus != null : !this$healdWindowAuditStatus.equals(other$healdWindowAuditStatus))
            return false;
        final Object this$applyReason = this.getApplyReason();
        final Object other$applyReason = other.getApplyReason();
        if (this$applyReason == null ? other$applyReason != null : !this$applyReason.equals(other$applyReason))
            return false;
        final Object this$auditReason = this.getAuditReason();
        final Object other$auditReason = other.getAuditReason();
        if (this$auditReason == null ? other$auditReason != null : !this$auditReason.equals(other$auditReason))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond values, so timestamps set by separate new Date() calls
        // can make otherwise identical records unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$auditOrganizationName = this.getAuditOrganizationName();
        final Object other$auditOrganizationName = other.getAuditOrganizationName();
        if (this$auditOrganizationName == null ? other$auditOrganizationName != null : !this$auditOrganizationName.equals(other$auditOrganizationName))
            return false;
        final Object this$sourceOrganizationName = this.getSourceOrganizationName();
        final Object other$sourceOrganizationName = other.getSourceOrganizationName();
        if (this$sourceOrganizationName == null ? other$sourceOrganizationName != null : !this$sourceOrganizationName.equals(other$sourceOrganizationName))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own state can override this to refuse equality with plain UpReport
     * instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UpReport;
    }

    /**
     * Folds the same 21 fields as equals in a fixed order, computing result = result * 59 +
     * fieldHash with 43 used for a null field, and int overflow wraps silently. Because id and
     * both timestamps feed the hash, setting any of them changes it, so an instance must not be
     * modified while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked example: result starts at 1, so an id of 5L gives 1 * 59 + 5 = 64, and a null id
        // gives 1 * 59 + 43 = 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $creatorId = this.getCreatorId();
        result = result * PRIME + ($creatorId == null ? 43 : $creatorId.hashCode());
        final Object $isDeleted = this.getIsDeleted();
        result = result * PRIME + ($isDeleted == null ? 43 : $isDeleted.hashCode());
        final Object $alreadyFinish = this.getAlreadyFinish();
        result = result * PRIME + ($alreadyFinish == null ? 43 : $alreadyFinish.hashCode());
        final Object $auditOrganizationId = this.getAuditOrganizationId();
        result = result * PRIME + ($auditOrganizationId == null ? 43 : $auditOrganizationId.hashCode());
        final Object $sourceOrganizationId = this.getSourceOrganizationId();
        result = result * PRIME + ($sourceOrganizationId == null ? 43 : $sourceOrganizationId.hashCode());
        final Object $healdWindowUserId = this.getHealdWindowUserId();
        result = result * PRIME + ($healdWindowUserId == null ? 43 : $healdWindowUserId.hashCode());
        final Object $isWithdraw = this.getIsWithdraw();
        result = result * PRIME + ($isWithdraw == null ? 43 : $isWithdraw.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $matterNumber = this.getMatterNumber();
        result = result * PRIME + ($matterNumber == null ? 43 : $matterNumber.hashCode());
        final Object $creatorType = this.getCreatorType();
        result = result * PRIME + ($creatorType == null ? 43 : $creatorType.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $adminAuditStatus = this.getAdminAuditStatus();
        result = result * PRIME + ($adminAuditStatus == null ? 43 : $adminAuditStatus.hashCode());
        final Object $healdWindowAuditStatus = this.getHealdWindowAuditStatus();
        result = result * PRIME + ($healdWindowAuditStatus == null ? 43 : $healdWindowAuditStatus.hashCode());
        final Object $applyReason = this.getApplyReason();
        result = result * PRIME + ($applyReason == null ? 43 : $applyReason.hashCode());
        final Object $auditReason = this.getAuditReason();
        result = result * PRIME + ($auditReason == null ? 43 : $auditReason.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $auditOrganizationName = this.getAuditOrganizationName();
        result = result * PRIME + ($auditOrganizationName == null ? 43 : $auditOrganizationName.hashCode());
        final Object $sourceOrganizationName = this.getSourceOrganizationName();
        result = result * PRIME + ($sourceOrganizationName == null ? 43 : $sourceOrganizationName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all 21 fields in declaration order; null values print as "null", dates use
        // Date.toString, and both reason texts are included in full.
        return "UpReport(id=" + this.getId() + ", lawCaseId=" + this.getLawCaseId() + ", status=" + this.getStatus() + ", matterNumber=" + this.getMatterNumber() + ", creatorId=" + this.getCreatorId() + ", creatorType=" + this.getCreatorType() + ", type=" + this.getType() + ", adminAuditStatus=" + this.getAdminAuditStatus() + ", healdWindowAuditStatus=" + this.getHealdWindowAuditStatus() + ", applyReason=" + this.getApplyReason() + ", auditReason=" + this.getAuditReason() + ", isDeleted=" + this.getIsDeleted() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", alreadyFinish=" + this.getAlreadyFinish() + ", auditOrganizationId=" + this.getAuditOrganizationId() + ", auditOrganizationName=" + this.getAuditOrganizationName() + ", sourceOrganizationId=" + this.getSourceOrganizationId() + ", sourceOrganizationName=" + this.getSourceOrganizationName() + ", healdWindowUserId=" + this.getHealdWindowUserId() + ", isWithdraw=" + this.getIsWithdraw() + ")";
    }
}
