/*
 * Holds the user detail ID and meeting ID that a caller sends as request input, with plain getters
 * and setters and no other logic.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "用户参与示范调解入参")
public class UserIntoExampleMediateListReqDTO {

    /**
     * 用户详情ID
     */
    @ApiModelProperty(position = 10, value = "用户详情ID", required = true)
    private Long userDetailId;

    /**
     * 会议ID
     */
    @ApiModelProperty(position = 20, value = "会议ID", required = true)
    private Long meetingId;

    public Long getUserDetailId() {
        return userDetailId;
    }

    /**
     * Stores the value as given, null included; the required flags above only mark the Swagger
     * documentation.
     */
    public void setUserDetailId(Long userDetailId) {
        this.userDetailId = userDetailId;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }
}
