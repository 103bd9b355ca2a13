/*
 * Request body for creating a relation group: its theme and the cases it links.
 */
package com.webapp.property.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 新建关联组入参
 **/
@Data
@ApiModel(value = "请求参数-新建关联组")
public class CreateGroupReqDTO {

    @ApiModelProperty(position = 10, value = "关联主题")
    private String relationTheme;

    @ApiModelProperty(position = 20, value = "案件列表")
    private List<CreateGroupCaseListReqDTO> caseList;

    /**
     * Hidden from the generated API docs, so it is left out of the documented request body.
     */
    @ApiModelProperty(position = 30, value = "创建者身份", hidden = true)
    private String creatorRole;

}
