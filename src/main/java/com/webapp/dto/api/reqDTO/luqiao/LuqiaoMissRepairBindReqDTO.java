/*
 * Holds the parameters for a bind request in lost-contact repair. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString, and Serializable lets the object be serialized.
 */
package com.webapp.dto.api.reqDTO.luqiao;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 请求参数——失联修复-绑定小号
 *
 */
@Data
@ApiModel(value = "请求参数——失联修复-绑定小号")
public class LuqiaoMissRepairBindReqDTO implements Serializable {

    /**
     * With hidden = true, Swagger leaves this field out of the documented model, so API clients do
     * not see it.
     */
    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "案件id", position = 1)
    private Long lawCaseId;

    @ApiModelProperty(value = "被申请人id", position = 2)
    private Long personnelId;

    /**
     * Swagger lists the fields by position in the order 1, 2, 3, and this string comes last.
     */
    @ApiModelProperty(value = "联调返回的脱敏手机号", position = 3)
    private String unicomCustomerId;
}
