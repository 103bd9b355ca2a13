/*
 * Carries one row of the case-growth statistics report: a date label with counts of received,
 * closed and in-progress cases. Counts are held as BigInteger, and the static factory fills a row
 * in one call through the setters Lombok @Data generates.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * @name：StaticReportCaseIncreaseInfoRespDTO
 * @describe：返回参数——统计报表-案件增长情况统计
 */
@ApiModel("返回参数——统计报表-案件增长情况统计")
@Data
public class StaticReportCaseIncreaseInfoRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "日期")
    String date;

    @ApiModelProperty(position = 20, value = "收案数")
    BigInteger caseNum;

    @ApiModelProperty(position = 30, value = "结案数")
    BigInteger endNum;

    @ApiModelProperty(position = 40, value = "在办数")
    BigInteger mediatingNum;



    /**
     * Copies each argument into the matching field with no checks, so null counts or a null date
     * pass through unchanged.
     */
    public static StaticReportCaseIncreaseInfoRespDTO buildInfo(String date,BigInteger caseNum,BigInteger endNum,BigInteger mediatingNum){
        StaticReportCaseIncreaseInfoRespDTO model = new StaticReportCaseIncreaseInfoRespDTO();
        model.setDate(date);
        model.setCaseNum(caseNum);
        model.setEndNum(endNum);
        model.setMediatingNum(mediatingNum);
        return model;
    }

}
