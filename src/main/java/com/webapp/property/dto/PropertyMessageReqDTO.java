/*
 * Request body listing the case ids for a batch notification. It carries only that list, with
 * accessors and value-based equals, hashCode and toString.
 */
package com.webapp.property.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("请求参数-批量通知")
public class PropertyMessageReqDTO {
    /**
     * May be null or empty, since nothing here checks it. Equality depends on both the ids and
     * their order.
     */
    @ApiModelProperty(value ="案件id集合",position = 10)
    private List<Long> caseIds;

    public List<Long> getCaseIds() {
        return this.caseIds;
    }

    public void setCaseIds(final List<Long> caseIds) {
        this.caseIds = caseIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PropertyMessageReqDTO)) return false;
        final PropertyMessageReqDTO other = (PropertyMessageReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseIds = this.getCaseIds();
        final Object other$caseIds = other.getCaseIds();
        if (this$caseIds == null ? other$caseIds != null : !this$caseIds.equals(other$caseIds)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PropertyMessageReqDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $caseIds = this.getCaseIds();
        // With a null list the hash is 1 * 59 + 43 = 102.
        result = result * PRIME + ($caseIds == null ? 43 : $caseIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PropertyMessageReqDTO(caseIds=" + this.getCaseIds() + ")";
    }
}
