/*
 * Carries the organisation id and date range for the large-screen case-trend request; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.webapp.dto.api.respDTO.luqiao;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("请求参数——路桥大屏-获取案件走势")
@Data
public class LuqiaoLargeScreenGetCaseTrendReqDTO implements Serializable {
    @ApiModelProperty(position = 10 , value = "机构id")
    private Long orgId;
    /**
     * Dates are text, as in the yyyy-MM-dd examples; nothing here parses them.
     */
    @ApiModelProperty(position = 20 , value = "开始时间", example = "2021-01-01")
    private String startDate;
    @ApiModelProperty(position = 30 , value = "结束时间", example = "2021-12-31")
    private String endDate;
}
