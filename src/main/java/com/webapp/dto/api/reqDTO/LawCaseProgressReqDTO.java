/*
 * Request body for looking up one case's progress by its id, holding the case id and an operator
 * that is hidden from the API docs.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 请求参数——通过id获取案件进度
 **/
@ApiModel(value = "请求参数——通过id获取案件进度")
public class LawCaseProgressReqDTO implements Serializable {

    @ApiModelProperty(value = "操作人", hidden = true)
    private OperatorDTO operator;

    /**
     * Boxed Long, so an absent id stays null rather than becoming zero.
     */
    @ApiModelProperty(value = "案件id", position = 10)
    private Long caseId;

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
