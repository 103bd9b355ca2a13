/*
 * Names one case, by id and case number, to place in a new relation group.
 */
package com.webapp.property.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 新建关联组案件入参
 **/
@Data
@ApiModel(value = "请求参数-新建关联组案件入参")
public class CreateGroupCaseListReqDTO {

    @ApiModelProperty(position = 10, value = "案件id")
    private Long caseId;

    @ApiModelProperty(position = 20, value = "案号")
    private String caseNo;

}
