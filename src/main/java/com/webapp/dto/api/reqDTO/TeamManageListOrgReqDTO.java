/*
 * Carries a paged query for candidate organizations filtered by name, plus the acting operator and
 * the fields inherited from PageQuery.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 团队管理备选机构列表请求DTO
 * <p>Title: TeamManageListOrgReqDTO</p>
 */
@ApiModel("请求参数——资源中心-团队管理-备选机构列表")
public class TeamManageListOrgReqDTO extends PageQuery implements Serializable {

    // -------------- 可传参数 -------------- //

    /** 操作人 */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /** 机构名称 */
    @ApiModelProperty(position = 20, value = "机构名称", required = true)
    private String orgName;

    // -------------------- getter\setter方法 --------------------//

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Stores the name as given. It is documented as required, yet a null or empty value is
     * accepted here.
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
