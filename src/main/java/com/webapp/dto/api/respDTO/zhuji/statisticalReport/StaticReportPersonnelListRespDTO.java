/*
 * Carries one row of the personnel statistics list: which mediation organization or mediator it
 * is, case counts for each processing stage, mediation outcome counts and rates, judicial
 * confirmation counts, and online totals. Lombok's @Data generates accessors, equals, hashCode and
 * toString, and Serializable lets the rows be serialized. The Swagger annotations only document
 * the model and do not change any value.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Every count is a BigInteger object, so each field stays null until something sets it, and
 * clients should treat null separately from zero.
 */
@ApiModel(value = "返回参数——人员统计-列表返回DTO")
@Data
public class StaticReportPersonnelListRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "调解组织id")
    private Long orgId;

    @ApiModelProperty(position = 10, value = "调解组织")
    private String camOrgName;

    @ApiModelProperty(position = 10, value = "调解员姓名")
    private String camName;

    /**
     * Marked hidden, so Swagger leaves it out of the documented model, but it is still an ordinary
     * field with generated accessors.
     */
    @ApiModelProperty(position = 15, value = "o.OFFLINE", hidden = true)
    private Long offLine;


    @ApiModelProperty(position = 15, value = "调解员数")
    private BigInteger camNum;

    @ApiModelProperty(position = 20, value = "收案总数(收案案件)")
    private BigInteger caseNum;

    @ApiModelProperty(position = 25, value = "已受理数(收案案件)")
    private BigInteger orgResponseOfReceiveNum;

    @ApiModelProperty(position = 30, value = "未受理数(收案案件)")
    private BigInteger orgUnResponseNum;

    @ApiModelProperty(position = 35, value = "不受理数(收案案件)")
    private BigInteger orgRefuseNum;

    @ApiModelProperty(position = 40, value = "已受理数(已受理案件)")
    private BigInteger orgResponseOfAuditNum;

    @ApiModelProperty(position = 45, value = "未分配调解员数(已受理案件)")
    private BigInteger unAnalyseAllocationCamNum;

    @ApiModelProperty(position = 50, value = "已分配调解员数(已受理案件)")
    private BigInteger analyseAllocationCamAllNum;

    @ApiModelProperty(position = 55, value = "未分配自动结案数(已受理案件)")
    private BigInteger autoEndNum;

    /**
     * The counts from here through endNum cover cases already assigned to a mediator, which sets
     * them apart from analyseAllocationCamAllNum above, labeled as part of accepted cases.
     */
    @ApiModelProperty(position = 50, value = "已分配调解员数(已分配调解员 及已分配案件 ) ")
    private BigInteger analyseAllocationCamNum;

    @ApiModelProperty(position = 55, value = "调解中数(已分配调解员 及 已分配案件) ")
    private BigInteger mediatingNum;

    @ApiModelProperty(position = 55, value = "已结案数(已分配调解员 及 已分配案件) ")
    private BigInteger endNum;

    @ApiModelProperty(position = 60, value = "调解员结案数(调解员结案) ")
    private BigInteger camEndNum;

    /**
     * Both rates are held as text, so any rounding or percent formatting is decided where they are
     * filled, not here.
     */
    @ApiModelProperty(position = 60, value = "调解成功率 ")
    private String successRate;

    @ApiModelProperty(position = 60, value = "调解失败率 ")
    private String failRate;

    @ApiModelProperty(position = 60, value = "调解成功数 ")
    private BigInteger mediateSuccNum;

    @ApiModelProperty(position = 60, value = "调解失败数")
    private BigInteger mediateFailNum;

    @ApiModelProperty(position = 60, value = "调解终止数")
    private BigInteger mediateEndNum;

    @ApiModelProperty(position = 60, value = " 撤回调解数")
    private BigInteger mediateWithdrawNum;

    @ApiModelProperty(position = 80, value = "正在司法确认数(司法确认)")
    private BigInteger judicialConfirmingNum;

    @ApiModelProperty(position = 80, value = "确认有效数(司法确认)")
    private BigInteger confirmValidNum;

    @ApiModelProperty(position = 80, value = "驳回申请数(司法确认)")
    private BigInteger judicialConfirmRefuseNum;

    @ApiModelProperty(position = 80, value = "管理员未响应数")
    private BigInteger adminUnResponseNum;

    @ApiModelProperty(position = 80, value = "调解员未响应数")
    private BigInteger camUnResponseNum;

    /**
     * These four totals describe organizations and mediators as a whole rather than the flow of
     * cases.
     */
    @ApiModelProperty(position = 90, value = "调解组织总数")
    private BigInteger camOrgAllNum;

    @ApiModelProperty(position = 90, value = "已上线的调解组织数")
    private BigInteger camOrgOnLineNum;

    @ApiModelProperty(position = 95, value = "调解员总数")
    private BigInteger camAllNum;

    @ApiModelProperty(position = 95, value = "已上线的调解员数")
    private BigInteger camOnLineNum;
}
