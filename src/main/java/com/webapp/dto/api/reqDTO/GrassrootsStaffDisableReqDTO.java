/*
 * Request body for disabling one staff record, chosen by id, with a free-text reason and a hidden
 * operator. Fields are stored as sent, so id is null when the client omits it.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——基层工作人员——停用")
public class GrassrootsStaffDisableReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "操作人",hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 20, value = "工作人员唯一标识")
    private Long id;

    /**
     * The reason has no length or emptiness check here.
     */
    @ApiModelProperty(position = 30, value = "理由")
    private String reason;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }
}
