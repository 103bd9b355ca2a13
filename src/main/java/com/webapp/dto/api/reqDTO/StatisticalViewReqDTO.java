/*
 * Carries an organisation id and a registration date range for the statistics view; Lombok @Data
 * generates the accessors.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 统计视图入参。The date range is applied only when both dates are given.
 */
@Data
@ApiModel("请求参数——统计视图")
public class StatisticalViewReqDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "机构id")
    private Long orgId;

    /**
     * Typed as Date, not text, so the JSON layer must convert the incoming value.
     */
    @ApiModelProperty(position = 20, value = "登记开始时间")
    private Date startDate;

    @ApiModelProperty(position = 30, value = "登记结束时间")
    private Date endDate;
}
