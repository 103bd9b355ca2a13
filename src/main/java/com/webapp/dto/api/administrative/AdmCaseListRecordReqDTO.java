/*
 * Holds the filters for a paged case-record list. On top of the PageQuery paging fields it adds a
 * case status, separate receipt and closing time windows kept as strings, an expiring-soon switch
 * and a keyword.
 */
package com.webapp.dto.api.administrative;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@ApiModel("请求参数-案件记录列表")
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmCaseListRecordReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(value = "行政行为", position = 20)
    private String admActionType;
    @ApiModelProperty(value = "案件状态", position = 20)
    private String caseStatus;
    @ApiModelProperty(value = "收案开始时间", position = 20)
    private String startCreateTime;
    @ApiModelProperty(value = "收案结束时间", position = 20)
    private String endCreateTime;
    @ApiModelProperty(value = "结案开始时间", position = 20)
    private String startEndTime;
    @ApiModelProperty(value = "结案结束时间", position = 20)
    private String endEndTime;
    /**
     * Starts as FALSE, so a request that omits the flag reads false rather than null unless null
     * is set explicitly.
     */
    @ApiModelProperty(value = "只看即将到期案件", position = 20)
    private Boolean expiringSoon = Boolean.FALSE;
    @ApiModelProperty(value = "关键词", position = 20)
    private String keyword;

}
