/*
 * Lists the organizations under an area as id-name pairs; Lombok's @Data generates the accessors,
 * and build() plus orgToDto() fill one instance from an Organization.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.Organization;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 返回参数—机构列表
 */
@ApiModel("地区下所有的机构")
@Data
public class OrgByAreasCodeRespDTO {
    @ApiModelProperty("机构id")
    private long orgId;

    @ApiModelProperty("机构名称")
    private String orgName;

    public static OrgByAreasCodeRespDTO build() {
        return new OrgByAreasCodeRespDTO();
    }

    /**
     * 机构转换dto
     */
    public OrgByAreasCodeRespDTO orgToDto(Organization organization) {
        // Writes into this instance and returns it, so build().orgToDto(org) reads as one
        // expression.
        this.orgId = organization.getId();
        this.orgName = organization.getOrganizationName();
        return this;
    }
}
