/*
 * One row of PropertyRelationGroupDAO's group case list; Hibernate fills each field from the query
 * column of the same name, and the flag fields hold the strings '0' or '1'.
 */
package com.webapp.property.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigInteger;

import lombok.Data;

/**
 * 关联组案件返回值
 **/
@Data
@ApiModel(value = "响应参数-关联组案件")
public class GroupCaseRespDTO {

    /**
     * 案件ID
     */
    @ApiModelProperty(position = 10, value = "案件ID")
    private BigInteger caseId;

    /**
     * Holds the case number, filled from CASE_NO.
     */
    @ApiModelProperty(position = 20, value = "案件列表")
    private String caseNo;

    @ApiModelProperty(position = 30, value = "案件状态码")
    private String statusCode;

    @ApiModelProperty(position = 40, value = "案件状态")
    private String caseStatus;

    /**
     * 申请人
     */
    @ApiModelProperty(position = 50, value = "申请人")
    private String applicants;

    /**
     * 被申请人
     */
    @ApiModelProperty(position = 60, value = "被申请人")
    private String respondents;

    /**
     * Holds the comma-joined mediator names of the case, or the fixed label when it has none.
     */
    @ApiModelProperty(position = 70, value = "调解员")
    private String mediator;

    /**
     * '1' whenever the list was fetched without a mediator id.
     */
    @ApiModelProperty(position = 80, value = "是否本人案件(0:否；1:是)")
    private String isMine;

    /**
     * Always '1' as produced by the DAO query.
     */
    @ApiModelProperty(position = 90, value = "是否可结束(0:否；1:是)")
    private String notEnd;

    /**
     * '0' when the case has no send flag recorded.
     */
    @ApiModelProperty(position = 90, value = "是否已发送调解协议(0:否；1:是)")
    private String ifSendAdjustBook;

}
