/*
 * Carries a paged query for judges who may be added to a team, selected by a type string, plus the
 * acting operator and the fields inherited from PageQuery.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理备选法官列表请求DTO
 * <p>Title: TeamManageJudgerListReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-备选法官列表")
public class TeamManageJudgerListReqDTO extends PageQuery implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 类型 */
    public static final String TYPE_JUDGERS = "TYPE_JUDGERS";
    /**
     * TYPE_JUDGERS is a compile-time constant, which is what allows it to be joined into this
     * annotation value. It is the only documented type value, and it means judges not yet in any
     * team.
     */
    @ApiModelProperty(position = 20, value = "类型，未加入任何团队的法官：" + TYPE_JUDGERS, required = true)
    private String type;

    // -------------------- getter\setter方法 --------------------//

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores any string without a check, so a value other than TYPE_JUDGERS is kept unchanged.
     */
    public void setType(String type) {
        this.type = type;
    }
}
