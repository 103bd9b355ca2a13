/*
 * Serializable response row for the center list, giving an organization's ID, name, administrator
 * contact and image; the Swagger positions set the field order in the documentation.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(value = "返回参数-转民事调解-获取矛调中心列表")
@Data
public class MaotiaoCenterListRespDTO implements Serializable {

    @ApiModelProperty(value = "机构Id", position = 10)
    private Long orgId;
    @ApiModelProperty(value = "机构名称", position = 20)
    private String orgName;
    @ApiModelProperty(value = "管理员", position = 30)
    private String contactName;
    @ApiModelProperty(value = "联系方式", position = 40)
    private String contactPhone;
    /**
     * The image is held as a String, not as binary data.
     */
    @ApiModelProperty(value = "图片", position = 50)
    private String imgPhoto;

}
