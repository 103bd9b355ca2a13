/*
 * Carries the case id used to look up a case's performance data, along with an operator that the
 * API docs hide from clients. Neither field has a constraint, so a null case id reaches the
 * handler unchanged.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 当事人履约信息-查看入参
 */
@ApiModel("请求参数——查看当事人履约信息")
public class LitigantPerformAppointGetReqDTO  {

	@ApiModelProperty(position = 1, value = "操作人", hidden = true)
	private OperatorDTO operator;

	@ApiModelProperty(position = 10, value = "案件id")
	private Long lawCaseId;

	public Long getLawCaseId() {
		return lawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		this.lawCaseId = lawCaseId;
	}

	public OperatorDTO getOperator() {
		return operator;
	}

	public void setOperator(OperatorDTO operator) {
		this.operator = operator;
	}
}
