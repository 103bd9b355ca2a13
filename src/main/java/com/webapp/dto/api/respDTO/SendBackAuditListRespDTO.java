/*
 * Carries one row of a list of cases awaiting review of a send-back request, as returned to API
 * clients. Most fields are plain strings and dates stored as given. The case id is the exception:
 * it is accepted as a BigInteger and kept as a Long. The first three properties are marked hidden,
 * so they are left out of the Swagger model while still holding values through their getters and
 * setters.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

@ApiModel(value = "返回参数——退回审核案件列表")
public class SendBackAuditListRespDTO implements Serializable {

    /**
     * Hidden from the generated API docs, and its annotation text gives a dotted path instead of a
     * description, as do the next two.
     */
    @ApiModelProperty(position = 1, value = "lawCase.userType", hidden = true)
    private String userType;

    @ApiModelProperty(position = 2, value = "lawCase.origin", hidden = true)
    private String origin;

    @ApiModelProperty(position = 3, value = "lawCase.mtThirdId", hidden = true)
    private String mtThirdId;

    /**
     * Stored as Long though its setter takes a BigInteger, so readers and writers of this property
     * see different types.
     */
    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20, value = "案件案号")
    private String lawCaseNo;

    @ApiModelProperty(position = 30, value = "案件调解类型")
    private String lawCaseType;

    @ApiModelProperty(position = 40, value = "案件登记日期")
    private Date lawCaseCreateDate;

    @ApiModelProperty(position = 50, value = "案件状态")
    private String lawCaseStatus;

    /**
     * Applicants and respondents are each one String here, whereas the mobile list DTO carries
     * them as lists of JSON objects.
     */
    @ApiModelProperty(position = 60, value = "申请人")
    private String applys;

    @ApiModelProperty(position = 70, value = "被申请人")
    private String respondents;

    @ApiModelProperty(position = 80, value = "申请退回理由")
    private String sendBackapplyReason;

    @ApiModelProperty(position = 90, value = "案件来源")
    private String lawCaseSource;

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

    public Long getLawCaseId() {
        return lawCaseId;
    }

    /**
     * longValue keeps only the low 64 bits with no range check: an id of 2^63 would come back as
     * -2^63 instead of failing. A null argument throws NullPointerException before the field
     * changes.
     */
    public void setLawCaseId(BigInteger lawCaseId) {
        this.lawCaseId = lawCaseId.longValue();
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

    public String getLawCaseSource() {
        return lawCaseSource;
    }

    public void setLawCaseSource(String lawCaseSource) {
        this.lawCaseSource = lawCaseSource;
    }

    public String getSendBackapplyReason() {
        return sendBackapplyReason;
    }

    public void setSendBackapplyReason(String sendBackapplyReason) {
        this.sendBackapplyReason = sendBackapplyReason;
    }
}
