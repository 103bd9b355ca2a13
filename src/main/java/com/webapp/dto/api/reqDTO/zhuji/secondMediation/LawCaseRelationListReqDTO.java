/*
 * Paged query for the links of one case, filtered by a relation-status enum. It extends PageQuery
 * to carry paging data. However, equals, hashCode and toString here read only the three fields
 * declared in this class, so inherited state plays no part in them.
 */
package com.webapp.dto.api.reqDTO.zhuji.secondMediation;

import com.webapp.domain.bank.PageQuery;
import com.webapp.domain.enums.RelationLawCaseStatusEnum;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数——案件关联列表")
public class LawCaseRelationListReqDTO extends PageQuery implements Serializable {
    /**
     * hidden = true keeps the operator out of the generated Swagger model, so API clients are not
     * shown it.
     */
    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "案件id", position = 10)
    private Long lawCaseId;

    /**
     * The documented values are ALREADY_RELATION and NON_RELATION. A null status stays null, and
     * equals and hashCode handle it like any other null field.
     */
    @ApiModelProperty(value = "关联状态，【已关联:ALREADY_RELATION、 未关联：NON_RELATION】", position = 20)
    private RelationLawCaseStatusEnum relationStatus;

    public OperatorDTO getOperator() {
        return this.operator;
    }

    public Long getLawCaseId() {
        return this.lawCaseId;
    }

    public RelationLawCaseStatusEnum getRelationStatus() {
        return this.relationStatus;
    }

    public void setOperator(final OperatorDTO operator) {
        this.operator = operator;
    }

    public void setLawCaseId(final Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setRelationStatus(final RelationLawCaseStatusEnum relationStatus) {
        this.relationStatus = relationStatus;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LawCaseRelationListReqDTO)) return false;
        final LawCaseRelationListReqDTO other = (LawCaseRelationListReqDTO) o;
        // No super.equals call is made, so two queries that differ only in what they inherit from
        // PageQuery still compare equal.
        if (!other.canEqual(this)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) return false;
        final Object this$relationStatus = this.getRelationStatus();
        final Object other$relationStatus = other.getRelationStatus();
        // Enum constants are singletons, so for the status this equals test comes down to
        // identity.
        if (this$relationStatus == null ? other$relationStatus != null : !this$relationStatus.equals(other$relationStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LawCaseRelationListReqDTO;
    }

    @Override
    public int hashCode() {
        // Enum.hashCode is the identity hash, so for the same status this value can differ between
        // JVM runs. With all three fields null the result is 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * 59 + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $operator = this.getOperator();
        result = result * 59 + ($operator == null ? 43 : $operator.hashCode());
        final Object $relationStatus = this.getRelationStatus();
        result = result * 59 + ($relationStatus == null ? 43 : $relationStatus.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Inherited PageQuery state is not printed, so a logged request shows no paging values.
        return "LawCaseRelationListReqDTO(operator=" + this.getOperator() + ", lawCaseId=" + this.getLawCaseId() + ", relationStatus=" + this.getRelationStatus() + ")";
    }
}
