/*
 * Carries a request to remove one member from a team: the team id, the member id, a reason text
 * and the acting operator. The Swagger positions 10 to 40 set the order of these properties in the
 * generated docs. Every field is a nullable reference stored as given, and no check is made here
 * that the member belongs to the team or that a reason was supplied.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理删除成员请求DTO
 * <p>Title: TeamManageDeleteTeamMemberReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-删除成员")
public class TeamManageDeleteTeamMemberReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队标识 */
    @ApiModelProperty(position = 20, value = "团队标识", required = true)
    private Long teamId;

    /** 团队成员ID */
    @ApiModelProperty(position = 30, value = "团队成员ID", required = true)
    private Long teamMemberId;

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

    public Long getTeamMemberId() {
        return teamMemberId;
    }

    public void setTeamMemberId(Long teamMemberId) {
        this.teamMemberId = teamMemberId;
    }

    /**
     * Returns the reason exactly as set, which may be null or empty text.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
