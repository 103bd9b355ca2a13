/*
 * Holds the two identifiers for starting a lost-contact repair. Lombok @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.webapp.dto.api.reqDTO.luqiao;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 请求参数——失联修复-发起修复
 *
 */
@Data
@ApiModel(value = "请求参数——失联修复-发起修复")
public class LuqiaoMissRepairReqDTO implements Serializable {

    /**
     * hidden = true keeps the operator out of the Swagger documentation for this request.
     */
    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "案件id", position = 1)
    private Long lawCaseId;

    @ApiModelProperty(value = "被申请人id", position = 2)
    private Long personnelId;
}
