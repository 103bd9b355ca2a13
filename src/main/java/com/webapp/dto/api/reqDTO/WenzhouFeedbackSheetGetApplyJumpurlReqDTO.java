/*
 * Request input of a case ID and an operator; Lombok @Data generates accessors, equals, hashCode
 * and toString, and Swagger hides the operator from the API docs.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 入参——反馈单——获取申请跳转地址
 */
@Data
@ApiModel(value = "入参——反馈单——获取申请跳转地址")
public class WenzhouFeedbackSheetGetApplyJumpurlReqDTO {

    @ApiModelProperty(value = "案件ID")
    private Long lawCaseId;

    /**
     * 操作人
     */
    @ApiModelProperty(value = "操作人", hidden = true)
    private OperatorDTO operator;
}
