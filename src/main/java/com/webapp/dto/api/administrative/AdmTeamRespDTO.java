/*
 * Carries one court team with its judges in an API response. buildDto copies the team's id and
 * name and turns each membership record into an AdmTeamJudgeRespDTO through buildByTeamUser,
 * keeping the list order. equals, hashCode and toString cover the id, the name and the whole judge
 * list, so they also depend on each judge entry's own equals, hashCode and toString.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmTeam;
import com.webapp.administrative.entity.AdmTeamUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回参数-法院团队
 */
@ApiModel(value = "返回参数-法院团队")
public class AdmTeamRespDTO {

    /**
     * 团队ID
     */
    @ApiModelProperty(position = 10, value = "团队ID")
    private Long id;

    /**
     * 团队名称
     */
    @ApiModelProperty(position = 20, value = "姓名")
    private String teamName;

    /**
     * 法官列表
     */
    @ApiModelProperty(position = 30, value = "头像")
    private List<AdmTeamJudgeRespDTO> judgeList;

    // ********************* builder ********************* //

    public static AdmTeamRespDTO buildDto(AdmTeam admTeam, List<AdmTeamUser> admTeamUserList) {
        AdmTeamRespDTO model = new AdmTeamRespDTO();
        model.setId(admTeam.getId());
        model.setTeamName(admTeam.getTeamName());
        // A new list is always created, so an empty membership list gives an empty judgeList
        // rather than null; the membership list itself must not be null, because forEach is called
        // on it.
        List<AdmTeamJudgeRespDTO> judgeList = new ArrayList<>();
        admTeamUserList.forEach(u->{
        	judgeList.add(AdmTeamJudgeRespDTO.buildByTeamUser(u));
        });
        model.setJudgeList(judgeList);
        return model;
    }

    // ********************* getter ********************* //

    public Long getId() {
		return id;
	}

	public String getTeamName() {
        return teamName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object and in its hashCode.
     */
    public List<AdmTeamJudgeRespDTO> getJudgeList() {
        return judgeList;
    }

    // ********************* setter ********************* //

    public void setId(Long id) {
		this.id = id;
	}

	public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setJudgeList(List<AdmTeamJudgeRespDTO> judgeList) {
        this.judgeList = judgeList;
    }

    // ********************* 生成方法 ********************* //

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmTeamRespDTO)) return false;
        final AdmTeamRespDTO other = (AdmTeamRespDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$teamName = this.getTeamName();
        final Object other$teamName = other.getTeamName();
        if (this$teamName == null ? other$teamName != null : !this$teamName.equals(other$teamName))
            return false;
        final Object this$judgeList = this.getJudgeList();
        final Object other$judgeList = other.getJudgeList();
        // List equality is element by element and depends on order, so the same judges in a
        // different order make two teams unequal.
        if (this$judgeList == null ? other$judgeList != null : !this$judgeList.equals(other$judgeList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AdmTeamRespDTO;
    }

    @Override
    public int hashCode() {
        // With all three fields null the result is 1*59+43=102, then 6061, then 6061*59+43=357642;
        // the judge list contributes its List hash, which mixes in every entry's hashCode.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $teamName = this.getTeamName();
        result = result * PRIME + ($teamName == null ? 43 : $teamName.hashCode());
        final Object $judgeList = this.getJudgeList();
        result = result * PRIME + ($judgeList == null ? 43 : $judgeList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdmTeamRespDTO(id=" + this.getId() + ", teamName=" + this.getTeamName() + ", judgeList=" + this.getJudgeList() + ")";
    }
}
