/*
 * Carries one row of the mediation-case list in an organization's task center, as a serializable
 * bean the server fills through its setters. Visible columns are documented for Swagger in
 * position order, hidden properties hold values from the underlying case record, and Boolean flags
 * plus one organization name decide which action buttons the client draws. The case id setter
 * takes a BigInteger while the getter returns a Long.
 */
package com.webapp.dto.api.respDTO.linping;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * Description: 任务中心列表展示Dto
 */
@ApiModel(value = "返回参数——临平调解机构任务中心——调解案件列表查询")
public class TaskCenterListRespDTO implements Serializable {

    /**
     * Stored as a Long, converted from the BigInteger passed to setLawCaseId.
     */
    @ApiModelProperty(position = 10, value = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20, value = "案件案号")
    private String lawCaseNo;

    @ApiModelProperty(position = 30, value="案件调解类型")
    private String lawCaseType;

    @ApiModelProperty(position = 40, value="案件登记日期")
    private Date lawCaseCreateDate;

    @ApiModelProperty(position = 60, value="案件状态")
    private String lawCaseStatus;

    @ApiModelProperty(position = 80, value="申请人")
    private String applys;

    @ApiModelProperty(position = 90, value="被申请人")
    private String respondents;

    //无需外部前端传入，自动为lawCase中的值
    @ApiModelProperty(position = 90, value="lawCase.userType", hidden = true)
    private String userType;
    /**
     * Like userType above, this and the next three properties are hidden from the generated API
     * docs but still exposed through public accessors.
     */
    @ApiModelProperty(position = 91, value="lawCase.origin", hidden = true)
    private String origin;
    @ApiModelProperty(position = 92, value="lawCase.mtThirdId", hidden = true)
    private String mtThirdId;
    @ApiModelProperty(position = 93, value="lawCase.status", hidden = true)
    private String status;
    @ApiModelProperty(position = 94, value="lawCase.dictCode", hidden = true)
    private String dictCode;


    @ApiModelProperty(position = 100, value="案件来源")
    private String lawCaseSource;

    @ApiModelProperty(position = 110, value="诉调案号")
    private String litigationNo;

    /**
     * These flags are Boolean wrappers, so each is null until set, which is distinct from false.
     */
    @ApiModelProperty(position = 120, value="是否显示分配调解员按钮")
    private Boolean isDisplayAllocationMediatorButton;

    @ApiModelProperty(position = 120, value="是否显示案件转移按钮")
    private Boolean isDisplayLawCaseTransferButton;

    /**
     * Paired with sendBackOrgName and the revoke flag below; this class does not require the name
     * to be set when this flag is true.
     */
    @ApiModelProperty(position = 120, value="是否显示退回按钮")
    private Boolean isDisplaySendBackButton;

    /**
     * Meaningful only when the send-back button is shown, per its description; otherwise it may
     * stay null.
     */
    @ApiModelProperty(position = 130, value="显示退回按钮时显示将退回机构的名称")
    private String sendBackOrgName;

    @ApiModelProperty(position = 140, value="是否显示退回撤销按钮")
    private Boolean isDisplaySendBackRevokeButton;

    @ApiModelProperty(position = 150, value="是否显示转移至道交按钮")
    private Boolean isDisplayTransferToDaojiaoButton;


    /**
     * Accessors for the hidden case-record values come first and are plain get and set with no
     * checks.
     */
    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMtThirdId() {
        return mtThirdId;
    }

    public void setMtThirdId(String mtThirdId) {
        this.mtThirdId = mtThirdId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    /**
     * longValue narrows the BigInteger: 7 stays 7L, a value beyond 64 bits keeps only its low 64
     * bits, and null throws NullPointerException. With the getter typed Long, JavaBeans
     * introspection does not pair this setter with it, so lawCaseId is read-only as a bean
     * property.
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

    public String getLitigationNo() {
        return litigationNo;
    }

    public void setLitigationNo(String litigationNo) {
        this.litigationNo = litigationNo;
    }

    /**
     * The flag accessors drop the field's is prefix, so bean properties are named
     * displaySendBackButton and so on, not isDisplaySendBackButton.
     */
    public Boolean getDisplaySendBackButton() {
        return isDisplaySendBackButton;
    }

    public void setDisplaySendBackButton(Boolean displaySendBackButton) {
        isDisplaySendBackButton = displaySendBackButton;
    }

    public Boolean getDisplaySendBackRevokeButton() {
        return isDisplaySendBackRevokeButton;
    }

    public void setDisplaySendBackRevokeButton(Boolean displaySendBackRevokeButton) {
        isDisplaySendBackRevokeButton = displaySendBackRevokeButton;
    }

    public String getSendBackOrgName() {
        return sendBackOrgName;
    }

    public void setSendBackOrgName(String sendBackOrgName) {
        this.sendBackOrgName = sendBackOrgName;
    }

    public Boolean getDisplayAllocationMediatorButton() {
        return isDisplayAllocationMediatorButton;
    }

    public void setDisplayAllocationMediatorButton(Boolean displayAllocationMediatorButton) {
        isDisplayAllocationMediatorButton = displayAllocationMediatorButton;
    }

    public Boolean getDisplayLawCaseTransferButton() {
        return isDisplayLawCaseTransferButton;
    }

    public void setDisplayLawCaseTransferButton(Boolean displayLawCaseTransferButton) {
        isDisplayLawCaseTransferButton = displayLawCaseTransferButton;
    }

    public Boolean getDisplayTransferToDaojiaoButton() {
        return isDisplayTransferToDaojiaoButton;
    }

    /**
     * Assigns without this because the parameter name differs from the field, as in the other flag
     * setters.
     */
    public void setDisplayTransferToDaojiaoButton(Boolean displayTransferToDaojiaoButton) {
        isDisplayTransferToDaojiaoButton = displayTransferToDaojiaoButton;
    }
}
