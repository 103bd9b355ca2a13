/*
 * Carries the detail view of one administrative case to API callers, together with flags that tell
 * the current viewer what they may do with it. The static build method copies core data from an
 * AdmCase entity. It also derives the two-level action split, the shown case number, and the
 * creator, edit, end-case and ended flags, using the case status and the login held in
 * ThreadContext. build leaves the organisation, mediator, meeting and feedback fields unset, so
 * they stay null or FALSE until a setter is called. equals, hashCode and toString all cover every
 * one of the 21 fields.
 */
package com.webapp.dto.api.administrative;

import com.common.ThreadContext;
import com.webapp.administrative.entity.AdmCase;
import com.webapp.administrative.enums.AdmActionTypeEnum;
import com.webapp.administrative.enums.AdmCaseStatusEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.LoginerDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The ApiModel and ApiModelProperty annotations only describe the response for Swagger
 * documentation. Their position values order the properties there, and several fields share a
 * position (10, 1000 and 1030 each appear more than once).
 */
@ApiModel("返回参数-查看详情")
public class AdmCaseDetailRespDTO implements Serializable {

    /**
     * 唯一标识
     */
    @ApiModelProperty(position = 20, value = "唯一标识")
    private Long admCaseId;
    /**
     * 行政行为
     */
    @ApiModelProperty(position = 10, value = "行政行为")
    private AdmActionTypeEnum admAction;

    /**
     * Top-level action as set by build: the action itself when it has no parent, otherwise its
     * parent.
     */
    @ApiModelProperty(position = 10, value = "行政行为，一级")
    private AdmActionTypeEnum admActionFirst;

    /**
     * Second-level action. build sets it only when the action has a parent, so it stays null for a
     * top-level action.
     */
    @ApiModelProperty(position = 10, value = "行政行为，二级")
    private AdmActionTypeEnum admActionSecond;
    /**
     * 行政赔偿
     */
    @ApiModelProperty(position = 20, value = "行政赔偿")
    private Boolean hasAdmCompensation;
    /**
     * 争议描述
     */
    @ApiModelProperty(position = 30, value = "争议描述（大于20）")
    private String disputeDescription;
    /**
     * 申请人诉求
     */
    @ApiModelProperty(position = 40, value = "申请人诉求")
    private String applicationClaim;

    /**
     * 案号
     */
    @ApiModelProperty(position = 50, value = "案号")
    private String caseNo;
    /**
     * 申请人
     */
    @ApiModelProperty(position = 50, value = "申请人")
    private List<AdmApplicantDTO> applicantList;
    /**
     * 被申请人
     */
    @ApiModelProperty(position = 60, value = "被申请人")
    private List<AdmRespondentDTO> respondentList;
    /**
     * 调解机构
     */
    @ApiModelProperty(position = 70, value = "调解机构")
    private AdmOrgDetailRespDTO admOrg;
    /**
     * 调解员
     */
    @ApiModelProperty(position = 80, value = "调解员")
    private AdmOrgMediatorListRespDTO admOrgMediator;
    /**
     * 是否可以结案
     */
    @ApiModelProperty(position = 1000, value = "是否可以结案")
    private Boolean canEndCase = Boolean.FALSE;

    /**
     * True only when the viewer is a user whose token unique id equals the case creator id. The
     * FALSE default matters because build unboxes this value in a condition right after deciding
     * it.
     */
    @ApiModelProperty(position = 1010, value = "是否是案件创建人")
    private Boolean isCreator = Boolean.FALSE;

    /**
     * Defaults to FALSE, so a viewer who is neither the creator nor a mediator or center manager
     * is never allowed to edit.
     */
    @ApiModelProperty(position = 1020, value = "是否可以编辑")
    private Boolean canEdit = Boolean.FALSE;

    /**
     * Status is kept as the entity's raw string rather than an AdmCaseStatusEnum constant, which
     * is why build compares it against enum names as text.
     */
    @ApiModelProperty(position = 1030, value = "案件状态")
    private String admCaseStatus;


    /**
     * Has no default. build always assigns it, but an instance made only with the constructor
     * leaves it null.
     */
    @ApiModelProperty(position = 1030, value = "是否已结案")
    private Boolean ifEnd;

    /**
     * build never sets this, so it is null unless a setter assigns one of the codes described in
     * the annotation.
     */
    @ApiModelProperty(position = 1040, value = "会议按钮类型(0：隐藏按钮；1:预约会议(可操作)；2：预约会议(不可操作)；3：进入会议)")
    private Long meetingButton;

    @ApiModelProperty(position = 1050, value = "活动会议ID")
    private Long activeMeetingId;

    @ApiModelProperty(position = 1060, value = "指导法官ID")
    private Long guidingJudgeId;

    /**
     * Defaults to FALSE and build never changes it; it shares documentation position 1000 with
     * canEndCase.
     */
    @ApiModelProperty(position = 1000, value = "是否可以 和解结果反馈")
    private Boolean canCompromiseFeedback = Boolean.FALSE;

    /**
     * Builds the response for the login currently held in ThreadContext, so the same case can give
     * different flags to different viewers. A login must be present there, because its role
     * methods are called without a null check.
     */
    public static AdmCaseDetailRespDTO build(AdmCase admCase) {
        AdmCaseDetailRespDTO model = new AdmCaseDetailRespDTO();
        model.setAdmCaseStatus(admCase.getStatus());
        model.setAdmCaseId(admCase.getId());
        // Enum.valueOf needs the stored action string to match a constant name exactly; otherwise
        // it throws IllegalArgumentException, or NullPointerException for null.
        final AdmActionTypeEnum admActionType = AdmActionTypeEnum.valueOf(admCase.getAdmAction());
        model.setAdmAction(admActionType);
        // The dissolve case number takes priority over the compromise one. With dissolve "A" and
        // compromise "B" the result is "A". If "A" fails isNotBlank the result is "B". If both
        // fail, caseNo stays null.
        if (StringUtils.isNotBlank(admCase.getDissolveCaseNo())) {
            model.setCaseNo(admCase.getDissolveCaseNo());
        } else if (StringUtils.isNotBlank(admCase.getCompromiseCaseNo())) {
            model.setCaseNo(admCase.getCompromiseCaseNo());
        }
        // Only one parent level is read. An action without a parent is stored as first level with
        // the second left null. An action whose parent is P is stored with first P and second the
        // action itself.
        if (admActionType.getParent() == null) {
            model.setAdmActionFirst(admActionType);
        } else {
            model.setAdmActionFirst(admActionType.getParent());
            model.setAdmActionSecond(admActionType);
        }
        model.setHasAdmCompensation(admCase.getHasAdmCompensation());
        model.setDisputeDescription(admCase.getDisputeDescription());
        model.setApplicationClaim(admCase.getApplicationClaim());
        // Party lists start as empty mutable ArrayLists rather than null, so entries can be
        // appended to them after build returns.
        model.setApplicantList(new ArrayList<>());
        model.setRespondentList(new ArrayList<>());

        final LoginerDTO loginerDTO = ThreadContext.LOGINER.get();
        // Only mediators receive the entity's end-case flag; for everyone else canEndCase keeps
        // its FALSE default.
        if (loginerDTO.isMediator()) {
            model.setCanEndCase(admCase.isCanEndCase());
        }


        // The && short-circuit means the creator id is read only for users. Ids are compared by
        // value with compareTo == 0, so a creator id of 42 and a token unique id of 42 mark the
        // viewer as creator.
        if (loginerDTO.isUser() && admCase.getCreatorId().compareTo(loginerDTO.getApiToken().getUniqueId()) == 0) {
            model.setIsCreator(true);
        }
        // The creator branch wins over the role branch, so a creator who is also a mediator is
        // judged by status, not by end time. Status names match case-insensitively here:
        // "wait_dissolve" still lets the creator edit.
        if (model.getIsCreator()) {

            model.setCanEdit(AdmCaseStatusEnum.COMPROMISE_IN_PROGRESS.name().equalsIgnoreCase(admCase.getStatus())
                || AdmCaseStatusEnum.COMPROMISE_SUCCESS.name().equalsIgnoreCase(admCase.getStatus())
                || AdmCaseStatusEnum.COMPROMISE_FAIL.name().equalsIgnoreCase(admCase.getStatus())
                || AdmCaseStatusEnum.WAIT_DISSOLVE.name().equalsIgnoreCase(admCase.getStatus())
                || AdmCaseStatusEnum.DISSOLVE_IN_PROGRESS.name().equalsIgnoreCase(admCase.getStatus())
            );

        } else if (loginerDTO.isMediator() || loginerDTO.isCenterManager()) {
            // Mediators and center managers may edit as long as no end time is recorded, whatever
            // the status.
            model.setCanEdit(admCase.getEndTime() == null);
        }

        // Ended means one of four statuses, matched with case-sensitive equals, unlike the canEdit
        // check. "WITHDRAWN" gives true but "withdrawn" gives false, and any other or null status
        // gives false.
        model.setIfEnd(AdmCaseStatusEnum.DISSOLVE_SUCCESS.name().equals(admCase.getStatus()) ||
            AdmCaseStatusEnum.DISSOLVE_FAIL.name().equals(admCase.getStatus()) ||
            AdmCaseStatusEnum.WITHDRAWN.name().equals(admCase.getStatus()) ||
            AdmCaseStatusEnum.TERMINATED.name().equals(admCase.getStatus())

        );

        model.setGuidingJudgeId(admCase.getGuidingJudgeId());
        return model;
    }

    public Long getAdmCaseId() {
        return this.admCaseId;
    }

    public AdmActionTypeEnum getAdmAction() {
        return this.admAction;
    }

    public AdmActionTypeEnum getAdmActionFirst() {
        return this.admActionFirst;
    }

    public AdmActionTypeEnum getAdmActionSecond() {
        return this.admActionSecond;
    }

    public Boolean getHasAdmCompensation() {
        return this.hasAdmCompensation;
    }

    public String getDisputeDescription() {
        return this.disputeDescription;
    }

    public String getApplicationClaim() {
        return this.applicationClaim;
    }

    public String getCaseNo() {
        return this.caseNo;
    }

    public List<AdmApplicantDTO> getApplicantList() {
        return this.applicantList;
    }

    public List<AdmRespondentDTO> getRespondentList() {
        return this.respondentList;
    }

    public AdmOrgDetailRespDTO getAdmOrg() {
        return this.admOrg;
    }

    public AdmOrgMediatorListRespDTO getAdmOrgMediator() {
        return this.admOrgMediator;
    }

    public Boolean getCanEndCase() {
        return this.canEndCase;
    }

    /**
     * build reads this back and unboxes it, relying on the FALSE default or the true it has just
     * set.
     */
    public Boolean getIsCreator() {
        return this.isCreator;
    }

    public Boolean getCanEdit() {
        return this.canEdit;
    }

    public String getAdmCaseStatus() {
        return this.admCaseStatus;
    }

    public Boolean getIfEnd() {
        return this.ifEnd;
    }

    public Long getMeetingButton() {
        return this.meetingButton;
    }

    public Long getActiveMeetingId() {
        return this.activeMeetingId;
    }

    public Long getGuidingJudgeId() {
        return this.guidingJudgeId;
    }

    public Boolean getCanCompromiseFeedback() {
        return this.canCompromiseFeedback;
    }

    public void setAdmCaseId(Long admCaseId) {
        this.admCaseId = admCaseId;
    }

    public void setAdmAction(AdmActionTypeEnum admAction) {
        this.admAction = admAction;
    }

    public void setAdmActionFirst(AdmActionTypeEnum admActionFirst) {
        this.admActionFirst = admActionFirst;
    }

    public void setAdmActionSecond(AdmActionTypeEnum admActionSecond) {
        this.admActionSecond = admActionSecond;
    }

    public void setHasAdmCompensation(Boolean hasAdmCompensation) {
        this.hasAdmCompensation = hasAdmCompensation;
    }

    public void setDisputeDescription(String disputeDescription) {
        this.disputeDescription = disputeDescription;
    }

    public void setApplicationClaim(String applicationClaim) {
        this.applicationClaim = applicationClaim;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show up in this
     * response.
     */
    public void setApplicantList(List<AdmApplicantDTO> applicantList) {
        this.applicantList = applicantList;
    }

    public void setRespondentList(List<AdmRespondentDTO> respondentList) {
        this.respondentList = respondentList;
    }

    public void setAdmOrg(AdmOrgDetailRespDTO admOrg) {
        this.admOrg = admOrg;
    }

    public void setAdmOrgMediator(AdmOrgMediatorListRespDTO admOrgMediator) {
        this.admOrgMediator = admOrgMediator;
    }

    public void setCanEndCase(Boolean canEndCase) {
        this.canEndCase = canEndCase;
    }

    public void setIsCreator(Boolean isCreator) {
        this.isCreator = isCreator;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setAdmCaseStatus(String admCaseStatus) {
        this.admCaseStatus = admCaseStatus;
    }

    public void setIfEnd(Boolean ifEnd) {
        this.ifEnd = ifEnd;
    }

    public void setMeetingButton(Long meetingButton) {
        this.meetingButton = meetingButton;
    }

    public void setActiveMeetingId(Long activeMeetingId) {
        this.activeMeetingId = activeMeetingId;
    }

    public void setGuidingJudgeId(Long guidingJudgeId) {
        this.guidingJudgeId = guidingJudgeId;
    }

    public void setCanCompromiseFeedback(Boolean canCompromiseFeedback) {
        this.canCompromiseFeedback = canCompromiseFeedback;
    }

    /**
     * Two responses are equal when every field is equal, each compared null-safely; lists compare
     * element by element through List.equals. The canEqual call on the other object keeps the
     * relation symmetric when a subclass narrows it.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmCaseDetailRespDTO)) return false;
        final AdmCaseDetailRespDTO other = (AdmCaseDetailRespDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId)) return false;
        final Object this$hasAdmCompensation = this.getHasAdmCompensation();
        final Object other$hasAdmCompensation = other.getHasAdmCompensation();
        if (this$hasAdmCompensation == null ? other$hasAdmCompensation != null : !this$hasAdmCompensation.equals(other$hasAdmCompensation))
            return false;
        final Object this$canEndCase = this.getCanEndCase();
        final Object other$canEndCase = other.getCanEndCase();
        if (this$canEndCase == null ? other$canEndCase != null : !this$canEndCase.equals(other$canEndCase))
            return false;
        final Object this$isCreator = this.getIsCreator();
        final Object other$isCreator = other.getIsCreator();
        if (this$isCreator == null ? other$isCreator != null : !this$isCreator.equals(other$isCreator)) return false;
        final Object this$canEdit = this.getCanEdit();
        final Object other$canEdit = other.getCanEdit();
        if (this$canEdit == null ? other$canEdit != null : !this$canEdit.equals(other$canEdit)) return false;
        final Object this$ifEnd = this.getIfEnd();
        final Object other$ifEnd = other.getIfEnd();
        if (this$ifEnd == null ? other$ifEnd != null : !this$ifEnd.equals(other$ifEnd)) return false;
        final Object this$meetingButton = this.getMeetingButton();
        final Object other$meetingButton = other.getMeetingButton();
        if (this$meetingButton == null ? other$meetingButton != null : !this$meetingButton.equals(other$meetingButton))
            return false;
        final Object this$activeMeetingId = this.getActiveMeetingId();
        final Object other$activeMeetingId = other.getActiveMeetingId();
        if (this$activeMeetingId == null ? other$activeMeetingId != null : !this$activeMeetingId.equals(other$activeMeetingId))
            return false;
        final Object this$guidingJudgeId = this.getGuidingJudgeId();
        final Object other$guidingJudgeId = other.getGuidingJudgeId();
        if (this$guidingJudgeId == null ? other$guidingJudgeId != null : !this$guidingJudgeId.equals(other$guidingJudgeId))
            return false;
        final Object this$canCompromiseFeedback = this.getCanCompromiseFeedback();
        final Object other$canCompromiseFeedback = other.getCanCompromiseFeedback();
        if (this$canCompromiseFeedback == null ? other$canCompromiseFeedback != null : !this$canCompromiseFeedback.equals(other$canCompromiseFeedback))
            return false;
        final Object this$admAction = this.getAdmAction();
        final Object other$admAction = other.getAdmAction();
        if (this$admAction == null ? other$admAction != null : !this$admAction.equals(other$admAction)) return false;
        final Object this$admActionFirst = this.getAdmActionFirst();
        final Object other$admActionFirst = other.getAdmActionFirst();
        if (this$admActionFirst == null ? other$admActionFirst != null : !this$admActionFirst.equals(other$admActionFirst))
            return false;
        final Object this$admActionSecond = this.getAdmActionSecond();
        final Object other$admActionSecond = other.getAdmActionSecond();
        if (this$admActionSecond == null ? other$admActionSecond != null : !this$admActionSecond.equals(other$admActionSecond))
            return false;
        final Object this$disputeDescription = this.getDisputeDescription();
        final Object other$disputeDescription = other.getDisputeDescription();
        if (this$disputeDescription == null ? other$disputeDescription != null : !this$disputeDescription.equals(other$disputeDescription))
            return false;
        final Object this$applicationClaim = this.getApplicationClaim();
        final Object other$applicationClaim = other.getApplicationClaim();
        if (this$applicationClaim == null ? other$applicationClaim != null : !this$applicationClaim.equals(other$applicationClaim))
            return false;
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        final Object this$applicantList = this.getApplicantList();
        final Object other$applicantList = other.getApplicantList();
        if (this$applicantList == null ? other$applicantList != null : !this$applicantList.equals(other$applicantList))
            return false;
        final Object this$respondentList = this.getRespondentList();
        final Object other$respondentList = other.getRespondentList();
        if (this$respondentList == null ? other$respondentList != null : !this$respondentList.equals(other$respondentList))
            return false;
        final Object this$admOrg = this.getAdmOrg();
        final Object other$admOrg = other.getAdmOrg();
        if (this$admOrg == null ? other$admOrg != null : !this$admOrg.equals(other$admOrg)) return false;
        final Object this$admOrgMediator = this.getAdmOrgMediator();
        final Object other$admOrgMediator = other.getAdmOrgMediator();
        if (this$admOrgMediator == null ? other$admOrgMediator != null : !this$admOrgMediator.equals(other$admOrgMediator))
            return false;
        final Object this$admCaseStatus = this.getAdmCaseStatus();
        final Object other$admCaseStatus = other.getAdmCaseStatus();
        if (this$admCaseStatus == null ? other$admCaseStatus != null : !this$admCaseStatus.equals(other$admCaseStatus))
            return false;
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to test for its own
     * type makes a base instance unequal to that subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AdmCaseDetailRespDTO;
    }

    /**
     * Folds the fields in the same order as equals: start from 1, multiply by 59 before each add,
     * and use 43 for null. For example, a null admCaseId gives 1*59+43 = 102. A TRUE
     * hasAdmCompensation (hash 1231) then gives 102*59+1231 = 7249. Overflow simply wraps in int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        final Object $hasAdmCompensation = this.getHasAdmCompensation();
        result = result * PRIME + ($hasAdmCompensation == null ? 43 : $hasAdmCompensation.hashCode());
        final Object $canEndCase = this.getCanEndCase();
        result = result * PRIME + ($canEndCase == null ? 43 : $canEndCase.hashCode());
        final Object $isCreator = this.getIsCreator();
        result = result * PRIME + ($isCreator == null ? 43 : $isCreator.hashCode());
        final Object $canEdit = this.getCanEdit();
        result = result * PRIME + ($canEdit == null ? 43 : $canEdit.hashCode());
        final Object $ifEnd = this.getIfEnd();
        result = result * PRIME + ($ifEnd == null ? 43 : $ifEnd.hashCode());
        final Object $meetingButton = this.getMeetingButton();
        result = result * PRIME + ($meetingButton == null ? 43 : $meetingButton.hashCode());
        final Object $activeMeetingId = this.getActiveMeetingId();
        result = result * PRIME + ($activeMeetingId == null ? 43 : $activeMeetingId.hashCode());
        final Object $guidingJudgeId = this.getGuidingJudgeId();
        result = result * PRIME + ($guidingJudgeId == null ? 43 : $guidingJudgeId.hashCode());
        final Object $canCompromiseFeedback = this.getCanCompromiseFeedback();
        result = result * PRIME + ($canCompromiseFeedback == null ? 43 : $canCompromiseFeedback.hashCode());
        final Object $admAction = this.getAdmAction();
        result = result * PRIME + ($admAction == null ? 43 : $admAction.hashCode());
        final Object $admActionFirst = this.getAdmActionFirst();
        result = result * PRIME + ($admActionFirst == null ? 43 : $admActionFirst.hashCode());
        final Object $admActionSecond = this.getAdmActionSecond();
        result = result * PRIME + ($admActionSecond == null ? 43 : $admActionSecond.hashCode());
        final Object $disputeDescription = this.getDisputeDescription();
        result = result * PRIME + ($disputeDescription == null ? 43 : $disputeDescription.hashCode());
        final Object $applicationClaim = this.getApplicationClaim();
        result = result * PRIME + ($applicationClaim == null ? 43 : $applicationClaim.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $applicantList = this.getApplicantList();
        result = result * PRIME + ($applicantList == null ? 43 : $applicantList.hashCode());
        final Object $respondentList = this.getRespondentList();
        result = result * PRIME + ($respondentList == null ? 43 : $respondentList.hashCode());
        final Object $admOrg = this.getAdmOrg();
        result = result * PRIME + ($admOrg == null ? 43 : $admOrg.hashCode());
        final Object $admOrgMediator = this.getAdmOrgMediator();
        result = result * PRIME + ($admOrgMediator == null ? 43 : $admOrgMediator.hashCode());
        final Object $admCaseStatus = this.getAdmCaseStatus();
        result = result * PRIME + ($admCaseStatus == null ? 43 : $admCaseStatus.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, including the free-text description and claim, and
     * the lists through their own toString.
     */
    @Override
    public String toString() {
        return "AdmCaseDetailRespDTO(admCaseId=" + this.getAdmCaseId() + ", admAction=" + this.getAdmAction() + ", admActionFirst=" + this.getAdmActionFirst() + ", admActionSecond=" + this.getAdmActionSecond() + ", hasAdmCompensation=" + this.getHasAdmCompensation() + ", disputeDescription=" + this.getDisputeDescription() + ", applicationClaim=" + this.getApplicationClaim() + ", caseNo=" + this.getCaseNo() + ", applicantList=" + this.getApplicantList() + ", respondentList=" + this.getRespondentList() + ", admOrg=" + this.getAdmOrg() + ", admOrgMediator=" + this.getAdmOrgMediator() + ", canEndCase=" + this.getCanEndCase() + ", isCreator=" + this.getIsCreator() + ", canEdit=" + this.getCanEdit() + ", admCaseStatus=" + this.getAdmCaseStatus() + ", ifEnd=" + this.getIfEnd() + ", meetingButton=" + this.getMeetingButton() + ", activeMeetingId=" + this.getActiveMeetingId() + ", guidingJudgeId=" + this.getGuidingJudgeId() + ", canCompromiseFeedback=" + this.getCanCompromiseFeedback() + ")";
    }
}
