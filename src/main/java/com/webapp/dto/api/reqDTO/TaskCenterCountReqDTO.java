/*
 * Serializable request for task-center counts carrying an operator and an organization id, both
 * hidden from the API docs, with Lombok accessors.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@ApiModel("请求参数——转出机构")
@Getter
@Setter
public class TaskCenterCountReqDTO implements Serializable {

    @ApiModelProperty(value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "organizationId业务逻辑使用", hidden = true)
    private Long organizationId;
}
