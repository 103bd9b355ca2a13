/*
 * Carries the mediator-resource section of the intelligent analysis report back to API callers as
 * a serializable bean; Lombok's @Data generates accessors, equals, hashCode and toString, and
 * build() returns an empty instance for the caller to fill.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

/**
 * 智能分析报表- 调解员资源返回参数
 */
@ApiModel(description = "智能分析报表- 返回参数")
@Data
@NoArgsConstructor
public class IntelligentAnalysisReportMediteCamResourceRespDTO implements Serializable {

    /**
     * Online mediator count, held as BigInteger like the per-capita dispute figure below, while
     * the bucket counts use Integer.
     */
    @ApiModelProperty(value = "上线调解员数", position = 10)
    private BigInteger camNum;

    @ApiModelProperty(value = "人均解纷量", position = 15)
    private BigInteger avgCaseNum;

    @ApiModelProperty(value = "收案总数0件的调解员数", position = 15)
    private Integer receiveZeroNum;

    /**
     * Rates are Strings, so their formatting is decided by whoever sets them, not here.
     */
    @ApiModelProperty(value = "收案总数0件的调解员占比", position = 15)
    private String receiveZeroNumRate;

    /**
     * The five buckets (0, 1-10, 11-50, 51-100, over 100) split mediators by total cases received,
     * each paired with a rate field.
     */
    @ApiModelProperty(value = "收案总数1-10件的调解员数", position = 20)
    private Integer receiveTenNum;

    @ApiModelProperty(value = "收案总数1-10件的调解员占比", position = 20)
    private String receiveTenNumRate;

    @ApiModelProperty(value = "收案总数11-50件的调解员数", position = 30)
    private Integer receiveFiftyNum;

    @ApiModelProperty(value = "收案总数11-50件的调解员占比", position = 40)
    private String receiveFiftyNumRate;

    @ApiModelProperty(value = "收案总数51-100件的调解员数", position = 45)
    private Integer receiveHundredNum;

    @ApiModelProperty(value = "收案总数51-100件的调解员占比", position = 45)
    private String receiveHundredNumRate;

    @ApiModelProperty(value = "收案总数100件以上的调解员数", position = 50)
    private Integer receiveOverHundredNum;

    @ApiModelProperty(value = "收案总数100件以上的调解员占比", position = 50)
    private String receiveOverHundredNumRate;

    /**
     * The top ten mediators by case volume; the next list ranks them by success rate.
     */
    @ApiModelProperty(value = "调解员排名前十位（按调解案件量排名）", position = 55)
    private List<MediteResourceDTO> camListByCaseNum;

    @ApiModelProperty(value = "调解员排名前十位（按调解成功率排名）", position = 60)
    private List<MediteResourceDTO> camListBySuccRate;

    @ApiModelProperty(value = "第一段标题时间", position = 65)
    private String headInfo;

    @ApiModelProperty(value = "截止时间", position = 70)
    private String endDate;

    /**
     * 返回对象
     */
    public static IntelligentAnalysisReportMediteCamResourceRespDTO build() {
        // Every field starts null, since nothing is defaulted.
        IntelligentAnalysisReportMediteCamResourceRespDTO respDTO = new IntelligentAnalysisReportMediteCamResourceRespDTO();
        return respDTO;
    }
}
