/*
 * Carries the request for the one-case-one-code feature: the case id, whether the case is a
 * dispute case, and the operator, all held as plain fields with getters and setters and no checks
 * of their own.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——一案一码")
public class OneLawCaseOneQrCodeReqDTO implements Serializable {

    /**
     * 操作人
     */
    @ApiModelProperty(value = "操作人", hidden = true)
    private OperatorDTO operator;

    /**
     * 案件id
     */
    @ApiModelProperty(position = 10, value = "案件id")
    private Long caseId;

    /**
     * 是否是纠纷案件
     */
    @ApiModelProperty(position = 20, value = "是否是纠纷案件")
    private Boolean whetherDisputeLawCase;

    /**
     * Boolean wrapper, so the getter can return null when the caller never sent the flag, as well
     * as true or false.
     */
    public Boolean getWhetherDisputeLawCase() {
        return whetherDisputeLawCase;
    }

    public void setWhetherDisputeLawCase(Boolean whetherDisputeLawCase) {
        this.whetherDisputeLawCase = whetherDisputeLawCase;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public Long getCaseId() {
        return caseId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }
}
