/*
 * One row of a per-day series: the date as a string and the number of applications submitted that
 * day, with Lombok @Data generating the accessors.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 统计报表(每日申请总数)
 */
@ApiModel("统计报表诸暨专用-数据返回")
@Data
public class StatisticalReportOfZhujiRespDTO implements Serializable {

    @ApiModelProperty(value = "日期", position = 10)
    private String date;
    @ApiModelProperty(value = "申请提交总数", position = 15)
    private Integer applyNum;
}
