/*
 * Carries a request to remove one area link from a team, identified by the link's own id rather
 * than by area code, along with the team id, a reason and the acting operator. The link id and the
 * team id are independent fields and are not checked against each other here.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理删除关联区域请求DTO
 * <p>Title: TeamManageDeleteTeamRelAreasReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-删除关联区域")
public class TeamManageDeleteTeamRelAreasReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队标识 */
    @ApiModelProperty(position = 20, value = "团队标识", required = true)
    private Long teamId;

    /** 团队关联区域唯一标识 */
    @ApiModelProperty(position = 30, value = "团队成员ID", required = true)
    private Long teamRelAreasId;

    /** 删除理由 */
    @ApiModelProperty(position = 40, value = "删除理由", required = true)
    private String reason;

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
     * Holds the id of the team-area link record. This is separate from the area code sent through
     * TeamManageAddTeamRelAreasReqDTO when the link was added.
     */
    public Long getTeamRelAreasId() {
        return teamRelAreasId;
    }

    public void setTeamRelAreasId(Long teamRelAreasId) {
        this.teamRelAreasId = teamRelAreasId;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Stores the reason text as given, with no length or emptiness check.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }
}
