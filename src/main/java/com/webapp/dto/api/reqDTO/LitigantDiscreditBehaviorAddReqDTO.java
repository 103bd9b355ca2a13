/*
 * Carries the input for recording a litigant's dishonest behaviour on a case: the case id, the
 * person id, the behaviour text and the acting operator.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.OperatorDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 请求参数——添加当事人不诚信信息
 */
@ApiModel(value = "请求参数——添加当事人不诚信信息")
public class LitigantDiscreditBehaviorAddReqDTO {

    /**
     * Marked hidden, so Swagger leaves it out of the documented request fields. No field in this
     * class is validated, and null values are stored as given.
     */
    @ApiModelProperty(position = 1, value = "操作人", hidden = true)
    private OperatorDTO operator;

    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20, value = "当事人ID")
    private Long personnelId;
    @ApiModelProperty(position = 30, value = "不诚信行为")
    private String behavior;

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

    public Long getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }
}
