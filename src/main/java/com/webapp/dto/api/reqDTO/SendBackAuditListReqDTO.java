/*
 * Filter for the paged list of cases sent back for review. Paging comes from PageQuery, and the
 * caller supplies type, date range, keyword, status and sort order. The operator and
 * organizationId fields are hidden from the generated API docs and are filled in for the business
 * logic rather than taken from the request description.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.OrderDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "请求参数——查询退回审核列表")
public class SendBackAuditListReqDTO extends PageQuery implements Serializable {
    @ApiModelProperty(value = "操作人", position = 10,hidden = true)
    private OperatorDTO operator;
    @ApiModelProperty(value = "调解类型,例如：婚姻登记（查所有类型的话不需要传）", position = 20)
    private String typeName;
    /**
     * startDate and endDate are kept as plain strings and nothing here parses them, so their
     * format is fixed only by the code that reads them.
     */
    @ApiModelProperty(value = "开始时间", position = 30)
    private String startDate;
    @ApiModelProperty(value = "结束时间", position = 40)
    private String endDate;
    @ApiModelProperty(value = "搜索框中的关键字", position = 50)
    private String keyword;
    @ApiModelProperty(value = "案件状态，【待审核、审核通过、审核不通过(所有状态则不传)】", position = 60)
    private String lawCaseStatus;
    /**
     * Each OrderDTO entry describes one sort rule; a null or empty list leaves the order to the
     * query code.
     */
    @ApiModelProperty(value = "排序", position = 70)
    private List<OrderDTO> orderList;
    /**
     * Hidden from the docs because it is the organization of the administrator, set by the
     * business logic.
     */
    @ApiModelProperty(value = "机构管理员所在机构organizationId,业务逻辑使用",hidden = true)
    private Long organizationId;

    /**
     * The accessors here are plain and check nothing, so null values pass straight through to the
     * query code.
     */
    public List<OrderDTO> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderDTO> orderList) {
        this.orderList = orderList;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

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

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
