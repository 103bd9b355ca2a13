/*
 * Invitation to a consultation room: the room ID as a String and the users to add as a list of
 * Long basicUserRole IDs.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel("邀请加入会商室")
@Data
public class Chatroom4joinReqDTO {

    @ApiModelProperty("房间id")
    private String chatroomId;

    @ApiModelProperty("人员信息")
    private List<Long> basicUserRoleIds;

}
