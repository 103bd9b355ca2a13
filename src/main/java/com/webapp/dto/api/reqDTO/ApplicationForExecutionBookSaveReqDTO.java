/*
 * Request body for saving an execution application document: the case it belongs to, its case
 * number and name, its HTML body, and a send flag.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @description: 申请执行书保存
 */
@ApiModel("DTO-申请执行书保存")
@Data
public class ApplicationForExecutionBookSaveReqDTO {

    @ApiModelProperty(value = "案件id", position = 10)
    private Long lawCaseId;

    @ApiModelProperty(value = "案号", position = 20)
    private String caseNo;

    @ApiModelProperty(value = "文书名称", position = 30)
    private String name;

    @ApiModelProperty(value = "HTML文书保存", position = 40)
    private String extend;

    /**
     * Boxed, so it stays null rather than false when not supplied.
     */
    @ApiModelProperty(value = "是否发送", position = 50)
    private Boolean isSend;
}
