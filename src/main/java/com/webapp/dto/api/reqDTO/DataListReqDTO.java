package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 数据统计列表入参。The area scope comes from the operator's admin organisation; the times are
 * bound as given.
 */
@Data
@ApiModel("请求参数——数据统计列表")
public class DataListReqDTO implements Serializable {

    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "开始时间", example = "2021-01-01 00:00:00")
    private String startTime;

    @ApiModelProperty(position = 20, value = "结束时间", example = "2021-01-31 23:59:59")
    private String endTime;
}
