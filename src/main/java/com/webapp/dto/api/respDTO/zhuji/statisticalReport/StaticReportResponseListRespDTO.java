/*
 * Response DTO for one row of the response-behaviour case list report. It pairs per-case fields
 * (case id and number, mediation organization, area, registration, receipt, due and actual
 * response times, response flags, responder) with Integer counts of on-time, overdue and
 * overdue-unanswered responses. Dates and yes/no flags are held as ready-made Strings, so this
 * class does no parsing or calculation; callers fill it and it is serialized as is.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "返回参数——响应行为-案件列表返回DTO")
public class StaticReportResponseListRespDTO implements Serializable {
    /**
     * 案件id
     */
    @ApiModelProperty(value = "案件id",position = 10)
    private Long lawCaseId;
    /**
     * 案件案号
     */
    @ApiModelProperty(value = "案件案号",position = 20)
    private String lawCaseNo;
    /**
     * 调解组织
     */
    @ApiModelProperty(value = "调解组织",position = 25)
    private String camOrgName;
    /**
     * 服务区域
     */
    @ApiModelProperty(value = "服务区域",position = 30)
    private String organizationArea;
    /**
     * 案件登记日期
     */
    @ApiModelProperty(value = "案件登记日期",position = 35)
    private String lawCaseCreateDate;
    /**
     * 案件收案日期
     */
    @ApiModelProperty(value = "案件收案日期",position = 40)
    private String lawCaseReceiveDate;
    /**
     * 应响应时间
     */
    @ApiModelProperty(value = "应响应时间",position = 45)
    private String shouldResponseDate;
    /**
     * 是否响应
     */
    @ApiModelProperty(value = "是否响应",position = 50)
    private String isResponse;
    /**
     * 响应时间
     */
    @ApiModelProperty(value = "响应时间",position = 55)
    private String analyseOperaTime;
    /**
     * 是否超期
     */
    @ApiModelProperty(value = "是否超期",position = 60)
    private String isOverdue;
    /**
     * 按时响应案件数
     */
    @ApiModelProperty(value = "按时响应案件数",position = 65)
    private Integer inTimeCaseNum;
    /**
     * 超期响应案件数
     */
    @ApiModelProperty(value = "超期响应案件数",position = 70)
    private Integer overdueResponseNum;
    /**
     * 超期未响应案件数
     */
    @ApiModelProperty(value = "超期未响应案件数",position = 85)
    private Integer overdueUnResponseNum;
    /**
     * 响应人
     */
    @ApiModelProperty(value = "响应人",position = 70)
    private String responsePerson;
}
