/*
 * Carries one organisation a team can choose from, as an id and a name with plain getters and
 * setters and no other logic.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 返回参数——团队管理-备选机构
 */
@ApiModel(value = "返回参数——团队管理-备选机构")
public class TeamManageListOrgRespDTO implements Serializable {

    /**
     * A boxed Long, so an unset id stays null rather than 0.
     */
    @ApiModelProperty(value = "机构ID", position = 10)
    private Long id;

    @ApiModelProperty(value = "机构名称", position = 20)
    private String orgName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
