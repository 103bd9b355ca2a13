/*
 * Paged query for the mobile list of cases that can be sent back, or whose send-back can be
 * revoked. It is filtered only by a keyword, paging comes from PageQuery, and the operator is
 * hidden from the API docs.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——案件退回——(移动端)可退回和可撤销退回的案件列表")
public class SendBackMobileListReqDTO extends PageQuery implements Serializable {

    @ApiModelProperty(value = "操作人", position = 10, hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(value = "搜索框中的关键字", position = 50)
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }
}
