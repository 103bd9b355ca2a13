/*
 * Carries a paged query for the organisations that may be chosen as parent of a new organisation.
 * Paging fields come from PageQuery, while this class adds the operator, the new organisation's
 * grade level and the parent organisation type.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——获取待选父机构列表")
public class OrganizationListParentReqDTO extends PageQuery implements Serializable {
    /**
     * 操作人
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;

    /**
     * 新建机构的单位级别
     */
    @ApiModelProperty(position = 20, value = "新建机构的单位级别，行政级别", required = true)
    private GradeLevelEnums gradeLevel;

    /**
     * 父级机构类型
     */
    @ApiModelProperty(position = 30, value = "父级机构类型，人民法庭：PEOPLES_COURT；基层治理单位：GRASS_ROOTS_GOVERNANCE_UNIT", hidden = true)
    private OrgTypeEnums orgType;

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public GradeLevelEnums getGradeLevel() {
        return gradeLevel;
    }

    /**
     * The Swagger model marks the grade level as required, but that is documentation only; this
     * setter accepts null like any other.
     */
    public void setGradeLevel(GradeLevelEnums gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public OrgTypeEnums getOrgType() {
        return orgType;
    }

    /**
     * Hidden from the Swagger model, yet settable like the visible fields.
     */
    public void setOrgType(OrgTypeEnums orgType) {
        this.orgType = orgType;
    }
}
