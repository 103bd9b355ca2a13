/*
 * Carries a case id and a free-text reason explaining why material for that case is missing, plus
 * an operator that the API docs hide.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("请求参数——材料缺失原因")
public class MaterialLackReasonAddReqDTO   {

	@ApiModelProperty(position = 1, value = "操作人", hidden = true)
	private OperatorDTO operator;

	/**
	 * The field is spelled LawCaseId, but binding goes through getLawCaseId and setLawCaseId, so
	 * clients send the property as lawCaseId.
	 */
	@ApiModelProperty(position = 10, value = "案件id")
	private Long LawCaseId;

	@ApiModelProperty(position = 20, value = "材料缺失原因")
	private String materialLackReason;

	public OperatorDTO getOperator() {
		return operator;
	}

	public void setOperator(OperatorDTO operator) {
		this.operator = operator;
	}

	public Long getLawCaseId() {
		return LawCaseId;
	}

	public void setLawCaseId(Long lawCaseId) {
		LawCaseId = lawCaseId;
	}

	public String getMaterialLackReason() {
		return materialLackReason;
	}

	public void setMaterialLackReason(String materialLackReason) {
		this.materialLackReason = materialLackReason;
	}
}
