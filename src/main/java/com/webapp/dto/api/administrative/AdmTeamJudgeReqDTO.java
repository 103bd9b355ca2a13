/*
 * Query parameters for listing team judges by court, name or guiding-judge team. No field is
 * marked required in the Swagger docs.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("请求参数-查询团队法官")
public class AdmTeamJudgeReqDTO {

    @ApiModelProperty(value = "法院ID", position = 10)
    private Long orgId;

    @ApiModelProperty(value = "姓名", position = 20)
    private String userName;

    @ApiModelProperty(value = "指导法官团队ID", position = 30)
    private Long guidingJudgeId;


}
