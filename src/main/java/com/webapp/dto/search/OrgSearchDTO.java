/*
 * Gathers optional filters for organization queries: type, area code matched exactly or by prefix,
 * a test flag, grade level exactly or above a level, organization type and name. Instances start
 * from build() and are filled by chainable setters that each return this, then read through
 * getters. Every filter begins null except isTest, which begins false.
 */
package com.webapp.dto.search;

import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.enums.OrgTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("查询DTO——机构查询")
public class OrgSearchDTO implements Serializable {



    // region 类成员
    @ApiModelProperty(position = 20, value = "Organization.TYPE")
    private String type;
    /**
     * Documented with a trailing %, marking it as a prefix of the area code, while areasCode below
     * is documented as the column itself.
     */
    @ApiModelProperty(position = 30, value = "Organization.AREAS_CODE%")
    private String prefixAreasCode;
    @ApiModelProperty(position = 40, value = "Organization.AREAS_CODE")
    private String areasCode;
    /**
     * Defaults to false, so a query that never calls isTest(...) still carries false rather than
     * null.
     */
    @ApiModelProperty(position = 50, value = "是否测试")
    private Boolean isTest = false;
    @ApiModelProperty(position = 60, value = "行政级别，精确")
    private GradeLevelEnums gradeLevel;
    /**
     * Kept separate from gradeLevel so a query can ask for an exact level, a level above, both, or
     * neither.
     */
    @ApiModelProperty(position = 60, value = "行政级别，大于")
    private GradeLevelEnums gradeLevelGreaterThan;
    @ApiModelProperty(position = 70, value = "ORGANIZATION_TYPE.TYPE_CODE")
    private OrgTypeEnums orgType;
    @ApiModelProperty(position = 80, value = "机构名称")
    private String orgName;

    // endregion

    // region get/set
    public OrgSearchDTO orgName(String orgName) {
        this.orgName = orgName;
        return this;
    }
    public OrgSearchDTO gradeLevel(GradeLevelEnums gradeLevel) {
        this.gradeLevel = gradeLevel;
        return this;
    }
    public OrgSearchDTO gradeLevelGreaterThan(GradeLevelEnums gradeLevelGreaterThan) {
        this.gradeLevelGreaterThan = gradeLevelGreaterThan;
        return this;
    }
    public static OrgSearchDTO build() {
        return new OrgSearchDTO();
    }
    public OrgSearchDTO orgType(OrgTypeEnums orgType) {
        this.orgType = orgType;
        return this;
    }
    public OrgTypeEnums getOrgType() {
        return orgType;
    }
    public OrgSearchDTO type(String type) {
        this.type = type;
        return this;
    }
    public OrgSearchDTO prefixAreasCode(String prefixAreasCode) {
        this.prefixAreasCode = prefixAreasCode;
        return this;
    }
    public OrgSearchDTO areasCode(String areasCode) {
        this.areasCode = areasCode;
        return this;
    }
    /**
     * Passing null replaces the false default and leaves the test flag unset.
     */
    public OrgSearchDTO isTest(Boolean isTest) {
        this.isTest = isTest;
        return this;
    }
    public String getType() {
        return type;
    }
    public String getPrefixAreasCode() {
        return prefixAreasCode;
    }
    public String getAreasCode() {
        return areasCode;
    }
    public Boolean getIsTest() {
        return isTest;
    }
    public GradeLevelEnums getGradeLevel() {
        return gradeLevel;
    }
    public GradeLevelEnums getGradeLevelGreaterThan() {
        return gradeLevelGreaterThan;
    }
    public String getOrgName() {
        return orgName;
    }
    // endregion

}
