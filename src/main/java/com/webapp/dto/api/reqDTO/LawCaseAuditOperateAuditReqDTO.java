/*
 * Audit request for one case-audit record. It adds the record's id to the fields inherited from
 * AuditProcessDTO. It is Serializable with no declared version id.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.AuditProcessDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "请求参数——任务中心——案件审核——审核")
public class LawCaseAuditOperateAuditReqDTO extends AuditProcessDTO implements Serializable {

    @ApiModelProperty(position = 100, value = "案件审核记录唯一标识")
    private Long lawCaseAuditId;

    public Long getLawCaseAuditId() {
        return lawCaseAuditId;
    }

    public void setLawCaseAuditId(Long lawCaseAuditId) {
        this.lawCaseAuditId = lawCaseAuditId;
    }
}
