/*
 * Holds the pending-task counts shown in the comprehensive window's task center: cases that can be
 * reported, transferred or jointly mediated, those awaiting audit, and dispute versus non-dispute
 * totals. Lombok generates the getters and setters, and each count is a boxed Integer, so an unset
 * field stays null rather than zero.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@ApiModel(value = "返回参数——综窗任务中心待办数量统计")
public class TaskCenterCountRespDTO implements Serializable {


    @ApiModelProperty(value = "可上报案件数量",position = 10)
    private Integer canUpReportCount;

    @ApiModelProperty(value = "上报待审核案件数量",position = 20)
    private Integer canUpReportAuditCount;

    @ApiModelProperty(value = "可转移案件数量",position = 30)
    private Integer canTransferCount;

    @ApiModelProperty(value = "可联调案件数量",position = 40)
    private Integer canUnionMediationCount;

    @ApiModelProperty(value = "联调待审核案件数量",position = 50)
    private Integer canUnionMediationAuditCount;

    @ApiModelProperty(value = "纠纷数量",position = 60)
    private Integer disputeCount;

    @ApiModelProperty(value = "非纠纷数量",position = 70)
    private Integer nonDisputeCount;


}
