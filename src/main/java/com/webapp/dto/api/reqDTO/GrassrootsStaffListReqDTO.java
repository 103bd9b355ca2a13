/*
 * Query for a paged staff list. It inherits paging fields from PageQuery and adds a hidden
 * operator and an optional name filter.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——基层工作人员列表——列表")
public class GrassrootsStaffListReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(position = 10,value = "操作人",hidden = true)
    private OperatorDTO operator;

    /**
     * A null or empty name is kept as it arrives. How it narrows the list is decided by the query
     * code that reads it.
     */
    @ApiModelProperty(position = 20,value = "工作人员名称")
    private String actualName;

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }
}
