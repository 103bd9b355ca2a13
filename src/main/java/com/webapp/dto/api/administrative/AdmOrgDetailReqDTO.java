/*
 * Request body carrying the id of the administrative organ whose details are requested.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("请求参数-行政机关详情")
public class AdmOrgDetailReqDTO {
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long admOrgId;
}
