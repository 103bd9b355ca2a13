/*
 * Flat response bean for one row of a case list: ids, source, dispute type, status, dates, and the
 * names of applicants, respondents and their agents, all set and read through plain accessors. It
 * declares no equals or hashCode, so instances compare by identity.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value = "返回参数——案件列表基础")
public class LawCaseListRespDTO implements Serializable {
    /**
     * Swagger position values order the properties in the generated docs. lawCaseNo and
     * lawCaseSourceName both use 30, so position alone does not fix their relative order.
     */
    @ApiModelProperty(position = 20, value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 30, value = "案件案号")
    private String lawCaseNo;

    @ApiModelProperty(position = 30, value = "案件来源名称")
    private String lawCaseSourceName;

    @ApiModelProperty(position = 40, value = "案件调解类型（纠纷类型）")
    private String disputeTypeName;

    /**
     * Date is mutable and these accessors pass the same instance in and out, so a caller that
     * modifies a returned Date also changes this bean's value.
     */
    @ApiModelProperty(position = 50, value = "案件登记日期")
    private Date lawCaseCreateDate;

    @ApiModelProperty(position = 60, value = "案件状态")
    private String lawCaseStatus;

    /**
     * Each names field is a single String, so several parties can only appear here already
     * combined into one value by whoever fills the bean.
     */
    @ApiModelProperty(position = 70, value = "申请人名称")
    private String applyNames;

    @ApiModelProperty(position = 71, value = "申请人代理人名称")
    private String applyAgentNames;

    @ApiModelProperty(position = 80, value = "被申请人名称")
    private String respondentNames;

    @ApiModelProperty(position = 81, value = "被申请人代理人名称")
    private String respondentAgentNames;

    @ApiModelProperty(position = 90, value = "案件结束时间")
    private Date caseCompleteTime;


    public String getApplyAgentNames() {
        return applyAgentNames;
    }

    public void setApplyAgentNames(String applyAgentNames) {
        this.applyAgentNames = applyAgentNames;
    }

    public String getRespondentAgentNames() {
        return respondentAgentNames;
    }

    public void setRespondentAgentNames(String respondentAgentNames) {
        this.respondentAgentNames = respondentAgentNames;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public String getLawCaseNo() {
        return lawCaseNo;
    }

    public void setLawCaseNo(String lawCaseNo) {
        this.lawCaseNo = lawCaseNo;
    }

    public String getLawCaseSourceName() {
        return lawCaseSourceName;
    }

    public void setLawCaseSourceName(String lawCaseSourceName) {
        this.lawCaseSourceName = lawCaseSourceName;
    }

    public String getDisputeTypeName() {
        return disputeTypeName;
    }

    public void setDisputeTypeName(String disputeTypeName) {
        this.disputeTypeName = disputeTypeName;
    }

    public Date getLawCaseCreateDate() {
        return lawCaseCreateDate;
    }

    public void setLawCaseCreateDate(Date lawCaseCreateDate) {
        this.lawCaseCreateDate = lawCaseCreateDate;
    }

    public String getLawCaseStatus() {
        return lawCaseStatus;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public String getApplyNames() {
        return applyNames;
    }

    public void setApplyNames(String applyNames) {
        this.applyNames = applyNames;
    }

    public String getRespondentNames() {
        return respondentNames;
    }

    public void setRespondentNames(String respondentNames) {
        this.respondentNames = respondentNames;
    }

    public Date getCaseCompleteTime() {
        return caseCompleteTime;
    }

    public void setCaseCompleteTime(Date caseCompleteTime) {
        this.caseCompleteTime = caseCompleteTime;
    }
}
