package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Request body for changing a booked meeting. AdmMeeting.buildUpdate keeps the current value of
 * every empty field, except startTime, where empty means now.
 */
@Data
@ApiModel("请求参数-修改会议")
public class AdmMeetingUpdateReqDTO {
    @ApiModelProperty(position = 20, value = "会议名称")
    private String meetingName;
    @ApiModelProperty(position = 40, value = "预约类型(ONlINE：线上会议；OFFLINE：线下会议；CONSULTATION：会商室会议)")
    private String orderType;
    @ApiModelProperty(position = 50, value = "开始时间(为空时为当前时间)")
    private String startTime;
    @ApiModelProperty(position = 60, value = "会议地点")
    private String meetingAddress;
    @ApiModelProperty(position = 70, value = "会议内容")
    private String meetingContent;
}
