/*
 * Carries the response-behaviour case list together with three counts that split cases into
 * on-time responses, overdue responses and overdue cases still without a response.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "返回参数——响应行为-案件列表返回DTO")
@Data
public class StaticReportResponseListInfoRespDTO implements Serializable {

    @ApiModelProperty(value = "响应行为列表数据", position = 10)
    private List<StaticReportResponseListRespDTO> responseList;

    /**
     * The counts are boxed Integer, so each may be null when it has not been set.
     */
    @ApiModelProperty(value = "按时响应案件数", position = 20)
    private Integer inTimeCaseNum;

    @ApiModelProperty(value = "超期响应案件数", position = 30)
    private Integer overdueResponseNum;

    @ApiModelProperty(value = "超期未响应案件数", position = 40)
    private Integer overdueUnResponseNum;

}
