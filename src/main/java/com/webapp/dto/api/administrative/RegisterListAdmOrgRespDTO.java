/*
 * Response row of the administrative-organ list used when registering a case, giving each organ's
 * ID, name, contact person and address.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "返回参数-登记案件-获取行政机关列表")
@Data
public class RegisterListAdmOrgRespDTO {

    /**
     * Unlike the Long IDs in the other DTOs here, this ID is a String.
     */
    @ApiModelProperty(value = "行政机关ID", position = 10)
    private String admOrgId;
    @ApiModelProperty(value = "行政机关名称", position = 20)
    private String admOrgName;
    @ApiModelProperty(value = "联系人姓名", position = 30)
    private String contactUserName;
    @ApiModelProperty(value = "单位地址", position = 40)
    private String admOrgAddress;

}
