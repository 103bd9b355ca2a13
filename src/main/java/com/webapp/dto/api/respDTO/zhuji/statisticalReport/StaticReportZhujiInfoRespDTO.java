/*
 * Describes one stored analysis report by id, file name, period type and the covered range; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 智能分析报告记录-返回参数。The dates are display strings (yyyy-MM-dd HH:mm:ss).
 */
@ApiModel("返回参数——智能分析报告记录")
@Data
public class StaticReportZhujiInfoRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "报告id")
    private Long id;

    @ApiModelProperty(position = 20, value = "报告文件名称")
    private String fileName;

    /**
     * Plain text rather than an enum, so any value besides month, quarter and year passes through
     * unchecked.
     */
    @ApiModelProperty(position = 30, value = "报告类型 月度报告：month,季度报告：quarter,年度报告：year")
    private String type;

    @ApiModelProperty(position = 40, value = "统计开始时间")
    private String startDate;

    @ApiModelProperty(position = 50, value = "统计结束时间")
    private String endDate;

    @ApiModelProperty(position = 60, value = "创建时间")
    private String createDate;
}
