/*
 * Builds and carries one flow record for a matter: who handled it, at which window or
 * organization, when, and under which operation code. The static build method reads the operator's
 * role, name and phone, and looks up the window name by passing the two DAOs to the operator's own
 * lookup methods. It then stamps the current time and copies the code string from the given enum.
 * pointWindowName and remark are left for callers to set through the setters. equals, hashCode and
 * toString all walk the same seven fields, so a new field has to be added to each of them to keep
 * equal objects hashing alike.
 */
package com.webapp.dto.api.itemDTO;

import com.webapp.dao.OrganizationDao;
import com.webapp.dao.OrganizationServicePersonDao;
import com.webapp.domain.enums.ChangxV9OperateCodeEnum;
import com.webapp.domain.util.DateUtil;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.enums.OperatorRoleEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 事项流程信息
 */
@ApiModel(value = "DTO——长兴迭代-第九版本-流程信息")
public class ChangxV9EventFlowDTO {

    @ApiModelProperty(value = "操作窗口名称，若无窗口可以用组织名称替代",required = true)
    private String dealWindowName;

    @ApiModelProperty(value = "窗口录入人姓名 (处理人名称)",required = true)
    private String dealUserName;

    @ApiModelProperty(value = "窗口录入人电话 (处理人联系电话)",required = true)
    private String dealUserMoblie;

    /**
     * build never sets this, so it stays null until a caller assigns it.
     */
    @ApiModelProperty(value = "若有派发到下级，填入窗口名称(指定窗口名称) ，若无窗口可以用组织名称替代")
    private String pointWindowName;

    /**
     * build fills this with the moment the DTO is built, formatted with the pattern yyyy-MM-dd
     * HH:mm:ss, not the moment it is sent.
     */
    @ApiModelProperty(value = "操作时间,格式：yyyy-mm-dd HH:mm:ss",required = true)
    private String pointWindowDate;

    /**
     * Like pointWindowName, this is left null by build.
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * Stores the code string taken from ChangxV9OperateCodeEnum rather than the enum itself, so
     * equality and hashing compare text.
     */
    @ApiModelProperty(value = "操作状态，即事项状态",required = true)
    private String operateCode;

    /**
     * Expects a non-null operator and operateCodeEnum, since both are dereferenced without checks.
     * The DAOs are not queried here directly; they are handed to the operator's lookup methods.
     */
    public static ChangxV9EventFlowDTO build(
            OperatorDTO operator,
            ChangxV9OperateCodeEnum operateCodeEnum,
            OrganizationServicePersonDao organizationServicePersonDao,
            OrganizationDao organizationDao
    ) {
        ChangxV9EventFlowDTO model = new ChangxV9EventFlowDTO();

        // The window name depends on the role. Counselor-and-mediator staff take the organization
        // name of their first service record, and admin users take their admin organization's
        // name. Any other role leaves dealWindowName null.
        if (OperatorRoleEnums.COUNSELOR_AND_MEDIATOR == operator.getOperatorRole()) {
            // Only the first element of the staff service list is used. If that list is empty,
            // List.get(0) throws IndexOutOfBoundsException and no DTO is returned.
            model.setDealWindowName(operator.getStaffServerInfoDTOList(organizationServicePersonDao).get(0).getOrgName());
        } else if (OperatorRoleEnums.ADMIN_USER == operator.getOperatorRole()) {
            model.setDealWindowName(operator.getAdminOrganization(organizationDao).getOrganizationName());
        }

        // Name and phone are set after the role branch, for every role.
        model.setDealUserName(operator.getOperatorName(organizationDao));
        model.setDealUserMoblie(operator.getMobilePhone());
        model.setPointWindowDate(DateUtil.dateformatToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // A null operateCodeEnum fails here with a NullPointerException, after the other fields
        // have already been filled on a DTO that is then discarded.
        model.setOperateCode(operateCodeEnum.getCode());
        return model;
    }

    public String getDealWindowName() {
        return dealWindowName;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public String getDealUserMoblie() {
        return dealUserMoblie;
    }

    public String getPointWindowName() {
        return pointWindowName;
    }

    public String getPointWindowDate() {
        return pointWindowDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getOperateCode() {
        return operateCode;
    }

    public void setDealWindowName(String dealWindowName) {
        this.dealWindowName = dealWindowName;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public void setDealUserMoblie(String dealUserMoblie) {
        this.dealUserMoblie = dealUserMoblie;
    }

    public void setPointWindowName(String pointWindowName) {
        this.pointWindowName = pointWindowName;
    }

    public void setPointWindowDate(String pointWindowDate) {
        this.pointWindowDate = pointWindowDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true before any field is compared.
        if (o == this) return true;
        if (!(o instanceof ChangxV9EventFlowDTO)) return false;
        final ChangxV9EventFlowDTO other = (ChangxV9EventFlowDTO) o;
        // Calling the other object's canEqual lets a subclass that overrides canEqual refuse to
        // match a plain instance, so that a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$dealWindowName = this.getDealWindowName();
        final Object other$dealWindowName = other.getDealWindowName();
        // Each field test treats two nulls as equal and a null against a non-null as unequal. The
        // first mismatch returns false.
        if (this$dealWindowName == null ? other$dealWindowName != null : !this$dealWindowName.equals(other$dealWindowName))
            return false;
        final Object this$dealUserName = this.getDealUserName();
        final Object other$dealUserName = other.getDealUserName();
        if (this$dealUserName == null ? other$dealUserName != null : !this$dealUserName.equals(other$dealUserName))
            return false;
        final Object this$dealUserMoblie = this.getDealUserMoblie();
        final Object other$dealUserMoblie = other.getDealUserMoblie();
        if (this$dealUserMoblie == null ? other$dealUserMoblie != null : !this$dealUserMoblie.equals(other$dealUserMoblie))
            return false;
        final Object this$pointWindowName = this.getPointWindowName();
        final Object other$pointWindowName = other.getPointWindowName();
        if (this$pointWindowName == null ? other$pointWindowName != null : !this$pointWindowName.equals(other$pointWindowName))
            return false;
        final Object this$pointWindowDate = this.getPointWindowDate();
        final Object other$pointWindowDate = other.getPointWindowDate();
        if (this$pointWindowDate == null ? other$pointWindowDate != null : !this$pointWindowDate.equals(other$pointWindowDate))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$operateCode = this.getOperateCode();
        final Object other$operateCode = other.getOperateCode();
        if (this$operateCode == null ? other$operateCode != null : !this$operateCode.equals(other$operateCode))
            return false;
        return true;
    }

    /**
     * Hook used by equals. A subclass that adds state can override it to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ChangxV9EventFlowDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result = result * 59 + fieldHash, using 43 for a null field. With
        // every field null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061.
        // Later products overflow and wrap under int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $dealWindowName = this.getDealWindowName();
        result = result * PRIME + ($dealWindowName == null ? 43 : $dealWindowName.hashCode());
        final Object $dealUserName = this.getDealUserName();
        result = result * PRIME + ($dealUserName == null ? 43 : $dealUserName.hashCode());
        final Object $dealUserMoblie = this.getDealUserMoblie();
        result = result * PRIME + ($dealUserMoblie == null ? 43 : $dealUserMoblie.hashCode());
        final Object $pointWindowName = this.getPointWindowName();
        result = result * PRIME + ($pointWindowName == null ? 43 : $pointWindowName.hashCode());
        final Object $pointWindowDate = this.getPointWindowDate();
        result = result * PRIME + ($pointWindowDate == null ? 43 : $pointWindowDate.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $operateCode = this.getOperateCode();
        result = result * PRIME + ($operateCode == null ? 43 : $operateCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field appears in the output, including dealUserMoblie. Null fields print as the
        // word null through string concatenation.
        return "ChangxV9EventFlowDTO(dealWindowName=" + this.getDealWindowName() + ", dealUserName=" + this.getDealUserName() + ", dealUserMoblie=" + this.getDealUserMoblie() + ", pointWindowName=" + this.getPointWindowName() + ", pointWindowDate=" + this.getPointWindowDate() + ", remark=" + this.getRemark() + ", operateCode=" + this.getOperateCode() + ")";
    }
}
