/*
 * Carries one judge entry of a court team in an API response. Two static builders fill it, one
 * from a BasicUser record and one from an AdmTeamUser membership record. The BasicUser path leaves
 * the team role and team-member id empty, and neither path fills caseNum, so a caller must set it
 * afterwards through its setter. equals, hashCode and toString all read the same six fields
 * through the getters, so they stay consistent only while a new field is added to all three.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmTeamUser;
import com.webapp.administrative.entity.BasicUser;
import com.webapp.administrative.enums.AdmTeamUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 返回参数-法官
 */
@ApiModel(value = "返回参数-法官")
public class AdmTeamJudgeRespDTO {

    /**
     * 用户ID
     */
    @ApiModelProperty(position = 10, value = "用户ID")
    private Long basicUserId;

    /**
     * 姓名
     */
    @ApiModelProperty(position = 20, value = "姓名")
    private String userName;

    /**
     * 团队角色
     */
    @ApiModelProperty(position = 30, value = "团队角色")
    private String type;

    /**
     * 头像
     */
    @ApiModelProperty(position = 40, value = "头像")
    private String headPortrait;
    
    /**
     * 指导法官ID
     */
    @ApiModelProperty(position = 50, value = "指导法官ID")
    private Long teamUserId;
    
    /**
     * 当前处理案件量
     */
    @ApiModelProperty(position = 60, value = "当前处理案件量")
    private Integer caseNum;

    // ********************* builder ********************* //

    public static AdmTeamJudgeRespDTO buildDto(BasicUser basicUser) {
        // Builds an entry from a plain user record by copying only the user id, name and photo, so
        // type, teamUserId and caseNum stay null; this matters because equals and hashCode compare
        // those null fields too.
        AdmTeamJudgeRespDTO model = new AdmTeamJudgeRespDTO();
        model.setBasicUserId(basicUser.getId());
        model.setUserName(basicUser.getUserName());
        model.setHeadPortrait(basicUser.getImgPhoto());
        return model;
    }

    /**
     * Builds an entry from a team membership record: basicUserId takes the member's user id while
     * teamUserId takes the membership row's own id, so the two ids differ in meaning and must not
     * be swapped.
     */
    public static AdmTeamJudgeRespDTO buildByTeamUser(AdmTeamUser admTeamUser) {
        AdmTeamJudgeRespDTO model = new AdmTeamJudgeRespDTO();
        model.setBasicUserId(admTeamUser.getUserId());
        model.setUserName(admTeamUser.getUserName());
        // The stored type is looked up as an AdmTeamUserTypeEnum constant, and the response
        // carries that constant's getName() text in type, not the raw stored value.
        model.setType(AdmTeamUserTypeEnum.valueOf(admTeamUser.getType()).getName());
        model.setHeadPortrait(admTeamUser.getImgPhoto());
        model.setTeamUserId(admTeamUser.getId());
        return model;
    }

    // ********************* getter ********************* //

    public Long getBasicUserId() {
        return basicUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getType() {
        return type;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

	public Long getTeamUserId() {
		return teamUserId;
	}

	public Integer getCaseNum() {
		return caseNum;
	}
    
    // ********************* setter ********************* //

    public void setBasicUserId(Long basicUserId) {
        this.basicUserId = basicUserId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

	public void setTeamUserId(Long teamUserId) {
		this.teamUserId = teamUserId;
	}

	/**
	 * Neither builder fills caseNum, so it stays null until this setter runs, and a null here
	 * still takes part in equals and hashCode.
	 */
	public void setCaseNum(Integer caseNum) {
		this.caseNum = caseNum;
	}


    // ********************* 生成方法 ********************* //

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmTeamJudgeRespDTO)) return false;
        final AdmTeamJudgeRespDTO other = (AdmTeamJudgeRespDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass overrides canEqual, because both sides must agree before any field is compared.
        if (!other.canEqual(this)) return false;
        final Object this$basicUserId = this.getBasicUserId();
        final Object other$basicUserId = other.getBasicUserId();
        // Each field check treats two nulls as equal and a null against a non-null as unequal, and
        // the first mismatch returns false without checking the rest.
        if (this$basicUserId == null ? other$basicUserId != null : !this$basicUserId.equals(other$basicUserId))
            return false;
        final Object this$teamUserId = this.getTeamUserId();
        final Object other$teamUserId = other.getTeamUserId();
        if (this$teamUserId == null ? other$teamUserId != null : !this$teamUserId.equals(other$teamUserId))
            return false;
        final Object this$caseNum = this.getCaseNum();
        final Object other$caseNum = other.getCaseNum();
        if (this$caseNum == null ? other$caseNum != null : !this$caseNum.equals(other$caseNum))
            return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName))
            return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$headPortrait = this.getHeadPortrait();
        final Object other$headPortrait = other.getHeadPortrait();
        if (this$headPortrait == null ? other$headPortrait != null : !this$headPortrait.equals(other$headPortrait))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AdmTeamJudgeRespDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result*59 plus the field's hash, using 43 for null; with every
        // field null the first step gives 1*59+43=102 and the second gives 102*59+43=6061. The
        // same six fields as in equals are used, so equal objects hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $basicUserId = this.getBasicUserId();
        result = result * PRIME + ($basicUserId == null ? 43 : $basicUserId.hashCode());
        final Object $teamUserId = this.getTeamUserId();
        result = result * PRIME + ($teamUserId == null ? 43 : $teamUserId.hashCode());
        final Object $caseNum = this.getCaseNum();
        result = result * PRIME + ($caseNum == null ? 43 : $caseNum.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $headPortrait = this.getHeadPortrait();
        result = result * PRIME + ($headPortrait == null ? 43 : $headPortrait.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdmTeamJudgeRespDTO(basicUserId=" + this.getBasicUserId() + ", userName=" + this.getUserName() + ", type=" + this.getType() + ", headPortrait=" + this.getHeadPortrait() + ", teamUserId=" + this.getTeamUserId() + ", caseNum=" + this.getCaseNum() + ")";
    }
}
