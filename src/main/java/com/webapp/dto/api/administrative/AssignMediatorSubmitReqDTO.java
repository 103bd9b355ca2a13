/*
 * Carries a submitted choice of mediator for one administrative case: the case id, the chosen
 * mediator's user id and the mediator's name. It is marked Serializable, and equals, hashCode and
 * toString each use all three fields through the getters.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 请求参数-分配调解员——提交
 */
@ApiModel(value = "请求参数-分配调解员——提交")
public class AssignMediatorSubmitReqDTO implements Serializable {
    /**
     * 唯一标识
     */
    @ApiModelProperty(position = 20, value = "唯一标识")
    private Long admCaseId;
    
    /**
     * 调解员ID
     */
    @ApiModelProperty(position = 20, value = "调解员ID")
    private Long mediatorBasicUserId;
    
    /**
     * 调解员名称
     */
    @ApiModelProperty(position = 20, value = "调解员名称")
    private String mediatorName;

    // ********************* getter ********************* //

	public Long getAdmCaseId() {
		return admCaseId;
	}

	/**
	 * The mediator id and the mediator name are independent fields, and nothing here checks that
	 * they describe the same user.
	 */
	public Long getMediatorBasicUserId() {
		return mediatorBasicUserId;
	}

	public String getMediatorName() {
		return mediatorName;
	}

	// ********************* setter ********************* //

	public void setAdmCaseId(Long admCaseId) {
		this.admCaseId = admCaseId;
	}

	public void setMediatorBasicUserId(Long mediatorBasicUserId) {
		this.mediatorBasicUserId = mediatorBasicUserId;
	}

	public void setMediatorName(String mediatorName) {
		this.mediatorName = mediatorName;
	}

	// ********************* 生成方法 ********************* //

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AssignMediatorSubmitReqDTO)) return false;
        final AssignMediatorSubmitReqDTO other = (AssignMediatorSubmitReqDTO) o;
        // Both objects must accept each other through canEqual before any field is compared, so a
        // subclass that overrides canEqual cannot be equal to a plain instance in one direction
        // only.
        if (!other.canEqual(this)) return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        // Fields compare null-safely: two nulls match, one null against a value does not, and the
        // first difference ends the check.
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId))
            return false;
        final Object this$mediatorBasicUserId = this.getMediatorBasicUserId();
        final Object other$mediatorBasicUserId = other.getMediatorBasicUserId();
        if (this$mediatorBasicUserId == null ? other$mediatorBasicUserId != null : !this$mediatorBasicUserId.equals(other$mediatorBasicUserId))
            return false;
        final Object this$mediatorName = this.getMediatorName();
        final Object other$mediatorName = other.getMediatorName();
        if (this$mediatorName == null ? other$mediatorName != null : !this$mediatorName.equals(other$mediatorName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AssignMediatorSubmitReqDTO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 59 and adds that field's hash, or 43 for
        // null; if all three fields are null this gives 102, then 6061, then 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        final Object $mediatorBasicUserId = this.getMediatorBasicUserId();
        result = result * PRIME + ($mediatorBasicUserId == null ? 43 : $mediatorBasicUserId.hashCode());
        final Object $mediatorName = this.getMediatorName();
        result = result * PRIME + ($mediatorName == null ? 43 : $mediatorName.hashCode());
        return result;
    }

	@Override
	public String toString() {
		// The text lists every field, so the mediator's name and both ids appear wherever this
		// object is logged.
		return "AssignMediatorSubmitReqDTO(admCaseId=" + this.getAdmCaseId() + ", mediatorBasicUserId="
				+ this.getMediatorBasicUserId() + ", mediatorName=" + this.getMediatorName() + ")";
	}
    
}
