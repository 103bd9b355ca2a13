/*
 * Holds the headline totals shown at the top of the report overview, one BigInteger per counter.
 * Lombok @Data generates accessors, equals and hashCode, and each position value sets the field's
 * order in the API docs.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * 统计报表-顶部返回
 */
@ApiModel("统计报表-总体概览顶部返回")
@Data
public class StatisticalReportRespDTO implements Serializable {

    @ApiModelProperty(value="收案数", position=10)
    private BigInteger caseNum;

    @ApiModelProperty(value="正在调解数", position=15)
    private BigInteger mediatingNum;

    @ApiModelProperty(value="调解成功数", position=20)
    private BigInteger successNum;

    @ApiModelProperty(value="调解失败数", position=25)
    private BigInteger failNum;

    @ApiModelProperty(value="调解员数", position=30)
    private BigInteger camNum;

    @ApiModelProperty(value="调解组织数", position=35)
    private BigInteger camOrgNum;

}
