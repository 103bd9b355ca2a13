/*
 * Serializable request body for auditing a case's process, carrying the case id, the audit reason
 * and an opinion string, with Lombok-generated accessors.
 */
package com.webapp.dto.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@ApiModel(value = "DTO——审核流程")
public class AuditProcessDTO implements Serializable {
    /**
     * Hidden from the Swagger schema, so clients do not submit it directly.
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 20, value = "案件ID")
    private Long lawCaseId;

    @ApiModelProperty(position = 30, value = "审核理由")
    private String auditReason;

    /**
     * Kept as a plain string; the documented values AGREE and DIS_AGREE are not checked here.
     */
    @ApiModelProperty(position = 40, value = "审核意见，同意：AGREE、不同意：DIS_AGREE")
    private String auditOpinion;
}
