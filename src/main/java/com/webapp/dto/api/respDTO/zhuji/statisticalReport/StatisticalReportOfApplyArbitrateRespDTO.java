/*
 * Carries four commercial-arbitration counts for the statistical report: applications submitted,
 * withdrawn, accepted and refused. The caller fills the fields, then passes the object through
 * dealResp so each count reaches the client as a number instead of null.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Objects;

/**
 * @Description 统计报表诸暨专用-商事仲裁数据返回
 */
@ApiModel(description = "统计报表诸暨专用-商事仲裁数据返回")
@Data
public class StatisticalReportOfApplyArbitrateRespDTO implements Serializable {

    @ApiModelProperty(value = "申请提交总数", position = 10)
    private Integer applyNum;

    @ApiModelProperty(value = "撤回仲裁申请数", position = 10)
    private Integer withDrawNum;

    @ApiModelProperty(value = "机构已受理数", position = 10)
    private Integer auditNum;

    @ApiModelProperty(value = "机构拒绝受理数", position = 10)
    private Integer refuseAuditNum;

    /**
     * Replaces each null count with 0 through checkNum, changing the given object in place and
     * returning that same instance. A null dto fails with a NullPointerException on the first
     * getter.
     */
    public static StatisticalReportOfApplyArbitrateRespDTO dealResp(StatisticalReportOfApplyArbitrateRespDTO dto) {
        dto.setApplyNum(checkNum(dto.getApplyNum()));
        dto.setAuditNum(checkNum(dto.getAuditNum()));
        dto.setWithDrawNum(checkNum(dto.getWithDrawNum()));
        dto.setRefuseAuditNum(checkNum(dto.getRefuseAuditNum()));
        return dto;
    }

    /**
     * Maps null to 0 and passes any other value through unchanged, negatives included: null gives
     * 0, 7 gives 7.
     */
    public static Integer checkNum(Integer num) {
        return Objects.isNull(num) ? 0 : num;
    }
}
