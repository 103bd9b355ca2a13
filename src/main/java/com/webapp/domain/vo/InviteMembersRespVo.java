package com.webapp.domain.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

/**
 * 返回参数-邀请成员
 */
@ApiModel(value = "返回参数-邀请成员")
@Data
public class InviteMembersRespVo {

    /**
     * 组织信息
     */
    private List<ChatroomDetail4consultationPersonnel> orgPersonnelList;
    /**
     * 调解中心信息
     */
    private List<ChatroomDetail4consultationPersonnel> mediateCenterPersonnelList;
    /**
     * 调解员信息
     */
    private List<ChatroomDetail4consultationPersonnel> mediatorPersonnelList;

}
