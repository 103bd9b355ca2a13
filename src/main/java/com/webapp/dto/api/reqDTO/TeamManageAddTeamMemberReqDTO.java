/*
 * Bundles one request to add members to a team: the target team id, the list of member account ids
 * and the acting operator. It is a plain Serializable bean with no logic. The required flags on
 * its Swagger annotations only mark fields as required in the generated docs and enforce nothing
 * at runtime.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 团队管理添加成员请求DTO
 * <p>Title: TeamManageAddTeamMemberReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-添加成员")
public class TeamManageAddTeamMemberReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队标识 */
    @ApiModelProperty(position = 20, value = "团队标识", required = true)
    private Long teamId;

    /** 团队成员帐号ID */
    @ApiModelProperty(position = 20, value = "团队成员帐号ID，数组", required = true)
    private List<Long> teamMemberAccountIds;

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
     * Returns the same list object that was passed to the setter, so a change made through either
     * reference is seen through the other. The list may be null or empty, and duplicate ids are
     * not filtered out here.
     */
    public List<Long> getTeamMemberAccountIds() {
        return teamMemberAccountIds;
    }

    public void setTeamMemberAccountIds(List<Long> teamMemberAccountIds) {
        this.teamMemberAccountIds = teamMemberAccountIds;
    }
}
