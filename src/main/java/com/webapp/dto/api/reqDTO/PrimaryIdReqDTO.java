/*
 * Carries a request that names one record by its Long primary key, with the operator alongside;
 * both are plain fields with getters and setters.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——主键请求")
public class PrimaryIdReqDTO implements Serializable {
    /**
     * 操作人
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;
    /**
     * 主键
     */
    @ApiModelProperty(position = 10, value = "主键")
    private Long id;

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    /**
     * Wrapper Long, so an id that was never sent reads as null, not zero.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
