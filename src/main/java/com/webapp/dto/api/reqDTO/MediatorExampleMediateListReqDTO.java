/*
 * Carries a case id and a mediator id for listing a mediator's demonstration mediations. required
 * = false on lawCaseId only marks it optional in the API docs. Neither field is validated, so both
 * may be null.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("调解员示范调解列表入参")

public class MediatorExampleMediateListReqDTO {

    @ApiModelProperty(position = 10, value = "案件ID", required = false)
    private Long lawCaseId;

    @ApiModelProperty(position = 20, value = "调解员ID")
    private Long mediatorId;

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public Long getMediatorId() {
        return mediatorId;
    }

    public void setMediatorId(Long mediatorId) {
        this.mediatorId = mediatorId;
    }
}
