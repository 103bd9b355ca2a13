/*
 * Describes one step in a case's progress history for API output: a type and description, a date,
 * the case status at that step, and optional details for an upward report or a joint mediation.
 * Every value is a plain String or Long with pass-through accessors, so any formatting, such as
 * that of the date, is done by whoever fills the object. The @ApiModelProperty positions only
 * order the fields in the generated Swagger model.
 */
package com.webapp.dto.api.entityDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class LawCaseProgressDTO implements Serializable {


    /**
     * A fixed serialVersionUID stops Java serialization from computing one from the class shape,
     * so adding a field does not by itself make older serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    private Long id;

    private String code;

    /**
     * 纠纷过程类型
     */
    @ApiModelProperty(position = 1,value = "纠纷过程类型(前端高亮显示判断)")
    private String descriptionType;

    @ApiModelProperty(position = 10,value = "纠纷过程描述")
    private String descriptionContent;

    /**
     * Kept as a String, so no date parsing or time zone conversion happens here; the caller
     * chooses the format.
     */
    @ApiModelProperty(position = 20,value = "处理时间")
    private String progressDate;

    @ApiModelProperty(position = 30,value = "该进度案件调解状态")
    private String progressLawCaseStatusName;

    /**
     * Positions 40 to 60 group the upward-report fields: the applying organization's name, the
     * reason and the audit rejection reason; nothing in this class requires them to be set.
     */
    @ApiModelProperty(position = 40,value = "上报申请人所在机构")
    private String upReportApplyOrgName;

    @ApiModelProperty(position = 50,value = "上报理由")
    private String upReportApplyReason;

    @ApiModelProperty(position = 60,value = "上报审核退回理由")
    private String upReportAuditReason;

    /**
     * Positions 70 to 140 group the joint-mediation fields, from the applying organization through
     * meeting details, contact, detail text and audit rejection reason to feedback.
     */
    @ApiModelProperty(position = 70,value = "联调申请人所在机构")
    private String unionMediationApplyOrgName;

    /**
     * Several participant organizations share one String rather than a list, so any separator is
     * chosen by the code that fills it.
     */
    @ApiModelProperty(position = 80,value = "联调参与方")
    private String unionMediationOrgNames;

    /**
     * Meeting time is a String like progressDate, with no parsing or validation.
     */
    @ApiModelProperty(position = 90,value = "联调会议时间")
    private String unionMediationJoinMeetingTime;

    @ApiModelProperty(position = 100,value = "联调会议地点")
    private String unionMediationJoinMeetingPlace;

    @ApiModelProperty(position = 110,value = "联调联系人")
    private String unionMediationContractUserName;

    /**
     * Contact method as free text, paired with the contact person's name above.
     */
    @ApiModelProperty(position = 120,value = "联调联系方式")
    private String unionMediationContractMode;

    @ApiModelProperty(position = 130,value = "联调详情")
    private String unionMediationDetail;

    @ApiModelProperty(position = 140,value = "联调审核拒绝原因")
    private String  unionMediationAuditReason;

    /**
     * Shares position 140 with the audit reason above.
     */
    @ApiModelProperty(position = 140,value = "联调反馈内容")
    private String  unionMediationFeedbackContent;


    /**
     * The accessors below only read and write fields, with no null checks or copies, so a null
     * that is set is the null that is returned.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescriptionType() {
        return descriptionType;
    }

    public void setDescriptionType(String descriptionType) {
        this.descriptionType = descriptionType;
    }

    public String getDescriptionContent() {
        return descriptionContent;
    }

    public void setDescriptionContent(String descriptionContent) {
        this.descriptionContent = descriptionContent;
    }

    public String getProgressDate() {
        return progressDate;
    }

    public void setProgressDate(String progressDate) {
        this.progressDate = progressDate;
    }

    public String getProgressLawCaseStatusName() {
        return progressLawCaseStatusName;
    }

    public void setProgressLawCaseStatusName(String progressLawCaseStatusName) {
        this.progressLawCaseStatusName = progressLawCaseStatusName;
    }

    public String getUpReportApplyOrgName() {
        return upReportApplyOrgName;
    }

    public void setUpReportApplyOrgName(String upReportApplyOrgName) {
        this.upReportApplyOrgName = upReportApplyOrgName;
    }

    public String getUpReportApplyReason() {
        return upReportApplyReason;
    }

    public void setUpReportApplyReason(String upReportApplyReason) {
        this.upReportApplyReason = upReportApplyReason;
    }

    public String getUpReportAuditReason() {
        return upReportAuditReason;
    }

    public void setUpReportAuditReason(String upReportAuditReason) {
        this.upReportAuditReason = upReportAuditReason;
    }

    public String getUnionMediationApplyOrgName() {
        return unionMediationApplyOrgName;
    }

    public void setUnionMediationApplyOrgName(String unionMediationApplyOrgName) {
        this.unionMediationApplyOrgName = unionMediationApplyOrgName;
    }

    public String getUnionMediationOrgNames() {
        return unionMediationOrgNames;
    }

    public void setUnionMediationOrgNames(String unionMediationOrgNames) {
        this.unionMediationOrgNames = unionMediationOrgNames;
    }

    public String getUnionMediationJoinMeetingTime() {
        return unionMediationJoinMeetingTime;
    }

    public void setUnionMediationJoinMeetingTime(String unionMediationJoinMeetingTime) {
        this.unionMediationJoinMeetingTime = unionMediationJoinMeetingTime;
    }

    public String getUnionMediationJoinMeetingPlace() {
        return unionMediationJoinMeetingPlace;
    }

    public void setUnionMediationJoinMeetingPlace(String unionMediationJoinMeetingPlace) {
        this.unionMediationJoinMeetingPlace = unionMediationJoinMeetingPlace;
    }

    public String getUnionMediationContractUserName() {
        return unionMediationContractUserName;
    }

    public void setUnionMediationContractUserName(String unionMediationContractUserName) {
        this.unionMediationContractUserName = unionMediationContractUserName;
    }

    public String getUnionMediationContractMode() {
        return unionMediationContractMode;
    }

    public void setUnionMediationContractMode(String unionMediationContractMode) {
        this.unionMediationContractMode = unionMediationContractMode;
    }

    public String getUnionMediationDetail() {
        return unionMediationDetail;
    }

    public void setUnionMediationDetail(String unionMediationDetail) {
        this.unionMediationDetail = unionMediationDetail;
    }

    public String getUnionMediationAuditReason() {
        return unionMediationAuditReason;
    }

    public void setUnionMediationAuditReason(String unionMediationAuditReason) {
        this.unionMediationAuditReason = unionMediationAuditReason;
    }

    public String getUnionMediationFeedbackContent() {
        return unionMediationFeedbackContent;
    }

    public void setUnionMediationFeedbackContent(String unionMediationFeedbackContent) {
        this.unionMediationFeedbackContent = unionMediationFeedbackContent;
    }
}
