/*
 * Holds the filters for the mediation statistics report, with paging inherited from PageQuery.
 * Lombok's @Data generates the accessors, equals, hashCode and toString. The status, source and
 * demonstration filters are plain strings whose allowed values appear only in the API
 * descriptions, such as 全部 for all, so matching them is left to the query code.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel("统计报表入参")
public class MediationStatisticsReqDTO extends PageQuery  implements Serializable {

    @ApiModelProperty(position = 1,value = "操作人",hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10,value = "案件状态， 全部，机构未响应，调解员未响应，等待调解，正在调解，调解成功，调解失败，调解撤回，调解终止，不受理，已延期")
    private String lawCaseStatus;

    @ApiModelProperty(position = 20,value = "案件来源， 全部，诉前委派，自主申请")
    private String sourceOfCase;

    @ApiModelProperty(position = 30,value = "示范调节，全部，是。否")
    private String demonstrationOfMediation;

    @ApiModelProperty(position = 40,value = "申请人")
    private String application;

    /**
     * Start and end of the registration range; neither is required, and nothing here checks that
     * the start comes before the end.
     */
    @ApiModelProperty(position = 50,value = "登记开始时间")
    private Date registerStartDate;

    @ApiModelProperty(position = 60,value = "登记结束时间")
    private Date registerEndDate;

    /**
     * Lower and upper bounds on the disputed amount; either may be null.
     */
    @ApiModelProperty(position = 70,value = "争议金额最小值")
    private BigDecimal disputeTargetAmountMin;

    @ApiModelProperty(position = 80,value = "争议金额最大值")
    private BigDecimal disputeTargetAmountMax;

    @ApiModelProperty(position = 90,value = "机构id")
    private Long orgId;
}
