/*
 * A plain serializable bean holding one selectable area as a code and its long-form name.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 返回参数——团队管理-备选镇街
 */
@ApiModel(value = "返回参数——团队管理-备选镇街")
public class TeamManageListAreasRespDTO implements Serializable {
    @ApiModelProperty(value = "区域编码", position = 10)
    private String areasCode;

    /**
     * Holds the long-form name that goes with areasCode.
     */
    @ApiModelProperty(value = "区域长名称", position = 30)
    private String areasLname;

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasLname() {
        return areasLname;
    }

    public void setAreasLname(String areasLname) {
        this.areasLname = areasLname;
    }
}
