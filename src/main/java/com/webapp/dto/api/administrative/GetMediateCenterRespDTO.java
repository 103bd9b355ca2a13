/*
 * Response body for one mediation center, holding its organization ID and name; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "返回参数-获取调解中心")
@Data
public class GetMediateCenterRespDTO {

    @ApiModelProperty(value = "机构Id", position = 10)
    private Long admOrgId;
    @ApiModelProperty(value = "机构名称", position = 10)
    private String admOrgName;

}
