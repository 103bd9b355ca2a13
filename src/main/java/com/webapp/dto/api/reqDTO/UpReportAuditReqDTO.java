/*
 * Request body for auditing reported cases, adding a list of case IDs and a hidden target
 * organization to the common audit fields from AuditProcessDTO.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.dto.api.AuditProcessDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("请求参数——上报审核")
public class UpReportAuditReqDTO extends AuditProcessDTO  {

    /**
     * Position 30 with hidden = true, so it is left out of the documentation even though its
     * position would place it after the case list.
     */
    @ApiModelProperty(position = 30, notes = "转出目标机构id ",hidden = true)
    private Long targetOrgId ;

    /**
     * Starts as null rather than an empty list, and it is stored and returned as given with no
     * copy.
     */
    @ApiModelProperty(position = 20, value = "案件ID的list")
    private List<Long> lawCaseIdList;


    public Long getTargetOrgId() {
        return targetOrgId;
    }

    public void setTargetOrgId(Long targetOrgId) {
        this.targetOrgId = targetOrgId;
    }

    public List<Long> getLawCaseIdList() {
        return lawCaseIdList;
    }

    public void setLawCaseIdList(List<Long> lawCaseIdList) {
        this.lawCaseIdList = lawCaseIdList;
    }
}
