/*
 * Serializable request body that starts a process on a case, carrying the applicant's reason and
 * the case id, with Lombok generating accessors.
 */
package com.webapp.dto.api;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@ApiModel(value = "DTO——发起流程")
public class ApplyProcessDTO implements Serializable {
    /**
     * Hidden from the Swagger schema, so clients never see it as an input; nothing in this class
     * fills it.
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 20, value = "申请理由")
    private String applyReason;

    @ApiModelProperty(position = 30, value = "案件ID")
    private Long lawCaseId;
}
