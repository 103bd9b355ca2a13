/*
 * Request for the list of administrative organs shown when registering a case, filtered by area
 * code.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "请求参数-登记案件-获取行政机关列表")
@Data
public class RegisterListAdmOrgReqDTO {

    @ApiModelProperty(value = "区域编码", position = 20)
    private String areasCode;

}
