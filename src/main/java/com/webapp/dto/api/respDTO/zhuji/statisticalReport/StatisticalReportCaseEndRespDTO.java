/*
 * Carries one period's case-closing statistics: BigInteger totals of closed cases and of success,
 * failure, withdrawal and termination outcomes, each paired with a String share.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;

@Data
@ApiModel(value = "统计报表-案件结案返回")
public class StatisticalReportCaseEndRespDTO implements Serializable {

    @ApiModelProperty(value = "年份",position = 10)
    private String date;

    @ApiModelProperty(value = "已结案总数",position = 15)
    private BigInteger total;

    @ApiModelProperty(value = "调解成功数",position = 20)
    private BigInteger successNum;

    /**
     * Shares are kept as ready-made text, so this DTO does no division or rounding; the code that
     * fills it decides the format.
     */
    @ApiModelProperty(value = "调解成功案件占比",position = 25)
    private String successRate;

    @ApiModelProperty(value = "调解失败数",position = 30)
    private BigInteger failNum;

    @ApiModelProperty(value = "调解失败案件占比",position = 35)
    private String failRate;

    @ApiModelProperty(value = "调解撤回数",position = 40)
    private BigInteger withdrawNum;

    @ApiModelProperty(value = "调解撤回案件占比",position = 45)
    private String withdrawRate;

    @ApiModelProperty(value = "调解终止数",position = 50)
    private BigInteger endNum;

    @ApiModelProperty(value = "调解终止案件占比",position = 55)
    private String endRate;
}
