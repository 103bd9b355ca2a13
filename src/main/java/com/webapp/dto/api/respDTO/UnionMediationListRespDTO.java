/*
 * Carries one row of the joint-mediation list: case identity, type, status, parties and dates, the
 * mediation's own status and finish flag, and three flags telling the client whether to show the
 * apply, audit and feedback buttons. Ids arrive as BigInteger and are narrowed to Long by their
 * setters. The button flags start false and stay so unless a caller sets them.
 */
package com.webapp.dto.api.respDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

@ApiModel(value = "返回参数——联调——列表")
public class UnionMediationListRespDTO implements Serializable {

    /**
     * These four constants hold the exact names of the id and button-flag properties, so code that
     * refers to them by name must be kept in step with the fields.
     */
    public static final String UNION_MEDIATION_ID = "unionMediationId";
    public static final String IS_SHOW_APPLY_BUTTON = "isShowApplyButton";
    public static final String IS_SHOW_AUDIT_BUTTON = "isShowAuditButton";
    public static final String IS_SHOW_FEEDBACK_BUTTON = "isShowFeedbackButton";

    @ApiModelProperty(position = 10, value = "联调唯一标识")
    private Long unionMediationId;
    @ApiModelProperty(position = 20, value = "案件id")
    private Long lawCaseId;
    @ApiModelProperty(position = 30, value = "案件案号")
    private String lawCaseNo;
    @ApiModelProperty(position = 40, value = "案件调解类型（纠纷类型）")
    private String lawCaseType;
    @ApiModelProperty(position = 50, value = "案件登记日期")
    private Date lawCaseCreateDate;
    @ApiModelProperty(position = 60, value = "案件状态（联调状态）")
    private String lawCaseStatus;
    @ApiModelProperty(position = 70, value = "申请人")
    private String applys;
    @ApiModelProperty(position = 80, value = "被申请人")
    private String respondents;
    // 案件结束时间
    @ApiModelProperty(position = 90, value = "案件结束时间")
    private Date caseCompleteTime;
    // 联调状态
    @ApiModelProperty(position = 100, value = "联调状态")
    private String unionMediationStatus;
    // 联调是否结束
    @ApiModelProperty(position = 110, value = "联调是否结束")
    private Boolean isFinish;

    /**
     * Defaults to false, so a list row shows no apply button unless it is switched on explicitly;
     * the same holds for the two flags below.
     */
    @ApiModelProperty(position = 90, value = "是否展示联调申请按钮")
    private Boolean isShowApplyButton = false;
    @ApiModelProperty(position = 100, value = "是否展示联调审核按钮")
    private Boolean isShowAuditButton = false;
    @ApiModelProperty(position = 110, value = "是否展示联调反馈按钮")
    private Boolean isShowFeedbackButton = false;

    public Date getCaseCompleteTime() {
        return caseCompleteTime;
    }

    public void setCaseCompleteTime(Date caseCompleteTime) {
        this.caseCompleteTime = caseCompleteTime;
    }

    public String getUnionMediationStatus() {
        return unionMediationStatus;
    }

    public void setUnionMediationStatus(String unionMediationStatus) {
        this.unionMediationStatus = unionMediationStatus;
    }

    /**
     * Returns null when no finish state was set, since the field is a Boolean with no default,
     * unlike the button flags.
     */
    public Boolean getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(Boolean isFinish) {
        this.isFinish = isFinish;
    }

    public Boolean getIsShowApplyButton() {
        return isShowApplyButton;
    }

    public void setIsShowApplyButton(Boolean isShowApplyButton) {
        this.isShowApplyButton = isShowApplyButton;
    }

    public Boolean getIsShowAuditButton() {
        return isShowAuditButton;
    }

    public void setIsShowAuditButton(Boolean isShowAuditButton) {
        this.isShowAuditButton = isShowAuditButton;
    }

    public Boolean getIsShowFeedbackButton() {
        return isShowFeedbackButton;
    }

    public void setIsShowFeedbackButton(Boolean isShowFeedbackButton) {
        this.isShowFeedbackButton = isShowFeedbackButton;
    }

    public Long getUnionMediationId() {
        return unionMediationId;
    }

    /**
     * Unlike the case id setter, this one tolerates null.
     */
    public void setUnionMediationId(BigInteger unionMediationId) {
        // A null id returns early, leaving the field as it was (null on a fresh object) instead of
        // throwing.
        if (unionMediationId == null) {
            return;
        }
        // longValue keeps only the low 64 bits, so a BigInteger of 2^63 would become
        // Long.MIN_VALUE, while ids within the long range pass through unchanged.
        this.unionMediationId = unionMediationId.longValue();
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    /**
     * There is no null check here: a null lawCaseId throws NullPointerException, so callers must
     * supply a case id for every row.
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
}
