/*
 * Request to assign a judge to a dispute case, naming the case and the team member by id, with the
 * operator hidden from the API docs and accessors generated by Lombok.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@ApiModel("请求参数——纠纷案件-分配法官")
@Getter
@Setter
public class TeamDisputeAssignJudgerReqDTO implements Serializable {
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 20, value = "案件Id")
    private Long lawCaseId;

    @ApiModelProperty(position = 30, value = "团队成员ID")
    private Long teamMemberId;

}
