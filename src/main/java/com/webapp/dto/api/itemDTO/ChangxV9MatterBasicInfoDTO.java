/*
 * Holds the basic description of one matter sent to the reporting API. It covers identifiers, when
 * and where the matter happened, how many people were involved, its source and summary, a
 * deadline, region and platform codes, attachments, the result and the status. All values are
 * plain strings except involveNum, an Integer, and attachments, a list of ChangxV9AttachmentDTO.
 * The class does no parsing or validation, so the formats named in the annotations depend on
 * whoever fills it. equals, hashCode and toString each cover all fourteen fields.
 */
package com.webapp.dto.api.itemDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 长兴迭代-第九版本-事项信息
 */
@ApiModel(value = "DTO——长兴迭代-第九版本-事项信息")
public class ChangxV9MatterBasicInfoDTO {

    @ApiModelProperty("事项ID")
    private String matterId;

    /**
     * Kept as text; nothing here checks the date shape.
     */
    @ApiModelProperty("事情的发生时间,发生时间格式：YYYY-MM-DD")
    private String happenTime;

    /**
     * Boxed Integer, so it can be null. equals compares it with Integer.equals, so two counts of 3
     * match whether or not they are the same object.
     */
    @ApiModelProperty("事情的涉及人数")
    private Integer involveNum;

    @ApiModelProperty("事项来源枚举，一般是大厅来访和上级交办两种比较常见。")
    private String matterSource;

    @ApiModelProperty("事情发生的详细地址，可以具体到门牌号")
    private String happenPlace;

    @ApiModelProperty("事情发生的地点的行政区划代码")
    private String addressFullCode;

    @ApiModelProperty("事情发生的简述信息")
    private String matterSketch;

    @ApiModelProperty("事情的统一事项编号")
    private String matterNumber;

    /**
     * Plain string with no format check on set or get.
     */
    @ApiModelProperty("操作时间,格式：yyyy-mm-dd HH:mm:ss")
    private String deadline;

    @ApiModelProperty("传区县行政区划代码")
    private String orgCode;

    /**
     * The list reference is stored and returned as given. A caller that mutates the list
     * afterwards changes this DTO's equality and hash.
     */
    @ApiModelProperty("附件列表")
    private List<ChangxV9AttachmentDTO> attachments;

    @ApiModelProperty("上报平台类型")
    private String platformType;

    @ApiModelProperty("办理结果，见附录6.32")
    private String mediationResult;

    @ApiModelProperty("案件状态，见3.2状态说明（v1.1新增)")
    private String status;

    public String getMatterId() {
        return matterId;
    }

    public String getHappenTime() {
        return happenTime;
    }

    /**
     * May return null; unboxing the result into an int then throws a NullPointerException.
     */
    public Integer getInvolveNum() {
        return involveNum;
    }

    public String getMatterSource() {
        return matterSource;
    }

    public String getHappenPlace() {
        return happenPlace;
    }

    public String getAddressFullCode() {
        return addressFullCode;
    }

    public String getMatterSketch() {
        return matterSketch;
    }

    public String getMatterNumber() {
        return matterNumber;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * Returns the live list held by this DTO, not a copy made here.
     */
    public List<ChangxV9AttachmentDTO> getAttachments() {
        return attachments;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getMediationResult() {
        return mediationResult;
    }

    public String getStatus() {
        return status;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    /**
     * Accepts null, which equals and hashCode then handle as their own case.
     */
    public void setInvolveNum(Integer involveNum) {
        this.involveNum = involveNum;
    }

    public void setMatterSource(String matterSource) {
        this.matterSource = matterSource;
    }

    public void setHappenPlace(String happenPlace) {
        this.happenPlace = happenPlace;
    }

    public void setAddressFullCode(String addressFullCode) {
        this.addressFullCode = addressFullCode;
    }

    public void setMatterSketch(String matterSketch) {
        this.matterSketch = matterSketch;
    }

    public void setMatterNumber(String matterNumber) {
        this.matterNumber = matterNumber;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Stores the caller's reference directly; null is accepted.
     */
    public void setAttachments(List<ChangxV9AttachmentDTO> attachments) {
        this.attachments = attachments;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setMediationResult(String mediationResult) {
        this.mediationResult = mediationResult;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Comparison starts with involveNum and then follows declaration order for the rest. The order
     * only changes which mismatch is found first, not the outcome.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangxV9MatterBasicInfoDTO)) return false;
        final ChangxV9MatterBasicInfoDTO other = (ChangxV9MatterBasicInfoDTO) o;
        // Lets a subclass overriding canEqual decline to match this class, keeping equality
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$involveNum = this.getInvolveNum();
        final Object other$involveNum = other.getInvolveNum();
        // Two null counts are equal, but null against 0 is not.
        if (this$involveNum == null ? other$involveNum != null : !this$involveNum.equals(other$involveNum))
            return false;
        final Object this$matterId = this.getMatterId();
        final Object other$matterId = other.getMatterId();
        if (this$matterId == null ? other$matterId != null : !this$matterId.equals(other$matterId)) return false;
        final Object this$happenTime = this.getHappenTime();
        final Object other$happenTime = other.getHappenTime();
        if (this$happenTime == null ? other$happenTime != null : !this$happenTime.equals(other$happenTime))
            return false;
        final Object this$matterSource = this.getMatterSource();
        final Object other$matterSource = other.getMatterSource();
        if (this$matterSource == null ? other$matterSource != null : !this$matterSource.equals(other$matterSource))
            return false;
        final Object this$happenPlace = this.getHappenPlace();
        final Object other$happenPlace = other.getHappenPlace();
        if (this$happenPlace == null ? other$happenPlace != null : !this$happenPlace.equals(other$happenPlace))
            return false;
        final Object this$addressFullCode = this.getAddressFullCode();
        final Object other$addressFullCode = other.getAddressFullCode();
        if (this$addressFullCode == null ? other$addressFullCode != null : !this$addressFullCode.equals(other$addressFullCode))
            return false;
        final Object this$matterSketch = this.getMatterSketch();
        final Object other$matterSketch = other.getMatterSketch();
        if (this$matterSketch == null ? other$matterSketch != null : !this$matterSketch.equals(other$matterSketch))
            return false;
        final Object this$matterNumber = this.getMatterNumber();
        final Object other$matterNumber = other.getMatterNumber();
        if (this$matterNumber == null ? other$matterNumber != null : !this$matterNumber.equals(other$matterNumber))
            return false;
        final Object this$deadline = this.getDeadline();
        final Object other$deadline = other.getDeadline();
        if (this$deadline == null ? other$deadline != null : !this$deadline.equals(other$deadline)) return false;
        final Object this$orgCode = this.getOrgCode();
        final Object other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode)) return false;
        final Object this$attachments = this.getAttachments();
        final Object other$attachments = other.getAttachments();
        // List.equals compares size and then elements pairwise in order, so the same attachments
        // in another order make two DTOs unequal. Element equality comes from
        // ChangxV9AttachmentDTO.equals.
        if (this$attachments == null ? other$attachments != null : !this$attachments.equals(other$attachments))
            return false;
        final Object this$platformType = this.getPlatformType();
        final Object other$platformType = other.getPlatformType();
        if (this$platformType == null ? other$platformType != null : !this$platformType.equals(other$platformType))
            return false;
        final Object this$mediationResult = this.getMediationResult();
        final Object other$mediationResult = other.getMediationResult();
        if (this$mediationResult == null ? other$mediationResult != null : !this$mediationResult.equals(other$mediationResult))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        return true;
    }

    /**
     * Hook for equals. A subclass adding fields can override it to match only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ChangxV9MatterBasicInfoDTO;
    }

    @Override
    public int hashCode() {
        // Mixes the fourteen field hashes in the same order equals checks them, starting from 1.
        // Each step is result*59 plus the field's hash, or 43 for null. For example, involveNum 3
        // with everything else null gives 1*59+3 = 62, then 62*59+43 = 3701 once matterId is
        // folded in.
        final int PRIME = 59;
        int result = 1;
        final Object $involveNum = this.getInvolveNum();
        result = result * PRIME + ($involveNum == null ? 43 : $involveNum.hashCode());
        final Object $matterId = this.getMatterId();
        result = result * PRIME + ($matterId == null ? 43 : $matterId.hashCode());
        final Object $happenTime = this.getHappenTime();
        result = result * PRIME + ($happenTime == null ? 43 : $happenTime.hashCode());
        final Object $matterSource = this.getMatterSource();
        result = result * PRIME + ($matterSource == null ? 43 : $matterSource.hashCode());
        final Object $happenPlace = this.getHappenPlace();
        result = result * PRIME + ($happenPlace == null ? 43 : $happenPlace.hashCode());
        final Object $addressFullCode = this.getAddressFullCode();
        result = result * PRIME + ($addressFullCode == null ? 43 : $addressFullCode.hashCode());
        final Object $matterSketch = this.getMatterSketch();
        result = result * PRIME + ($matterSketch == null ? 43 : $matterSketch.hashCode());
        final Object $matterNumber = this.getMatterNumber();
        result = result * PRIME + ($matterNumber == null ? 43 : $matterNumber.hashCode());
        final Object $deadline = this.getDeadline();
        result = result * PRIME + ($deadline == null ? 43 : $deadline.hashCode());
        final Object $orgCode = this.getOrgCode();
        result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
        final Object $attachments = this.getAttachments();
        // A list's hash follows its elements. Changing the attachments list after this DTO is
        // stored as a HashSet element or HashMap key leaves it in the wrong bucket and unfindable.
        result = result * PRIME + ($attachments == null ? 43 : $attachments.hashCode());
        final Object $platformType = this.getPlatformType();
        result = result * PRIME + ($platformType == null ? 43 : $platformType.hashCode());
        final Object $mediationResult = this.getMediationResult();
        result = result * PRIME + ($mediationResult == null ? 43 : $mediationResult.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Attachments print through the list's own toString, which calls each element's toString.
        // Null fields print as the word null.
        return "ChangxV9MatterBasicInfoDTO(matterId=" + this.getMatterId() + ", happenTime=" + this.getHappenTime() + ", involveNum=" + this.getInvolveNum() + ", matterSource=" + this.getMatterSource() + ", happenPlace=" + this.getHappenPlace() + ", addressFullCode=" + this.getAddressFullCode() + ", matterSketch=" + this.getMatterSketch() + ", matterNumber=" + this.getMatterNumber() + ", deadline=" + this.getDeadline() + ", orgCode=" + this.getOrgCode() + ", attachments=" + this.getAttachments() + ", platformType=" + this.getPlatformType() + ", mediationResult=" + this.getMediationResult() + ", status=" + this.getStatus() + ")";
    }
}
