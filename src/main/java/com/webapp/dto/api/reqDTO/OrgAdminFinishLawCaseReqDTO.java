/*
 * Carries an organisation administrator's request to close a case: the case id, the mediation
 * result, an explanatory note, and the operator. Only the result setter does any work; the others
 * store values as given.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.enums.MediationResultEnum;
import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——基层治理单位管理员——结案")
public class OrgAdminFinishLawCaseReqDTO implements Serializable {
    /**
     * 操作人
     */
    @ApiModelProperty(position = 10, value = "操作人", hidden = true)
    private OperatorDTO operator;
    /**
     * 案件id
     */
    @ApiModelProperty(position = 20, value = "案件id")
    private Long lawCaseId;
    /**
     * 化解结果
     */
    @ApiModelProperty(position = 30, value = "化解结果[化解成功:MEDIATION_SUCCESS、化解失败:MEDIATION_FAIL、化解撤回:MEDIATION_WITHDRAW、化解终止:MEDIATION_END]")
    private MediationResultEnum mediationResult;
    /**
     * 说明
     */
    @ApiModelProperty(position = 40, value = "说明")
    private String explain;

    public OperatorDTO getOperator() {
        return operator;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public MediationResultEnum getMediationResult() {
        return mediationResult;
    }

    /**
     * Takes the result as text and stores the enum that MediationResultEnum.getByInfo returns for
     * it, so this setter and the getter differ in type, and what the field holds for text that
     * matches no result depends on that lookup.
     */
    public void setMediationResult(String mediationResult) {
        this.mediationResult = MediationResultEnum.getByInfo(mediationResult);
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
