/*
 * Holds one team's detail view: its id and name plus three lists of member, related-area and
 * related-organization DTOs. The intended path is to call build() for a DTO with empty lists, then
 * buildFromTeam to fill the id and name, after which a caller adds entries to the lists.
 */
package com.webapp.dto.api.entityDTO;

import com.webapp.domain.entity.Team;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel("返回参数——团队详情")
public class TeamDetailDTO implements Serializable {

    /**
     * 机构ID
     */
    @ApiModelProperty(position = 10,value = "机构ID")
    private Long teamId;
    /**
     * 团队名称
     */
    @ApiModelProperty(position = 30,value = "团队名称")
    private String teamName;
    /**
     * 团队成员
     */
    @ApiModelProperty(position = 30,value = "团队成员")
    private  List<TeamMemberDTO> teamMemberList;
    /**
     * 团队关联区域
     */
    @ApiModelProperty(position = 30,value = "团队关联区域")
    private List<TeamRelAreasDTO> teamRelAreasList;
    /**
     * 团队关联机构
     */
    @ApiModelProperty(position = 30,value = "团队关联机构")
    private  List<TeamRelOrgDTO> teamRelOrgList;


    /**
     * 构建
     * @return
     */
    public static TeamDetailDTO build(){
        // Starts each list as an empty mutable ArrayList so callers can add to it directly. A DTO
        // made with new instead leaves all three lists null.
        TeamDetailDTO model = new TeamDetailDTO();
        model.setTeamMemberList(new ArrayList<>());
        model.setTeamRelAreasList(new ArrayList<>());
        model.setTeamRelOrgList(new ArrayList<>());
        return  model;
    }

    /**
     * 构建团队信息
     * @param team
     * @return
     */
    public TeamDetailDTO buildFromTeam(Team team){
        // Copies only the team's id and name and leaves the lists untouched. It returns this so it
        // can be chained, as in TeamDetailDTO.build().buildFromTeam(team).
        this.setTeamId(team.getId());
        this.setTeamName(team.getTeamName());
        return this;
    }
    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public List<TeamMemberDTO> getTeamMemberList() {
        return teamMemberList;
    }

    /**
     * The list is stored by reference, so later changes to the passed list show up in this DTO,
     * and the reverse.
     */
    public void setTeamMemberList(List<TeamMemberDTO> teamMemberList) {
        this.teamMemberList = teamMemberList;
    }

    public List<TeamRelAreasDTO> getTeamRelAreasList() {
        return teamRelAreasList;
    }

    public void setTeamRelAreasList(List<TeamRelAreasDTO> teamRelAreasList) {
        this.teamRelAreasList = teamRelAreasList;
    }

    public List<TeamRelOrgDTO> getTeamRelOrgList() {
        return teamRelOrgList;
    }

    public void setTeamRelOrgList(List<TeamRelOrgDTO> teamRelOrgList) {
        this.teamRelOrgList = teamRelOrgList;
    }

}
