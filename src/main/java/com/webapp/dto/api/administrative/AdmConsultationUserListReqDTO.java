/*
 * Request for the participant list of a consultation room, naming the room, the role ID of its
 * creator and a start time.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 会商室参会人员入参
 */
@Data
@ApiModel("DTO-会商室参会人员入参")
public class AdmConsultationUserListReqDTO {
    @ApiModelProperty(position = 10, value = "会商室ID")
    private String chatRoomId;

    @ApiModelProperty(position = 20, value = "会商室创建者角色ID")
    private Long creatorBasicUserRoleId;

    /**
     * The start time stays a raw string, and no format is fixed here.
     */
    @ApiModelProperty(position = 30, value = "开始时间")
    private String startTime;
}
