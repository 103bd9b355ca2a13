/*
 * Request body for the intelligent analysis report that adds an operator and a report period to
 * what PageQuery provides.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "智能分析报表- 请求参数")
public class IntelligentAnalysisReportReqDTO extends PageQuery implements Serializable {
    /**
     * Hidden in the Swagger documentation, so API callers do not see it.
     */
    @ApiModelProperty(position = 10, value = "操作人",hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 30, value = "查询类型 月度报告：month,季度报告：quarter,年度报告：year,全部不用传")
    private String queryType;
}
