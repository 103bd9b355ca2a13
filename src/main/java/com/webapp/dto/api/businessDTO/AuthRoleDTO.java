/*
 * Describes one role a logged-in person can act under: a role enum, a role label, a user id, a
 * login name, a display name and a checked flag. build() returns an empty instance, which is then
 * filled by one of two builders, one for an AdminUser and one for a CounselorAndMediators record.
 * Each builder mutates and returns the same object, so the calls chain. The builders read
 * organization, organization type, court and service-person data through the DAOs passed in, and
 * their order of steps decides which label wins. equals and hashCode cover all six fields.
 */
package com.webapp.dto.api.businessDTO;

import com.webapp.dao.CourtDAO;
import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.dao.OrganizationTypeDao;
import com.webapp.domain.entity.AdminUser;
import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.Court;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.OrganizationType;
import com.webapp.domain.enums.CamServiceTypeEnum;
import com.webapp.domain.enums.OrgTypeEnums;
import com.webapp.dto.api.StaffServerInfoDTO;
import com.webapp.dto.api.enums.OperatorRoleEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("DTO——角色")
public class AuthRoleDTO implements Serializable {

    @ApiModelProperty(position = 10,value = "角色")
    private OperatorRoleEnums operatorRoleEnum;

    @ApiModelProperty(position = 10,value = "角色显示名称",notes = "根据机构类型，行政级别，人员角色共同确定")
    private String operatorRoleName;

    @ApiModelProperty(position = 10,value = "登录人用户ID")
    private Long loginUserId;

    @ApiModelProperty(position = 20,value = "登录名")
    private String loginName;

    @ApiModelProperty(position = 20,value = "右上角展示名称")
    private String showName;

    /**
     * Defaults to FALSE so a new instance is unchecked, and neither builder changes it.
     */
    @ApiModelProperty(position = 30,value = "是否选中")
    private Boolean isChecked = Boolean.FALSE;

    public AuthRoleDTO(){}

    /**
     * Returns a fresh empty instance, the usual start of a chain such as
     * build().buildByAdminUser(...).
     */
    public static AuthRoleDTO build() {
        AuthRoleDTO model = new AuthRoleDTO();
        return model;
    }

    /**
     * Fills the role from an admin user, first setting the default administrator labels for both
     * role name and show name. The lookups run only when the type equals "S"; a null type goes to
     * the else branch. Each later check can overwrite showName, so the precedence is the court
     * name, then the centre label, then the window-administrator label.
     */
    public AuthRoleDTO buildByAdminUser(AdminUser adminUser,OrganizationDao organizationDao
            , OrganizationTypeDao organizationTypeDao, CourtDAO courtDAO ) {
        this.setOperatorRoleEnum(OperatorRoleEnums.ADMIN_USER);
        this.setLoginName(adminUser.getName());
        this.setLoginUserId(adminUser.getId());
        this.setOperatorRoleName("机构管理员");
        this.setShowName("机构管理员");
        if("S".equals(adminUser.getType())){
            // All three lookups key on the organization id, which must be non-null because
            // toString is called on it for the court lookup. organizationType and organization
            // must also be found, since their methods are called without a null check. A missing
            // court is allowed.
            OrganizationType organizationType = organizationTypeDao.getOrgTypeByOrgId(adminUser.getOrganizationId());
            Organization organization =  organizationDao.get(adminUser.getOrganizationId());
            Court court =  courtDAO.getCourtByOgrId(adminUser.getOrganizationId().toString());
            // Example: an org whose type code matches MAO_TIAO_ZONG_CHUANG, which is also a centre
            // and has a court, ends with the window-administrator role name but with the court's
            // organization name as showName. Only showName is overwritten by the later checks.
            if(OrgTypeEnums.MAO_TIAO_ZONG_CHUANG.getCode().equals(organizationType.getTypeCode())){
                this.setOperatorRoleName("镇街综窗管理员");
                this.setShowName("镇街综窗管理员");
            }
            if(organization.isMaoTiaoZhongxin()) {
                this.setShowName("矛调中心管理员");
            }
            if(court != null) {
                this.setShowName(court.getOrganizationName());
            }
        } else {
            // Outside the "S" case the role name stays the default administrator label, and the
            // display name becomes the user's own name.
            this.setShowName(adminUser.getName());
        }
        return this;
    }

    /**
     * Fills the role from a mediator record: the login name is the phone number and the display
     * name is the actual name. The role name starts as the mediator label. It becomes the
     * window-staff label if any service entry for this cam id has type HEALD_WINDOW_PERSONNEL. An
     * empty list keeps the default, and several matches give the same result, so the loop needs no
     * break.
     */
    public AuthRoleDTO buildByCam(CounselorAndMediators cam
            ,OrganizationServicePersonDao organizationServicePersonDao) {
        this.setOperatorRoleEnum(OperatorRoleEnums.COUNSELOR_AND_MEDIATOR);
        this.setLoginName(cam.getPhoneNumber());
        this.setLoginUserId(cam.getId());
        this.setShowName(cam.getActualName());
        this.setOperatorRoleName("调解员");
        List<StaffServerInfoDTO> staffServerInfoDTOS = organizationServicePersonDao.listAllByCamId(cam.getId());
        for (StaffServerInfoDTO item : staffServerInfoDTOS) {
            // Enum constants are singletons, so the identity comparison is a valid equality test.
            if (item.getCamServiceType() == CamServiceTypeEnum.HEALD_WINDOW_PERSONNEL) {
                this.setOperatorRoleName("综窗工作人员");
            }
        }
        return this;
    }

    public OperatorRoleEnums getOperatorRoleEnum() {
        return operatorRoleEnum;
    }

    public String getOperatorRoleName() {
        return operatorRoleName;
    }

    public Long getLoginUserId() {
        return loginUserId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getShowName() {
        return showName;
    }

    public Boolean getIsChecked() {
        return isChecked;
    }

    public void setOperatorRoleEnum(OperatorRoleEnums operatorRoleEnum) {
        this.operatorRoleEnum = operatorRoleEnum;
    }

    public void setOperatorRoleName(String operatorRoleName) {
        this.operatorRoleName = operatorRoleName;
    }

    public void setLoginUserId(Long loginUserId) {
        this.loginUserId = loginUserId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setIsChecked(Boolean checked) {
        isChecked = checked;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AuthRoleDTO)) return false;
        final AuthRoleDTO other = (AuthRoleDTO) o;
        // Compares all six fields, each null-tolerant. Two instances built from the same user are
        // unequal when only isChecked differs.
        if (!other.canEqual((Object) this)) return false;
        final Object this$loginUserId = this.getLoginUserId();
        final Object other$loginUserId = other.getLoginUserId();
        if (this$loginUserId == null ? other$loginUserId != null : !this$loginUserId.equals(other$loginUserId))
            return false;
        final Object this$isChecked = this.getIsChecked();
        final Object other$isChecked = other.getIsChecked();
        if (this$isChecked == null ? other$isChecked != null : !this$isChecked.equals(other$isChecked)) return false;
        final Object this$operatorRoleEnum = this.getOperatorRoleEnum();
        final Object other$operatorRoleEnum = other.getOperatorRoleEnum();
        if (this$operatorRoleEnum == null ? other$operatorRoleEnum != null : !this$operatorRoleEnum.equals(other$operatorRoleEnum))
            return false;
        final Object this$operatorRoleName = this.getOperatorRoleName();
        final Object other$operatorRoleName = other.getOperatorRoleName();
        if (this$operatorRoleName == null ? other$operatorRoleName != null : !this$operatorRoleName.equals(other$operatorRoleName))
            return false;
        final Object this$loginName = this.getLoginName();
        final Object other$loginName = other.getLoginName();
        if (this$loginName == null ? other$loginName != null : !this$loginName.equals(other$loginName)) return false;
        final Object this$showName = this.getShowName();
        final Object other$showName = other.getShowName();
        if (this$showName == null ? other$showName != null : !this$showName.equals(other$showName)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AuthRoleDTO;
    }

    @Override
    public int hashCode() {
        // Uses the same 59/43 folding in the order loginUserId, isChecked, then the rest. A fresh
        // build() instance has all fields null except isChecked FALSE, whose hash is 1237. It
        // gives 102, then 102*59+1237 = 7255, then 428088, 25257235 and 1490176908. The last step,
        // 1490176908*59+43, overflows int and wraps to 2021091695.
        final int PRIME = 59;
        int result = 1;
        final Object $loginUserId = this.getLoginUserId();
        result = result * PRIME + ($loginUserId == null ? 43 : $loginUserId.hashCode());
        final Object $isChecked = this.getIsChecked();
        result = result * PRIME + ($isChecked == null ? 43 : $isChecked.hashCode());
        final Object $operatorRoleEnum = this.getOperatorRoleEnum();
        result = result * PRIME + ($operatorRoleEnum == null ? 43 : $operatorRoleEnum.hashCode());
        final Object $operatorRoleName = this.getOperatorRoleName();
        result = result * PRIME + ($operatorRoleName == null ? 43 : $operatorRoleName.hashCode());
        final Object $loginName = this.getLoginName();
        result = result * PRIME + ($loginName == null ? 43 : $loginName.hashCode());
        final Object $showName = this.getShowName();
        result = result * PRIME + ($showName == null ? 43 : $showName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AuthRoleDTO(operatorRoleEnum=" + this.getOperatorRoleEnum() + ", operatorRoleName=" + this.getOperatorRoleName() + ", loginUserId=" + this.getLoginUserId() + ", loginName=" + this.getLoginName() + ", showName=" + this.getShowName() + ", isChecked=" + this.getIsChecked() + ")";
    }
}
