/*
 * Pairs a mediation organisation id with its received case count, with Lombok generating the
 * accessors.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 智能分析报表- 返回参数
 */
@ApiModel(description = "智能分析报表- 返回参数")
@Data
public class MediteResourceOrgInfoDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "调解组织Id")
    private Long orgId;

    @ApiModelProperty(position = 15, value = "收案数")
    private Integer receiveCaseNum;
}
