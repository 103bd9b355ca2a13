/*
 * Carries a request that submits a case for dissolution handling, choosing a mediation
 * organisation and a mediator. It holds the case id, the organisation id and name, the mediator
 * user id and name, and a reason text. Ids and display names travel side by side, and nothing in
 * this class checks that a name belongs to its id. equals and hashCode visit the fields in one
 * shared order: the three ids first, then the two names, then the reason. toString instead follows
 * declaration order.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数-化解申请提交")
public class DissolveApplySubmitReqDTO implements Serializable {
    @ApiModelProperty(position = 10,value = "唯一标识")
    private Long admCaseId;
    @ApiModelProperty(position = 20,value = "调解中心唯一标识")
    private Long admOrgId;
    @ApiModelProperty(position = 30,value = "调解中心名称")
    private String admOrgName;
    /**
     * The organisation fields and the mediator fields are independent of each other. Any of them
     * may stay null, and equality still requires each to match, null for null.
     */
    @ApiModelProperty(position = 30,value = "调解员ID")
    private Long mediatorBasicUserId;
    @ApiModelProperty(position = 30,value = "调解")
    private String mediatorName;
    @ApiModelProperty(position = 40,value = "申请说明")
    private String reason;


    public Long getAdmCaseId() {
        return this.admCaseId;
    }

    public Long getAdmOrgId() {
        return this.admOrgId;
    }

    public String getAdmOrgName() {
        return this.admOrgName;
    }

    public Long getMediatorBasicUserId() {
        return this.mediatorBasicUserId;
    }

    public String getMediatorName() {
        return this.mediatorName;
    }

    public String getReason() {
        return this.reason;
    }

    public void setAdmCaseId(Long admCaseId) {
        this.admCaseId = admCaseId;
    }

    public void setAdmOrgId(Long admOrgId) {
        this.admOrgId = admOrgId;
    }

    public void setAdmOrgName(String admOrgName) {
        this.admOrgName = admOrgName;
    }

    public void setMediatorBasicUserId(Long mediatorBasicUserId) {
        this.mediatorBasicUserId = mediatorBasicUserId;
    }

    public void setMediatorName(String mediatorName) {
        this.mediatorName = mediatorName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DissolveApplySubmitReqDTO)) return false;
        final DissolveApplySubmitReqDTO other = (DissolveApplySubmitReqDTO) o;
        // canEqual is asked of the other object so that a subclass that overrides it can decline
        // equality symmetrically.
        if (!other.canEqual((Object) this)) return false;
        // Comparison stops at the first field that differs, and the remaining getters are not
        // called.
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId))
            return false;
        final Object this$admOrgId = this.getAdmOrgId();
        final Object other$admOrgId = other.getAdmOrgId();
        if (this$admOrgId == null ? other$admOrgId != null : !this$admOrgId.equals(other$admOrgId)) return false;
        final Object this$mediatorBasicUserId = this.getMediatorBasicUserId();
        final Object other$mediatorBasicUserId = other.getMediatorBasicUserId();
        if (this$mediatorBasicUserId == null ? other$mediatorBasicUserId != null : !this$mediatorBasicUserId.equals(other$mediatorBasicUserId))
            return false;
        // Name fields are compared as exact strings, so two requests naming the same organisation
        // id but spelling its name differently are unequal.
        final Object this$admOrgName = this.getAdmOrgName();
        final Object other$admOrgName = other.getAdmOrgName();
        if (this$admOrgName == null ? other$admOrgName != null : !this$admOrgName.equals(other$admOrgName))
            return false;
        final Object this$mediatorName = this.getMediatorName();
        final Object other$mediatorName = other.getMediatorName();
        if (this$mediatorName == null ? other$mediatorName != null : !this$mediatorName.equals(other$mediatorName))
            return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DissolveApplySubmitReqDTO;
    }

    @Override
    public int hashCode() {
        // hashCode uses the same field order as equals, so equal objects always produce equal
        // hashes. With all six fields null the running value goes 102, 6061, 357642, 21100921,
        // 1244954382. The last step, 1244954382*59+43, exceeds int range and wraps to 437864549.
        // The wraparound only changes the number, not the agreement with equals.
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        final Object $admOrgId = this.getAdmOrgId();
        result = result * PRIME + ($admOrgId == null ? 43 : $admOrgId.hashCode());
        final Object $mediatorBasicUserId = this.getMediatorBasicUserId();
        result = result * PRIME + ($mediatorBasicUserId == null ? 43 : $mediatorBasicUserId.hashCode());
        final Object $admOrgName = this.getAdmOrgName();
        result = result * PRIME + ($admOrgName == null ? 43 : $admOrgName.hashCode());
        final Object $mediatorName = this.getMediatorName();
        result = result * PRIME + ($mediatorName == null ? 43 : $mediatorName.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, and a null field prints as the text null.
        return "DissolveApplySubmitReqDTO(admCaseId=" + this.getAdmCaseId() + ", admOrgId=" + this.getAdmOrgId() + ", admOrgName=" + this.getAdmOrgName() + ", mediatorBasicUserId=" + this.getMediatorBasicUserId() + ", mediatorName=" + this.getMediatorName() + ", reason=" + this.getReason() + ")";
    }
}
