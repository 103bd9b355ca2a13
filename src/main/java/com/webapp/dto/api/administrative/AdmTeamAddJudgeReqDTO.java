/*
 * Request to add guiding judges to one team. The team ID and the judge IDs are both marked
 * required.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("请求参数-添加指导法官")
public class AdmTeamAddJudgeReqDTO {

    @ApiModelProperty(value = "团队ID", position = 10, required = true)
    private Long teamId;

    /**
     * Held as one comma-separated string, such as "1,2,3", not as a list.
     */
    @ApiModelProperty(value = "法官ID集合", position = 20, required = true, example = "1,2,3")
    private String userIds;
}
