/*
 * Carries a request to delete a whole team, given by its id, together with a reason and the acting
 * operator. Both client fields are plain nullable values with no checks, and the operator is
 * hidden from the generated docs.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理删除团队请求DTO
 * <p>Title: TeamManageDeleteTeamReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-删除团队")
public class TeamManageDeleteTeamReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队标识 */
    @ApiModelProperty(position = 20, value = "团队标识", required = true)
    private Long teamId;

    /** 理由 */
    @ApiModelProperty(position = 20, value = "团队新名称", required = true)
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
     * Returns the reason exactly as stored; this bean neither trims it nor rejects an empty value.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
