/*
 * Carries the mediation statistics summary returned by the API: counts of mediators and cases by
 * outcome and status, a success rate as text, and the total disputed amount as formatted text.
 * Lombok @Data generates accessors, equals, hashCode and toString for the fields. The disputed
 * amount is the exception: its hand-written setter accepts a BigDecimal and stores a formatted
 * string, which its getter reads back. Swagger annotations describe each field, and their position
 * values fix the documented order.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

@Data
@ToString
@ApiModel(value = "数据一览表返回")
public class StatisticalViewRespDTO implements Serializable {

    @ApiModelProperty(value = "调解人员数",position = 10)
    private BigInteger camCount;

    @ApiModelProperty(value = "调解案件量",position = 20)
    private BigInteger lawCaseCount;

    @ApiModelProperty(value = "调解成功案件数",position = 30)
    private BigInteger lawCaseSuccessCount;

    @ApiModelProperty(value = "调解失败案件数",position = 40)
    private BigInteger lawCasefailCount;

    /**
     * Held as text rather than a number, so whoever fills it supplies it already formatted.
     */
    @ApiModelProperty(value = "案件成功率",position = 50)
    private String lawCaseSuccessRate;

    @ApiModelProperty(value = "争议金额",position = 60)
    private String sumDisputeTargetAmount;

    /**
     * Returns the string already formatted by the setter, not a number; it stays null until the
     * setter is called.
     */
    public String getSumDisputeTargetAmount() {
        return sumDisputeTargetAmount;
    }

    /**
     * Formats the amount with thousands separators and two decimals, dropping leading zeros; zero becomes "0".
     */
    public void setSumDisputeTargetAmount(BigDecimal sumDisputeTargetAmount) {
        // The pattern groups thousands with commas and pads the integer part to at least three
        // digits, so 1234.5 gives "1,234.50"; null is formatted as zero.
        String str = new DecimalFormat(",000.00").format(sumDisputeTargetAmount == null ? 0 : sumDisputeTargetAmount);
        // Anything formatting to "000.00", including null and amounts that round to zero, becomes
        // "0"; otherwise the padding zeros are stripped, e.g. 5 gives "005.00" then "5.00", keeping one before the point.
        this.sumDisputeTargetAmount = ("000.00").equals(str) ? "0" : str.replaceAll("^(0+)(?=\\d)", "");
    }

    @ApiModelProperty(value = "自主申请率",position = 70)
    private BigInteger IndependentApplication;

    @ApiModelProperty(value = "诉前调案件比率",position = 80)
    private BigInteger suitBefore;

    @ApiModelProperty(value = "不受理案件数",position = 90)
    private BigInteger caseDeclinedCount;

    @ApiModelProperty(value = "等待案件数",position = 100)
    private BigInteger awaitCount;

    @ApiModelProperty(value = "正在案件数",position = 110)
    private BigInteger conciliationCount;

    @ApiModelProperty(value = "撤回案件数",position = 120)
    private BigInteger withdrawCount;

    @ApiModelProperty(value = "终止案件数",position = 130)
    private BigInteger terminateCount;

    @ApiModelProperty(value = "待受理案件数",position = 140)
    private BigInteger pendingCount;

    @ApiModelProperty(value = "受理案件数",position = 150)
    private BigInteger acceptCount;

    @ApiModelProperty(value = "结案案件总数",position = 160)
    private BigInteger endCaseCount;

    @ApiModelProperty(value = "其他案件数",position = 170)
    private BigInteger otherCaseCount;

    @ApiModelProperty(value = "存案案件数",position = 180)
    private BigInteger keepOnRecord;
}
