/*
 * Request input for a paged, filtered case list, with paging state inherited from PageQuery. It
 * also holds an operator, a dispute type name, a date range, a search keyword, a status, a sort
 * list, and user type and origin strings. All fields are stored and returned unchanged through
 * getters and setters with no validation, so any filtering meaning is applied by the code that
 * reads them. Only the operator is hidden from the Swagger docs.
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
 * @Description: 调委会任务中心列表-分页查询入参对象
 */
@ApiModel(value = "请求参数——临平调解机构任务中心——案件调解列表查询")
public class TaskCenterListReqDTO extends PageQuery implements Serializable{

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
     * 案件状态：未分配、已分配、已退回，所有状态则不传
     */
    @ApiModelProperty(position = 60, value = "案件状态，【未分配、已分配(产品弃用)、已退回(所有状态则不传)】")
    private String lawCaseStatus;

    /**
     * 排序
     */
    @ApiModelProperty(position = 70, value = "排序")
    private List<OrderDTO> orderList;

    /**
     * lawCase.userType
     */
    @ApiModelProperty(position = 80, value = "lawCase.userType")
    private String userType;
    /**
     * lawCase.origin
     */
    @ApiModelProperty(position = 91, value = "lawCase.origin")
    private String origin;

    /**
     * User type and origin are passed through as raw strings; their Swagger positions 80 and 91
     * only place them after the other fields in the documentation.
     */
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }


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
     * Status is free text; nothing here limits it to the values named in the field's comment.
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
     * Dates stay as raw strings; no parsing or check that start comes before end happens here.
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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
