/*
 * Carries the single case id for a withdrawal request; equality, hash and text form all depend on
 * that id alone.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数-撤回争议")
public class WithdrawCaseReqDTO implements Serializable {

    /**
     * A boxed Long that stays null when the request omits it; equals treats two null ids as equal.
     */
    @ApiModelProperty(value = "唯一标识", position = 20)
    private Long admCaseId;
    public Long getAdmCaseId() {
        return admCaseId;
    }

    public void setAdmCaseId(Long admCaseId) {
        this.admCaseId = admCaseId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WithdrawCaseReqDTO)) return false;
        final WithdrawCaseReqDTO other = (WithdrawCaseReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof WithdrawCaseReqDTO;
    }

    /**
     * A null id gives 1*59+43=102; an id of 5 gives 1*59+5=64, because Long.hashCode of a small
     * non-negative value is the value itself.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WithdrawCaseReqDTO(admCaseId=" + this.getAdmCaseId() + ")";
    }
}
