/*
 * Request to delete evidence files from a case: a case id plus the file ids as one comma-separated
 * string such as "1,2,3". Accessors, equality, hashing and text form are written out explicitly,
 * and @Data skips any method already declared.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "DTO-删除证据")
@Data
public class AdmAttachmentDelReqDTO {

    @ApiModelProperty(value = "案件ID", position = 10)
    private Long admCaseId;

    /**
     * The ids stay one unparsed string, so equality compares the text: "1,2" and "1, 2" are not
     * equal.
     */
    @ApiModelProperty(value = "材料id串", position = 20, example = "1,2,3")
    private String attachmentIds;


    public Long getAdmCaseId() {
        return this.admCaseId;
    }

    public String getAttachmentIds() {
        return this.attachmentIds;
    }

    public void setAdmCaseId(Long admCaseId) {
        this.admCaseId = admCaseId;
    }

    public void setAttachmentIds(String attachmentIds) {
        this.attachmentIds = attachmentIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmAttachmentDelReqDTO)) return false;
        final AdmAttachmentDelReqDTO other = (AdmAttachmentDelReqDTO) o;
        // canEqual lets a subclass that overrides it refuse the match, which keeps equals
        // symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$admCaseId = this.getAdmCaseId();
        final Object other$admCaseId = other.getAdmCaseId();
        // Null-safe comparison: two null ids count as equal, but one null and one value do not.
        if (this$admCaseId == null ? other$admCaseId != null : !this$admCaseId.equals(other$admCaseId)) return false;
        final Object this$attachmentIds = this.getAttachmentIds();
        final Object other$attachmentIds = other.getAttachmentIds();
        if (this$attachmentIds == null ? other$attachmentIds != null : !this$attachmentIds.equals(other$attachmentIds))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AdmAttachmentDelReqDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 standing for null; with both
        // fields null this gives (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $admCaseId = this.getAdmCaseId();
        result = result * PRIME + ($admCaseId == null ? 43 : $admCaseId.hashCode());
        final Object $attachmentIds = this.getAttachmentIds();
        result = result * PRIME + ($attachmentIds == null ? 43 : $attachmentIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AdmAttachmentDelReqDTO(admCaseId=" + this.getAdmCaseId() + ", attachmentIds=" + this.getAttachmentIds() + ")";
    }

}
