/*
 * Input for viewing a case's details, holding only a case id. Its equals, hashCode and toString
 * are all based on that id.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "共享法庭查看案件详情入参")
public class LawCaseDetailShareCourtReqDTO {

    @ApiModelProperty(value = "案件id")
    private Long lawCaseId;

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    /**
     * Two objects are equal when the other is this type or a subclass, its canEqual accepts this
     * object, and both ids are null or equal as Longs. Two instances whose ids are both unset are
     * therefore equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LawCaseDetailShareCourtReqDTO)) {
            return false;
        }
        final LawCaseDetailShareCourtReqDTO other = (LawCaseDetailShareCourtReqDTO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LawCaseDetailShareCourtReqDTO;
    }

    /**
     * With a set id the result is 59 + id.hashCode(). For example, id 7 gives 59 + 7 = 66. A null
     * id gives 59 + 43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * 59 + (($lawCaseId == null) ? 43 : $lawCaseId.hashCode());
        return result;

    }

    @Override
    public String toString() {
        return "LawCaseDetailShareCourtReqDTO(lawCaseId=" + this.getLawCaseId() + ")";
    }
}
