/*
 * Material integrity check request carrying the operator, the case ID and the case status the
 * check should apply.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "请求参数——材料完整性校验相关")
@Getter
@Setter
public class CheckMaterialIntegrityReqDTO {

    /**
     * hidden = true keeps this field out of the generated API documentation.
     */
    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;

    /**
     * The status travels as a String, so callers send "90" or "80" as text rather than as numbers.
     */
    @ApiModelProperty(position = 20, value = "案件状态(成功:90、失败80)")
    private String lawCaseStatus;
}
