/*
 * Holds one row of case data for a list response: case id, case number, type, registration date,
 * status, parties, reason and a litigation number, with plain getters and setters. Equality is by
 * value. equals, canEqual and hashCode read the same nine fields through their getters, so two
 * rows with equal field values behave as the same key in sets and maps. toString prints those nine
 * fields in declaration order.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("\u8fd4\u56de\u53c2\u6570\u2014\u2014\u4e0d\u53d7\u7406\u5ba1\u6838\u6848\u4ef6\u5217\u8868")
public class NoAcceptAuditListRespDTO implements Serializable{

    /**
     * Swagger orders these properties by position; the values rise with declaration order and
     * leave gaps between entries.
     */
    @ApiModelProperty(position = 10, value = "\u6848\u4ef6id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20, value = "\u6848\u4ef6\u6848\u53f7")
    private String lawCaseNo;

    @ApiModelProperty(position = 30, value = "\u6848\u4ef6\u8c03\u89e3\u7c7b\u578b")
    private String lawCaseType;

    @ApiModelProperty(position = 40, value = "\u6848\u4ef6\u767b\u8bb0\u65e5\u671f")
    private Date lawCaseCreateDate;

    @ApiModelProperty(position = 60, value = "\u6848\u4ef6\u72b6\u6001")
    private String lawCaseStatus;

    @ApiModelProperty(position = 80, value = "\u7533\u8bf7\u4eba")
    private String applys;

    @ApiModelProperty(position = 90, value = "\u88ab\u7533\u8bf7\u4eba")
    private String respondents;

    @ApiModelProperty(position = 110, value = "\u7533\u8bf7\u7406\u7531")
    private String applyReason;

    @ApiModelProperty(position = 120, value = "\u8bc9\u8c03\u6848\u53f7")
    private String litigationNo;

    /**
     * equals, hashCode and toString call these getters rather than reading the fields, so a
     * subclass overriding a getter changes what those methods compare and print.
     */
    public Long getLawCaseId() {
        return lawCaseId;
    }

    public String getLawCaseNo() {
        return lawCaseNo;
    }

    public String getLawCaseType() {
        return lawCaseType;
    }

    public Date getLawCaseCreateDate() {
        return lawCaseCreateDate;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    public String getApplys() {
        return applys;
    }

    public String getRespondents() {
        return respondents;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getLitigationNo() {
        return litigationNo;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setLawCaseNo(String lawCaseNo) {
        this.lawCaseNo = lawCaseNo;
    }

    public void setLawCaseType(String lawCaseType) {
        this.lawCaseType = lawCaseType;
    }

    public void setLawCaseCreateDate(Date lawCaseCreateDate) {
        this.lawCaseCreateDate = lawCaseCreateDate;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public void setApplys(String applys) {
        this.applys = applys;
    }

    public void setRespondents(String respondents) {
        this.respondents = respondents;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setLitigationNo(String litigationNo) {
        this.litigationNo = litigationNo;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Any object not of this type, including null, is
        // unequal because instanceof is false for null.
        if (o == this) return true;
        if (!(o instanceof NoAcceptAuditListRespDTO)) return false;
        final NoAcceptAuditListRespDTO other = (NoAcceptAuditListRespDTO) o;
        // canEqual is asked of the other object with this as argument. A subclass that overrides
        // canEqual to reject plain instances therefore keeps equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        // Each field uses the same null-safe test: two nulls match, a null and a non-null do not,
        // and otherwise the field's own equals decides. The first mismatch returns false without
        // checking later fields.
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$lawCaseNo = this.getLawCaseNo();
        final Object other$lawCaseNo = other.getLawCaseNo();
        if (this$lawCaseNo == null ? other$lawCaseNo != null : !this$lawCaseNo.equals(other$lawCaseNo)) return false;
        final Object this$lawCaseType = this.getLawCaseType();
        final Object other$lawCaseType = other.getLawCaseType();
        if (this$lawCaseType == null ? other$lawCaseType != null : !this$lawCaseType.equals(other$lawCaseType))
            return false;
        final Object this$lawCaseCreateDate = this.getLawCaseCreateDate();
        final Object other$lawCaseCreateDate = other.getLawCaseCreateDate();
        // Dates compare by their millisecond value through Date.equals, so two rows registered on
        // the same day at different times are unequal.
        if (this$lawCaseCreateDate == null ? other$lawCaseCreateDate != null : !this$lawCaseCreateDate.equals(other$lawCaseCreateDate))
            return false;
        final Object this$lawCaseStatus = this.getLawCaseStatus();
        final Object other$lawCaseStatus = other.getLawCaseStatus();
        if (this$lawCaseStatus == null ? other$lawCaseStatus != null : !this$lawCaseStatus.equals(other$lawCaseStatus))
            return false;
        final Object this$applys = this.getApplys();
        final Object other$applys = other.getApplys();
        if (this$applys == null ? other$applys != null : !this$applys.equals(other$applys)) return false;
        final Object this$respondents = this.getRespondents();
        final Object other$respondents = other.getRespondents();
        if (this$respondents == null ? other$respondents != null : !this$respondents.equals(other$respondents))
            return false;
        final Object this$applyReason = this.getApplyReason();
        final Object other$applyReason = other.getApplyReason();
        if (this$applyReason == null ? other$applyReason != null : !this$applyReason.equals(other$applyReason))
            return false;
        final Object this$litigationNo = this.getLitigationNo();
        final Object other$litigationNo = other.getLitigationNo();
        if (this$litigationNo == null ? other$litigationNo != null : !this$litigationNo.equals(other$litigationNo))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass. A subclass that adds fields
     * should override it so that mixed comparisons return false.
     */
    protected boolean canEqual(Object other) {
        return other instanceof NoAcceptAuditListRespDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result with multiplier 59, using 43 for a null field. With
        // every field null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061. The int
        // arithmetic wraps silently on overflow, which a hash code allows.
        final int PRIME = 59;
        int result = 1;
        // The fields and their order match equals, so equal rows always produce equal hash codes.
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $lawCaseNo = this.getLawCaseNo();
        result = result * PRIME + ($lawCaseNo == null ? 43 : $lawCaseNo.hashCode());
        final Object $lawCaseType = this.getLawCaseType();
        result = result * PRIME + ($lawCaseType == null ? 43 : $lawCaseType.hashCode());
        final Object $lawCaseCreateDate = this.getLawCaseCreateDate();
        result = result * PRIME + ($lawCaseCreateDate == null ? 43 : $lawCaseCreateDate.hashCode());
        final Object $lawCaseStatus = this.getLawCaseStatus();
        result = result * PRIME + ($lawCaseStatus == null ? 43 : $lawCaseStatus.hashCode());
        final Object $applys = this.getApplys();
        result = result * PRIME + ($applys == null ? 43 : $applys.hashCode());
        final Object $respondents = this.getRespondents();
        result = result * PRIME + ($respondents == null ? 43 : $respondents.hashCode());
        final Object $applyReason = this.getApplyReason();
        result = result * PRIME + ($applyReason == null ? 43 : $applyReason.hashCode());
        final Object $litigationNo = this.getLitigationNo();
        result = result * PRIME + ($litigationNo == null ? 43 : $litigationNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and the date uses Date.toString, so the output
        // depends on the JVM's default time zone.
        return "NoAcceptAuditListRespDTO(lawCaseId=" + this.getLawCaseId() + ", lawCaseNo=" + this.getLawCaseNo() + ", lawCaseType=" + this.getLawCaseType() + ", lawCaseCreateDate=" + this.getLawCaseCreateDate() + ", lawCaseStatus=" + this.getLawCaseStatus() + ", applys=" + this.getApplys() + ", respondents=" + this.getRespondents() + ", applyReason=" + this.getApplyReason() + ", litigationNo=" + this.getLitigationNo() + ")";
    }
}
