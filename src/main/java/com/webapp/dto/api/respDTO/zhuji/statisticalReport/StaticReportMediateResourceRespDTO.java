/*
 * Holds an id and a name that may describe either a mediation organisation or a mediator; Lombok
 * @Data generates the accessors.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 调解资源-返回参数：调解组织或调解员的id与名称
 */
@ApiModel("返回参数——调解资源")
@Data
public class StaticReportMediateResourceRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "调解组织id或调解员id")
    private Long id;

    @ApiModelProperty(position = 20, value = "调解组织名称或调解员姓名")
    private String name;
}
