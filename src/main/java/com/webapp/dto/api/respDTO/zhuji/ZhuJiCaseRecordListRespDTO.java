/*
 * Holds one row of the arbitration-body case-record query: case id, number, type, registration
 * date and status text, the parties and their agents, the organisation, the mediator and a
 * litigation number. Beside these display fields it carries raw lawCase values, userType, origin,
 * mtThirdId, status and dictCode, whose descriptions name the lawCase columns they come from.
 * Three of those raw fields, plus remarks, are hidden from the Swagger model. It is a plain
 * serializable bean whose getters and setters only read and write the fields.
 */
package com.webapp.dto.api.respDTO.zhuji;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("返回参数——诸暨仲裁机构——案件记录查询")
public class ZhuJiCaseRecordListRespDTO implements Serializable {
    /**
     * Boxed Long, so a row built without an id carries null here rather than zero.
     */
    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;
    @ApiModelProperty(position = 20, value = "案件案号")
    private String lawCaseNo;
    @ApiModelProperty(position = 30, value = "案件调解类型")
    private String lawCaseType;
    /**
     * Date is mutable and both accessors pass the same instance through, so the bean and its
     * caller share it.
     */
    @ApiModelProperty(position = 40, value = "案件登记日期")
    private Date lawCaseCreateDate;
    /**
     * Documented status text; the hidden status field below holds the lawCase.status value it sits
     * beside.
     */
    @ApiModelProperty(position = 60, value = "案件状态")
    private String lawCaseStatus;
    /**
     * One String covers all applicants, so several parties arrive as a single text set by whoever
     * fills the row.
     */
    @ApiModelProperty(position = 80, value = "申请人")
    private String applys;
    @ApiModelProperty(position = 90, value = "被申请人")
    private String respondents;

    /**
     * Shares position 90 with respondents; unlike the fields after it, it is not hidden from the
     * documented model.
     */
    @ApiModelProperty(position = 90,value = "lawCase.userType")
    private String userType;
    @ApiModelProperty(position = 91, value = "lawCase.origin")
    private String origin;

    /**
     * Hidden from the Swagger model, yet still a public bean property that serializers can read.
     */
    @ApiModelProperty(position = 92,value = "lawCase.mtThirdId",hidden = true)
    private String mtThirdId;

    @ApiModelProperty(position = 93,value = "lawCase.status",hidden = true)
    private String status;

    /**
     * Together with mtThirdId and status, one of the three raw lawCase fields kept out of the
     * documented model.
     */
    @ApiModelProperty(position = 94,value = "lawCase.dictCode",hidden = true)
    private String dictCode;

    @ApiModelProperty(position = 95, value = "申请人代理人")
    private String applysAgent;
    @ApiModelProperty(position = 96, value = "被申请人代理人")
    private String respondentsAgent;

    @ApiModelProperty(position = 97, value = "调解机构")
    private String orgName;

    @ApiModelProperty(position = 98, value = "调解员")
    private String camName;

    /**
     * Position 100 places it after the party, agent, organisation and mediator fields in the
     * generated docs.
     */
    @ApiModelProperty(position = 100, value = "诉调案号")
    private String litigationNo;

    /**
     * Carries a description label but is hidden, so it is absent from the documented model even
     * though it has public accessors.
     */
    @ApiModelProperty(position = 110, value = "纠纷描述",hidden = true)
    private String remarks;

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

    public String getLawCaseType() {
        return lawCaseType;
    }

    public void setLawCaseType(String lawCaseType) {
        this.lawCaseType = lawCaseType;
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

    public String getApplys() {
        return applys;
    }

    public void setApplys(String applys) {
        this.applys = applys;
    }

    public String getRespondents() {
        return respondents;
    }

    public void setRespondents(String respondents) {
        this.respondents = respondents;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getMtThirdId() {
        return mtThirdId;
    }

    public void setMtThirdId(String mtThirdId) {
        this.mtThirdId = mtThirdId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getApplysAgent() {
        return applysAgent;
    }

    public void setApplysAgent(String applysAgent) {
        this.applysAgent = applysAgent;
    }

    public String getRespondentsAgent() {
        return respondentsAgent;
    }

    public void setRespondentsAgent(String respondentsAgent) {
        this.respondentsAgent = respondentsAgent;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCamName() {
        return camName;
    }

    public void setCamName(String camName) {
        this.camName = camName;
    }

    public String getLitigationNo() {
        return litigationNo;
    }

    public void setLitigationNo(String litigationNo) {
        this.litigationNo = litigationNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
