/*
 * Turns a TeamMember entity into an API view of one team member: ids for the member row, its team
 * and the member's account, a typed member kind, a name and a sex value. build is the single
 * conversion path and sets all six fields.
 */
package com.webapp.dto.api.entityDTO;

import com.webapp.domain.entity.TeamMember;
import com.webapp.domain.enums.TeamMemberTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("DTO——团队成员表")
public class TeamMemberDTO  implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 参与机构唯一标识
     */
    @ApiModelProperty(position = 10,value = "参与机构唯一标识")
    private  Long teamMemberId;

    @ApiModelProperty(position = 20,value = "联调唯一标识")
    private Long teamId;

    @ApiModelProperty(position = 20,value = "团队成员帐号ID")
    private Long teamMemberAccountId;

    /**
     * 团队成员类型
     */
    @ApiModelProperty(position = 30,value = "团队成员类型")
    private TeamMemberTypeEnum teamMemberType;
    /**
     * 团队成员名称
     */
    @ApiModelProperty(position = 40,value = "团队成员名称")
    private  String teamMemberName;

    @ApiModelProperty(position = 50,value = "性别")
    private  String sex;

    public static  TeamMemberDTO build(TeamMember teamMember){
        TeamMemberDTO model = new TeamMemberDTO();
        // The entity's id becomes teamMemberId, and memberAccountId and memberName are renamed
        // onto the teamMember-prefixed fields. teamId and sex keep their names.
        model.setTeamMemberId(teamMember.getId());
        model.setTeamMemberAccountId(teamMember.getMemberAccountId());
        model.setTeamId(teamMember.getTeamId());
        // This is the only field not copied verbatim: the stored member type goes through
        // TeamMemberTypeEnum.valueOf, so it must be a value that method accepts. With the enum's
        // standard name lookup, an unknown name throws IllegalArgumentException and null throws
        // NullPointerException, so the whole build fails.
        model.setTeamMemberType(TeamMemberTypeEnum.valueOf(teamMember.getMemberType()));
        model.setTeamMemberName(teamMember.getMemberName());
        model.setSex(teamMember.getSex());
        return  model;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Long getTeamMemberAccountId() {
        return teamMemberAccountId;
    }

    public void setTeamMemberAccountId(Long teamMemberAccountId) {
        this.teamMemberAccountId = teamMemberAccountId;
    }

    public String getTeamMemberName() {
        return teamMemberName;
    }

    public void setTeamMemberName(String teamMemberName) {
        this.teamMemberName = teamMemberName;
    }

    public Long getTeamMemberId() {
        return teamMemberId;
    }

    public void setTeamMemberId(Long teamMemberId) {
        this.teamMemberId = teamMemberId;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    public TeamMemberTypeEnum getTeamMemberType() {
        return teamMemberType;
    }

    public void setTeamMemberType(TeamMemberTypeEnum teamMemberType) {
        this.teamMemberType = teamMemberType;
    }
}
