/*
 * Carries a request to assign a guiding judge to an administrative case, holding the case id and
 * the team user id of the judge. It is a plain holder with accessors, plus value-based equals,
 * hashCode and toString over both fields.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数-分配指导法官")
public class AdmCaseGuidingJudgeReqDTO implements Serializable {

    /**
     * 唯一标识
     */
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long admCaseId;
    /**
     * 指导法官ID
     */
    @ApiModelProperty(position = 20, value = "指导法官ID")
    private Long teamUserId;

    /**
     * Both ids are boxed and nothing here validates them, so either may be null.
     */
    public Long getAdmCaseId() {
        return this.admCaseId;
    }

    public Long getTeamUserId() {
        return this.teamUserId;
    }

    public void setAdmCaseId(Long admCaseId) {
        this.admCaseId = admCaseId;
    }

    public void setTeamUserId(Long teamUserId) {
        this.teamUserId = teamUserId;
    }

    /**
     * Equal only when both ids match, with null matching only null. canEqual on the other side
     * keeps the check symmetric for subclasses.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmCaseGuidingJudgeReqDTO)) return false;
        final AdmCaseGuidingJudgeReqDTO other = (AdmCaseGuidingJudgeReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId)) return false;
        final Object this$teamUserId = this.getTeamUserId();
        final Object other$teamUserId = other.getTeamUserId();
        if (this$teamUserId == null ? other$teamUserId != null : !this$teamUserId.equals(other$teamUserId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AdmCaseGuidingJudgeReqDTO;
    }

    /**
     * Uses the same 59 multiplier and 43 null value as the detail response. With both ids null the
     * result is (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        final Object $teamUserId = this.getTeamUserId();
        result = result * PRIME + ($teamUserId == null ? 43 : $teamUserId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdmCaseGuidingJudgeReqDTO(admCaseId=" + this.getAdmCaseId() + ", teamUserId=" + this.getTeamUserId() + ")";
    }
}
