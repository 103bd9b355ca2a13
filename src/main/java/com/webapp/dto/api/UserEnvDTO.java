/*
 * Builds the per-user environment returned by the user environment endpoint, a set of Boolean
 * flags and code sets the front end uses to choose menus and pages. Most flags are filled by
 * setters that take the current OperatorDTO and the needed DAOs rather than a value. They read the
 * operator's StaffServerInfoDTO list (for mediators) or the admin's organization and association
 * records, and flip a flag when a rule matches. A caller creates the object with build(), calls
 * the computing setters it needs, and reads the result through the getters or toJson().
 */
package com.webapp.dto.api;

import com.alibaba.fastjson.JSONObject;
import com.webapp.dao.OrgAssociationDAO;
import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.dao.OrganizationTypeDao;
import com.webapp.dao.TeamMemberDAO;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.TeamMember;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.enums.GradeLevelEnums;
import com.webapp.domain.enums.OrgAssociationTypeEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.domain.enums.TeamMemberTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each Boolean flag starts false, teamMemberType starts OTHER and both sets start empty. A flag
 * whose computing setter is never called, or whose operator is the wrong kind, is therefore
 * reported with that default.
 */
@ApiModel("DTO——用户全局信息，接口：/user/getEnv")
//用户环境信息
public class UserEnvDTO implements Serializable {
    /**
     * 工作人员是否服务于长兴机构，当前用于菜单展示，是则展示纠纷登记菜单
     */
    @ApiModelProperty(position = 10, value = "工作人员是否服务于长兴机构", notes = "当前用于菜单展示，是则展示纠纷登记菜单")
    private Boolean isServerChangxing = false;

    /**
     * 工作人员是否服务于临平机构，当前用于菜单展示，是则展示纠纷登记菜单
     */
    @ApiModelProperty(position = 10, value = "工作人员是否服务于临平机构", notes = "当前用于菜单展示，是则展示纠纷登记菜单")
    private Boolean isServerLinPing = false;

    /**
     * 是否展示 “案件审核-联调审核tab”
     */
    @ApiModelProperty(position = 20, value = "是否展示 “案件审核-联调审核tab”")
    private Boolean showMenuUnionMeidationAudit = false;

    /**
     * 是否展示案件联调菜单
     */
    @ApiModelProperty(position = 30, value = "是否展示案件联调菜单")
    private Boolean showMenuUnionMeidation = false;

    /**
     * 登入人员包含的身份类型
     * CamServiceTypeEnum
     */
    @ApiModelProperty(position = 40, value = "登入人员包含的身份类型", notes = "CamServiceTypeEnum")
    private Set<String> camServiceTypes = new HashSet<String>();

    /**
     * 工作人员,机构管理员 所属机构的机构类型
     */
    @ApiModelProperty(position = 50, value = "工作人员,机构管理员 所属机构的机构类型")
    private Set<String> orgTypeCodes = new HashSet<String>();

    /**
     * 机构是否是村社机构
     * 显示判断是否显示上报查询列表
     */
    @ApiModelProperty(position = 60, value = "机构是否是村社机构", notes = "显示判断是否显示上报查询列表")
    private Boolean isCommunityVillage = false;

    /**
     * 是否服务于律谐机构
     */
    @ApiModelProperty(position = 80, value = "是否服务于律谐机构")
    private Boolean isLx = false;
    /**
     * 是否服务于商事调解机构
     */
    @ApiModelProperty(position = 80, value = "是否服务于商事调解机构")
    private Boolean isCommercialMediation = false;
    /**
     * 临平地区指定的8个镇街机构拥可转移的权限，此字段用于判断退回审核列表页面是否展示
     */
    @ApiModelProperty(position = 90, value = "临平地区指定的8个镇街机构拥可转移的权限，此字段用于判断退回审核列表页面是否展示")
    private Boolean isLinPingSpecialStreetsOrg = false;

    /**
     * 是否有上报功能
     */
    @ApiModelProperty(position = 100, value = "是否有上报功能")
    private Boolean hasFunctionUpreport = false;

    /**
     * Only mediators can get the flag. It turns true if any service record is either a
     * community-village grass-roots governance unit or a window-personnel post in the mediation
     * centre organization type. The organizationDao and organizationTypeDao arguments are not
     * read.
     */
    public void setHasFunctionUpreport(OperatorDTO operatorDTO, OrganizationDao organizationDao, OrganizationTypeDao organizationTypeDao, OrganizationServicePersonDao organizationServicePersonDao) {
        if (!operatorDTO.isMediator()) {
            return;
        }
        // The loop stops at the first match with break; the flag is only ever set to true here,
        // never reset to false.
        List<StaffServerInfoDTO> staffServerInfoDTOList = operatorDTO.getStaffServerInfoDTOList(organizationServicePersonDao);
        for (StaffServerInfoDTO staffServerInfoDTO : staffServerInfoDTOList) {
            // 是则展示上报查询
            if (staffServerInfoDTO.getOrgType() == OrgTypeEnums.GRASS_ROOTS_GOVERNANCE_UNIT && staffServerInfoDTO.getOrgGradeLevel() == GradeLevelEnums.COMMUNITY_VILLAGE) {
                hasFunctionUpreport = true;
                break;
            }
            if (staffServerInfoDTO.getOrgType() == OrgTypeEnums.MAO_TIAO_ZONG_CHUANG && staffServerInfoDTO.getCamServiceType() == CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL) {
                hasFunctionUpreport = true;
                break;
            }
        }
    }

    /**
     * Scans the mediator's service records and sets the flag on the first whose
     * organizationOrgType is 2. Non-mediators leave the default false.
     */
    public void setIsCommercialMediation(OperatorDTO operatorDTO, OrganizationServicePersonDao organizationServicePersonDao) {
        if (operatorDTO.isMediator()) {
            List<StaffServerInfoDTO> staffServerInfoDTOList = operatorDTO.getStaffServerInfoDTOList(organizationServicePersonDao);
            for (StaffServerInfoDTO staffServerInfoDTO : staffServerInfoDTOList) {
                // Checked against null first, because calling intValue() on a missing Integer
                // would throw NullPointerException.
                Integer orgType = staffServerInfoDTO.getOrganizationOrgType();
                // Organization.ORG_TYPE 为 2 表示商事调解机构
                if (orgType != null && orgType.intValue() == 2) {
                    this.isCommercialMediation = true;
                    break;
                }
            }
        }
    }

    /**
     * 是否是诸暨仲裁机构，此字段用于前端判断页面功能展示
     */
    @ApiModelProperty(position = 120, value = "是否是诸暨仲裁机构，此字段用于前端判断页面功能展示")
    private Boolean isZhujiArbitrateOrg = false;
    @ApiModelProperty(position = 130, value = "诸暨机构类型")
    private Integer orgTypeOfZhuji;
    /**
     * 是否是诸暨仲裁地区，此字段用于前端判断页面功能展示
     */
    @ApiModelProperty(position = 140, value = "是否是诸暨仲裁地区，此字段用于前端判断页面功能展示")
    private Boolean isZhujiArea = false;

    /**
     * 团队角色
     */
    @ApiModelProperty(position = 110, value = "团队角色")
    private TeamMemberTypeEnum teamMemberType = TeamMemberTypeEnum.OTHER;

    /**
     * Leaves the default OTHER for non-mediators and for mediators with no team member row.
     * Otherwise it resolves the stored member type through TeamMemberTypeEnum.valueOf.
     */
    public void setTeamMemberType(OperatorDTO operator, TeamMemberDAO teamMemberDAO) {
        if (!operator.isMediator()) {
            return;
        }
        TeamMember teamMember = teamMemberDAO.getTeamMember(operator.getOperatorId());
        if (teamMember == null) {
            return;
        }
        this.teamMemberType = TeamMemberTypeEnum.valueOf(teamMember.getMemberType());
    }

    /**
     * Returns a fresh instance with every default in place, so nothing is computed until the
     * setters run.
     */
    public static UserEnvDTO build() {
        UserEnvDTO m = new UserEnvDTO();
        return m;
    }

    public void setIsServerChangxing(Boolean isServerChangxing) {
        this.isServerChangxing = isServerChangxing;
    }

    public void setIsServerLinPing(Boolean isServerLinPing) {
        this.isServerLinPing = isServerLinPing;
    }

    /**
     * The tab is shown as soon as any one of the mediator's service records has the
     * window-personnel type. The return ends the scan at that point.
     */
    public void setShowMenuUnionMeidationAudit(OperatorDTO operatorDTO, OrganizationServicePersonDao organizationServicePersonDao) {
        if (!operatorDTO.isMediator()) {
            return;
        }
        List<StaffServerInfoDTO> staffServerInfoDTOList = operatorDTO.getStaffServerInfoDTOList(organizationServicePersonDao);

        for (StaffServerInfoDTO staffServerInfoDTO : staffServerInfoDTOList) {
            // 只有窗口人员才能展示
            if (CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL == staffServerInfoDTO.getCamServiceType()) {
                this.showMenuUnionMeidationAudit = true;
                return;
            }
        }
    }

    /**
     * Mediators follow the same window-personnel rule as the audit tab. Organization admins get
     * the menu only when their organization has a UNION_MEDIATION_AUDIT association. Any other
     * operator keeps false.
     */
    public void setShowMenuUnionMeidation(OperatorDTO operatorDTO, OrganizationServicePersonDao organizationServicePersonDao, OrgAssociationDAO orgAssociationDAO) {
        if (operatorDTO.isMediator()) {
            List<StaffServerInfoDTO> staffServerInfoDTOList = operatorDTO.getStaffServerInfoDTOList(organizationServicePersonDao);

            for (StaffServerInfoDTO staffServerInfoDTO : staffServerInfoDTOList) {
                // 只有窗口人员才能展示
                if (CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL == staffServerInfoDTO.getCamServiceType()) {
                    this.showMenuUnionMeidation = true;
                    return;
                }
            }
        } else if (operatorDTO.isOrgAdminUser()) {
            // The cast assumes an org admin's original operator is an AdminUser; any other runtime
            // type throws ClassCastException.
            AdminUser staff = (AdminUser) operatorDTO.getOriginalOperator();
            // Unlike the mediator branch, this assigns both true and false, so it overwrites any
            // earlier value.
            this.showMenuUnionMeidation = orgAssociationDAO.getOrgAssociation(staff.getOrganizationId(), OrgAssociationTypeEnum.UNION_MEDIATION_AUDIT) != null;
        }
    }

    /**
     * Collects the enum names of the mediator's service types into the set, so duplicates
     * collapse. For example, two window-personnel records add one entry.
     */
    public void setCamServiceTypes(OperatorDTO operatorDTO, OrganizationServicePersonDao organizationServicePersonDao) {
        if (!operatorDTO.isMediator()) {
            return;
        }
        List<StaffServerInfoDTO> staffServerInfoDTOList = operatorDTO.getStaffServerInfoDTOList(organizationServicePersonDao);
        for (StaffServerInfoDTO staffServerInfoDTO : staffServerInfoDTOList) {
            // A record whose camServiceType is null, for instance after setCamServiceType resolved
            // no enum, makes name() throw NullPointerException.
            this.camServiceTypes.add(staffServerInfoDTO.getCamServiceType().name());
        }
    }

    /**
     * Replaces the set with whatever the DAO returns instead of adding to it. Org admins are
     * checked before mediators, so an operator that is both gets the admin query.
     */
    public void setOrgTypeCodes(OperatorDTO operatorDTO, OrganizationTypeDao organizationTypeDao) {
        if (operatorDTO.isOrgAdminUser()) {
            this.orgTypeCodes = organizationTypeDao.getOrganizationTypesByAdminUser(operatorDTO.getOperatorId());
        } else if (operatorDTO.isMediator()) {
            this.orgTypeCodes = organizationTypeDao.getOrganizationTypesByCam(operatorDTO.getOperatorId());
        }
    }

    /**
     * Only admin users are considered; the flag is true when the admin's organization grade level
     * equals the community-village code.
     */
    public void setIsCommunityVillage(OperatorDTO operatorDTO, OrganizationDao organizationDao) {
        if (!operatorDTO.isAdminUser()) {
            return;
        }
        if (operatorDTO.getAdminOrganization(organizationDao) != null) {
            // getAdminOrganization is called a second time here rather than reusing the checked
            // result.
            this.isCommunityVillage = GradeLevelEnums.COMMUNITY_VILLAGE.getCode().equals(operatorDTO.getAdminOrganization(organizationDao).getGradeLevel());
        }
    }

    public Boolean getIsServerChangxing() {
        return isServerChangxing;
    }

    public Boolean getIsServerLinPing() {
        return isServerLinPing;
    }

    public Boolean getShowMenuUnionMeidationAudit() {
        return showMenuUnionMeidationAudit;
    }

    public Boolean getShowMenuUnionMeidation() {
        return showMenuUnionMeidation;
    }

    public Set<String> getCamServiceTypes() {
        return camServiceTypes;
    }

    public Set<String> getOrgTypeCodes() {
        return orgTypeCodes;
    }

    public Boolean getIsCommunityVillage() {
        return isCommunityVillage;
    }

    public Boolean getIsLx() {
        return isLx;
    }

    public Boolean getIsCommercialMediation() {
        return isCommercialMediation;
    }

    /**
     * Serializes through fastjson and parses back, giving a JSONObject built from this object's
     * getters.
     */
    public JSONObject toJson() {
        return JSONObject.parseObject(JSONObject.toJSONString(this));
    }

    public Boolean getLinPingSpecialStreetsOrg() {
        return isLinPingSpecialStreetsOrg;
    }

    public void setLinPingSpecialStreetsOrg(Boolean linPingSpecialStreetsOrg) {
        isLinPingSpecialStreetsOrg = linPingSpecialStreetsOrg;
    }

    public Boolean getHasFunctionUpreport() {
        return hasFunctionUpreport;
    }


    public Boolean getZhujiArea() {
        return isZhujiArea;
    }

    public void setZhujiArea(Boolean zhujiArea) {
        isZhujiArea = zhujiArea;
    }

    public TeamMemberTypeEnum getTeamMemberType() {
        return teamMemberType;
    }

    public Boolean getIsZhujiArbitrateOrg() { return isZhujiArbitrateOrg; }

    public void setIsZhujiArbitrateOrg(Boolean zhujiArbitrateOrg) { isZhujiArbitrateOrg = zhujiArbitrateOrg; }
    /**
     * 区县级别的基层法院和法官
     */
    @ApiModelProperty(position = 120, value = "区县级别的基层法院和法官")
    private Boolean isGrassRootsCourt = false;

    public Boolean getIsGrassRootsCourt() {
        return isGrassRootsCourt;
    }

    public void setIsGrassRootsCourt(Boolean isGrassRootsCourt) {
        this.isGrassRootsCourt = isGrassRootsCourt;
    }

    /**
     * 湖州矛调中心
     */
    @ApiModelProperty(position = 130, value = "湖州矛调中心")
    private Boolean isConflictMediationCenter = false;

    public Boolean getIsConflictMediationCenter() {
        return isConflictMediationCenter;
    }

    /**
     * Only admin users with an organization that has an area code are checked. The flag turns true
     * when that organization is in a Huzhou area, its type string is the mediation centre value,
     * and its grade level is county.
     */
    public void setIsConflictMediationCenter(OperatorDTO operatorDTO, OrganizationDao organizationDao) {
        if (!operatorDTO.isAdminUser()) {
            return;
        }
        Organization adminOrganization = operatorDTO.getAdminOrganization(organizationDao);
        if (adminOrganization == null || adminOrganization.getAreasCode() == null) {
            return;
        }
        // All three conditions must hold. A Huzhou county-level organization of any other type
        // leaves the flag false.
        if (Areas.isHuzhou(adminOrganization.getAreasCode()) && "矛调中心".equals(adminOrganization.getType()) && GradeLevelEnums.CUNTY_AREA.getCode().equals(adminOrganization.getGradeLevel())) {
            isConflictMediationCenter = true;
        }
    }

    public Integer getOrgTypeOfZhuji() {
        return orgTypeOfZhuji;
    }

    /**
     * Plain assignment with no conversion, so null clears the value.
     */
    public void setOrgTypeOfZhuji(Integer org_typeOfZhuji) {
        this.orgTypeOfZhuji = org_typeOfZhuji;
    }
}
