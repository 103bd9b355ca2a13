/*
 * Response body for the intelligent analysis report. It holds the case total and its change
 * against a prior period, the current received and in-progress counts with a close rate, and
 * nested blocks for case closing, top case types and case sources. It also carries the title and
 * cut-off date strings. Lombok @Data supplies the accessors, and the Swagger annotations label and
 * order the fields in the API docs.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

/**
 * 智能分析报表- 返回参数
 */
@ApiModel(description = "智能分析报表- 返回参数")
@Data
public class IntelligentAnalysisReportRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "收案总数")
    private BigInteger totalNum;

    /**
     * Paired with changeNum: per their labels, changeNum gives the size of the increase or
     * decrease and this flag gives its direction.
     */
    @ApiModelProperty(position = 20, value = "是否增加")
    private Boolean isIncrease;

    @ApiModelProperty(position = 20, value = "增加/减少案件数")
    private BigInteger changeNum;

    @ApiModelProperty(position = 30, value = "环比是否增加")
    private Boolean isRateIncrease;

    /**
     * The rate is kept as a preformatted string, and isRateIncrease carries its direction.
     */
    @ApiModelProperty(position = 40, value = "增加/减少环比数")
    private String changeRate;

    @ApiModelProperty(value = "收案数", position = 35)
    private BigInteger caseNum;

    @ApiModelProperty(value = "在办数", position = 35)
    private BigInteger mediatingNum;

    @ApiModelProperty(position = 35, value = "结案率")
    private String endRate;

    @ApiModelProperty(position = 45, value = "案件结案  (结案数 及调解成功、失败率等)")
    private StatisticalReportCaseEndRespDTO caseEndData;

    /**
     * Its label says top ten, but nothing here limits the list size.
     */
    @ApiModelProperty(position = 50, value = "案件类型发案排名(前十位)")
    private List<StatisticalReportCaseTypeRespDTO> caseTypeList;

    @ApiModelProperty(position = 55, value = "案件来源相关数据")
    private StaticReportGetCaseOriginRespDTO caseOriginRespDTO;

    @ApiModelProperty(position = 65, value = "第一段标题时间")
    private String headInfo;

    @ApiModelProperty(position = 70, value = "截止时间")
    private String endDate;

    @ApiModelProperty(position = 65, value = "季度报告标题时间(第x季度：XXXX年1月至3月)")
    private String quarterHead;


}
