/*
 * Holds the data of one case report, namely organisation id, area code, case id, closing time and
 * report time, as a mutable bean with value semantics. equals and hashCode both cover all five
 * fields and treat null as a value, toString prints them, and the canEqual hook lets a subclass
 * refuse equality with this type so that equals stays symmetric.
 */
package com.webapp.dto.api.entityDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * @Title: 案件上报实体
 */

public class UpReportDTO implements Serializable {
    @ApiModelProperty(position=10,value = "机构id")
    private Long orgId;

    @ApiModelProperty(position=30,value = "上报案件的地区")
    private String areasCode;

    @ApiModelProperty(position=30,value = "上报案件的地区")
    private Long lawCaseId;

    @ApiModelProperty(position=20,value = "结案时间")
    private Date endTime;

    @ApiModelProperty(position=30,value = "案件上报时间")
    private Date upReportTime;
    public Long getOrgId() {
        return this.orgId;
    }

    public String getAreasCode() {
        return this.areasCode;
    }

    public Long getLawCaseId() {
        return this.lawCaseId;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public Date getUpReportTime() {
        return this.upReportTime;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setUpReportTime(Date upReportTime) {
        this.upReportTime = upReportTime;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpReportDTO)) return false;
        final UpReportDTO other = (UpReportDTO) o;
        // Asks the other object whether it accepts this type; if a subclass overrides canEqual to
        // reject plain UpReportDTO instances, the comparison fails in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$areasCode = this.getAreasCode();
        final Object other$areasCode = other.getAreasCode();
        if (this$areasCode == null ? other$areasCode != null : !this$areasCode.equals(other$areasCode)) return false;
        final Object this$endTime = this.getEndTime();
        final Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        final Object this$upReportTime = this.getUpReportTime();
        final Object other$upReportTime = other.getUpReportTime();
        if (this$upReportTime == null ? other$upReportTime != null : !this$upReportTime.equals(other$upReportTime))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UpReportDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $areasCode = this.getAreasCode();
        result = result * PRIME + ($areasCode == null ? 43 : $areasCode.hashCode());
        final Object $endTime = this.getEndTime();
        result = result * PRIME + ($endTime == null ? 43 : $endTime.hashCode());
        final Object $upReportTime = this.getUpReportTime();
        result = result * PRIME + ($upReportTime == null ? 43 : $upReportTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Relies on Date.toString, so the times print in the JVM's default time zone, and null
        // fields print as null.
        return "UpReportDTO(orgId=" + this.getOrgId() + ", areasCode=" + this.getAreasCode() + ", lawCaseId=" + this.getLawCaseId() + ", endTime=" + this.getEndTime() + ", upReportTime=" + this.getUpReportTime() + ")";
    }
}
