/*
 * Response DTO for one row of the territorial configuration list, pairing an area code and name
 * with an organization id and name.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("属地配置列表")
@Data
public class AreasConfigurationRespDTO {

    /**
     * Identifies the row when it is sent back for an update.
     */
    @ApiModelProperty("更新时需要的id的id值")
    private Long id;

    @ApiModelProperty("地区code")
    private String areasCode;

    @ApiModelProperty("地区名称")
    private String areasName;

    @ApiModelProperty("机构id")
    private String orgId;

    @ApiModelProperty("机构名称")
    private String orgName;
}
