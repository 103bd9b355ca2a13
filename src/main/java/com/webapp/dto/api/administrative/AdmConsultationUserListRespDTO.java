/*
 * Response row describing one consultation-room participant: the role ID, the name, the role in
 * the case, and whether the participant can book a meeting.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 会商室参会人员出参
 */
@Data
@ApiModel("DTO-会商室参会人员出参")
public class AdmConsultationUserListRespDTO {
    @ApiModelProperty(position = 10, value = "参会人角色ID")
    private Long basicUserRoleId;

    @ApiModelProperty(position = 20, value = "参会人姓名")
    private String name;

    @ApiModelProperty(position = 30, value = "参会角色")
    private String admCaseRole;

    @ApiModelProperty(position = 40, value = "是否可预约会议")
    private Boolean canJoin;

    /**
     * This static factory fills all four fields through the Lombok setters in one call, so callers
     * can build a row in a single expression; arguments, including nulls, are stored as given.
     */
    public static AdmConsultationUserListRespDTO build(Long basicUserRoleId, String name, String admCaseRole, Boolean canJoin){
        AdmConsultationUserListRespDTO model = new AdmConsultationUserListRespDTO();
        model.setBasicUserRoleId(basicUserRoleId);
        model.setName(name);
        model.setAdmCaseRole(admCaseRole);
        model.setCanJoin(canJoin);
        return model;
    }
}
