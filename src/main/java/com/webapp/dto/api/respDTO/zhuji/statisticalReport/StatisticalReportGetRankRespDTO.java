/*
 * Response row for the mediator or mediation-organisation ranking: an organisation id, a mediator
 * name, an organisation name and a success rate. Lombok generates the accessors and Swagger
 * describes the fields.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 返回参数——统计报表-调解员/调解组织排名
 */
@ApiModel(description = "返回参数——统计报表-调解员/调解组织排名")
@Data
public class StatisticalReportGetRankRespDTO implements Serializable {

    @ApiModelProperty(position = 20, value = "调解组织Id")
    private Long orgId;

    @ApiModelProperty(position = 20, value = "调解员名称")
    private String camName;

    @ApiModelProperty(position = 25, value = "调解组织名称")
    private String camOrgName;

    /**
     * The rate is kept as a String, so any percentage formatting is set by whoever fills this
     * field.
     */
    @ApiModelProperty(position = 30, value = "调解成功率")
    private String successRate;
}
