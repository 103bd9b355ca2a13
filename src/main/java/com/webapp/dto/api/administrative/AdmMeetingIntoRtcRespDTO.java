/*
 * Response returned on entering a meeting's video room. It carries the caller's own member record,
 * the room and user identifiers and signatures for the RTC service, socket parameters, the case
 * role name, a creator flag and recent chat history. It is a Lombok @Data holder with no logic.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmMeetingMember;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "返回参数-进入视频房间")
public class AdmMeetingIntoRtcRespDTO {

    /**
     * Holds the AdmMeetingMember entity itself rather than a DTO, so its serialized shape follows
     * that entity's fields.
     */
    @ApiModelProperty(position = 10, value = "当事人信息")
    private AdmMeetingMember own;

    @ApiModelProperty(position = 10, value = "房间成员id")
    private String userId;

    @ApiModelProperty(position = 10, value = "腾讯云RTC成员签名")
    private String userSig;

    @ApiModelProperty(position = 10, value = "sdkId")
    private Long sdkAppID;

    @ApiModelProperty(position = 10, value = "accountType")
    private String accountType;

    @ApiModelProperty(position = 10, value = "高级验证签名")
    private String privMapEncrypt;

    @ApiModelProperty(position = 10, value = "房间id")
    private String roomId;

    @ApiModelProperty(position = 10, value = "当事人id")
    private Long personnelId;

    @ApiModelProperty(position = 10, value = "socket请求信息")
    private String paramData;

    @ApiModelProperty(position = 10, value = "environmentPrefix")
    private String environmentPrefix;

    @ApiModelProperty(position = 10, value = "案件角色名称")
    private String admCaseRoleName;

    /**
     * A boxed Boolean, so it can be null as well as true or false when left unset.
     */
    @ApiModelProperty(position = 10, value = "是否是会议创建人")
    private Boolean isCreator;

    @ApiModelProperty(position = 10, value = "最新历史聊天")
    private List<AdmMeetingIntoRtcChatInfoRespDTO> chatInfoList;

}
