/*
 * Paged filter for example mediation case lists by case, mediator, applicant ID string and
 * contract type, with paging from PageQuery. Unlike the Lombok-based DTOs beside it, it uses
 * hand-written accessors and does not override equals or hashCode.
 */
package com.webapp.dto.api.reqDTO;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 示范调解案件列表入参
 *
 */
@ApiModel(value = "示范调解案件列表入参")
public class ExampleMediateCaseListReqDTO extends PageQuery {

    @ApiModelProperty(position = 10, value = "案件ID")
    private Long lawCaseId;

    @ApiModelProperty(position = 20, value = "调解员ID")
    private Long mediatorId;

    /**
     * The applicant IDs come as one String, not a list; this class does no splitting or format
     * checking.
     */
    @ApiModelProperty(position = 30, value = "本案申请人ID串（同一申请人筛选）")
    private String applicantIds;

    @ApiModelProperty(position = 40, value = "合同类型")
    private String contractType;

    /**
     * The accessors pass values through unchanged, with no defaults or null checks, so every
     * filter left unset reads as null.
     */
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

    public String getApplicantIds() {
        return applicantIds;
    }

    public void setApplicantIds(String applicantIds) {
        this.applicantIds = applicantIds;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }
}
