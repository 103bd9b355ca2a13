/*
 * Carries one judge a team can choose from, as an id and a display name with plain getters and
 * setters and no other logic.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 返回参数——团队管理-备选法官
 */
@ApiModel(value = "返回参数——团队管理-备选法官")
public class TeamManageJudgerListRespDTO implements Serializable {

    /**
     * A boxed Long, so a row without an id leaves it null rather than 0.
     */
    @ApiModelProperty(value = "法官ID", position = 10)
    private Long id;

    @ApiModelProperty(value = "法官姓名", position = 20)
    private String actualName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActualName() {
        return actualName;
    }

    public void setActualName(String actualName) {
        this.actualName = actualName;
    }
}
