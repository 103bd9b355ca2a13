/*
 * Turns one AdmCase entity into a flat row for a case list response. buildFrom is the only method
 * that fills a new instance from an entity. It picks a case number from two candidates, copies
 * status, action and time fields, and looks up the case's personnel through AdmPersonnelDAO.
 * Applicant and respondent names are each joined into one string. Each buildFrom call makes one
 * personnel lookup, so building a page of N rows makes N lookups. equals, hashCode and toString
 * cover all ten fields.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmCase;
import com.webapp.administrative.entity.AdmPersonnel;
import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.administrative.enums.AdmCaseSourceEnum;
import com.webapp.dao.administrative.AdmPersonnelDAO;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description
 *  返回参数-案件信息列表
 **/
@ApiModel("返回参数-案件记录列表")
public class AdmCaseListRecordRespDTO implements Serializable {

    /**
     * Set from admCase.getId(), the same id that buildFrom passes to the personnel lookup.
     */
    @ApiModelProperty(value = "案件唯一标识", position = 10)
    private Long admCaseId;

    @ApiModelProperty(value = "案件状态", position = 20)
    private String status;

    @ApiModelProperty(value = "案件状态名称", position = 30)
    private String statusName;

    @ApiModelProperty(value = "行政行为名称", position = 40)
    private String admActionName;

    /**
     * buildFrom fills this from the dissolve case number first and the compromise case number
     * second. It stays null when neither one passes the isNotBlank check.
     */
    @ApiModelProperty(value = "案号", position = 50)
    private String caseNo;

    /**
     * Names of personnel whose role matches APPLICANT, joined by a full-width comma. This is an
     * empty string, not null, when there are none.
     */
    @ApiModelProperty(value = "行政相对人", position = 60)
    private String applicantNames;

    /**
     * Names of personnel whose role matches RESPONDENT, joined the same way as applicantNames. It
     * is also empty rather than null when there are none.
     */
    @ApiModelProperty(value = "行政机关", position = 80)
    private String respondentNames;

    @ApiModelProperty(value = "登记日期", position = 90)
    private Date createTime;

    /**
     * Taken from the case's mediate-org accept time, not from its createTime.
     */
    @ApiModelProperty(value = "收案时间", position = 100)
    private Date acceptTime;

    /**
     * buildFrom always sets this to the USER source's name, whatever the entity holds.
     */
    @ApiModelProperty(value = "来源", position = 100)
    private String source;

    /**
     * Both arguments must be non-null because both are dereferenced here. The DAO result is
     * iterated with a for-each loop, so a null list would throw. The returned object is new and
     * shares no state between calls.
     */
    public static AdmCaseListRecordRespDTO buildFrom(AdmCase admCase, AdmPersonnelDAO admPersonnelDAO) {
        AdmCaseListRecordRespDTO model = new AdmCaseListRecordRespDTO();
        model.setAdmCaseId(admCase.getId());
        // The dissolve number takes precedence. If it fails isNotBlank and the compromise number
        // passes, caseNo is the compromise number. If both fail, there is no else branch, so
        // caseNo keeps its default null.
        if (StringUtils.isNotBlank(admCase.getDissolveCaseNo())) {
            model.setCaseNo(admCase.getDissolveCaseNo());
        } else if (StringUtils.isNotBlank(admCase.getCompromiseCaseNo())) {
            model.setCaseNo(admCase.getCompromiseCaseNo());
        }
        model.setStatus(admCase.getStatus());
        model.setStatusName(admCase.getStatusName());
        model.setAdmActionName(admCase.getAdmActionName());
        // Personnel are sorted into two buckets by role. Any role other than APPLICANT or
        // RESPONDENT is dropped from the row.
        List<AdmPersonnel> applicants = new ArrayList<>();
        List<AdmPersonnel> respondents = new ArrayList<>();
        for (AdmPersonnel admPersonnel : admPersonnelDAO.selectByAdmCaseId(admCase.getId())) {
            // equals is called on the constant's name, so a person with a null role simply matches
            // neither branch instead of throwing.
            if (AdmCaseRoleEnum.APPLICANT.name().equals(admPersonnel.getAdmCaseRole())) {
                //申请人
                applicants.add(admPersonnel);
            } else if (AdmCaseRoleEnum.RESPONDENT.name().equals(admPersonnel.getAdmCaseRole())) {
                //被告
                respondents.add(admPersonnel);
            }
        }
        // Names keep the order the DAO returned them in. For example, applicants named A then B
        // give "A，B". An empty list gives "", and a null name is joined as the text "null".
        model.setApplicantNames(applicants.stream().map(AdmPersonnel::getName).collect(Collectors.joining("，")));
        model.setRespondentNames(respondents.stream().map(AdmPersonnel::getName).collect(Collectors.joining("，")));
        model.setCreateTime(admCase.getCreateTime());
        // acceptTime comes from the mediation-org acceptance time, so it can differ from
        // createTime on the same row.
        model.setAcceptTime(admCase.getMediateOrgAcceptTime());
        model.setSource(AdmCaseSourceEnum.USER.getName());
        return model;
    }

    public Long getAdmCaseId() {
        return this.admCaseId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public String getAdmActionName() {
        return this.admActionName;
    }

    public String getCaseNo() {
        return this.caseNo;
    }

    public String getApplicantNames() {
        return this.applicantNames;
    }

    public String getRespondentNames() {
        return this.respondentNames;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getAcceptTime() {
        return this.acceptTime;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdmCaseId(Long admCaseId) {
        this.admCaseId = admCaseId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setAdmActionName(String admActionName) {
        this.admActionName = admActionName;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setApplicantNames(String applicantNames) {
        this.applicantNames = applicantNames;
    }

    public void setRespondentNames(String respondentNames) {
        this.respondentNames = respondentNames;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setAcceptTime(Date acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Two rows are equal only when all ten fields match. Each field is compared null-safely, so
     * two nulls count as equal and a null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmCaseListRecordRespDTO)) return false;
        final AdmCaseListRecordRespDTO other = (AdmCaseListRecordRespDTO) o;
        // The canEqual call makes the other object confirm it can be compared with this type. A
        // subclass that overrides canEqual can then refuse equality, which keeps a.equals(b) and
        // b.equals(a) consistent.
        if (!other.canEqual((Object) this)) return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusName = this.getStatusName();
        final Object other$statusName = other.getStatusName();
        if (this$statusName == null ? other$statusName != null : !this$statusName.equals(other$statusName))
            return false;
        final Object this$admActionName = this.getAdmActionName();
        final Object other$admActionName = other.getAdmActionName();
        if (this$admActionName == null ? other$admActionName != null : !this$admActionName.equals(other$admActionName))
            return false;
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        final Object this$applicantNames = this.getApplicantNames();
        final Object other$applicantNames = other.getApplicantNames();
        if (this$applicantNames == null ? other$applicantNames != null : !this$applicantNames.equals(other$applicantNames))
            return false;
        final Object this$respondentNames = this.getRespondentNames();
        final Object other$respondentNames = other.getRespondentNames();
        if (this$respondentNames == null ? other$respondentNames != null : !this$respondentNames.equals(other$respondentNames))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$acceptTime = this.getAcceptTime();
        final Object other$acceptTime = other.getAcceptTime();
        if (this$acceptTime == null ? other$acceptTime != null : !this$acceptTime.equals(other$acceptTime))
            return false;
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this so they do not compare equal to a plain
     * instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AdmCaseListRecordRespDTO;
    }

    /**
     * Starts at 1. For each field in equals order, it multiplies by 59 and adds the field's hash,
     * or 43 for null. For example, a null admCaseId first gives 1*59+43 = 102. Because the fields
     * match those in equals, equal rows hash the same.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusName = this.getStatusName();
        result = result * PRIME + ($statusName == null ? 43 : $statusName.hashCode());
        final Object $admActionName = this.getAdmActionName();
        result = result * PRIME + ($admActionName == null ? 43 : $admActionName.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $applicantNames = this.getApplicantNames();
        result = result * PRIME + ($applicantNames == null ? 43 : $applicantNames.hashCode());
        final Object $respondentNames = this.getRespondentNames();
        result = result * PRIME + ($respondentNames == null ? 43 : $respondentNames.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $acceptTime = this.getAcceptTime();
        result = result * PRIME + ($acceptTime == null ? 43 : $acceptTime.hashCode());
        final Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter. Dates appear in Date.toString form, and nulls appear
     * as "null".
     */
    @Override
    public String toString() {
        return "AdmCaseListRecordRespDTO(admCaseId=" + this.getAdmCaseId() + ", status=" + this.getStatus() + ", statusName=" + this.getStatusName() + ", admActionName=" + this.getAdmActionName() + ", caseNo=" + this.getCaseNo() + ", applicantNames=" + this.getApplicantNames() + ", respondentNames=" + this.getRespondentNames() + ", createTime=" + this.getCreateTime() + ", acceptTime=" + this.getAcceptTime() + ", source=" + this.getSource() + ")";
    }
}
