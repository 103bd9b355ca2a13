/*
 * Holds case counts grouped by source: user applications, pre-litigation mediation, town and
 * street conflict centres, mediator entry and offline coordination. Lombok @Data generates the
 * accessors, equals, hashCode and toString. The counts are boxed Integers, so a count that was
 * never set reads as null rather than zero.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel("案件来源统计")
public class CaseSourceStatisticsRespDTO implements Serializable {

    @ApiModelProperty(position = 10 , value = "用户申请")
    private Integer userRegisterCount;

    @ApiModelProperty(position = 10 , value = "诉前调解")
    private Integer courtCaseRegisterCount;

    @ApiModelProperty(position = 10 , value = "镇街矛调中心")
    private Integer healdWindowRegisterCount;

    @ApiModelProperty(position = 10 , value = "调解员录入")
    private Integer mediatorRegisterCount;

    @ApiModelProperty(position = 10 , value = "线下协同")
    private Integer offLineSynergyCount;

}
