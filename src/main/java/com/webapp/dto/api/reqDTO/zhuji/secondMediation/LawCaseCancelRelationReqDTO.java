/*
 * Request to remove a link between cases. It names the case, the relation record to drop and the
 * operator. All three fields drive equals, hashCode and toString. equals and hashCode handle the
 * two ids before the operator, an order that does not change their results.
 */
package com.webapp.dto.api.reqDTO.zhuji.secondMediation;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("请求参数——取关案件入参")
public class LawCaseCancelRelationReqDTO {
    /**
     * hidden = true keeps this field out of the generated Swagger model, so the API documentation
     * omits it.
     */
    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "案件id", position = 10)
    private Long lawCaseId;

    /**
     * lawCaseRelationId and lawCaseId are separate fields, and nothing in this class checks that
     * the relation record belongs to the given case.
     */
    @ApiModelProperty(value = "案件关联表id", position = 20)
    private Long lawCaseRelationId;

    public OperatorDTO getOperator() {
        return operator;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public Long getLawCaseRelationId() {
        return lawCaseRelationId;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setLawCaseRelationId(Long lawCaseRelationId) {
        this.lawCaseRelationId = lawCaseRelationId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LawCaseCancelRelationReqDTO)) return false;
        final LawCaseCancelRelationReqDTO other = (LawCaseCancelRelationReqDTO) o;
        // Asking other.canEqual(this) lets a subclass that overrides canEqual decline equality, so
        // the comparison stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$lawCaseRelationId = this.getLawCaseRelationId();
        final Object other$lawCaseRelationId = other.getLawCaseRelationId();
        if (this$lawCaseRelationId == null ? other$lawCaseRelationId != null : !this$lawCaseRelationId.equals(other$lawCaseRelationId))
            return false;
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LawCaseCancelRelationReqDTO;
    }

    @Override
    public int hashCode() {
        // The three fields fold in as result*59 plus each hash, with 43 for null. With all three
        // null the value is 357642 (1 → 102 → 6061 → 357642).
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * 59 + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $lawCaseRelationId = this.getLawCaseRelationId();
        result = result * 59 + ($lawCaseRelationId == null ? 43 : $lawCaseRelationId.hashCode());
        final Object $operator = this.getOperator();
        result = result * 59 + ($operator == null ? 43 : $operator.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed text lists operator first, unlike the order equals and hashCode use. This
        // affects only the log output.
        return "LawCaseCancelRelationReqDTO(operator=" + this.getOperator() + ", lawCaseId=" + this.getLawCaseId() + ", lawCaseRelationId=" + this.getLawCaseRelationId() + ")";
    }
}
