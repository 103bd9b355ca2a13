/*
 * Carries one request to link an area to a team, naming the area by its code and its long name,
 * together with the team id and the acting operator. The fields are independent nullable values
 * with no cross-check, so nothing here ensures that the code and the name describe the same area.
 * The operator property is hidden from the generated docs, while the other three are documented as
 * required.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理添加-关联区域请求DTO
 * <p>Title: TeamManageAddTeamRelAreasReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-添加关联区域")
public class TeamManageAddTeamRelAreasReqDTO implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 团队标识 */
    @ApiModelProperty(position = 20, value = "团队标识", required = true)
    private Long teamId;

    /** 区域编码 */
    @ApiModelProperty(position = 20, value = "区域编码", required = true)
    private String areasCode;

    /** 区域长名称 */
    @ApiModelProperty(position = 20, value = "区域长名称", required = true)
    private String areasLname;

    // -------------------- getter\setter方法 --------------------//

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long teamId) {
        this.teamId = teamId;
    }

    /**
     * Returned exactly as set; no format check or trimming is applied to the code.
     */
    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasLname() {
        return areasLname;
    }

    public void setAreasLname(String areasLname) {
        this.areasLname = areasLname;
    }
}
