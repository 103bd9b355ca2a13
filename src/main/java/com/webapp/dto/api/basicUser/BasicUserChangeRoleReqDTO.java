/*
 * Carries the id of the role the user switches to; Lombok supplies accessors and field-based
 * equality.
 */
package com.webapp.dto.api.basicUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("请求参数-切换角色")
@Data
@ToString
@EqualsAndHashCode
public class BasicUserChangeRoleReqDTO {

    @ApiModelProperty(value = "角色唯一标识" , position = 30)
    private Long basicUserRoleId;
}
