/*
 * Carries a query asking whether an organisation of a given name exists, with the operator
 * alongside. The name is kept exactly as set, with no trimming and no check for null or empty
 * text.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——是否存在机构")
public class OrganizationIsExistReqDTO implements Serializable {
    /**
     * 操作人
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;
    /**
     * 机构名称
     */
    @ApiModelProperty(position = 30, value = "机构名称")
    private String orgName;

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
