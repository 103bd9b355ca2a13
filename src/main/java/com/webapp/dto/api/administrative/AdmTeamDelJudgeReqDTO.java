/*
 * Request to remove one guiding judge from a team by its team-user link ID.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("请求参数-删除指导法官")
public class AdmTeamDelJudgeReqDTO {

    @ApiModelProperty(value = "指导法官ID(teamUserId)", position = 10, required = true)
    private Long teamUserId;

}
