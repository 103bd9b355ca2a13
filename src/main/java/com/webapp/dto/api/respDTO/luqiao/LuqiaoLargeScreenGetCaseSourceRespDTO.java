/*
 * Holds one row of case counts by source for the large-screen view: a case source name and how
 * many cases it has.
 */
package com.webapp.dto.api.respDTO.luqiao;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("返回参数——路桥大屏-获取合同类型统计")
@Data
public class LuqiaoLargeScreenGetCaseSourceRespDTO implements Serializable {
    @ApiModelProperty(position = 10 , value = "案件来源名称")
    private String caseSourceName;
    @ApiModelProperty(position = 20 , value = "案件数量")
    private Integer caseNum;
}
