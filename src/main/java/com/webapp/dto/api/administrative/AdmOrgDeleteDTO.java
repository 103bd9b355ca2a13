/*
 * Request body naming the administrative organ to delete by its id.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("DTO-删除行政机关")
public class AdmOrgDeleteDTO {
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long admOrgId;
}
