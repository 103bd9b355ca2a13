/*
 * Paged query for listing organizations in a joint-mediation flow, filtered by a search keyword
 * and an area code. Paging fields come from PageQuery, and the operator is a hidden property set
 * on the server side.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 获取浙政钉机构列表
 */
@ApiModel("请求参数——案件联调——获取浙政钉机构")
public class UnionMediationDingOrgListReqDTO extends PageQuery implements Serializable {

    /**
     * Hidden from the API documentation but still a normal property, so code that reads it should
     * not assume the client left it empty.
     */
    @ApiModelProperty(position = 10, value = "操作人",hidden = true)
    private OperatorDTO operator;
    @ApiModelProperty(position = 20, value = "搜索框中的关键字")
    private String keyword;
    /**
     * keyword and orgAreasCode may each be null, and this class sets no default for either.
     */
    @ApiModelProperty(position = 30, value = "机构区域编码")
    private String orgAreasCode;

    public String getOrgAreasCode() {
        return orgAreasCode;
    }

    public void setOrgAreasCode(String orgAreasCode) {
        this.orgAreasCode = orgAreasCode;
    }

    // ====================================== getter、setter ===================================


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

}
