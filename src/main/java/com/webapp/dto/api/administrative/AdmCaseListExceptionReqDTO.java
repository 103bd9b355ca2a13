/*
 * Carries the filters for a paged list of exception cases. It inherits paging fields from
 * PageQuery and adds an action type, a receipt time window and a keyword.
 */
package com.webapp.dto.api.administrative;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 请求参数-异常案件列表
 */
@ApiModel("请求参数-异常案件列表")
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmCaseListExceptionReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(value = "行政行为", position = 20)
    private String admActionType;
    /**
     * Both bounds of the receipt window are plain strings, so parsing and format checks fall to
     * whoever builds the query.
     */
    @ApiModelProperty(value = "收案开始时间", position = 20)
    private String startCreateTime;
    @ApiModelProperty(value = "收案结束时间", position = 20)
    private String endCreateTime;
    @ApiModelProperty(value = "关键词", position = 20)
    private String keyword;

}
