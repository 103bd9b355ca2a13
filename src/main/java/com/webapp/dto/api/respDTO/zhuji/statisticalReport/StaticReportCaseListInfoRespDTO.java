/*
 * Pairs one set of case list rows with a separate count of judicially confirmed cases for the case
 * list response.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @name：StaticReportCaseListInfoRespDTO
 * @describe：案件模块-案件列表返回DTO
 */
@ApiModel("返回参数——案件模块-案件列表返回DTO")
@Data
public class StaticReportCaseListInfoRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "案件列表数据")
    private List<StaticReportCaseListRespDTO> caseList;

    /**
     * Boxed Integer, so it stays null when nothing sets it.
     */
    @ApiModelProperty(position = 20, value = "司法确认案件数")
    private Integer judicialConfirmNum;

}
