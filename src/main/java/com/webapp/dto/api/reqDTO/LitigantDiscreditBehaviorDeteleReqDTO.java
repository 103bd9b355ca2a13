/*
 * Carries the id of one behaviour record to delete, plus the operator, and performs no checks, so
 * a null id is stored as is.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "请求参数——删除当事人不诚信行为记录")
public class LitigantDiscreditBehaviorDeteleReqDTO {

    /**
     * Hidden in the Swagger model, like the operator in the matching add request.
     */
    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;
    @ApiModelProperty(position = 10, value = "记录id")
    private Long litigantDiscreditBehaviorId;

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public Long getLitigantDiscreditBehaviorId() {
        return litigantDiscreditBehaviorId;
    }

    public void setLitigantDiscreditBehaviorId(Long litigantDiscreditBehaviorId) {
        this.litigantDiscreditBehaviorId = litigantDiscreditBehaviorId;
    }
}
