/*
 * Carries an arbitration body administrator's decision on one arbitration application: the
 * application id, an audit option documented as ACCEPT or REFUSE, a refusal reason and an operator
 * hidden from the API docs. The option arrives as text and is turned into
 * ArbitrateAuditOpinionEnum by its setter, while the getter returns the enum. equals, hashCode and
 * toString cover all four fields.
 */
package com.webapp.dto.api.reqDTO.zhuji.arbitrate;

import cn.hutool.core.util.EnumUtil;

import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.enums.ArbitrateAuditOpinionEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("仲裁机构管理员-仲裁审核")
public class ArbitrateAuditReqDTO {

    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "申请仲裁id")
    private Long applyArbitrateId;

    @ApiModelProperty(position = 20, value = "审核选项【受理:ACCEPT、不受理:REFUSE】")
    private ArbitrateAuditOpinionEnum auditOption;

    /**
     * Documented as the refusal reason, but nothing here ties it to auditOption, so it can be set
     * or left null with either option.
     */
    @ApiModelProperty(position = 10, value = "不受理原因")
    private String reason;

    public ArbitrateAuditOpinionEnum getAuditOption() {
        return auditOption;
    }

    /**
     * Converts the incoming text with Hutool's EnumUtil.fromString, which matches it by exact
     * constant name, so "ACCEPT" yields the ACCEPT constant.
     */
    public void setAuditOption(String auditOption) {
        this.auditOption = EnumUtil.fromString(ArbitrateAuditOpinionEnum.class, auditOption);
    }


    /**
     * Runs the same conversion as the setter on the literal "ACCEPT" and prints what the
     * constant's getName returns.
     */
    public static void main(String[] args) {
        ArbitrateAuditOpinionEnum arbitrateAuditOpinionEnum = EnumUtil.fromString(ArbitrateAuditOpinionEnum.class, "ACCEPT");
        System.out.println(arbitrateAuditOpinionEnum.getName());
    }


    public OperatorDTO getOperator() {
        return operator;
    }

    public Long getApplyArbitrateId() {
        return applyArbitrateId;
    }

    public String getReason() {
        return reason;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public void setApplyArbitrateId(Long applyArbitrateId) {
        this.applyArbitrateId = applyArbitrateId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Null-safe value equality over applyArbitrateId, operator, auditOption and reason in that
     * order, stopping at the first mismatch; an enum auditOption matches only the very same
     * constant.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArbitrateAuditReqDTO)) return false;
        final ArbitrateAuditReqDTO other = (ArbitrateAuditReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$applyArbitrateId = this.getApplyArbitrateId();
        final Object other$applyArbitrateId = other.getApplyArbitrateId();
        if (this$applyArbitrateId == null ? other$applyArbitrateId != null : !this$applyArbitrateId.equals(other$applyArbitrateId))
            return false;
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) return false;
        final Object this$auditOption = this.getAuditOption();
        final Object other$auditOption = other.getAuditOption();
        if (this$auditOption == null ? other$auditOption != null : !this$auditOption.equals(other$auditOption))
            return false;
        final Object this$reason = this.getReason();
        final Object other$reason = other.getReason();
        if (this$reason == null ? other$reason != null : !this$reason.equals(other$reason)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ArbitrateAuditReqDTO;
    }

    /**
     * Uses the same 59-and-43 scheme in the same field order as equals; with all four fields null
     * the result is 102, then 6061, then 357642, and finally 21100921. Enum.hashCode is
     * identity-based, so the value for a set auditOption can differ between JVM runs, though it
     * stays consistent within one.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $applyArbitrateId = this.getApplyArbitrateId();
        result = result * PRIME + ($applyArbitrateId == null ? 43 : $applyArbitrateId.hashCode());
        final Object $operator = this.getOperator();
        result = result * PRIME + ($operator == null ? 43 : $operator.hashCode());
        final Object $auditOption = this.getAuditOption();
        result = result * PRIME + ($auditOption == null ? 43 : $auditOption.hashCode());
        final Object $reason = this.getReason();
        result = result * PRIME + ($reason == null ? 43 : $reason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ArbitrateAuditReqDTO(operator=" + this.getOperator() + ", applyArbitrateId=" + this.getApplyArbitrateId() + ", auditOption=" + this.getAuditOption() + ", reason=" + this.getReason() + ")";
    }
}
