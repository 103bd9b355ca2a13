/*
 * Describes one role a user can act under, with its organization and area. Lombok @Data supplies
 * the accessors, and equals and hashCode cover every field. buildFrom fills part of the fields
 * from a BasicUserRole entity.
 */
package com.webapp.dto.api.basicUser;

import com.webapp.administrative.entity.BasicUserRole;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("DTO-认证角色信息")
@Data
@ToString
@EqualsAndHashCode
public class AuthRoleInfoDTO {

    @ApiModelProperty(value = "角色唯一标识" , position = 10)
    private Long basicUserRoleId;
    @ApiModelProperty(value = "角色", position = 20)
    private String authRole;
    @ApiModelProperty(value = "角色名称", position = 30)
    private String aurhRoleName;
    @ApiModelProperty(value = "机构ID", position = 40)
    private Long admOrgId;
    @ApiModelProperty(value = "机构名称", position = 50)
    private String admOrgName;
    @ApiModelProperty(value = "机构类型", position = 50)
    private String admOrgType;
    @ApiModelProperty(value = "机构所属区域", position = 60)
    private String admOrgAreasCode;
    @ApiModelProperty(value = "机构所属区域名称", position = 70)
    private String admOrgAreasName;
    @ApiModelProperty(value = "区域code", position = 80)
    private String areaCode;
    @ApiModelProperty(value = "区域长名称", position = 90)
    private String areaName;
    /**
     * buildFrom never sets this flag, so it stays null until a caller marks the selected role.
     */
    @ApiModelProperty(value = "是否选中", position = 1000)
    private Boolean isCheck;

    /**
     * Copies the entity id into basicUserRoleId, along with role, role name, organization id and
     * name, and area code and name. admOrgType, admOrgAreasCode, admOrgAreasName and isCheck stay
     * null. A null argument throws NullPointerException at the first getter.
     */
    public static AuthRoleInfoDTO buildFrom(BasicUserRole basicUserRole) {
        AuthRoleInfoDTO model = new AuthRoleInfoDTO();
        model.setBasicUserRoleId(basicUserRole.getId());
        model.setAuthRole(basicUserRole.getAuthRole());
        model.setAurhRoleName(basicUserRole.getAurhRoleName());
        model.setAdmOrgId(basicUserRole.getAdmOrgId());
        model.setAdmOrgName(basicUserRole.getAdmOrgName());
        model.setAreaCode(basicUserRole.getAreaCode());
        model.setAreaName(basicUserRole.getAreaName());
        return model;
    }
}
