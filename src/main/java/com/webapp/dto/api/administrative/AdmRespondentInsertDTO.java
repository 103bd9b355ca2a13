/*
 * Request body for inserting a respondent organization: name, organization ID, area code and name,
 * contact person and address. Lombok generates accessors, equality and toString, and the Swagger
 * position values set the documented field order.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "DTO-插入被申请人")
@Data
public class AdmRespondentInsertDTO {

    @ApiModelProperty(value = "单位名称", position = 10)
    private String name;

    /**
     * Per its Swagger notes, this ID refers to the admOrgId of an organization.
     */
    @ApiModelProperty(value = "唯一标识，机构ID", notes = "admOrgId", position = 20)
    private Long uniqueId;

    /**
     * Code and display name of the same area, sent together.
     */
    @ApiModelProperty(value = "地址编码", position = 30)
    private String areasCode;

    @ApiModelProperty(value = "地址名称", position = 40)
    private String areasName;

    @ApiModelProperty(value = "联系人姓名", position = 50)
    private String contactUserName;

    @ApiModelProperty(value = "单位地址", position = 60)
    private String permanentDetailAddress;
}
