/*
 * Carries a request to rename a team: the team id, the new name and the acting operator. The new
 * name is stored as given, so no length, emptiness or duplicate-name rule is applied in this
 * class.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理修改团队名称请求DTO
 * <p>Title: TeamManageUpdateTeamNameReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-修改团队名称")
public class TeamManageUpdateTeamNameReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队标识 */
    @ApiModelProperty(position = 20, value = "团队标识", required = true)
    private Long teamId;

    /** 团队新名称 */
    @ApiModelProperty(position = 20, value = "团队新名称", required = true)
    private String teamName;

    // -------------------- getter\setter方法 --------------------//

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    /**
     * Returns the new name exactly as set, or null if the client left it out.
     */
    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
