/*
 * Request to link one case to another. It carries the case, the case to link, a match score, a
 * highlight flag and the operator. All five fields take part in equals, hashCode and toString.
 * equals and hashCode share one order (ids, flag, operator, score), which differs from the
 * declared order but changes no result.
 */
package com.webapp.dto.api.reqDTO.zhuji.secondMediation;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel("请求参数——关联案件入参")
public class LawCaseRelationReqDTO {
    /**
     * hidden = true removes the operator from the generated Swagger model, so API documentation
     * does not list it.
     */
    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "案件id", position = 10)
    private Long lawCaseId;

    /**
     * Nothing in this class prevents relationLawCaseId from being null or from equalling
     * lawCaseId.
     */
    @ApiModelProperty(value = "关联案件id", position = 20)
    private Long relationLawCaseId;

    /**
     * BigDecimal keeps its scale, so the score holds whatever precision the client sent. No range
     * is checked here.
     */
    @ApiModelProperty(value = "关联案件的匹配度", position = 30)
    private BigDecimal matchPercentage;

    /**
     * Being a Boolean wrapper, the flag can also be null, and equals treats null as different from
     * false.
     */
    @ApiModelProperty(value = "关联案件是否高亮展示", position = 30)
    private Boolean isHighlight;

    public OperatorDTO getOperator() {
        return this.operator;
    }

    public Long getLawCaseId() {
        return this.lawCaseId;
    }

    public Long getRelationLawCaseId() {
        return this.relationLawCaseId;
    }

    public BigDecimal getMatchPercentage() {
        return this.matchPercentage;
    }

    public Boolean getIsHighlight() {
        return this.isHighlight;
    }

    public void setOperator(final OperatorDTO operator) {
        this.operator = operator;
    }

    public void setLawCaseId(final Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setRelationLawCaseId(final Long relationLawCaseId) {
        this.relationLawCaseId = relationLawCaseId;
    }

    public void setMatchPercentage(final BigDecimal matchPercentage) {
        this.matchPercentage = matchPercentage;
    }

    public void setIsHighlight(final Boolean isHighlight) {
        this.isHighlight = isHighlight;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LawCaseRelationReqDTO)) return false;
        final LawCaseRelationReqDTO other = (LawCaseRelationReqDTO) o;
        // other.canEqual(this) lets a subclass that overrides canEqual refuse equality, keeping
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$relationLawCaseId = this.getRelationLawCaseId();
        final Object other$relationLawCaseId = other.getRelationLawCaseId();
        if (this$relationLawCaseId == null ? other$relationLawCaseId != null : !this$relationLawCaseId.equals(other$relationLawCaseId))
            return false;
        final Object this$isHighlight = this.getIsHighlight();
        final Object other$isHighlight = other.getIsHighlight();
        if (this$isHighlight == null ? other$isHighlight != null : !this$isHighlight.equals(other$isHighlight))
            return false;
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) return false;
        // BigDecimal.equals also compares scale, so scores of 0.5 and 0.50 are unequal here. Their
        // hashCodes differ as well, which keeps equals and hashCode consistent.
        final Object this$matchPercentage = this.getMatchPercentage();
        final Object other$matchPercentage = other.getMatchPercentage();
        if (this$matchPercentage == null ? other$matchPercentage != null : !this$matchPercentage.equals(other$matchPercentage))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LawCaseRelationReqDTO;
    }

    @Override
    public int hashCode() {
        // The five fields fold in as result*59 plus each hash, with 43 for null. With all of them
        // null the result is 1244954382, which still fits in an int. Boolean.hashCode is 1231 for
        // true and 1237 for false, so the flag alone changes the value.
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * 59 + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $relationLawCaseId = this.getRelationLawCaseId();
        result = result * 59 + ($relationLawCaseId == null ? 43 : $relationLawCaseId.hashCode());
        final Object $isHighlight = this.getIsHighlight();
        result = result * 59 + ($isHighlight == null ? 43 : $isHighlight.hashCode());
        final Object $operator = this.getOperator();
        result = result * 59 + ($operator == null ? 43 : $operator.hashCode());
        final Object $matchPercentage = this.getMatchPercentage();
        result = result * 59 + ($matchPercentage == null ? 43 : $matchPercentage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null isHighlight or matchPercentage as the word null, not
        // as an empty value.
        return "LawCaseRelationReqDTO(operator=" + this.getOperator() + ", lawCaseId=" + this.getLawCaseId() + ", relationLawCaseId=" + this.getRelationLawCaseId() + ", matchPercentage=" + this.getMatchPercentage() + ", isHighlight=" + this.getIsHighlight() + ")";
    }
}
