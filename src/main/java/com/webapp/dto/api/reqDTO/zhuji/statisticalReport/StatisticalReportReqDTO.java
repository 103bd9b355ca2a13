package com.webapp.dto.api.reqDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 统计报表-请求参数。The date and area filters are skipped when startDate or areaCode is blank;
 * orgId, when set, limits the figures to one organisation.
 */
@ApiModel("统计报表-请求参数")
@Data
public class StatisticalReportReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "机构id")
    private Long orgId;

    @ApiModelProperty(position = 20, value = "查询开始时间", example = "2021-01-01")
    private String startDate;

    @ApiModelProperty(position = 30, value = "查询结束时间", example = "2021-01-31")
    private String endDate;

    @ApiModelProperty(position = 40, value = "区域管理员查询的地区码")
    private String areaCode;
}
