/*
 * Carries one request to link an organization to a team: the team id, the organization id, the
 * organization name and the acting operator. The id and the name are stored separately and never
 * compared here, so a mismatched pair is passed on unchanged. Like the other team management
 * requests, it has no behaviour beyond its getters and setters.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理添加-关联机构请求DTO
 * <p>Title: TeamManageAddTeamRelOrgReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-添加关联机构")
public class TeamManageAddTeamRelOrgReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队标识 */
    @ApiModelProperty(position = 20, value = "团队标识", required = true)
    private Long teamId;

    /** 机构Id */
    @ApiModelProperty(position = 20, value = "机构Id", required = true)
    private Long orgId;

    /** 机构名称 */
    @ApiModelProperty(position = 20, value = "机构名称", required = true)
    private String orgName;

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
     * May be null when the client omits it; the required flag on its annotation only affects the
     * generated docs.
     */
    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
