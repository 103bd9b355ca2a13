/*
 * Response view of one meeting and its participants, built by the static buildDto factory from an
 * AdmMeeting entity and a list of AdmMeetingMember entities. Lombok @Data supplies the setters
 * that buildDto calls.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmMeeting;
import com.webapp.administrative.entity.AdmMeetingMember;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "返回参数-会议详情")
public class AdmMeetingDetailRespDTO {

    @ApiModelProperty(position = 10, value = "id")
    private Long admMeetingId;

    @ApiModelProperty(position = 20, value = "案件id")
    private Long admCaseId;

    @ApiModelProperty(position = 30, value = "会议名称")
    private String meetingName;

    /**
     * Filled by buildDto with one entry per input member.
     */
    @ApiModelProperty(position = 40, value = "会议参与人")
    private List<AdmMeetingOrderMemberDTO> members;

    @ApiModelProperty(position = 50, value = "预约类型(ONlINE：线上会议；OFFLINE：线下会议)")
    private String orderType;

    @ApiModelProperty(position = 60, value = "开始时间")
    private Date startTime;

    @ApiModelProperty(position = 70, value = "会议地点")
    private String meetingAddress;

    @ApiModelProperty(position = 80, value = "会议内容")
    private String meetingContent;

    /**
     * Copies the scalar fields straight from the meeting entity, then maps the members. Both
     * arguments must be non-null: a null meeting fails at getId, and a null list fails in the
     * loop.
     */
    public static AdmMeetingDetailRespDTO buildDto(AdmMeeting admMeeting, List<AdmMeetingMember> members) {
        AdmMeetingDetailRespDTO model = new AdmMeetingDetailRespDTO();
        model.setAdmMeetingId(admMeeting.getId());
        model.setAdmCaseId(admMeeting.getAdmCaseId());
        model.setMeetingName(admMeeting.getMeetingName());
        model.setOrderType(admMeeting.getOrderType());
        model.setStartTime(admMeeting.getStartTime());
        model.setMeetingAddress(admMeeting.getMeetingAddress());
        model.setMeetingContent(admMeeting.getMeetingContent());
        // An empty members list gives an empty, non-null list, and input order is kept: three
        // members in give three DTOs in the same order.
        List<AdmMeetingOrderMemberDTO> membersDto = new ArrayList<>();
        for (AdmMeetingMember member : members) {
            membersDto.add(AdmMeetingOrderMemberDTO.buildDto(member));
        }
        model.setMembers(membersDto);
        return model;
    }
}
