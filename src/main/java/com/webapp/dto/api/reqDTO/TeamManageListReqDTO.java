/*
 * Carries a paged query for the team list filtered by member name, plus the acting operator and
 * the fields inherited from PageQuery.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理列表请求DTO
 * <p>Title: TeamManageListReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-列表")
public class TeamManageListReqDTO extends PageQuery implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 成员名称 */
    @ApiModelProperty(position = 20, value = "成员名称", required = true)
    private String memberName;

    // -------------------- getter\setter方法 --------------------//

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getMemberName() {
        return memberName;
    }

    /**
     * Stores the name unchanged and without trimming; the required flag on its annotation affects
     * only the generated docs.
     */
    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
