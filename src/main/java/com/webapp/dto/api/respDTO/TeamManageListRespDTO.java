/*
 * Builds a team-management list row from a team detail, optionally narrowing the member list by a
 * name filter from the request. The member count is taken before filtering, so it always reflects
 * the whole team, not just the members that are returned.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.entityDTO.TeamDetailDTO;
import com.webapp.dto.api.entityDTO.TeamMemberDTO;
import com.webapp.dto.api.reqDTO.TeamManageListReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 返回参数——资源中心-团队管理-列表
 */
@ApiModel(value = "返回参数——资源中心-团队管理-列表")
public class TeamManageListRespDTO extends TeamDetailDTO implements Serializable {

    @ApiModelProperty(value = "团队成员数量", position = 40)
    private Integer teamMemberQuantity;

    @ApiModelProperty(value = "性别", position = 50)
    private String sex;

    /**
     * Copies the team fields, then copies members into a new list. When the request's member name
     * is not blank, only members whose name contains it, case-sensitively, are kept. For example,
     * with members "Zhang San" and "Li Si" and the filter "San", the list holds only "Zhang San"
     * while teamMemberQuantity is 2. Member names must be non-null whenever a filter is given.
     */
    public static TeamManageListRespDTO build(TeamDetailDTO dto, TeamManageListReqDTO reqDTO) {
        TeamManageListRespDTO model = new TeamManageListRespDTO();
        model.setTeamId(dto.getTeamId());
        model.setTeamName(dto.getTeamName());
        model.setTeamRelAreasList(dto.getTeamRelAreasList());
        model.setTeamRelOrgList(dto.getTeamRelOrgList());
        model.setTeamMemberQuantity(dto.getTeamMemberList().size());
        // A fresh list is used so that filtering leaves the source DTO's member list unchanged.
        model.setTeamMemberList(new ArrayList<>());
        for (TeamMemberDTO teamMemberDTO : dto.getTeamMemberList()) {
            if (StringUtils.isNotBlank(reqDTO.getMemberName())) {
                if (teamMemberDTO.getTeamMemberName().contains(reqDTO.getMemberName())) {
                    model.getTeamMemberList().add(teamMemberDTO);
                }
            } else {
                model.getTeamMemberList().add(teamMemberDTO);
            }
        }
        return model;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getTeamMemberQuantity() {
        return teamMemberQuantity;
    }

    public void setTeamMemberQuantity(Integer teamMemberQuantity) {
        this.teamMemberQuantity = teamMemberQuantity;
    }
}
