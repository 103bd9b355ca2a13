/*
 * Query conditions for the non-dispute registration list, with paging inherited from PageQuery and
 * a hidden operator alongside the keyword and the time range. Unlike the dispute-list request, it
 * has no lawCaseId and no blank-check helpers.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 调解类非纠纷登记列表的查询条件；分页字段来自 PageQuery。
 */
@ApiModel("请求参数——非纠纷登记列表")
public class CaseRegistrationNonDisputeListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "关键字（当事人名称）")
    private String keyword;

    /**
     * Both times are raw strings; this class does no parsing and no range check.
     */
    @ApiModelProperty(position = 20, value = "开始时间")
    private String startTime;

    @ApiModelProperty(position = 30, value = "结束时间")
    private String endTime;

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
