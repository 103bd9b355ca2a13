/*
 * Carries a paged, filtered query for the organisation list: a keyword, an organisation type, and,
 * as the field docs say, a people's court id and grade level meant for grass-roots governance unit
 * lists. Paging fields come from PageQuery. All filters are independent nullable fields, and
 * nothing here ties the court id or level to a particular organisation type.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——获取机构列表")
public class OrganizationListReqDTO extends PageQuery implements Serializable {
    /**
     * 操作人
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;
    /**
     * 关键词
     */
    @ApiModelProperty(position = 20, value = "关键词")
    private String keyword;
    /**
     * 机构类型
     */
    @ApiModelProperty(position = 30, value = "机构类型，人民法庭：PEOPLES_COURT；基层治理单位：GRASS_ROOTS_GOVERNANCE_UNIT")
    private OrgTypeEnums orgType;
    /**
     * 人民法庭ID
     */
    @ApiModelProperty(position = 40, value = "人民法庭ID，基层治理单位列表使用")
    private Long peopleCourtOrgId;
    /**
     * 级别
     */
    @ApiModelProperty(position = 50, value = "级别，基层治理单位列表使用")
    private GradeLevelEnums gradeLevel;

    public GradeLevelEnums getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(GradeLevelEnums gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    /**
     * Wrapper Long, so an absent court id stays null rather than zero.
     */
    public Long getPeopleCourtOrgId() {
        return peopleCourtOrgId;
    }

    public void setPeopleCourtOrgId(Long peopleCourtOrgId) {
        this.peopleCourtOrgId = peopleCourtOrgId;
    }

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Stored as given, with no trimming, so blank text and null stay distinct.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public OrgTypeEnums getOrgType() {
        return orgType;
    }

    public void setOrgType(OrgTypeEnums orgType) {
        this.orgType = orgType;
    }
}
