/*
 * Carries a request that reports the outcome of a reconciliation step for one administrative case:
 * the case id, a status value from AdmCaseStatusEnum and a free-text feedback string. The class
 * holds no logic beyond accessors and value semantics. equals, hashCode and toString all walk the
 * same three fields in the same order, so a new field needs a getter, a setter and an entry in
 * each of those three methods.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.enums.AdmCaseStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数-和解结果返回")
public class CompromiseFeedbackReqDTO implements Serializable {

    @ApiModelProperty(position = 20,value = "唯一标识")
    private Long admCaseId;
    /**
     * The outcome travels as an AdmCaseStatusEnum constant rather than a string, so incoming data
     * must map to one of that enum's constants. Enum constants compare by identity, so equals
     * treats two requests as matching only when they hold the very same constant.
     */
    @ApiModelProperty(position = 20,value = "和解结果")
    private AdmCaseStatusEnum admCaseStatus;
    @ApiModelProperty(position = 20,value = "办理反馈")
    private String reason;

    public Long getAdmCaseId() {
        return this.admCaseId;
    }

    public AdmCaseStatusEnum getAdmCaseStatus() {
        return this.admCaseStatus;
    }

    public String getReason() {
        return this.reason;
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

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompromiseFeedbackReqDTO)) return false;
        final CompromiseFeedbackReqDTO other = (CompromiseFeedbackReqDTO) o;
        // canEqual is asked of the other object, not of this one. A subclass that overrides
        // canEqual can then refuse equality from either side, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId))
            return false;
        final Object this$admCaseStatus = this.getAdmCaseStatus();
        final Object other$admCaseStatus = other.getAdmCaseStatus();
        if (this$admCaseStatus == null ? other$admCaseStatus != null : !this$admCaseStatus.equals(other$admCaseStatus))
            return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CompromiseFeedbackReqDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        // Each field is folded in as result*59 plus its hash, and a null field contributes 43.
        // With all three fields null the result is ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        final Object $admCaseStatus = this.getAdmCaseStatus();
        result = result * PRIME + ($admCaseStatus == null ? 43 : $admCaseStatus.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CompromiseFeedbackReqDTO(admCaseId=" + this.getAdmCaseId() + ", admCaseStatus=" + this.getAdmCaseStatus() + ", reason=" + this.getReason() + ")";
    }
}
