/*
 * Request to revoke a send-back for one case, identified by lawCaseId, carrying the operator, who
 * is hidden from the API docs.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(value = "请求参数——退回撤销")
public class SendBackRevokeReqDTO implements Serializable {
    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "主键", position = 10)
    @NotNull(message = "案件id不允许为空")
    private Long lawCaseId;

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

}
