/*
 * Carries a court institution administrator's decision on one litigation filing: the filing id,
 * the decision string, a reason and the operator. Callers fill it through the setters. equals,
 * hashCode and toString all read the same four fields through the getters, so those fields decide
 * equality, the hash and the printed form together.
 */
package com.webapp.dto.api.reqDTO.zhuji.lasuitRegister;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("诸暨 法院机构管理员-诉讼立案审核")
public class LawSuitAuditReqDTO {

    /**
     * hidden = true drops this field from the generated Swagger model, so the API documentation
     * does not show it. Nothing in this class stops it from being set.
     */
    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "诉讼立案id", position = 10)
    private Long lawsuitId;

    /**
     * The documented values are ALLOW and DENY, but the field is a plain String, and this class
     * accepts any text, including null.
     */
    @ApiModelProperty(value = "受理:ALLOW、退回:DENY", position = 20)
    private String auditOption;

    /**
     * Nothing here ties reason to auditOption, so a reason sent together with ALLOW is kept as it
     * is.
     */
    @ApiModelProperty(value = "不受理原因", position = 10)
    private String reason;

    public OperatorDTO getOperator() {
        return this.operator;
    }

    public Long getLawsuitId() {
        return this.lawsuitId;
    }

    public String getAuditOption() {
        return this.auditOption;
    }

    public String getReason() {
        return this.reason;
    }

    public void setOperator(final OperatorDTO operator) {
        this.operator = operator;
    }

    public void setLawsuitId(final Long lawsuitId) {
        this.lawsuitId = lawsuitId;
    }

    public void setAuditOption(final String auditOption) {
        this.auditOption = auditOption;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LawSuitAuditReqDTO)) return false;
        final LawSuitAuditReqDTO other = (LawSuitAuditReqDTO) o;
        // Calling other.canEqual(this), rather than relying only on instanceof, lets a subclass
        // that overrides canEqual refuse to equal a plain instance, so a.equals(b) and b.equals(a)
        // agree.
        if (!other.canEqual(this)) return false;
        final Object this$lawsuitId = this.getLawsuitId();
        final Object other$lawsuitId = other.getLawsuitId();
        if (this$lawsuitId == null ? other$lawsuitId != null : !this$lawsuitId.equals(other$lawsuitId)) return false;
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
        return other instanceof LawSuitAuditReqDTO;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result*59 plus its hash, with 43 used for a null field. With
        // every field null the result is 21100921 (1 → 102 → 6061 → 357642 → 21100921). With only
        // lawsuitId = 5 set it is 13296519 (64 → 3819 → 225364 → 13296519).
        final int PRIME = 59;
        int result = 1;
        final Object $lawsuitId = this.getLawsuitId();
        result = result * 59 + ($lawsuitId == null ? 43 : $lawsuitId.hashCode());
        final Object $operator = this.getOperator();
        result = result * 59 + ($operator == null ? 43 : $operator.hashCode());
        final Object $auditOption = this.getAuditOption();
        result = result * 59 + ($auditOption == null ? 43 : $auditOption.hashCode());
        final Object $reason = this.getReason();
        result = result * 59 + ($reason == null ? 43 : $reason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LawSuitAuditReqDTO(operator=" + this.getOperator() + ", lawsuitId=" + this.getLawsuitId() + ", auditOption=" + this.getAuditOption() + ", reason=" + this.getReason() + ")";
    }
}
