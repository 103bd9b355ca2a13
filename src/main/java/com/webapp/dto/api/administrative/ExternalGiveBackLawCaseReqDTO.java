/*
 * Carries a request from an external platform that sends a law case back. The case is identified
 * both by the internal case id and by that platform's matter number, and a remark explains the
 * return. Unlike the request types above, this class does not implement Serializable. equals,
 * hashCode and toString cover all three fields in declaration order.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "请求参数-绍兴四平台退回案件")
public class ExternalGiveBackLawCaseReqDTO {
    /**
     * caseId and matterNumber are kept side by side with no check that they refer to the same
     * case. Equality requires both to match exactly.
     */
    @ApiModelProperty(position = 10,value = "案件ID")
    private Long caseId;
    @ApiModelProperty(position = 20,value = "绍兴案件事项编号")
    private String matterNumber;
    @ApiModelProperty(position = 30,value = "退回原因说明")
    private String remark;

    public Long getCaseId() {
        return this.caseId;
    }

    public String getMatterNumber() {
        return this.matterNumber;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setMatterNumber(String matterNumber) {
        this.matterNumber = matterNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExternalGiveBackLawCaseReqDTO)) return false;
        final ExternalGiveBackLawCaseReqDTO other = (ExternalGiveBackLawCaseReqDTO) o;
        // canEqual is called on the other object so that an overriding subclass can refuse
        // equality from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$matterNumber = this.getMatterNumber();
        final Object other$matterNumber = other.getMatterNumber();
        if (this$matterNumber == null ? other$matterNumber != null : !this$matterNumber.equals(other$matterNumber))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ExternalGiveBackLawCaseReqDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $caseId = this.getCaseId();
        // Worked value: with caseId 7 and the other two fields null, the steps are 59+7 = 66, then
        // 66*59+43 = 3937, then 3937*59+43 = 232326.
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $matterNumber = this.getMatterNumber();
        result = result * PRIME + ($matterNumber == null ? 43 : $matterNumber.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ExternalGiveBackLawCaseReqDTO(caseId=" + this.getCaseId() + ", matterNumber=" + this.getMatterNumber() + ", remark=" + this.getRemark() + ")";
    }
}
