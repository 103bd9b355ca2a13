/*
 * One row of the statistical report's case list, returned to API callers. Lombok @Data generates
 * the getters, setters, equals, hashCode and toString, and Swagger reads the annotations to
 * describe and order the fields, lowest position first. Dates, statuses and the handling period
 * are carried as preformatted strings.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 返回参数——案件模块-案件列表返回DTO
 */
@ApiModel("返回参数——案件模块-案件列表返回DTO")
@Data
public class StaticReportCaseListRespDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20, value = "案件案号")
    private String lawCaseNo;

    @ApiModelProperty(position = 30, value = "案件调解类型")
    private String lawCaseType;

    @ApiModelProperty(position = 35, value = "案件来源")
    private String lawCaseSource;

    @ApiModelProperty(position = 40, value = "调解组织")
    private String camOrgName;

    @ApiModelProperty(position = 45, value = "调解员")
    private String camName;

    @ApiModelProperty(position = 50, value = "案件登记日期")
    private String lawCaseCreateDate;

    @ApiModelProperty(position = 55, value = "案件结案日期")
    private String lawCaseEndDate;

    @ApiModelProperty(position = 60, value = "案件状态")
    private String lawCaseStatus;

    /**
     * Shares position 60 with the case status and handling period, so position alone does not fix
     * the order of these three in the docs.
     */
    @ApiModelProperty(position = 60, value = "司法确认状态")
    private String judicialConfirmStatus;

    @ApiModelProperty(position = 60, value = "案件办理周期")
    private String dealTime;

    /**
     * The hidden flag hides this field and origin only from the Swagger docs; they are still
     * ordinary fields.
     */
    @ApiModelProperty(position = 80, value = "lawCase.userType", hidden = true)
    private String userType;

    @ApiModelProperty(position = 90, value = "lawCase.origin", hidden = true)
    private String origin;

    @ApiModelProperty(position = 90, value = "诉调案号")
    private String litigationNo;

    /**
     * Boxed Integer, so it stays null when no count is set.
     */
    @ApiModelProperty(position = 90, value = "司法确认案件数")
    private Integer judicialConfirmNum;
}
