/*
 * Request to list the caller's chat rooms in one case, keyed by the Long admCaseId and narrowed by
 * a member-name keyword.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <ul>
 * <li>获取本人在案件中所有的聊天室
 *
 */
@ApiModel("获取本人在案件中所有的聊天室")
@Data
public class ChatroomGetDetailReqDTO {
    @ApiModelProperty("案件id")
    private Long admCaseId;

    @ApiModelProperty("请输入成员名称")
    private String keyword;
}
