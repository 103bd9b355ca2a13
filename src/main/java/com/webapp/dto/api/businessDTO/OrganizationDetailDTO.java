/*
 * Holds the form data for one organization's details: name, location breakdown, area code,
 * address, contact details, grade level, parent organization, introduction, landline and password.
 * Its only logic, toOrganization, copies part of these values into a new Organization entity and
 * fills the rest with fixed defaults and the current time. Everything else is plain getters and
 * setters with no validation.
 */
package com.webapp.dto.api.businessDTO;

import com.webapp.domain.entity.Organization;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.enums.OrgTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("业务DTO——机构详情")
public class OrganizationDetailDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "机构ID")
    private Long id;

    @ApiModelProperty(position = 11, value = "机构类型")
    private OrgTypeEnums orgType;

    @ApiModelProperty(position = 20, value = "机构名称")
    private String organizationName;

    @ApiModelProperty(position = 21, value = "省名称")
    private String province;

    /**
     * These flags use Boolean wrappers, so each can be null as well as true or false, and nothing
     * in this class sets a default.
     */
    @ApiModelProperty(position = 22, value = "是否包含 市")
    private Boolean isHaveCity;

    @ApiModelProperty(position = 23, value = "市名称")
    private String cityName;

    @ApiModelProperty(position = 24, value = "是否包含 县(区、市)")
    private Boolean isHaveCounty;

    /**
     * countyType is free text: the annotation lists the expected values, but nothing here checks
     * them.
     */
    @ApiModelProperty(position = 25, value = "县(区、市) 类型： [县、区、市")
    private String countyType;

    @ApiModelProperty(position = 26, value = "县(区、市)名称")
    private String countyName;

    @ApiModelProperty(position = 27, value = "法庭名称")
    private String courtName;

    @ApiModelProperty(position = 30, value = "所属地区编码")
    private String areasCode;

    @ApiModelProperty(position = 31, value = "所属地区名称")
    private String areasCodeName;

    @ApiModelProperty(position = 40, value = "详细地址")
    private String detailAddress;

    /**
     * contactName and contractPhone serve both kinds of organization named in the annotations.
     * toOrganization writes contractPhone into the entity's contactPhone.
     */
    @ApiModelProperty(position = 50, value = "法庭-管理员；基层治理单位-司法联络员")
    private String contactName;

    @ApiModelProperty(position = 60, value = "法庭-联系电话；基层治理单位-联络员电话")
    private String contractPhone;

    /**
     * Must be set before toOrganization is called, because it reads both this value's code and its
     * name.
     */
    @ApiModelProperty(position = 70, value = "基层治理单位-单位级别")
    private GradeLevelEnums gradeLevel;

    @ApiModelProperty(position = 80, value = "基层治理单位-上级单位ID")
    private Long parentOrgId;

    @ApiModelProperty(position = 90, value = "基层治理单位-上级单位名称")
    private String parentOrgName;

    @ApiModelProperty(position = 100, value = "基层治理单位-单位介绍")
    private String introduction;

    @ApiModelProperty(position = 110, value = "基层治理单位-联系座机电话")
    private String landlinePhone;

    @ApiModelProperty(position = 120, value = "基层治理单位-登录密码")
    private String password;

    /**
     * Builds a new Organization on each call from part of this DTO. id, orgType, the province,
     * city, county and court fields, and password are not carried over.
     */
    public Organization toOrganization(){
        Organization model = new Organization();
        model.setOrganizationName(this.getOrganizationName());
        model.setAreasCode(this.getAreasCode());
        model.setOrganizationArea(this.getAreasCodeName());
        // The area name fills both organizationArea and organizationAddress, while detailAddress
        // is copied on its own.
        model.setOrganizationAddress(this.getAreasCodeName());
        model.setDetailAddress(this.getDetailAddress());
        model.setContactName(this.getContactName());
        model.setContactPhone(this.getContractPhone());
        // A null gradeLevel throws NullPointerException here, before any later field is set, so no
        // Organization is returned.
        model.setGradeLevel(this.getGradeLevel().getCode());
        model.setGrade(this.getGradeLevel().getName());
        model.setParentId(this.getParentOrgId());
        model.setIntroduction(this.getIntroduction());
        model.setLandlinePhone(this.getLandlinePhone());
        model.setSuperName(this.getParentOrgName());
        // The creation time comes from the clock at conversion. orgType 0, isCanUpreport false and
        // offline 0 are fixed for every entity built here, whatever this DTO's orgType holds.
        model.setCreateTime(new Date());
        model.setOrgType(0);
        model.setIsCanUpreport(false);
        model.setOffline(0L);
        return model;
    }

    public String getAreasCodeName() {
        return areasCodeName;
    }

    public void setAreasCodeName(String areasCodeName) {
        this.areasCodeName = areasCodeName;
    }

    /**
     * The public no-argument constructor lets frameworks create an empty instance and fill it
     * through the setters.
     */
    public OrganizationDetailDTO() {

    }

    public OrgTypeEnums getOrgType() {
        return orgType;
    }

    public void setOrgType(OrgTypeEnums orgType) {
        this.orgType = orgType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public GradeLevelEnums getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(GradeLevelEnums gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public Long getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(Long parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public String getParentOrgName() {
        return parentOrgName;
    }

    public void setParentOrgName(String parentOrgName) {
        this.parentOrgName = parentOrgName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLandlinePhone() {
        return landlinePhone;
    }

    public void setLandlinePhone(String landlinePhone) {
        this.landlinePhone = landlinePhone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCourtName() {
        return courtName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public Boolean getIsHaveCity() {
        return isHaveCity;
    }

    public void setIsHaveCity(Boolean nullOfCity) {
        isHaveCity = nullOfCity;
    }

    public Boolean getIsHaveCounty() {
        return isHaveCounty;
    }

    public void setIsHaveCounty(Boolean nullOfCounty) {
        isHaveCounty = nullOfCounty;
    }

    public String getCountyType() {
        return countyType;
    }

    public void setCountyType(String countyType) {
        this.countyType = countyType;
    }
}
