/*
 * Carries eight counts for judicial-confirmation or litigation-filing applications: submitted,
 * pending, reviewed, returned, confirmed valid, rejected, submitted successfully and failed to
 * submit. The caller fills the object, and dealResp then turns every missing count into 0 before
 * it goes back to the API client.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Objects;

/**
 * @Description 统计报表诸暨专用-司法确认/诉讼立案数据返回
 */
@ApiModel(description = "统计报表诸暨专用-司法确认/诉讼立案数据返回")
@Data
public class StatisticalReportOfLawSuitRespDTO implements Serializable {

    @ApiModelProperty(value = "申请提交总数", position = 10)
    private Integer applyNum;

    @ApiModelProperty(value = "待审核数", position = 20)
    private Integer waitNum;

    @ApiModelProperty(value = "已审核数", position = 30)
    private Integer auditNum;

    @ApiModelProperty(value = "已退回数", position = 40)
    private Integer sendBackNum;

    @ApiModelProperty(value = "确认有效数", position = 50)
    private Integer confirmValidNum;

    @ApiModelProperty(value = "驳回申请数", position = 60)
    private Integer rejectApplyNum;

    @ApiModelProperty(value = "提交成功数", position = 70)
    private Integer submitSuccessNum;

    @ApiModelProperty(value = "提交失败数", position = 80)
    private Integer submitFailNum;

    /**
     * Runs all eight counts through checkNum in place and returns the same object, so a caller can
     * write return dealResp(dto). A null dto throws a NullPointerException. A new count field must
     * also be added here, or it can still come back null.
     */
    public static StatisticalReportOfLawSuitRespDTO dealResp(StatisticalReportOfLawSuitRespDTO dto) {
        dto.setApplyNum(checkNum(dto.getApplyNum()));
        dto.setWaitNum(checkNum(dto.getWaitNum()));
        dto.setAuditNum(checkNum(dto.getAuditNum()));
        dto.setSendBackNum(checkNum(dto.getSendBackNum()));
        dto.setConfirmValidNum(checkNum(dto.getConfirmValidNum()));
        dto.setRejectApplyNum(checkNum(dto.getRejectApplyNum()));
        dto.setSubmitSuccessNum(checkNum(dto.getSubmitSuccessNum()));
        dto.setSubmitFailNum(checkNum(dto.getSubmitFailNum()));
        return dto;
    }

    /**
     * Uses the same null-to-zero rule as the arbitration report, but this class keeps its own
     * copy: null gives 0, 12 gives 12.
     */
    public static Integer checkNum(Integer num) {
        return Objects.isNull(num) ? 0 : num;
    }
}
