/*
 * Request body for transferring a case out to another organization, naming the case, the target
 * organization and a reason. The operator is filled by the server side and is hidden from the API
 * documentation. All fields are boxed or reference types, so any of them may be null when the
 * client omits it.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 轉出机构
 */
@ApiModel("请求参数——转出机构")
public class TransferOrgReqDTO implements Serializable {

    /**
     * hidden = true only keeps the operator out of the generated documentation; it is still an
     * ordinary bean property.
     */
    @ApiModelProperty(value = "操作人",hidden = true)
    private OperatorDTO operator;
    /**
     * Long rather than long, so a missing target comes through as null instead of 0 and must be
     * checked before use.
     */
    @ApiModelProperty(position = 10, notes = "转出目标机构id ")
    private Long targetOrgId ;
    @ApiModelProperty(position = 20, value = "转出理由")
    private String transferOrgReason ;
    /**
     * lawCaseId is a Long and starts as null, so a request that omits it carries no case ID, not
     * 0.
     */
    @ApiModelProperty(position = 30, value = "案件ID")
    private Long lawCaseId;

    // ========================================= getter/setter ==========================================

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public Long getTargetOrgId() {
        return targetOrgId;
    }

    public void setTargetOrgId(Long targetOrgId) {
        this.targetOrgId = targetOrgId;
    }

    public String getTransferOrgReason() {
        return transferOrgReason;
    }

    public void setTransferOrgReason(String transferOrgReason) {
        this.transferOrgReason = transferOrgReason;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

}
