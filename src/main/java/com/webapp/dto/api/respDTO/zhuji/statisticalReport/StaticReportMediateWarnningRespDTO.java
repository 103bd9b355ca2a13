/*
 * Groups the mediation-warning report into three lists of StaticReportLawCaseRespDTO: unanswered
 * cases near their deadline held by mediators, unanswered cases held by mediation organizations,
 * and mediation cases near their deadline.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "返回参数——统计报表-调解预警统计")
@Data
public class StaticReportMediateWarnningRespDTO implements Serializable {

    /**
     * 调解员即将超期的未响应案件信息
     */
    @ApiModelProperty(value = "调解员即将超期的未响应案件信息",position = 10)
    List<StaticReportLawCaseRespDTO> camUnResponseCase;

    /**
     * 调解组织即将超期的未响应案件信息
     */
    @ApiModelProperty(value = "调解组织即将超期的未响应案件信息",position = 10)
    List<StaticReportLawCaseRespDTO> camOrgUnResponseCase;

    /**
     * 即将超期的调解案件信息
     */
    @ApiModelProperty(value = "即将超期的调解案件信息",position = 10)
    List<StaticReportLawCaseRespDTO> unResponseCase;

}
