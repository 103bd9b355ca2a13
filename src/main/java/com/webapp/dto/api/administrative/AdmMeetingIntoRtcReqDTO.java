/*
 * Request naming the case and the meeting whose video room the caller enters; Lombok @Data
 * generates its accessors.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "请求参数-进入房间")
public class AdmMeetingIntoRtcReqDTO {

    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 10, value = "会议id")
    private Long admMeetingId;
}
