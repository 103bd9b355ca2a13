/*
 * Holds the detail view of a matter returned by the API. It carries four parts: the parties list,
 * one basic matter record, the feedback list (in partiesVOList) and the task-step list. Callers
 * fill it through setters and read it through getters. Equality, hashing and the string form all
 * read the same four fields through their getters, so the three methods agree with each other and
 * must change together when a field is added.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.dto.api.itemDTO.ChangxV9FeedbackInfoDTO;
import com.webapp.dto.api.itemDTO.ChangxV9MatterBasicInfoDTO;
import com.webapp.dto.api.itemDTO.ChangxV9MatterTaskStepDTO;
import com.webapp.dto.api.itemDTO.ChangxV9PartyDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "返回参数——长兴迭代-第九版本-获取详情")
public class ChangxV9MatterInfoDetailRespDTO {
    /**
     * 当事人信息
     */
    @ApiModelProperty(value = "当事人信息")
    private List<ChangxV9PartyDTO> partiesInfo;

    /**
     * 事项信息
     */
    @ApiModelProperty(value = "事项信息")
    private ChangxV9MatterBasicInfoDTO matterBasicInfo;


    /**
     * 反馈信息
     */
    @ApiModelProperty(value = "反馈信息")
    private List<ChangxV9FeedbackInfoDTO> partiesVOList;


    /**
     * 流程信息
     */
    @ApiModelProperty(value = "流程信息")
    private List<ChangxV9MatterTaskStepDTO> matterTaskStep;

    /**
     * Returns the stored list reference as is, so a caller that adds to or removes from the
     * returned list changes this object's equals and hashCode result.
     */
    public List<ChangxV9PartyDTO> getPartiesInfo() {
        return this.partiesInfo;
    }

    public ChangxV9MatterBasicInfoDTO getMatterBasicInfo() {
        return this.matterBasicInfo;
    }

    /**
     * The field name says parties, but the list's element type is ChangxV9FeedbackInfoDTO, so this
     * getter returns the feedback entries.
     */
    public List<ChangxV9FeedbackInfoDTO> getPartiesVOList() {
        return this.partiesVOList;
    }

    public List<ChangxV9MatterTaskStepDTO> getMatterTaskStep() {
        return this.matterTaskStep;
    }

    public void setPartiesInfo(List<ChangxV9PartyDTO> partiesInfo) {
        this.partiesInfo = partiesInfo;
    }

    public void setMatterBasicInfo(ChangxV9MatterBasicInfoDTO matterBasicInfo) {
        this.matterBasicInfo = matterBasicInfo;
    }

    public void setPartiesVOList(List<ChangxV9FeedbackInfoDTO> partiesVOList) {
        this.partiesVOList = partiesVOList;
    }

    public void setMatterTaskStep(List<ChangxV9MatterTaskStepDTO> matterTaskStep) {
        this.matterTaskStep = matterTaskStep;
    }

    /**
     * Compares the four fields in declaration order and stops at the first mismatch. Two null
     * fields count as equal; a null field never equals a non-null one. The lists compare element
     * by element in order, so the same items in a different order are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangxV9MatterInfoDetailRespDTO)) return false;
        final ChangxV9MatterInfoDetailRespDTO other = (ChangxV9MatterInfoDetailRespDTO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to reject this base type makes both directions return false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$partiesInfo = this.getPartiesInfo();
        final Object other$partiesInfo = other.getPartiesInfo();
        if (this$partiesInfo == null ? other$partiesInfo != null : !this$partiesInfo.equals(other$partiesInfo))
            return false;
        final Object this$matterBasicInfo = this.getMatterBasicInfo();
        final Object other$matterBasicInfo = other.getMatterBasicInfo();
        if (this$matterBasicInfo == null ? other$matterBasicInfo != null : !this$matterBasicInfo.equals(other$matterBasicInfo))
            return false;
        final Object this$partiesVOList = this.getPartiesVOList();
        final Object other$partiesVOList = other.getPartiesVOList();
        if (this$partiesVOList == null ? other$partiesVOList != null : !this$partiesVOList.equals(other$partiesVOList))
            return false;
        final Object this$matterTaskStep = this.getMatterTaskStep();
        final Object other$matterTaskStep = other.getMatterTaskStep();
        if (this$matterTaskStep == null ? other$matterTaskStep != null : !this$matterTaskStep.equals(other$matterTaskStep))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this together with equals, or a base instance and
     * a subclass instance could compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChangxV9MatterInfoDetailRespDTO;
    }

    /**
     * Folds each field into the result as result * 59 + fieldHash, with 43 standing in for a null
     * field, so the value stays stable across calls while the fields are unchanged. For example, a
     * fresh instance with all four fields null gives 1*59+43 = 102, then 6061, then 357642, then
     * 21100921. Int overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $partiesInfo = this.getPartiesInfo();
        result = result * PRIME + ($partiesInfo == null ? 43 : $partiesInfo.hashCode());
        final Object $matterBasicInfo = this.getMatterBasicInfo();
        result = result * PRIME + ($matterBasicInfo == null ? 43 : $matterBasicInfo.hashCode());
        final Object $partiesVOList = this.getPartiesVOList();
        result = result * PRIME + ($partiesVOList == null ? 43 : $partiesVOList.hashCode());
        final Object $matterTaskStep = this.getMatterTaskStep();
        result = result * PRIME + ($matterTaskStep == null ? 43 : $matterTaskStep.hashCode());
        return result;
    }

    /**
     * Embeds each field's own toString, so nested DTOs and lists print in full and long lists give
     * long output.
     */
    @Override
    public String toString() {
        return "ChangxV9MatterInfoDetailRespDTO(partiesInfo=" + this.getPartiesInfo() + ", matterBasicInfo=" + this.getMatterBasicInfo() + ", partiesVOList=" + this.getPartiesVOList() + ", matterTaskStep=" + this.getMatterTaskStep() + ")";
    }
}
