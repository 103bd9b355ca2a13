/*
 * Paged query for the staff of one organization in the joint-mediation flow, filtered by an
 * organization code and a search keyword. Paging comes from PageQuery, and the operator is a
 * hidden property set on the server side.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("请求参数——案件联调——获取浙政钉机构工作人员")
public class UnionMediationDingOrgStaffListReqDTO extends PageQuery implements Serializable {

    /**
     * Hidden only from the documentation, so it is still filled by normal data binding like any
     * other property.
     */
    @ApiModelProperty(position = 10, value = "操作人",hidden = true)
    private OperatorDTO operator;
    /**
     * keyword and dingOrganizationCode share position 50, so position does not decide which of the
     * two the documentation lists first.
     */
    @ApiModelProperty(position = 50, value = "搜索框中的关键字")
    private String keyword;
    @ApiModelProperty(position = 50, value = "浙政钉机构编码")
    private String dingOrganizationCode;

    public String getDingOrganizationCode() {
        return dingOrganizationCode;
    }

    public void setDingOrganizationCode(String dingOrganizationCode) {
        this.dingOrganizationCode = dingOrganizationCode;
    }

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
