/*
 * One chat entry returned on entering a video room, split into role name, user name and content.
 * Lombok @Data supplies the accessors.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 进入视频房间时返回的一条历史聊天，调解笔录按【角色-用户】内容输出
 */
@Data
@ApiModel(value = "返回参数-进入视频房间-历史聊天")
public class AdmMeetingIntoRtcChatInfoRespDTO {

    @ApiModelProperty(position = 10, value = "角色名称")
    private String roleName;

    @ApiModelProperty(position = 20, value = "用户名称")
    private String userName;

    @ApiModelProperty(position = 30, value = "聊天内容")
    private String content;
}
