/*
 * Carries a paged query for the case registration and dispute registration list: a search type, a
 * dispute location code and an organisation name, plus the operator, with paging fields from
 * PageQuery.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——案件登记-纠纷登记-列表")
public class OrganizationRegisterCaseReqDTO extends PageQuery implements Serializable {
    /**
     * 操作人
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;
    /**
     * The two constants give the search type values named in this class; setType stores any string
     * it receives without comparing it to them.
     */
    public static final String TYPE_MEDIATIOR_SELF = "TYPE_MEDIATIOR_SELF";
    public static final String TYPE_MEDIATIOR_SELF_NOT = "TYPE_MEDIATIOR_SELF_NOT";
    /**
     * 搜索类型
     */
    @ApiModelProperty(position = 20, value = "搜索类型，TYPE_", required = true)
    private String type;
    /**
     * 纠纷发生地
     */
    @ApiModelProperty(position = 30, value = "纠纷发生地")
    private String areasCode;
    /**
     * 机构名称
     */
    @ApiModelProperty(position = 40, value = "机构名称")
    private String orgName;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getAreasCode() {
        return areasCode;
    }

    /**
     * The location is kept as a code string, not parsed or checked here.
     */
    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
