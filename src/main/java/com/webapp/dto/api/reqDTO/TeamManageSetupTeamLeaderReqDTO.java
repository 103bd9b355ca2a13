/*
 * Carries a request to make one existing team member the team leader, naming the team, the member
 * record and the acting operator. No check is made here that the member id belongs to the given
 * team; both values are stored as sent.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理设置为团队长请求DTO
 * <p>Title: TeamManageSetupTeamLeaderReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-设置为团队长")
public class TeamManageSetupTeamLeaderReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队标识 */
    @ApiModelProperty(position = 20, value = "团队标识", required = true)
    private Long teamId;

    /** 团队人员唯一标识 */
    @ApiModelProperty(position = 30, value = "团队人员唯一标识", required = true)
    private Long teamMemberId;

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
     * This is the team member record id, not an account id, which sets it apart from the
     * teamLeaderAccountId used when a team is created.
     */
    public Long getTeamMemberId() {
        return teamMemberId;
    }

    public void setTeamMemberId(Long teamMemberId) {
        this.teamMemberId = teamMemberId;
    }
}
