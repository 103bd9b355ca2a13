/*
 * Carries a single agent ID-number field for the feedback payload, with equals, hashCode and
 * toString built on that one value.
 */
package com.webapp.dto.api.itemDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 长兴迭代-第九版本-反馈信息
 */
@ApiModel(value = "DTO——长兴迭代-第九版本-反馈信息")
public class ChangxV9FeedbackInfoDTO {

    @ApiModelProperty(value = "代理人证件号")
    private String applicantID;

    public String getApplicantID() {
        return applicantID;
    }

    public void setApplicantID(String applicantID) {
        this.applicantID = applicantID;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangxV9FeedbackInfoDTO)) return false;
        final ChangxV9FeedbackInfoDTO other = (ChangxV9FeedbackInfoDTO) o;
        // Asks the other side's canEqual so that a subclass overriding it can keep equality
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$applicantID = this.getApplicantID();
        final Object other$applicantID = other.getApplicantID();
        if (this$applicantID == null ? other$applicantID != null : !this$applicantID.equals(other$applicantID))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ChangxV9FeedbackInfoDTO;
    }

    @Override
    public int hashCode() {
        // The hash is 59 plus the ID's hash, or 102 when the ID is null. For example, "A" gives 59
        // + 65 = 124.
        final int PRIME = 59;
        int result = 1;
        final Object $applicantID = this.getApplicantID();
        result = result * PRIME + ($applicantID == null ? 43 : $applicantID.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the ID as stored, or null.
        return "ChangxV9FeedbackInfoDTO(applicantID=" + this.getApplicantID() + ")";
    }
}
