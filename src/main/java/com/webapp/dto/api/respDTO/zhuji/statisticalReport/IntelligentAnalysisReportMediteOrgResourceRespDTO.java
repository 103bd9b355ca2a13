/*
 * Holds the mediation-organization part of an intelligent analysis report: a total organization
 * count, five case-volume bands each with an organization count and a share, two top-ten lists,
 * and heading and cut-off text. Lombok @Data generates the accessors, equals, hashCode and
 * toString, and Swagger reads the annotations to document the response.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

@Data
@ApiModel(description = "智能分析报表- 返回参数")
public class IntelligentAnalysisReportMediteOrgResourceRespDTO implements Serializable {
    /**
     * Stored as BigInteger while the band counts are Integer, so comparing the total with the band
     * counts needs a type conversion.
     */
    @ApiModelProperty(position = 10, value = "调解组织数")
    private BigInteger camOrgNum;

    /**
     * Each band's count and its share string use the same Swagger position, so position alone does
     * not fix their order.
     */
    @ApiModelProperty(position = 15, value = "收案总数0件的调解组织数")
    private Integer receiveZeroNum;
    @ApiModelProperty(position = 15, value = "收案总数0件的调解组织占比")
    private String receiveZeroNumRate;
    @ApiModelProperty(position = 20, value = "收案总数1-10件的调解组织数")
    private Integer receiveTenNum;
    @ApiModelProperty(position = 20, value = "收案总数1-10件的调解组织占比")
    private String receiveTenNumRate;
    @ApiModelProperty(position = 30, value = "收案总数11-50件的调解组织数")
    private Integer receiveFiftyNum;
    @ApiModelProperty(position = 40, value = "收案总数11-50件的调解组织占比")
    private String receiveFiftyNumRate;
    @ApiModelProperty(position = 45, value = "收案总数51-100件的调解组织数")
    private Integer receiveHundredNum;
    @ApiModelProperty(position = 45, value = "收案总数51-100件的调解组织占比")
    private String receiveHundredNumRate;
    @ApiModelProperty(position = 50, value = "收案总数100件以上的调解组织数")
    private Integer receiveOverHundredNum;
    @ApiModelProperty(position = 50, value = "收案总数100件以上的调解组织占比")
    private String receiveOverHundredNumRate;

    @ApiModelProperty(position = 55, value = "调解组织排名前十位（按收案总数排名）")
    private List<MediteResourceDTO> orgListByCaseNum;
    @ApiModelProperty(position = 60, value = "调解组织排名前十位（按调解成功率排名）")
    private List<MediteResourceDTO> orgListBySuccRate;

    @ApiModelProperty(position = 65, value = "第一段标题时间")
    private String headInfo;
    @ApiModelProperty(position = 70, value = "截止时间")
    private String endDate;

    /**
     * Returns a new instance with every field null, because no defaults are set.
     */
    public static IntelligentAnalysisReportMediteOrgResourceRespDTO build() {
        IntelligentAnalysisReportMediteOrgResourceRespDTO respDTO = new IntelligentAnalysisReportMediteOrgResourceRespDTO();
        return respDTO;
    }
}
