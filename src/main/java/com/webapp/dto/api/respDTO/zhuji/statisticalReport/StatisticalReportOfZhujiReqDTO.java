package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 诸暨统计报告-按月申请数请求参数。Both dates are compared as yyyy-MM-dd text; the range is
 * skipped when startDate is blank.
 */
@ApiModel("统计报表-诸暨按月申请数请求参数")
@Data
public class StatisticalReportOfZhujiReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "查询开始时间", example = "2021-01-01")
    private String startDate;

    @ApiModelProperty(position = 20, value = "查询结束时间", example = "2021-06-30")
    private String endDate;
}
