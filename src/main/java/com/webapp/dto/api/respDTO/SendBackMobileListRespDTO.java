/*
 * Carries one row of the mobile list of cases that can be sent back or whose send-back can be
 * withdrawn, per the model's annotation. Case data is stored as given, except the id, which
 * arrives as a BigInteger and is narrowed to a Long. Parties are held as lists of fastjson
 * JSONObjects, so their inner keys are whatever the producer puts there. Four properties are
 * hidden from the Swagger model.
 */
package com.webapp.dto.api.respDTO;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

@ApiModel(value = "返回参数——案件退回——(移动端)可退回和可撤销退回的案件列表")
public class SendBackMobileListRespDTO implements Serializable{

    @ApiModelProperty(position = 10, value = "案件id")
    private Long id;

    @ApiModelProperty(position = 20, value = "案件案号")
    private String caseNo;

    @ApiModelProperty(position = 30, value = "案件登记日期")
    private Date createDate;

    @ApiModelProperty(position = 40, value = "案件调解状态")
    private String statusName;

    @ApiModelProperty(position = 45, value = "案件调解状态", hidden = true)
    private String userType;

    @ApiModelProperty(position = 46, value = "lawCase.origin", hidden = true)
    private String origin;

    @ApiModelProperty(position = 47, value = "lawCaseOriginDetail.caseNo", hidden = true)
    private String originDetailCaseNo;

    @ApiModelProperty(position = 48, value = "lawCase.mtThirdId", hidden = true)
    private String mtThirdId;

    /**
     * Each party is a JSONObject and not a typed class, so the setter accepts any keys. The getter
     * returns the same list reference it was given, so later changes by a caller show through.
     */
    @ApiModelProperty(position = 50, value = "申请人")
    private List<JSONObject> applys;

    @ApiModelProperty(position = 60, value = "被申请人")
    private List<JSONObject> respondents;

    @ApiModelProperty(position = 70, value = "案件来源")
    private String source;

    /**
     * Meant only for cases that can be sent back, per its annotation. Nothing here enforces that,
     * so it stays null unless the producer sets it.
     */
    @ApiModelProperty(position = 80, value = "可退回案件时，显示将退回机构的名称")
    private String sendBackOrgName;

    public String getSendBackOrgName() {
        return sendBackOrgName;
    }

    public void setSendBackOrgName(String sendBackOrgName) {
        this.sendBackOrgName = sendBackOrgName;
    }

    public String getMtThirdId() {
        return mtThirdId;
    }

    public void setMtThirdId(String mtThirdId) {
        this.mtThirdId = mtThirdId;
    }

    public Long getId() {
        return id;
    }

    /**
     * Same narrowing as the audit list DTO: BigInteger.longValue keeps the low 64 bits without a
     * range check, and a null id throws NullPointerException before the field changes.
     */
    public void setId(BigInteger id) {
        this.id = id.longValue();
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public List<JSONObject> getApplys() {
        return applys;
    }

    public void setApplys(List<JSONObject> applys) {
        this.applys = applys;
    }

    public List<JSONObject> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<JSONObject> respondents) {
        this.respondents = respondents;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getOriginDetailCaseNo() {
        return originDetailCaseNo;
    }

    public void setOriginDetailCaseNo(String originDetailCaseNo) {
        this.originDetailCaseNo = originDetailCaseNo;
    }
}
