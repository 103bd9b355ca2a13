/*
 * Paged, sortable filter for the case assignment list, covering dispute type, registration date
 * range, keyword, case status and sort orders, plus the operator and a lower case-id bound; Lombok
 * generates getters and setters.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.OrderDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

/**
 * 案件分派
 */
@ApiModel(value = "请求参数——案件分派——列表")
@Getter
@Setter
public class CaseAssignmentListReqDTO extends PageQuery implements Serializable {

    /**
     * Hidden from the Swagger docs.
     */
    @ApiModelProperty(value = "操作人", hidden = true, position = 10)
    private OperatorDTO operator;

    @ApiModelProperty(value = "纠纷类型", position = 20)
    private String disputeTypeCode;

    /**
     * Dates are plain strings, and nothing here checks their format.
     */
    @ApiModelProperty(value = "登记开始时间", position = 30)
    private String registerStartDate;

    @ApiModelProperty(value = "登记结束时间", position = 40)
    private String registerEndDate;

    @ApiModelProperty(value = "搜索框中的关键字", position = 50)
    private String keyword;

    /**
     * Leave unset to include every status.
     */
    @ApiModelProperty(value = "案件状态，[所有状态不传,可分派，已分派,新增：未结案、已结案]", position = 60)
    private String lawCaseStatus;

    @ApiModelProperty(value = "排序", position = 70)
    private List<OrderDTO> orderList;

    private Long minLawCaseId;
}
