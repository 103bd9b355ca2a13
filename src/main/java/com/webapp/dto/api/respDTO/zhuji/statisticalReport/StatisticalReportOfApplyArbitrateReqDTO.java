/*
 * Carries the start and end of a reporting period as text; Lombok @Data generates the getters,
 * setters, equals, hashCode and toString.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 诸暨统计报告-查询起止时间（商事仲裁、司法确认、诉讼立案共用）。The range is skipped when
 * startDate is blank.
 */
@ApiModel("统计报表-诸暨查询起止时间")
@Data
public class StatisticalReportOfApplyArbitrateReqDTO implements Serializable {

    /**
     * Text as in the yyyy-MM-dd examples; nothing here parses it.
     */
    @ApiModelProperty(position = 10, value = "查询开始时间", example = "2021-01-01")
    private String startDate;

    @ApiModelProperty(position = 20, value = "查询结束时间", example = "2021-06-30")
    private String endDate;
}
