/*
 * Turns one meeting record and its participants into a flat list row for the API, where buildDto
 * copies the meeting's fields and joins the participants' names into one string. Lombok generates
 * the accessors, toString and equals/hashCode, and the Swagger position values set the order in
 * which fields are documented. buildDto never sets the four button flags, so they stay null until
 * a caller fills them in.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmMeeting;
import com.webapp.administrative.entity.AdmMeetingMember;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel("返回参数-化解记录列表")
public class AdmMeetingListRespDTO {

    @ApiModelProperty(value = "id", position = 10)
    private Long admMeetingId;

    @ApiModelProperty(value = "案件id", position = 20)
    private Long admCaseId;

    @ApiModelProperty(value = "会议名称", position = 30)
    private String meetingName;

    @ApiModelProperty(value = "会议状态(NOT_STARTED：未开始；STARTED：进行中；END：已结束；CANCEL：取消)", position = 40)
    private String meetingStatus;

    @ApiModelProperty(value = "会议参与人", position = 50)
    private String members;

    @ApiModelProperty(value = "预约类型(ONlINE：线上会议；OFFLINE：线下会议)", position = 60)
    private String orderType;

    @ApiModelProperty(value = "会议开始时间", position = 70)
    private Date startTime;

    @ApiModelProperty(value = "会议地点", position = 80)
    private String meetingAddress;

    @ApiModelProperty(value = "会议内容", position = 90)
    private String meetingContent;

    @ApiModelProperty(value = "创建时间", position = 100)
    private Date createTime;

    /**
     * The four button flags are left for a caller to decide after buildDto returns.
     */
    @ApiModelProperty(value = "取消会议按钮", position = 110)
    private Boolean cancelMeetingButton;

    @ApiModelProperty(value = "修改会议按钮", position = 120)
    private Boolean updateMeetingButton;

    @ApiModelProperty(value = "视频记录按钮", position = 130)
    private Boolean videoRecordButton;

    @ApiModelProperty(value = "调解笔录按钮", position = 140)
    private Boolean mediateRecordButton;

    /**
     * members must not be null, since the loop iterates it directly; an empty list gives an empty
     * members string.
     */
    public static AdmMeetingListRespDTO buildDto(AdmMeeting admMeeting, List<AdmMeetingMember> members) {
        AdmMeetingListRespDTO model = new AdmMeetingListRespDTO();
        model.setAdmMeetingId(admMeeting.getId());
        model.setAdmCaseId(admMeeting.getAdmCaseId());
        model.setMeetingName(admMeeting.getMeetingName());
        // The entity's status value is exposed under the name meetingStatus.
        model.setMeetingStatus(admMeeting.getStatus());
        model.setOrderType(admMeeting.getOrderType());
        model.setStartTime(admMeeting.getStartTime());
        model.setMeetingAddress(admMeeting.getMeetingAddress());
        model.setMeetingContent(admMeeting.getMeetingContent());
        model.setCreateTime(admMeeting.getCreateTime());
        // Each name is followed by exactly one "、", so the trailing separator is always the last
        // character.
        String meetingMembers = "";
        for (AdmMeetingMember member : members) {
            meetingMembers += (member.getPersonnelName() + "、");
        }
        // For names A and B the loop builds "A、B、" and the substring drops the final character to
        // give "A、B". An empty string is passed through unchanged, because substring with an end
        // of -1 would throw.
        model.setMembers(StringUtils.isEmpty(meetingMembers) ? meetingMembers : meetingMembers.substring(0, meetingMembers.length() - 1));
        return model;
    }
}
