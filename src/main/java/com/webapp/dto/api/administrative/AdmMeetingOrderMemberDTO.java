/*
 * Holds one meeting participant as an API shape, and buildDto fills it from a stored member
 * record.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmMeetingMember;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@ApiModel("请求参数-预约会议参与人")
public class AdmMeetingOrderMemberDTO {

    @ApiModelProperty(value = "当事人id", position = 10, notes = "案件会议为当事人ID（代理人为账号ID）；会商室会议为用户角色ID：basicUserRoleId")
    private Long personnelId;

    @ApiModelProperty(value = "当事人名称", position = 20)
    private String personnelName;

    @ApiModelProperty(value = "案件角色(APPLICANT：申请人；RESPONDENT：被申请人；AGENT：代理人)", position = 30)
    private String admCaseRole;

    /**
     * The member's personnelRole is copied into admCaseRole, so the role values stored on the
     * member are the ones exposed under that name.
     */
    public static AdmMeetingOrderMemberDTO buildDto(AdmMeetingMember member) {
        AdmMeetingOrderMemberDTO model = new AdmMeetingOrderMemberDTO();
        model.setPersonnelId(member.getPersonnelId());
        model.setPersonnelName(member.getPersonnelName());
        model.setAdmCaseRole(member.getPersonnelRole());
        return model;
    }
}
