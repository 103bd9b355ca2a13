/*
 * Carries a request to switch the logged-in operator to another role on a given platform.
 * targetRole and platformSource are both enums, so by default input binds by constant name, and an
 * unknown name fails during binding before it reaches any handler.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.enums.PlatformSourceEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.enums.OperatorRoleEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 角色切换入参
 */
@ApiModel("请求参数——角色切换")
public class LoginRoleChangeReqDTO implements Serializable {

	@ApiModelProperty(position = 10, value = "操作人", hidden = true)
	private OperatorDTO operator;

	/**
	 * No constraint is set, so a request without a target role arrives with null here.
	 */
	@ApiModelProperty(position = 20, value = "需要变换的角色")
	private OperatorRoleEnums targetRole;

	@ApiModelProperty(position = 30, value = "平台")
	private PlatformSourceEnum platformSource;

	public PlatformSourceEnum getPlatformSource() {
		return platformSource;
	}

	public void setPlatformSource(PlatformSourceEnum platformSource) {
		this.platformSource = platformSource;
	}

	public OperatorDTO getOperator() {
		return operator;
	}

	public void setOperator(OperatorDTO operator) {
		this.operator = operator;
	}

	public OperatorRoleEnums getTargetRole() {
		return targetRole;
	}

	public void setTargetRole(OperatorRoleEnums targetRole) {
		this.targetRole = targetRole;
	}
}
