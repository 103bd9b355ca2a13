/*
 * Persistent grant of an authorisation role to a basic user within an administrative organisation.
 * User name and organisation name are copied into the row next to their ids. The static builder
 * produces a new grant from a user, an organisation and the logged-in caller.
 */
package com.webapp.administrative.entity;

import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.dto.api.LoginerDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
@EncryptTable
@Data
@EqualsAndHashCode(callSuper = true)
public class BasicUserRole extends AdmBaseEntity implements Serializable {

    /**
     * id
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;
    /**
     * 授权角色
     */
    private String authRole;
    /**
     * 权限角色名称
     */
    private String aurhRoleName;
    /**
     * 用户ID
     */
    private Long basicUserId;
    /**
     * 用户名
     */
    @EncryptField
    private String userName;
    /**
     * 组织机构ID
     */
    private Long admOrgId;
    /**
     * 组织机构名称
     */
    @EncryptField
    private String admOrgName;
    /**
     * 行政区划编码
     */
    private String areaCode;
    /**
     * 行政区划名称
     */
    private String areaName;

    /**
     * Every row built here gets the ORG_MANAGER role, whatever the user had before. The role code
     * and its display name both come from the same enum constant.
     */
    public static BasicUserRole buildInsertFrom(BasicUser basicUser, AdmOrg admOrg, LoginerDTO loginerDTO) {
        BasicUserRole model = new BasicUserRole();
        model.setBasicUserId(basicUser.getId());
        model.setUserName(basicUser.getUserName());
        model.setAdmOrgId(admOrg.getId());
        model.setAdmOrgName(admOrg.getName());
        model.setAuthRole(BasicUserRoleEnum.ORG_MANAGER.name());
        model.setAurhRoleName(BasicUserRoleEnum.ORG_MANAGER.getName());
        // The logged-in caller is handed to the inherited buildCreatorInfo to fill in who created
        // the row.
        model.buildCreatorInfo(loginerDTO);
        return model;
    }
}
