package com.webapp.dto.api.entityDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Filled by OrganizationDao through aliasToBean from the aliases orgId, organizationName,
 * areasCode and contactName.
 */
@ApiModel("DTO——案件转移可选机构")
public class OrgCaseTransferDTO implements Serializable {

    @ApiModelProperty(position = 10, value = "机构id")
    private Long orgId;

    @ApiModelProperty(position = 20, value = "机构名称")
    private String organizationName;

    @ApiModelProperty(position = 30, value = "机构区域编码")
    private String areasCode;

    @ApiModelProperty(position = 40, value = "联系人")
    private String contactName;

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Takes any number: a native BIGINT id arrives as BigInteger and is kept as a Long.
     */
    public void setOrgId(Number orgId) {
        this.orgId = orgId == null ? null : orgId.longValue();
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
