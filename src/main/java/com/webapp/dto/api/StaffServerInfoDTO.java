/*
 * Carries one staff member's service assignment to an organization, as read by UserEnvDTO to
 * compute menu flags: the person, the organization's name, area, grade level and type, the staff
 * service type and code, and contact details. Several setters take a different type from what the
 * matching getter returns: BigInteger ids are narrowed to Long, and string, integer or character
 * codes are turned into enums through each enum's getByCode. Whatever fills the object must call
 * these setters with the input types, while readers get back the converted values.
 */
package com.webapp.dto.api;

import com.webapp.domain.enums.CamServiceCodeEnum;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.enums.OrgTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * 工作人员服务信息
 */
@ApiModel("DTO——工作人员服务信息")
public class StaffServerInfoDTO implements Serializable {
    /**
     * Written only through setId(BigInteger), so the Long held here is the narrowed value of that
     * argument.
     */
    @ApiModelProperty(position = 1, value = "OrganizationServicePerson.ID")
    private Long id;
    /**
     * 工作人员ID
     */
    @ApiModelProperty(position = 10, value = "工作人员ID")
    private Long camId;
    /**
     * 工作人员名称
     */
    @ApiModelProperty(position = 20, value = "工作人员名称")
    private String camName;
    /**
     * 机构ID
     */
    @ApiModelProperty(position = 30, value = "机构ID")
    private Long orgId;
    /**
     * 机构名称
     */
    @ApiModelProperty(position = 40, value = "机构名称")
    private String orgName;
    /**
     * 机构区域编码
     */
    @ApiModelProperty(position = 50, value = "机构区域编码")
    private String orgAreasCode;
    /**
     * 机构行政级别
     */
    @ApiModelProperty(position = 60, value = "机构行政级别")
    private GradeLevelEnums orgGradeLevel;
    /**
     * 机构类型
     */
    @ApiModelProperty(position = 70, value = "机构类型")
    private OrgTypeEnums orgType;
    /**
     * 工作人员服务类型，参见枚举： CamServiceTypeEnum
     */
    @ApiModelProperty(position = 80, value = "工作人员服务类型")
    private CamServiceTypeEnum camServiceType;
    /**
     * 工作人员服务编码，参见枚举CamServiceCodeEnum
     */
    @ApiModelProperty(position = 90, value = "工作人员服务编码")
    private CamServiceCodeEnum camServiceCode;
    /**
     * Organization.ORG_TYPE
     */
    @ApiModelProperty(position = 100, value = "Organization.ORG_TYPE")
    private Integer organizationOrgType;
    /**
     * 最高院三进，新视云返回的机构code
     */
    @ApiModelProperty(position = 110, value = "最高院三进，新视云返回的机构code")
    private String orgXinshiyunCode;
    @ApiModelProperty(position = 110, value = "联系人名称")
    private String contactName;
    /**
     * 联系人手机号
     */
    @ApiModelProperty(position = 120, value = "联系人手机号")
    private String contactPhone;
    /**
     * 地址
     */
    @ApiModelProperty(position = 130, value = "地址")
    private String organizationArea;
    /**
     * 机构shuntSmall字段，OrgShuntSmallEnum
     */
    @ApiModelProperty(position = 140, value = "机构shuntSmall字段， OrgShuntSmallEnum")
    private String orgShuntSmall;
    /**
     * Areas.specificAreaMark
     */
    @ApiModelProperty(position = 150,value = "Areas.specificAreaMark")
    private String specificAreaMark;

    public String getOrgXinshiyunCode() {
        return orgXinshiyunCode;
    }

    public void setOrgXinshiyunCode(String orgXinshiyunCode) {
        this.orgXinshiyunCode = orgXinshiyunCode;
    }

    public Long getId() {
        return id;
    }

    /**
     * Narrows with BigInteger.longValue(), which keeps only the low 64 bits, so a value beyond the
     * Long range wraps instead of failing; a null argument throws NullPointerException.
     */
    public void setId(BigInteger id) {
        this.id = id.longValue();
    }


    public String getSpecificAreaMark() {
        return specificAreaMark;
    }

    public void setSpecificAreaMark(String specificAreaMark) {
        this.specificAreaMark = specificAreaMark;
    }

    public String getOrgShuntSmall() {
        return orgShuntSmall;
    }

    public void setOrgShuntSmall(String orgShuntSmall) {
        this.orgShuntSmall = orgShuntSmall;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Writes the same contactPhone field as setContactPhone, so a caller using either setter name
     * fills the value that getContactPhone returns.
     */
    public void setContractPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getOrganizationArea() {
        return organizationArea;
    }

    public void setOrganizationArea(String organizationArea) {
        this.organizationArea = organizationArea;
    }

    public OrgTypeEnums getOrgType() {
        return orgType;
    }

    /**
     * Keeps the enum that OrgTypeEnums.getByCode resolves from the code; UserEnvDTO compares
     * getOrgType() against enum constants with ==, so those checks rely on this conversion.
     */
    public void setOrgType(String orgType) {
        this.orgType = OrgTypeEnums.getByCode(orgType);
    }

    public Long getCamId() {
        return camId;
    }

    /**
     * Narrowed with longValue() like setId: null throws and values beyond Long range wrap.
     */
    public void setCamId(BigInteger camId) {
        this.camId = camId.longValue();
    }

    public String getCamName() {
        return camName;
    }

    public void setCamName(String camName) {
        this.camName = camName;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Same narrowing as setId and setCamId, so a null organization id fails here.
     */
    public void setOrgId(BigInteger orgId) {
        this.orgId = orgId.longValue();
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgAreasCode() {
        return orgAreasCode;
    }

    public void setOrgAreasCode(String orgAreasCode) {
        this.orgAreasCode = orgAreasCode;
    }

    public GradeLevelEnums getOrgGradeLevel() {
        return orgGradeLevel;
    }

    /**
     * The integer grade code is resolved into GradeLevelEnums here, and getOrgGradeLevel returns
     * the enum rather than the code.
     */
    public void setOrgGradeLevel(Integer orgGradeLevel) {
        this.orgGradeLevel = GradeLevelEnums.getByCode(orgGradeLevel);
    }

    public CamServiceTypeEnum getCamServiceType() {
        return camServiceType;
    }

    /**
     * Turns the character into its decimal digit through toString and Integer.parseInt, then looks
     * that number up. For example, '3' becomes 3 before getByCode. A non-digit character such as
     * 'A' throws NumberFormatException, and null throws NullPointerException.
     */
    public void setCamServiceType(Character camServiceType) {
        this.camServiceType=CamServiceTypeEnum.getByCode(Integer.parseInt(camServiceType.toString()));
    }

    public CamServiceCodeEnum getCamServiceCode() {
        return camServiceCode;
    }

    /**
     * The string code is stored as the CamServiceCodeEnum that getByCode resolves, so
     * getCamServiceCode returns the enum.
     */
    public void setCamServiceCode(String camServiceCode) {
        this.camServiceCode=CamServiceCodeEnum.getByCode(camServiceCode);
    }

    public Integer getOrganizationOrgType() {
        return organizationOrgType;
    }

    public void setOrganizationOrgType(Integer organizationOrgType) {
        this.organizationOrgType = organizationOrgType;
    }
}
