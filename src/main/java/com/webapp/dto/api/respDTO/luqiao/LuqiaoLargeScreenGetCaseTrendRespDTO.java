/*
 * Holds one point of a case trend series: a year-month label and its case count, with accessors
 * generated by Lombok.
 */
package com.webapp.dto.api.respDTO.luqiao;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("返回参数——路桥大屏-获取案件走势")
@Data
public class LuqiaoLargeScreenGetCaseTrendRespDTO implements Serializable {
    @ApiModelProperty(position = 10 , value = "机构名称")
    private String yearMonth;
    @ApiModelProperty(position = 20 , value = "案件数量")
    private Integer caseNum;
}
