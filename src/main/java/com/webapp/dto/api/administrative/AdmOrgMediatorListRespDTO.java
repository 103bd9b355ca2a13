/*
 * Response row for a mediation centre's mediator list; build copies the profile fields from a
 * BasicUser, and the other fields stay at their defaults until the caller sets them.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.BasicUser;
import com.webapp.dto.api.annotation.ScalarIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 返回参数-调解中心调解员列表
 */
@Data
@ApiModel(value = "返回参数-调解中心调解员列表")
public class AdmOrgMediatorListRespDTO implements Serializable {

    @ApiModelProperty(value = "唯一标识", position = 10)
    private Long mediatorBasicUserId;

    @ApiModelProperty(value = "调解员名称", position = 20)
    private String mediatorName;

    @ApiModelProperty(value = "擅长领域", position = 30)
    private String expertiseField;

    @ApiModelProperty(value = "当前处理案件数量", position = 40)
    private Long handlingCase;

    @ApiModelProperty(value = "自我介绍，个人简介", position = 50)
    private String selfIntroduction;

    @ApiModelProperty(value = "头像", position = 60)
    private String imgPhoto;

    @ApiModelProperty(value = "角色id", position = 50)
    private String basicUserRoleId;

    @ScalarIgnore
    @ApiModelProperty(value = "擅长案件范围", position = 70)
    private String scopeStr;

    /**
     * Defaults to false, so a row made by build starts unselected until the caller sets it.
     */
    @ScalarIgnore
    @ApiModelProperty(value = "是否是相对人选择", position = 80)
    private Boolean isSelect = false;

    public AdmOrgMediatorListRespDTO() { }

    /**
     * Copies the id, user name, expertise, self-introduction and photo from basicUser;
     * handlingCase, basicUserRoleId and scopeStr stay null. A null basicUser throws
     * NullPointerException.
     */
    public static AdmOrgMediatorListRespDTO build(BasicUser basicUser) {
        AdmOrgMediatorListRespDTO model = new AdmOrgMediatorListRespDTO();

        model.setMediatorBasicUserId(basicUser.getId());
        model.setMediatorName(basicUser.getUserName());
        model.setExpertiseField(basicUser.getExpertiseField());
        model.setSelfIntroduction(basicUser.getSelfIntroduction());
        model.setImgPhoto(basicUser.getImgPhoto());

        return model;
    }

}
