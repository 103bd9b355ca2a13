/*
 * Maps one TeamRelOrg entity, which ties a team to an organization, to an API view. build copies
 * the entity's id as teamRelOrgId together with the team id, organization id and organization
 * name; the rest of the class is plain accessors.
 */
package com.webapp.dto.api.entityDTO;

import com.webapp.domain.entity.TeamRelOrg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("DTO——团队关联机构")
public class TeamRelOrgDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 参与机构唯一标识
     */
    @ApiModelProperty(position = 10,value = "参与机构唯一标识")
    private  Long teamRelOrgId;

    @ApiModelProperty(position = 20,value = "联调唯一标识")
    private Long teamId;
    /**
     * 参与机构编码
     */
    @ApiModelProperty(position = 30,value = "参与机构编码")
    private Long orgId;

    @ApiModelProperty(position = 40,value = "参与机构名称")
    private String orgName;


    public static TeamRelOrgDTO build(TeamRelOrg teamRelOrg){
        TeamRelOrgDTO model = new TeamRelOrgDTO();
        // All four values are copied as they are, nulls included. There is no lookup, so orgName
        // is whatever the link entity stored and is not read again from the organization itself.
        model.setTeamRelOrgId(teamRelOrg.getId());
        model.setTeamId(teamRelOrg.getTeamId());
        model.setOrgId(teamRelOrg.getOrgId());
        model.setOrgName(teamRelOrg.getOrgName());
        return  model;
    }

    public Long getTeamRelOrgId() {
        return teamRelOrgId;
    }

    public void setTeamRelOrgId(Long teamRelOrgId) {
        this.teamRelOrgId = teamRelOrgId;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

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
