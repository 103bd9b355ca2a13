/*
 * Request input for a paged, filtered case list, with paging state inherited from PageQuery. This
 * class adds an operator, a dispute type name, a date range, a search keyword, a status, a sort
 * list and an organization ID. Every field is a plain value with a getter and setter and no
 * checks, so filtering rules live in whatever code reads the object. The operator and organization
 * ID are hidden from the Swagger docs, so they are not presented to clients as inputs.
 */
package com.webapp.dto.api.reqDTO.linping;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.OrderDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 矛调中心任务中心列表-分页查询入参对象
 */
@ApiModel(value = "请求参数——临平矛调中心任务中心——调解案件列表查询")
public class MtTaskCenterListReqDTO extends PageQuery implements Serializable{

    /**
     * 操作人
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /**
     * 纠纷类型名称
     */
    @ApiModelProperty(position = 20, value = "纠纷类型,例如：婚姻登记（查所有类型的话不需要传）")
    private String typeName;

    /**
     * 开始时间
     */
    @ApiModelProperty(position = 30, value = "开始时间")
    private String startDate;

    /**
     * 结束时间
     */
    @ApiModelProperty(position = 40, value = "结束时间")
    private String endDate;

    /**
     * 案件搜索框关键字
     */
    @ApiModelProperty(position = 50, value = "搜索框中的关键字")
    private String keyword;

    /**
     * 案件状态：待受理、待转移、已超期，全部则不传
     */
    @ApiModelProperty(position = 60, value = "案件状态，【待受理、待转移、已超期(全部则不传)】")
    private String lawCaseStatus;

    /**
     * 排序
     */
    @ApiModelProperty(position = 70, value = "排序")
    private List<OrderDTO> orderList;

    @ApiModelProperty(value = "organizationId业务逻辑使用", hidden = true)
    private Long organizationId;

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this request.
     */
    public List<OrderDTO> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderDTO> orderList) {
        this.orderList = orderList;
    }

    /**
     * Status is free text; nothing here restricts it to the values named in the field's comment.
     */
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

    /**
     * Dates are kept as raw strings with no parsing here, so their format is whatever the consumer
     * of this object expects.
     */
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
