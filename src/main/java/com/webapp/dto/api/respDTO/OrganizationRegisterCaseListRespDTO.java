/*
 * Holds one organization row in the dispute-registration list: id, name, contact name and phone,
 * and area. Either buildFrom overload creates a fresh instance and copies these five values
 * through the setters. One overload reads them from a staff member's server info and the other
 * from an Organization entity, so both sources yield the same output shape. The setters are plain,
 * so null values from the source pass through unchanged.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.Organization;
import com.webapp.dto.api.StaffServerInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 返回参数—案件登记-纠纷登记-列表
 */
@ApiModel(value = "返回参数——案件登记-纠纷登记-列表")
public class OrganizationRegisterCaseListRespDTO implements Serializable {

    @ApiModelProperty(value = "机构ID", position = 10)
    private Long id;

    @ApiModelProperty(value = "机构名称", position = 20)
    private String organizationName;

    @ApiModelProperty(value = "联系人名称", position = 30)
    private String contactName;

    @ApiModelProperty(value = "联系人手机号", position = 40)
    private String contactPhone;

    /**
     * Named organizationArea but documented to the client as the address; both builders fill it
     * from the source's getOrganizationArea().
     */
    @ApiModelProperty(value = "地址", position = 50)
    private String organizationArea;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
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

    /**
     * Takes the organization details already carried on the staff member's info, so no
     * Organization entity is needed; a null argument throws NullPointerException on the first
     * getter call.
     */
    public static OrganizationRegisterCaseListRespDTO buildFrom(StaffServerInfoDTO staffServerInfoDTO) {

        OrganizationRegisterCaseListRespDTO model = new OrganizationRegisterCaseListRespDTO();
        model.setId(staffServerInfoDTO.getOrgId());
        model.setOrganizationName(staffServerInfoDTO.getOrgName());
        model.setContactName(staffServerInfoDTO.getContactName());
        model.setContactPhone(staffServerInfoDTO.getContactPhone());
        model.setOrganizationArea(staffServerInfoDTO.getOrganizationArea());

        return model;
    }

    /**
     * Copies the same five values straight from the entity; the field mapping matches the other
     * overload one for one.
     */
    public static OrganizationRegisterCaseListRespDTO buildFrom(Organization organization) {

        OrganizationRegisterCaseListRespDTO model = new OrganizationRegisterCaseListRespDTO();
        model.setId(organization.getId());
        model.setOrganizationName(organization.getOrganizationName());
        model.setContactName(organization.getContactName());
        model.setContactPhone(organization.getContactPhone());
        model.setOrganizationArea(organization.getOrganizationArea());

        return model;
    }
}
