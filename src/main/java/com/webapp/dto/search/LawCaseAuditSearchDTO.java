/*
 * Holds one case ID for filtering case audit records; callers start from build() and chain
 * lawCaseId(...), which sets the field and returns the same instance, then read it back through
 * the getter.
 */
package com.webapp.dto.search;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("查询DTO——案件审核记录")
public class LawCaseAuditSearchDTO implements Serializable {

    @ApiModelProperty(position = 20, value = "案件ID")
    private Long lawCaseId;

    public LawCaseAuditSearchDTO lawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
        return this;
    }
    public static LawCaseAuditSearchDTO build() {
        return new LawCaseAuditSearchDTO();
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }
}
