/*
 * Request body for paging through export records. Paging fields come from PageQuery, and queryType
 * selects which module's records to return.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 导出记录请求参数
 */
@ApiModel("返回参数——案件模块-导出记录请求参数")
@Data
public class StaticReportExportRecordReqDTO extends PageQuery implements Serializable {


    /**
     * Hidden from the Swagger docs.
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @NotNull(message = "导出记录的查询类型不可为空！")
    @ApiModelProperty(position = 10, value = "查询类型(案件模块:LawCaseModule ,响应行为:ResponseBehavior,人员统计: Personnel , 诸暨专用:zhujiInfo)", example = "LawCaseModule")
    private String queryType;

}
