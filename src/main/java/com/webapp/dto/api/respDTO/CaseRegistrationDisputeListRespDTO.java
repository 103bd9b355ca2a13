/*
 * Row of the dispute-registration case list, with hand-written accessors instead of Lombok. Most
 * setters store their argument as is. Three convert on the way in: the case id and the mediator id
 * arrive as BigInteger and the creator id as a String, and each is stored as a Long, so the
 * getters return Long values. Only the mediator id setter skips null input.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

// 案件列表--纠纷列表
@ApiModel("返回参数——案件登记-纠纷登记-列表")
public class CaseRegistrationDisputeListRespDTO implements Serializable {


    /**
     * 主键标识
     */
    @ApiModelProperty(position = 10,value = "主键标识")
    private Long lawCaseId;

    /**
     * 案号
     */
    @ApiModelProperty(position = 20,value = "案号")
    private String caseNo;

    /**
     * 机构名称
     */
    @ApiModelProperty(position = 30,value = "机构名称")
    private String orgName;

    /**
     * 案件状态编码
     */
    @ApiModelProperty(position = 40,value = "案件状态编码")
    private String caseStatusCode;

    /**
     * 案件状态名称
     */
    @ApiModelProperty(position = 50,value = "案件状态名称")
    private String caseStatusName;

    /**
     * 申请人姓名
     */
    @ApiModelProperty(position = 60,value = "申请人姓名")
    private String applyNames;

    /**
     * 被申请人申请人姓名
     */
    @ApiModelProperty(position = 70,value = "被申请人申请人姓名")
    private String respondentNames;

    /**
     * 纠纷类型名称
     */
    @ApiModelProperty(position = 80,value = "纠纷类型名称")
    private String disputeTypeName;

    /**
     * 登记时间
     */
    @ApiModelProperty(position = 90,value = "登记时间")
    private Date createDate;

    /**
     * 纠纷发生地名称
     */
    @ApiModelProperty(position = 100,value = "纠纷发生地名称")
    private String areasCodeName;

    /**
     * 创建人id
     */
    @ApiModelProperty(position = 110,value = "创建人ID")
    private Long creatorId;

    /**
     * 调解员ID
     */
    @ApiModelProperty(position = 120,value = "调解员ID")
    private Long camId;

    /**
     * 案件详情页面类型
     */
    @ApiModelProperty(position = 130,value = "案件详情页面类型")
    private String caseDetailPageType;

    /**
     * The page type passes through unchanged, and nothing here checks it against a set of allowed
     * values.
     */
    public String getCaseDetailPageType() {
        return caseDetailPageType;
    }

    public void setCaseDetailPageType(String caseDetailPageType) {
        this.caseDetailPageType = caseDetailPageType;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    /**
     * Long.parseLong turns "42" into 42L. A null, empty or non-numeric string throws
     * NumberFormatException and leaves the field unchanged.
     */
    public void setCreatorId(String creatorId) {
        this.creatorId = Long.parseLong(creatorId);
    }

    public Long getCamId() {
        return camId;
    }

    public void setCamId(BigInteger camId) {
        // A null mediator id returns early, so camId keeps its previous value (null on a fresh
        // row) instead of failing.
        if(camId == null){
            return;
        }
        this.camId = camId.longValue();
    }

    /**
     * Holds the display name of the place where the dispute arose, not its area code.
     */
    public String getAreasCodeName() {
        return areasCodeName;
    }

    public void setAreasCodeName(String areasCodeName) {
        this.areasCodeName = areasCodeName;
    }

    public String getApplyNames() {
        return applyNames;
    }

    public void setApplyNames(String applyNames) {
        this.applyNames = applyNames;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    /**
     * Unlike setCamId there is no null check here, so the id must be present; 1001 as a BigInteger
     * is stored as 1001L.
     */
    public void setLawCaseId(BigInteger lawCaseId) {
        this.lawCaseId = lawCaseId.longValue();
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCaseStatusCode() {
        return caseStatusCode;
    }

    public void setCaseStatusCode(String caseStatusCode) {
        this.caseStatusCode = caseStatusCode;
    }

    public String getCaseStatusName() {
        return caseStatusName;
    }

    public void setCaseStatusName(String caseStatusName) {
        this.caseStatusName = caseStatusName;
    }

    /**
     * Respondent names are kept as one String and pass through the getter and setter without being
     * split.
     */
    public String getRespondentNames() {
        return respondentNames;
    }

    public void setRespondentNames(String respondentNames) {
        this.respondentNames = respondentNames;
    }

    public String getDisputeTypeName() {
        return disputeTypeName;
    }

    public void setDisputeTypeName(String disputeTypeName) {
        this.disputeTypeName = disputeTypeName;
    }
}
