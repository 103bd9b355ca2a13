/*
 * Builds the record of the login role a user has chosen. Role and organization fields come from
 * the role info, the user id and name come from the user entity, and the organization type is
 * looked up through the DAO. Lombok generates the accessors and an equality that also compares the
 * superclass fields.
 */
package com.webapp.dto.redis;

import com.webapp.administrative.entity.BasicUser;
import com.webapp.dao.administrative.AdmOrgDAO;
import com.webapp.dto.api.basicUser.AuthRoleInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * @Title: 基础数据-用户-角色 用户选择登陆角色 时存入redis的用户信息DTO
 */
@ApiModel(value = "DTO-选中角色")
@Data
@EqualsAndHashCode(callSuper = true)
public class LoginCheckRoleDTO extends RedisDTO implements Serializable {
    
    @ApiModelProperty(position = 10, value = "角色唯一标识")
    private Long basicUserRoleId;
    
    private Long basicUserId;
    
    private String basicUserName;
    
    @ApiModelProperty(position = 20, value = "角色")
    private String authRole;
    
    @ApiModelProperty(position = 30, value = "角色名称")
    private String aurhRoleName;
    
    @ApiModelProperty(position = 40, value = "机构ID")
    private Long admOrgId;
    
    @ApiModelProperty(position = 50, value = "机构名称")
    private String admOrgName;
    
    @ApiModelProperty(position = 60, value = "机构类型")
    private String admOrgType;
    
    @ApiModelProperty(position = 70, value = "区域code")
    private String areaCode;
    
    @ApiModelProperty(position = 80, value = "区域长名称")
    private String areaLName;
    
    /**
     * Both authRoleInfoDTO and basicUser are dereferenced, so passing null for either throws a
     * NullPointerException.
     */
    public static LoginCheckRoleDTO buildFrom(AuthRoleInfoDTO authRoleInfoDTO, BasicUser basicUser, AdmOrgDAO admOrgDAO) {
        LoginCheckRoleDTO model = new LoginCheckRoleDTO();
        
        model.setBasicUserRoleId(authRoleInfoDTO.getBasicUserRoleId());      // 角色唯一标识
        model.setAuthRole(authRoleInfoDTO.getAuthRole());                    // 角色
        model.setAurhRoleName(authRoleInfoDTO.getAurhRoleName());            // 角色名称
        model.setAdmOrgId(authRoleInfoDTO.getAdmOrgId());                    // 机构ID
        model.setAdmOrgName(authRoleInfoDTO.getAdmOrgName());                // 机构名称
        
        // The user id and name come from the entity rather than the role info.
        model.setBasicUserId(basicUser.getId());                             // 用户ID
        model.setBasicUserName(basicUser.getUserName());                     // 用户名称
        
        // The DAO is queried only for a positive organization ID. A null, zero or negative ID, for
        // example 0, makes no DAO call and leaves admOrgType null.
        if (model.getAdmOrgId() != null && model.getAdmOrgId().compareTo(0L) > 0) {
            model.setAdmOrgType(admOrgDAO.get(model.getAdmOrgId()).getType());// 机构类型
        }
        // Nothing here sets areaCode or areaLName, so they stay null on the returned object.
        return model;
    }
    
}
