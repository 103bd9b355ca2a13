/*
 * Carries the request body for booking a meeting on an administrative case; Lombok @Data supplies
 * the accessors, while the Swagger annotations only describe the fields in the API docs, with
 * position setting their display order.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel("请求参数-预约会议")
public class AdmMeetingOrderReqDTO {
    @ApiModelProperty(position = 10, value = "案件id")
    private Long admCaseId;
    @ApiModelProperty(position = 20, value = "会议名称")
    private String meetingName;
    @ApiModelProperty(position = 30, value = "会议参与人")
    private List<AdmMeetingOrderMemberDTO> members;
    /**
     * A plain String, not an enum, so the documented type codes are not checked by this class;
     * consultationId goes with the consultation-room type.
     */
    @ApiModelProperty(position = 40, value = "预约类型(ONlINE：线上会议；OFFLINE：线下会议；CONSULTATION：会商室会议)")
    private String orderType;
    @ApiModelProperty(position = 10, value = "会商室id")
    private String consultationId;
    /**
     * Kept as text; it is left empty when the meeting starts at once.
     */
    @ApiModelProperty(position = 50, value = "开始时间(选择立即开始时为空)")
    private String startTime;
    @ApiModelProperty(position = 60, value = "会议地点")
    private String meetingAddress;
    @ApiModelProperty(position = 70, value = "会议内容")
    private String meetingContent;
    /**
     * hidden = true only drops it from the generated docs.
     */
    @ApiModelProperty(position = 80, value = "会议类型", hidden = true)
    private String caseMeetingType;
}
