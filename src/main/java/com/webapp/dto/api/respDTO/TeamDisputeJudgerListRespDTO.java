/*
 * A plain serializable bean describing one judge option: team member id, name, area of expertise,
 * photo and number of handled cases.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 返回参数——法官-纠纷案件列表
 */
@ApiModel(value = "返回参数——法官-纠纷案件列表")
public class TeamDisputeJudgerListRespDTO implements Serializable {

    /**
     * Identifies the team member behind this judge entry.
     */
    @ApiModelProperty(value = "团队成员ID", position = 1000)
    private Long teamMemberId;

    @ApiModelProperty(value = "法官姓名", position = 1000)
    private String judgerName;

    @ApiModelProperty(value = "擅长领域", position = 1010)
    private String ability;

    @ApiModelProperty(value = "头像", position = 1020)
    private String imgPhoto;

    /**
     * Uses Integer, not int, so it stays null when no count is set.
     */
    @ApiModelProperty(value = "处理案件数量", position = 1020)
    private Integer handleCaseNum;

    public Long getTeamMemberId() {
        return teamMemberId;
    }

    public void setTeamMemberId(Long teamMemberId) {
        this.teamMemberId = teamMemberId;
    }

    public String getJudgerName() {
        return judgerName;
    }

    public void setJudgerName(String judgerName) {
        this.judgerName = judgerName;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getImgPhoto() {
        return imgPhoto;
    }

    public void setImgPhoto(String imgPhoto) {
        this.imgPhoto = imgPhoto;
    }

    public Integer getHandleCaseNum() {
        return handleCaseNum;
    }

    public void setHandleCaseNum(Integer handleCaseNum) {
        this.handleCaseNum = handleCaseNum;
    }
}
