/*
 * Request body for exporting the report, carrying an operator plus a date-range object and a
 * period-type string for each of three sections: commercial arbitration, judicial confirmation and
 * litigation filing. All three ranges share one request type, and Lombok @Data generates the
 * accessors.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 统计报表导出参数
 */
@ApiModel("统计报表-诸暨专用请求参数")
@Data
public class StatisticalReportOfZhujiExportReqDTO {

    /**
     * hidden = true only affects the generated Swagger docs.
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;
    @ApiModelProperty(position = 20, value = "商事仲裁查询起止时间")
    private StatisticalReportOfApplyArbitrateReqDTO applyArbitrateReq;
    /**
     * Per the annotation the value is halfYear or year, but nothing in this class checks it.
     */
    @ApiModelProperty(position = 20, value = "商事仲裁申请提交数查询时间类型(近半年：halfYear，近一年：year)")
    private String applyArbitrateDateType;
    @ApiModelProperty(position = 30, value = "司法确认查询起止时间")
    private StatisticalReportOfApplyArbitrateReqDTO judicialConfirmReq;
    @ApiModelProperty(position = 30, value = "司法确认申请提交数查询时间类型(近半年：halfYear，近一年：year)")
    private String judicialConfirmDateType;
    @ApiModelProperty(position = 40, value = "诉讼立案查询起止时间")
    private StatisticalReportOfApplyArbitrateReqDTO lawSuitRegisterReq;
    @ApiModelProperty(position = 45, value = "诉讼立案申请提交数查询时间类型(近半年：halfYear，近一年：year)")
    private String lawSuitRegisterDateType;

}
