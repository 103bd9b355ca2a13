/*
 * Request body for applying for guidance on a case: a hidden operator, a reason and a case id. Its
 * hand-written equals, hashCode and toString cover all three fields. Equality uses a canEqual
 * hook, so a subclass can decline to be equal to a plain instance.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "请求参数——指导案件申请")
public class GuideCaseApplyReqDTO {

    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 20, value = "申请理由")
    private String applyReason;

    @ApiModelProperty(position = 30, value = "案件ID")
    private Long lawCaseId;

    public OperatorDTO getOperator() {
        return operator;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    /**
     * Two objects are equal only if the other is this type or a subclass, its canEqual accepts
     * this object, and lawCaseId, operator and applyReason are each both null or equal by their
     * own equals. The operator comparison therefore depends on how OperatorDTO defines equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GuideCaseApplyReqDTO)) {
            return false;
        }
        final GuideCaseApplyReqDTO other = (GuideCaseApplyReqDTO) o;
        // The call asks the other object, not this one. A subclass that overrides canEqual to
        // require its own type then returns false here, even though the instanceof test passed,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) {
            return false;
        }
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) {
            return false;
        }
        final Object this$applyReason = this.getApplyReason();
        final Object other$applyReason = other.getApplyReason();
        if (this$applyReason == null ? other$applyReason != null : !this$applyReason.equals(other$applyReason)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass that adds fields must override this together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GuideCaseApplyReqDTO;
    }

    /**
     * The hash starts at 1 and folds in each field as result * 59 + fieldHash, using 43 for a null
     * field, in the same order as equals. For example, with all three fields null the result is
     * ((1*59+43)*59+43)*59+43 = 357642. Overflow wraps silently, as int arithmetic does.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * 59 + (($lawCaseId == null) ? 43 : $lawCaseId.hashCode());
        final Object $operator = this.getOperator();
        result = result * 59 + (($operator == null) ? 43 : $operator.hashCode());
        final Object $applyReason = this.getApplyReason();
        result = result * 59 + (($applyReason == null) ? 43 : $applyReason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The operator is printed through its own toString, so that part of the text depends on
        // OperatorDTO.
        return "GuideCaseApplyReqDTO(operator=" + this.getOperator() + ", applyReason=" + this.getApplyReason() + ", lawCaseId=" + this.getLawCaseId() + ")";
    }
}
