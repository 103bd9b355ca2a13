/*
 * Carries a request to disable an organisation: the organisation's id and the reason, together
 * with the operator, stored without any validation.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——机构停用")
public class OrganizationDisableReqDTO implements Serializable {
    /**
     * 操作人
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;
    /**
     * 机构ID
     */
    @ApiModelProperty(position = 20, value = "机构ID")
    private Long orgId;

    /**
     * 理由
     */
    @ApiModelProperty(position = 30, value = "理由")
    private String reason;

    /**
     * The operator is marked hidden in the Swagger model, so it is left out of the documented
     * request body while still having a normal getter and setter.
     */
    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
