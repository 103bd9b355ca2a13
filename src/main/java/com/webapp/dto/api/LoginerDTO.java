/*
 * Holds the parsed API token and, for basicUser accounts, the selected role, and answers
 * permission questions from the two. Role predicates test the token's account type, then compare
 * the role's authRole and admOrgType strings against enum constant names. Methods needing stored
 * data take DAOs as arguments and query them, so the object itself keeps only the two fields.
 * Where a method reaches getLoginCheckRole() for a non-user token, that role must be set or the
 * call fails.
 */
package com.webapp.dto.api;

import com.webapp.administrative.entity.AdmBaseEntity;
import com.webapp.administrative.entity.AdmCase;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.administrative.enums.AdmOrgTypeEnum;
import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.dao.UserDAO;
import com.webapp.dao.administrative.AdmPersonnelAgentDAO;
import com.webapp.dao.administrative.AdmPersonnelDAO;
import com.webapp.dao.administrative.BasicUserDAO;
import com.webapp.dto.redis.LoginCheckRoleDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

@Data
@ApiModel(value = "DTO-登录信息")
public class LoginerDTO {
    @ApiModelProperty(position = 10, value = "通过token解析出的信息，不为null")
    private ApiTokenDTO apiToken;

    /**
     * Carries the selected role's authRole, admOrgType and admOrgId used by the predicates below.
     */
    @ApiModelProperty(position = 10, value = "选中的角色，非basicUser账户体系是null")
    private LoginCheckRoleDTO loginCheckRole;

    /**
     * Plain factory; neither argument is checked, so a null token only fails later in a predicate.
     */
    public static LoginerDTO build(ApiTokenDTO apiToken, LoginCheckRoleDTO loginCheckRoleDTO) {
        LoginerDTO model = new LoginerDTO();
        model.setApiToken(apiToken);
        model.setLoginCheckRole(loginCheckRoleDTO);

        return model;
    }

    public Boolean isUser() {
        return getApiToken().isUser();
    }

    /**
     * The && short-circuits, so getLoginCheckRole() is only read once the token is a basicUser.
     */
    public Boolean isMediator() {
        return getApiToken().isBasicUser() && BasicUserRoleEnum.MEDIATOR.name().equals(getLoginCheckRole().getAuthRole());
    }

    public Boolean isJudge() {
        return getApiToken().isBasicUser() && BasicUserRoleEnum.JUDGE.name().equals(getLoginCheckRole().getAuthRole());
    }

    /**
     * The three manager checks share ORG_MANAGER and differ only by the selected organisation
     * type: court, mediation centre or administrative organisation.
     */
    public Boolean isCourtManager() {
        return getApiToken().isBasicUser() && AdmOrgTypeEnum.COURT.name().equals(getLoginCheckRole().getAdmOrgType()) && BasicUserRoleEnum.ORG_MANAGER.name().equals(getLoginCheckRole().getAuthRole());
    }

    public Boolean isCenterManager() {
        return getApiToken().isBasicUser() && AdmOrgTypeEnum.MEDIATION_CENTER.name().equals(getLoginCheckRole().getAdmOrgType()) && BasicUserRoleEnum.ORG_MANAGER.name().equals(getLoginCheckRole().getAuthRole());
    }

    public Boolean isAdministrativeManager() {
        return getApiToken().isBasicUser() && AdmOrgTypeEnum.ADMINISTRATIVE_ORG.name().equals(getLoginCheckRole().getAdmOrgType()) && BasicUserRoleEnum.ORG_MANAGER.name().equals(getLoginCheckRole().getAuthRole());
    }

    /**
     * Branches are tried in order user, mediator, administrative manager, centre manager; judges,
     * court managers and anything else fall through to false.
     */
    public Boolean isCasePersonnel(AdmCase admCase, AdmPersonnelDAO admPersonnelDAO, AdmPersonnelAgentDAO admPersonnelAgentDAO) {
        if (isUser()) {
            // A user counts if recorded as applicant under their own uniqueId, or, failing that,
            // as an agent on the case.
            boolean isApplicant = CollectionUtils.isNotEmpty(admPersonnelDAO.getPersonnelByAdmCaseIdAndadmCaseRole(admCase.getId(), AdmCaseRoleEnum.APPLICANT.name(), getApiToken().getUniqueId()));
            if (isApplicant) {
                return true;
            }
            return admPersonnelAgentDAO.getAgentPersonnelByAdmCaseIdAndUniqueId(admCase.getId(), getApiToken().getUniqueId()) != null;
        } else if (isMediator()) {
            return admPersonnelDAO.selectMediatorByAdmCaseId(admCase.getId(), getApiToken().getUniqueId()) != null;
        } else if (isAdministrativeManager()) {
            // Matched by the selected organisation's id, not the person's, so any manager of the
            // respondent organisation qualifies.
            return CollectionUtils.isNotEmpty(admPersonnelDAO.getPersonnelByAdmCaseIdAndadmCaseRole(admCase.getId(), AdmCaseRoleEnum.RESPONDENT.name(), getLoginCheckRole().getAdmOrgId()));
        } else if (isCenterManager()) {
            // Longs are compared with compareTo so values, not boxed references, are matched; an
            // exception case also admits the centre handling it.
            return (admCase.getAdmMediateOrgId() != null && admCase.getAdmMediateOrgId().compareTo(getLoginCheckRole().getAdmOrgId()) == 0)
                    ||
                    (admCase.getIsException() && admCase.getHandleExceptionAdmOrgId() != null && admCase.getHandleExceptionAdmOrgId().compareTo(getLoginCheckRole().getAdmOrgId()) == 0);
        }
        return false;
    }

    /**
     * Plain users are test accounts when their detail role equals -99; basic users read the stored
     * flag.
     */
    public Boolean isTest(UserDAO userDAO, BasicUserDAO basicUserDAO) {
        Boolean isTest = false;
        if (isUser()) {
            isTest = userDAO.get(getApiToken().getUniqueId()).getUserDetail().getRole() == -99;
        } else {
            isTest = basicUserDAO.get(getApiToken().getUniqueId()).getIsTest();
        }

        // A null flag from the basic-user record is reported as false.
        if (isTest == null) {
            return false;
        }

        return isTest;
    }

    /**
     * Reads the phone from the user detail or the basic-user record, depending on the token's
     * account type.
     */
    public String getMobilePhone(UserDAO userDAO, BasicUserDAO basicUserDAO) {
        if (isUser()) {
            return userDAO.get(getApiToken().getUniqueId()).getUserDetail().getPhone();
        } else {
            return basicUserDAO.get(getApiToken().getUniqueId()).getPhone();
        }
    }

    /**
     * Both id and creator role must match: basic user 5 acting as MEDIATOR is not the creator of
     * an entity made by 5 as JUDGE.
     */
    public Boolean isCreator(AdmBaseEntity admBaseEntity) {
        if (isUser()) {
            return getApiToken().getUniqueId().compareTo(admBaseEntity.getCreatorId()) == 0
                    && admBaseEntity.getCreatorBasicUserRole().equals(BasicUserRoleEnum.USER.name());
        } else {
            return getApiToken().getUniqueId().compareTo(admBaseEntity.getCreatorId()) == 0
                    && admBaseEntity.getCreatorBasicUserRole().equals(getLoginCheckRole().getAuthRole());
        }
    }

    public BasicUserRoleEnum getBasicUserRole() {
        if (isUser()) {
            return BasicUserRoleEnum.USER;
        }
        // valueOf throws IllegalArgumentException if authRole is not a constant name, and fails
        // when the role is absent.
        return BasicUserRoleEnum.valueOf(getLoginCheckRole().getAuthRole());
    }


}
