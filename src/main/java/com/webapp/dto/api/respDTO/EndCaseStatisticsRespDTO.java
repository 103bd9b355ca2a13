/*
 * Counts closed cases by outcome as boxed Integers, so an outcome that was never filled serialises
 * as null rather than 0. Lombok supplies the accessors.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: 结案情况案件统计
 */
@ApiModel("结案情况案件统计")
@Data
public class EndCaseStatisticsRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "案件成功数")
    private Integer successCaseCount;

    @ApiModelProperty(position = 10, value = "案件失败数")
    private Integer failCaseCount;

    @ApiModelProperty(position = 10, value = "案件撤回数")
    private Integer withdrawCaseCount;

    @ApiModelProperty(position = 10, value = "案件终止数")
    private Integer terminateCaseCount;

}
