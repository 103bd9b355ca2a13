/*
 * Filter, sort and paging input for the case-filing audit list. PageQuery supplies the paging,
 * typeName and lawCaseStatus narrow the rows when set, startDate and endDate bound the time range,
 * and orderList carries the sort keys. The operator and lawCaseId are hidden from the API docs. No
 * field has a default, so every unset filter is null.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.OrderDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 立案审核列表的查询条件；分页字段来自 PageQuery。
 */
@ApiModel("请求参数——立案审核列表")
public class LawCaseAuditListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "调解类型（查所有类型不传）")
    private String typeName;

    /**
     * Named startDate/endDate here, unlike startTime/endTime in the registration-list requests, so
     * code that maps one to the other must rename them.
     */
    @ApiModelProperty(position = 20, value = "开始时间")
    private String startDate;

    @ApiModelProperty(position = 30, value = "结束时间")
    private String endDate;

    @ApiModelProperty(position = 40, value = "搜索框中的关键字")
    private String keyword;

    @ApiModelProperty(position = 50, value = "审核状态，【待审核、审核通过、审核不通过(所有状态则不传)】")
    private String lawCaseStatus;

    @ApiModelProperty(position = 60, value = "排序")
    private List<OrderDTO> orderList;

    @ApiModelProperty(position = 70, value = "案件ID", hidden = true)
    private Long lawCaseId;

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    /**
     * Returns the stored list itself, not a copy, and may be null when no sort was sent.
     */
    public List<OrderDTO> getOrderList() {
        return orderList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public void setOrderList(List<OrderDTO> orderList) {
        this.orderList = orderList;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }
}
