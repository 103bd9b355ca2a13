/*
 * Holds the data submitted to register an administrative case: the action type, a compensation
 * flag, the dispute text, the applicant's claim, and lists of applicants, respondents and evidence
 * attachments. The Swagger annotations document each field for the API, and their position values
 * set the order of properties there. No input checks are made in this class, so the length note on
 * the dispute description is enforced, if at all, elsewhere. equals and hashCode cover all seven
 * fields, so two requests with the same content compare equal.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.enums.AdmActionTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("请求参数-登记案件-提交")
public class RegisterSubmitReqDTO {

    @ApiModelProperty(value = "行政行为", position = 10)
    private AdmActionTypeEnum admAction;
    /**
     * A boxed Boolean, so it can be null as well as true or false; equals treats a null value as
     * equal only to another null.
     */
    @ApiModelProperty(value = "行政赔偿", position = 20)
    private Boolean hasAdmCompensation;
    @ApiModelProperty(value = "争议描述（大于20）", position = 30)
    private String disputeDescription;
    @ApiModelProperty(value = "申请人诉求", position = 40)
    private String applicationClaim;
    /**
     * Each list may be null or empty, and the two are not the same to equals or hashCode: a null
     * list adds 43 to the hash, while an empty list's hash is 1.
     */
    @ApiModelProperty(value = "申请人", position = 50)
    private List<AdmApplicantInsertDTO> applicantList;
    @ApiModelProperty(value = "被申请人", position = 60)
    private List<AdmRespondentInsertDTO> respondentList;
    @ApiModelProperty(value = "证据", position = 70)
    private List<AdmAttachmentInsertDTO> attachmentList;

    public AdmActionTypeEnum getAdmAction() {
        return admAction;
    }

    public Boolean getHasAdmCompensation() {
        return hasAdmCompensation;
    }

    public String getDisputeDescription() {
        return disputeDescription;
    }

    public String getApplicationClaim() {
        return applicationClaim;
    }

    public List<AdmApplicantInsertDTO> getApplicantList() {
        return applicantList;
    }

    public List<AdmRespondentInsertDTO> getRespondentList() {
        return respondentList;
    }

    public List<AdmAttachmentInsertDTO> getAttachmentList() {
        return attachmentList;
    }

    public void setAdmAction(AdmActionTypeEnum admAction) {
        this.admAction = admAction;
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

    public void setApplicantList(List<AdmApplicantInsertDTO> applicantList) {
        this.applicantList = applicantList;
    }

    public void setRespondentList(List<AdmRespondentInsertDTO> respondentList) {
        this.respondentList = respondentList;
    }

    public void setAttachmentList(List<AdmAttachmentInsertDTO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Checks identity first, then type, then canEqual, then compares fields one by one and returns
     * false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RegisterSubmitReqDTO)) return false;
        final RegisterSubmitReqDTO other = (RegisterSubmitReqDTO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse base-class instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$hasAdmCompensation = this.getHasAdmCompensation();
        final Object other$hasAdmCompensation = other.getHasAdmCompensation();
        // Null-safe test: if this side is null, the values match only when the other side is also
        // null; otherwise the comparison is left to the value's own equals.
        if (this$hasAdmCompensation == null ? other$hasAdmCompensation != null : !this$hasAdmCompensation.equals(other$hasAdmCompensation))
            return false;
        final Object this$admAction = this.getAdmAction();
        final Object other$admAction = other.getAdmAction();
        if (this$admAction == null ? other$admAction != null : !this$admAction.equals(other$admAction)) return false;
        final Object this$disputeDescription = this.getDisputeDescription();
        final Object other$disputeDescription = other.getDisputeDescription();
        if (this$disputeDescription == null ? other$disputeDescription != null : !this$disputeDescription.equals(other$disputeDescription))
            return false;
        final Object this$applicationClaim = this.getApplicationClaim();
        final Object other$applicationClaim = other.getApplicationClaim();
        if (this$applicationClaim == null ? other$applicationClaim != null : !this$applicationClaim.equals(other$applicationClaim))
            return false;
        final Object this$applicantList = this.getApplicantList();
        final Object other$applicantList = other.getApplicantList();
        // List.equals compares elements pairwise in order, so the same applicants listed in a
        // different order make the requests unequal; elements are matched with
        // AdmApplicantInsertDTO.equals.
        if (this$applicantList == null ? other$applicantList != null : !this$applicantList.equals(other$applicantList))
            return false;
        final Object this$respondentList = this.getRespondentList();
        final Object other$respondentList = other.getRespondentList();
        if (this$respondentList == null ? other$respondentList != null : !this$respondentList.equals(other$respondentList))
            return false;
        final Object this$attachmentList = this.getAttachmentList();
        final Object other$attachmentList = other.getAttachmentList();
        if (this$attachmentList == null ? other$attachmentList != null : !this$attachmentList.equals(other$attachmentList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RegisterSubmitReqDTO;
    }

    /**
     * Starts at 1 and, for each field in turn, multiplies by 59 and adds that field's hash, or 43
     * when the field is null. It uses the same fields as equals, so equal objects get equal
     * hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $hasAdmCompensation = this.getHasAdmCompensation();
        // int arithmetic wraps silently on overflow; only consistency matters, not the size of the
        // value.
        result = result * PRIME + ($hasAdmCompensation == null ? 43 : $hasAdmCompensation.hashCode());
        final Object $admAction = this.getAdmAction();
        // Enum hashCode is identity-based and can differ between JVM runs, so this hash should not
        // be stored or compared across processes.
        result = result * PRIME + ($admAction == null ? 43 : $admAction.hashCode());
        final Object $disputeDescription = this.getDisputeDescription();
        result = result * PRIME + ($disputeDescription == null ? 43 : $disputeDescription.hashCode());
        final Object $applicationClaim = this.getApplicationClaim();
        result = result * PRIME + ($applicationClaim == null ? 43 : $applicationClaim.hashCode());
        final Object $applicantList = this.getApplicantList();
        result = result * PRIME + ($applicantList == null ? 43 : $applicantList.hashCode());
        final Object $respondentList = this.getRespondentList();
        result = result * PRIME + ($respondentList == null ? 43 : $respondentList.hashCode());
        final Object $attachmentList = this.getAttachmentList();
        result = result * PRIME + ($attachmentList == null ? 43 : $attachmentList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the full dispute text and each nested list through its own toString, so the
        // output can be long.
        return "RegisterSubmitReqDTO(admAction=" + this.getAdmAction() + ", hasAdmCompensation=" + this.getHasAdmCompensation() + ", disputeDescription=" + this.getDisputeDescription() + ", applicationClaim=" + this.getApplicationClaim() + ", applicantList=" + this.getApplicantList() + ", respondentList=" + this.getRespondentList() + ", attachmentList=" + this.getAttachmentList() + ")";
    }
}
