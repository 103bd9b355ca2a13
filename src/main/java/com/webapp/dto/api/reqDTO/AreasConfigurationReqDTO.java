/*
 * Paged query input for the area configuration list, filtered by an area code and optionally
 * limited to villages or communities not yet configured.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel("属地配置查询列表入参")
@Data
public class AreasConfigurationReqDTO extends PageQuery {

    @ApiModelProperty("查询地区的code")
    private String areasCode;

    /**
     * Starts as false when the client omits it.
     */
    @ApiModelProperty("仅查看未配置的村/社区")
    private Boolean onlyFindUnConfigurationVillage = false;

    /**
     * Hidden from the generated API docs.
     */
    @ApiModelProperty(value = "操作人", hidden = true)
    private OperatorDTO operator;
}
