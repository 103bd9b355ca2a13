/*
 * Carries one case type and its BigInteger case count for the case-type statistical report; Lombok
 * @Data supplies accessors and Swagger orders the two fields by position.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;

@Data
@ApiModel("统计报表-案件类型返回DTO")
public class StatisticalReportCaseTypeRespDTO implements Serializable {

    @ApiModelProperty(value = "案件类型",position = 10)
    private String caseType;

    @ApiModelProperty(value = "发案数",position = 15)
    private BigInteger caseNum;
}
