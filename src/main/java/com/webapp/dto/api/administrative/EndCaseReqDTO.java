/*
 * Carries a request to close an administrative case. It holds the case id, the resolution result
 * as an AdmCaseStatusEnum constant, a closing reason and a separate closing explanation. The class
 * is a plain mutable bean: fields start null and setters store values as given. equals and
 * hashCode use all four fields, so two requests are equal only when every field matches, nulls
 * included.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.enums.AdmCaseStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 结案请求
 */
@ApiModel(value = "请求参数-结案")
public class EndCaseReqDTO implements Serializable {
    @ApiModelProperty(position = 10,value = "唯一标识")
    private Long admCaseId;
    @ApiModelProperty(position = 20,value = "化解结果")
    private AdmCaseStatusEnum admCaseStatus;
    /**
     * reason and explain are separate free-text fields and are compared independently. Swapping
     * the two texts produces an unequal object.
     */
    @ApiModelProperty(position = 30,value = "结案原因")
    private String reason;
    @ApiModelProperty(position = 30,value = "结案说明")
    private String explain;

    public Long getAdmCaseId() {
        return this.admCaseId;
    }

    public AdmCaseStatusEnum getAdmCaseStatus() {
        return this.admCaseStatus;
    }

    public String getReason() {
        return this.reason;
    }

    public String getExplain() {
        return this.explain;
    }

    public void setAdmCaseId(Long admCaseId) {
        this.admCaseId = admCaseId;
    }

    public void setAdmCaseStatus(AdmCaseStatusEnum admCaseStatus) {
        this.admCaseStatus = admCaseStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EndCaseReqDTO)) return false;
        final EndCaseReqDTO other = (EndCaseReqDTO) o;
        // Asking the other object's canEqual lets a subclass reject this one, so equality stays
        // symmetric across a class hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId))
            return false;
        final Object this$admCaseStatus = this.getAdmCaseStatus();
        final Object other$admCaseStatus = other.getAdmCaseStatus();
        // The status is an enum, so this comparison succeeds only for the identical constant or
        // when both sides are null.
        if (this$admCaseStatus == null ? other$admCaseStatus != null : !this$admCaseStatus.equals(other$admCaseStatus))
            return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        final Object this$explain = this.getExplain();
        final Object other$explain = other.getExplain();
        if (this$explain == null ? other$explain != null : !this$explain.equals(other$explain)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof EndCaseReqDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        final Object $admCaseStatus = this.getAdmCaseStatus();
        result = result * PRIME + ($admCaseStatus == null ? 43 : $admCaseStatus.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        final Object $explain = this.getExplain();
        // After four fields the null-everywhere hash is 357642*59+43 = 21100921. Each non-null
        // field changes its own step by its hashCode minus 43.
        result = result * PRIME + ($explain == null ? 43 : $explain.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The output lists all four fields in declaration order and prints null for unset ones.
        return "EndCaseReqDTO(admCaseId=" + this.getAdmCaseId() + ", admCaseStatus=" + this.getAdmCaseStatus() + ", reason=" + this.getReason() + ", explain=" + this.getExplain() + ")";
    }
}
