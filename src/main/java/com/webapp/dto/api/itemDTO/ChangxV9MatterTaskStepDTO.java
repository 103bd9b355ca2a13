/*
 * Holds one step of a matter's processing flow as eight String fields with plain getters and
 * setters. No setter validates its input, so any field may be null or hold any text. Equality,
 * hashing and the text form each read every field through its getter in declaration order. This
 * keeps equals and hashCode consistent: two steps are equal exactly when all eight fields match,
 * and equal steps get the same hash. The Swagger annotations only describe the fields in the API
 * model and change no behaviour.
 */
package com.webapp.dto.api.itemDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("DTO——长兴迭代-第九版本-流程信息")
public class ChangxV9MatterTaskStepDTO {
    @ApiModelProperty(value = "事项ID")
    private String matterId;
    @ApiModelProperty(value = "操作窗口名称")
    private String dealWindowName;
    @ApiModelProperty(value = "窗口录入人姓名 (处理人名称)")
    private String dealUserName;
    @ApiModelProperty(value = "窗口录入人电话 (处理人联系电话)")
    private String dealUserMoblie;
    @ApiModelProperty(value = "派发到下级窗口名称(指定窗口名称)")
    private String pointWindowName;
    /**
     * The time is kept as raw text that is never parsed or checked, so two steps whose times are
     * written differently compare as unequal even if they mean the same moment.
     */
    @ApiModelProperty(value = "操作时间")
    private String pointWindowDate;
    @ApiModelProperty(value = "派发意见")
    private String remark;
    /**
     * Any string is accepted here; nothing in this class checks the value against a fixed set of
     * codes.
     */
    @ApiModelProperty(value = "操作状态")
    private String operateCode;

    public String getMatterId() {
        return this.matterId;
    }

    public String getDealWindowName() {
        return this.dealWindowName;
    }

    public String getDealUserName() {
        return this.dealUserName;
    }

    public String getDealUserMoblie() {
        return this.dealUserMoblie;
    }

    public String getPointWindowName() {
        return this.pointWindowName;
    }

    public String getPointWindowDate() {
        return this.pointWindowDate;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getOperateCode() {
        return this.operateCode;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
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

    /**
     * Compares the fields one by one and returns false at the first mismatch; a null field matches
     * only another null field, and a null argument fails the instanceof check.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangxV9MatterTaskStepDTO)) return false;
        final ChangxV9MatterTaskStepDTO other = (ChangxV9MatterTaskStepDTO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual can refuse to equal a plain instance, so a.equals(b) and b.equals(a) cannot
        // disagree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$matterId = this.getMatterId();
        final Object other$matterId = other.getMatterId();
        if (this$matterId == null ? other$matterId != null : !this$matterId.equals(other$matterId)) return false;
        final Object this$dealWindowName = this.getDealWindowName();
        final Object other$dealWindowName = other.getDealWindowName();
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
     * A subclass that adds fields would override this together with equals and hashCode, so that
     * its instances never compare equal to base instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ChangxV9MatterTaskStepDTO;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds that field's hash, or 43 when the
     * field is null. With the first two fields null that gives 1*59+43=102, then 102*59+43=6061.
     * Later steps overflow int and wrap silently, so negative results are normal.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $matterId = this.getMatterId();
        result = result * PRIME + ($matterId == null ? 43 : $matterId.hashCode());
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

    /**
     * String concatenation prints null fields as the text "null", and the contact name and phone
     * appear as stored.
     */
    public String toString() {
        return "ChangxV9MatterTaskStepDTO(matterId=" + this.getMatterId() + ", dealWindowName=" + this.getDealWindowName() + ", dealUserName=" + this.getDealUserName() + ", dealUserMoblie=" + this.getDealUserMoblie() + ", pointWindowName=" + this.getPointWindowName() + ", pointWindowDate=" + this.getPointWindowDate() + ", remark=" + this.getRemark() + ", operateCode=" + this.getOperateCode() + ")";
    }
}
