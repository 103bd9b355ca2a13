/*
 * Assembles a case record for exchange with a third party: build() makes an instance whose
 * applicant, respondent, attachment and progress lists start empty, then buildBasicCaseInfo copies
 * scalar data from a LawCase, its Organization and Areas and appends one
 * ThirdDockingLawCasePersonnelDTO per applicant and respondent. Those appends go through the
 * getters, so the instance must come from build() or have its lists set first. Attachments,
 * progresses, dingOrganizationCode and dingMediatorAccountId are not filled anywhere in this class
 * and are set only through their setters. The remaining members are plain getters and setters over
 * private fields.
 */
package com.webapp.dto.thirdDocking;

import com.webapp.domain.entity.Areas;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 案件信息
 */
@ApiModel("第三方对接DTO——案件信息")
public class ThirdDockingCaseInfoDTO implements Serializable{

    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long id;

    @ApiModelProperty(position = 10, value = "机构ID")
    private Long orgId;

    @ApiModelProperty(position = 10, value = "机构名称")
    private String orgName;

    /**
     * Not set by buildBasicCaseInfo; it stays null unless a caller sets it.
     */
    @ApiModelProperty(position = 10, value = "浙政钉机构编码")
    private String dingOrganizationCode;

    /**
     * buildBasicCaseInfo fills this code from the case's dictCode and the name below from the
     * case's type field.
     */
    @ApiModelProperty(position = 10, value = "纠纷类型编码")
    private String disputeTypeCode;

    @ApiModelProperty(position = 10, value = "纠纷类型名称")
    private String disputeTypeName;

    @ApiModelProperty(position = 10, value = "诉求")
    private String appeal;

    /**
     * Taken from the case's remarks field.
     */
    @ApiModelProperty(position = 10, value = "纠纷描述")
    private String disputeDescription;

    @ApiModelProperty(position = 10, value = "案件创建日期")
    private Date createDate;

    @ApiModelProperty(position = 10, value = "案件编号")
    private String caseNo;

    @ApiModelProperty(position = 10, value = "案件调解开始日期")
    private Date startDate;

    @ApiModelProperty(position = 10, value = "案件调解截止日期")
    private Date endDate;

    /**
     * Both area fields come from the Areas argument, the name from its lname, not from the case
     * itself.
     */
    @ApiModelProperty(position = 10, value = "纠纷发生地编码")
    private String areasCode;

    @ApiModelProperty(position = 10, value = "纠纷发生地名称")
    private String areasName;

    @ApiModelProperty(position = 10, value = "详细地址")
    private String address;

    /**
     * Empty after build(); buildBasicCaseInfo appends one entry per applicant here and one per
     * respondent to the list below.
     */
    @ApiModelProperty(position = 10, value = "申请人信息")
    private List<ThirdDockingLawCasePersonnelDTO> applicants;

    @ApiModelProperty(position = 10, value = "被申请人信息")
    private List<ThirdDockingLawCasePersonnelDTO> respondents;

    /**
     * Stays null when the case has no counselor-and-mediator record.
     */
    @ApiModelProperty(position = 10, value = "调解员Id")
    private Long mediatorId;
    /**
     * Like dingOrganizationCode, never filled by buildBasicCaseInfo.
     */
    @ApiModelProperty(position = 10, value = "浙政钉调解员ID")
    private Long dingMediatorAccountId;

    /**
     * This and the following timestamps through caseCompleteTime are copied unchanged from the
     * matching LawCase getters.
     */
    @ApiModelProperty(position = 10, value = "分配调解员时间")
    private Date analyseAllocationCamTime;

    @ApiModelProperty(position = 10, value = "到达机构时间")
    private Date analyseArriveOrgTime;

    @ApiModelProperty(position = 10, value = "调解员响应时间")
    private Date analyseCamOperaTime;

    @ApiModelProperty(position = 10, value = "机构响应时间")
    private Date analyseOrgOperaTime;

    @ApiModelProperty(position = 10, value = "案件完成时间")
    private Date caseCompleteTime;

    /**
     * Both lists are created empty by build() and nothing in this class adds to them, so they stay
     * empty until a caller fills them.
     */
    @ApiModelProperty(position = 10, value = "证据")
    private List<ThirdDockingLawCaseAttachmentDTO> lawCaseAttachments;

    @ApiModelProperty(position = 10, value = "案件进度")
    private List<ThirdDockingLawCaseProgressDTO> lawCaseProgresses;

    /**
     * Creates the instance with all four lists set to new empty ArrayLists, so buildBasicCaseInfo
     * and callers can add through the getters without null checks; the plain constructor would
     * leave them null.
     */
    public static ThirdDockingCaseInfoDTO build() {
        ThirdDockingCaseInfoDTO model = new ThirdDockingCaseInfoDTO();

        model.setApplicants(new ArrayList<>());
        model.setRespondents(new ArrayList<>());
        model.setLawCaseAttachments(new ArrayList<>());
        model.setLawCaseProgresses(new ArrayList<>());
        return model;
    }

    /**
     * Copies the case fields onto this instance and appends personnel entries. lawCase,
     * organization and areas must be non-null, as must the case's applicant and respondent
     * collections, or a NullPointerException is thrown partway through with some fields already
     * set. A repeat call overwrites the scalars but appends personnel again, so calling it twice
     * duplicates them; for example, a case with 2 applicants leaves 4 applicant entries after two
     * calls.
     */
    public void buildBasicCaseInfo(LawCase lawCase, Organization organization, Areas areas) {
        setId(lawCase.getId());
        setDisputeTypeCode(lawCase.getDictCode());
        setDisputeTypeName(lawCase.getType());
        setAppeal(lawCase.getAppeal());
        setDisputeDescription(lawCase.getRemarks());
        setCreateDate(lawCase.getCreateDate());
        setCaseNo(lawCase.getCaseNo());
        setStartDate(lawCase.getStartDate());
        setEndDate(lawCase.getEndDate());
        setAddress(lawCase.getAddress());
        // Only the mediator is guarded against null; every other lawCase value is passed through
        // as is, including nulls.
        if (lawCase.getCounselorAndMediators() != null) {
            setMediatorId(lawCase.getCounselorAndMediators().getId());
        }
        setAnalyseAllocationCamTime(lawCase.getAnalyseAllocationCamTime());
        setAnalyseArriveOrgTime(lawCase.getAnalyseArriveOrgTime());
        setAnalyseCamOperaTime(lawCase.getAnalyseCamOperaTime());
        setAnalyseOrgOperaTime(lawCase.getAnalyseOrgOperaTime());
        setCaseCompleteTime(lawCase.getCaseCompleteTime());
        // Area values are read only after all case fields are set, so a null areas fails with the
        // case data already copied.
        setAreasCode(areas.getCode());
        setAreasName(areas.getLname());
        // orgId and orgName come from the Organization argument rather than from the case, so
        // whatever organization is passed is copied as given.
        setOrgId(organization.getId());
        setOrgName(organization.getOrganizationName());

        // 申请人信息
        for (Personnel personnel : lawCase.getApplicants()) {
            // Every applicant is paired with the same case-level agent A, so each entry carries
            // that agent whichever applicant it belongs to.
            getApplicants().add(ThirdDockingLawCasePersonnelDTO.buildLitigant(personnel, lawCase.getAgentA()));
        }

        // 被申请人信息
        for (Personnel personnel : lawCase.getRespondents()) {
            // Respondents likewise all share agent R.
            getRespondents().add(ThirdDockingLawCasePersonnelDTO.buildLitigant(personnel, lawCase.getAgentR()));
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDingOrganizationCode() {
        return dingOrganizationCode;
    }

    public void setDingOrganizationCode(String dingOrganizationCode) {
        this.dingOrganizationCode = dingOrganizationCode;
    }

    public String getDisputeTypeCode() {
        return disputeTypeCode;
    }

    public void setDisputeTypeCode(String disputeTypeCode) {
        this.disputeTypeCode = disputeTypeCode;
    }

    public String getDisputeTypeName() {
        return disputeTypeName;
    }

    public void setDisputeTypeName(String disputeTypeName) {
        this.disputeTypeName = disputeTypeName;
    }

    public String getAppeal() {
        return appeal;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public String getDisputeDescription() {
        return disputeDescription;
    }

    public void setDisputeDescription(String disputeDescription) {
        this.disputeDescription = disputeDescription;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public String getAreasName() {
        return areasName;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the live list, not a copy, which is how buildBasicCaseInfo appends to it.
     */
    public List<ThirdDockingLawCasePersonnelDTO> getApplicants() {
        return applicants;
    }

    /**
     * Replaces the list; passing null makes a later buildBasicCaseInfo call fail when it appends.
     */
    public void setApplicants(List<ThirdDockingLawCasePersonnelDTO> applicants) {
        this.applicants = applicants;
    }

    public List<ThirdDockingLawCasePersonnelDTO> getRespondents() {
        return respondents;
    }

    public void setRespondents(List<ThirdDockingLawCasePersonnelDTO> respondents) {
        this.respondents = respondents;
    }

    public Long getMediatorId() {
        return mediatorId;
    }

    public void setMediatorId(Long mediatorId) {
        this.mediatorId = mediatorId;
    }

    public Long getDingMediatorAccountId() {
        return dingMediatorAccountId;
    }

    public void setDingMediatorAccountId(Long dingMediatorAccountId) {
        this.dingMediatorAccountId = dingMediatorAccountId;
    }

    public Date getAnalyseAllocationCamTime() {
        return analyseAllocationCamTime;
    }

    public void setAnalyseAllocationCamTime(Date analyseAllocationCamTime) {
        this.analyseAllocationCamTime = analyseAllocationCamTime;
    }

    public Date getAnalyseArriveOrgTime() {
        return analyseArriveOrgTime;
    }

    public void setAnalyseArriveOrgTime(Date analyseArriveOrgTime) {
        this.analyseArriveOrgTime = analyseArriveOrgTime;
    }

    public Date getAnalyseCamOperaTime() {
        return analyseCamOperaTime;
    }

    public void setAnalyseCamOperaTime(Date analyseCamOperaTime) {
        this.analyseCamOperaTime = analyseCamOperaTime;
    }

    public Date getAnalyseOrgOperaTime() {
        return analyseOrgOperaTime;
    }

    public void setAnalyseOrgOperaTime(Date analyseOrgOperaTime) {
        this.analyseOrgOperaTime = analyseOrgOperaTime;
    }

    public Date getCaseCompleteTime() {
        return caseCompleteTime;
    }

    public void setCaseCompleteTime(Date caseCompleteTime) {
        this.caseCompleteTime = caseCompleteTime;
    }

    public List<ThirdDockingLawCaseAttachmentDTO> getLawCaseAttachments() {
        return lawCaseAttachments;
    }

    public void setLawCaseAttachments(List<ThirdDockingLawCaseAttachmentDTO> lawCaseAttachments) {
        this.lawCaseAttachments = lawCaseAttachments;
    }

    public List<ThirdDockingLawCaseProgressDTO> getLawCaseProgresses() {
        return lawCaseProgresses;
    }

    public void setLawCaseProgresses(List<ThirdDockingLawCaseProgressDTO> lawCaseProgresses) {
        this.lawCaseProgresses = lawCaseProgresses;
    }
}
