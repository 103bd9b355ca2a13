/*
 * Carries a request to create a team, naming only the account that becomes team leader, plus an
 * acting operator that the generated docs hide.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理新建团队请求DTO
 * <p>Title: TeamManageAddTeamReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-新建团队")
public class TeamManageAddTeamReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队长账户ID */
    @ApiModelProperty(position = 20, value = "团队长账户ID", required = true)
    private Long teamLeaderAccountId;

    // -------------------- getter\setter方法 --------------------//

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    /**
     * Returns null if the client left out the leader account id. The field has no default, and its
     * required flag is documentation only.
     */
    public Long getTeamLeaderAccountId() {
        return teamLeaderAccountId;
    }

    public void setTeamLeaderAccountId(Long teamLeaderAccountId) {
        this.teamLeaderAccountId = teamLeaderAccountId;
    }
}
