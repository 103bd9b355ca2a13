/*
 * Carries a request to remove one organization link from a team by the link's own id, with the
 * team id, a reason and the acting operator. It matches the area removal request field for field,
 * and like that request it stores every value unchecked and nullable.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理删除关联机构请求DTO
 * <p>Title: TeamManageDeleteTeamRelOrgReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-删除关联机构")
public class TeamManageDeleteTeamRelOrgReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队标识 */
    @ApiModelProperty(position = 20, value = "团队标识", required = true)
    private Long teamId;

    /** 团队关联机构唯一标识 */
    @ApiModelProperty(position = 30, value = "团队关联机构唯一标识", required = true)
    private Long teamRelOrgId;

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
     * Identifies the team-organization link record, not the organization itself, so it differs
     * from the orgId sent when the link was created.
     */
    public Long getTeamRelOrgId() {
        return teamRelOrgId;
    }

    public void setTeamRelOrgId(Long teamRelOrgId) {
        this.teamRelOrgId = teamRelOrgId;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Accepts null or empty text; nothing here enforces the required flag shown in the docs.
     */
    public void setReason(String reason) {
        this.reason = reason;
    }
}
