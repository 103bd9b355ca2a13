/*
 * Fluent parameter object for a step after an operation on a law case. build creates an empty
 * instance, buildBasic sets the operator, action and case id, and buildForEndCase adds an end
 * reason.
 */
package com.webapp.param.api;

import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.enums.OperateActionEnums;

import lombok.Data;

@Data
public class AfterOperateParam {
    private OperateActionEnums operateAction;
    private OperatorDTO operator;
    private Long lawCaseId;
    private String endReason;

    public static AfterOperateParam build() {
        AfterOperateParam model = new AfterOperateParam();
        return model;
    }

    public AfterOperateParam buildBasic(OperatorDTO operatorDTO, OperateActionEnums operateActionEnums, Long lawCaseId) {
        this.setOperator(operatorDTO);
        this.setOperateAction(operateActionEnums);
        this.setLawCaseId(lawCaseId);
        return this;
    }

    /**
     * Sets only endReason; the other fields come from buildBasic called on the same instance.
     */
    public AfterOperateParam buildForEndCase(String endReason) {
        this.setEndReason(endReason);
        return this;
    }
}
