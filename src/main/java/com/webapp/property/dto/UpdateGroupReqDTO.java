/*
 * Request body for changing a relation group: the group id to target, a new theme, and the case
 * list to apply. It holds data only; no member checks that the id is present or that the list is
 * non-empty. equals, hashCode and toString cover all three fields.
 */
package com.webapp.property.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel("请求参数-修改关联组")
public class UpdateGroupReqDTO {

    /**
     * A boxed Long, so a request without an id arrives as null rather than 0.
     */
    @ApiModelProperty(value ="关联组ID",position = 10)
    private Long        groupId;

    @ApiModelProperty(value ="关联主题",position = 20)
    private String      relationTheme;

    /**
     * Elements are CreateGroupCaseListReqDTO objects, and the list itself may be null.
     */
    @ApiModelProperty(value ="案件列表",position = 30)
    private List<CreateGroupCaseListReqDTO> caseList;

    public Long getGroupId() {
        return this.groupId;
    }

    public String getRelationTheme() {
        return this.relationTheme;
    }

    public List<CreateGroupCaseListReqDTO> getCaseList() {
        return this.caseList;
    }

    public void setGroupId(final Long groupId) {
        this.groupId = groupId;
    }

    public void setRelationTheme(final String relationTheme) {
        this.relationTheme = relationTheme;
    }

    public void setCaseList(final List<CreateGroupCaseListReqDTO> caseList) {
        this.caseList = caseList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateGroupReqDTO)) return false;
        final UpdateGroupReqDTO other = (UpdateGroupReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$groupId = this.getGroupId();
        final Object other$groupId = other.getGroupId();
        if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) return false;
        final Object this$relationTheme = this.getRelationTheme();
        final Object other$relationTheme = other.getRelationTheme();
        if (this$relationTheme == null ? other$relationTheme != null : !this$relationTheme.equals(other$relationTheme)) return false;
        final Object this$caseList = this.getCaseList();
        final Object other$caseList = other.getCaseList();
        // List equality walks both lists in order and relies on each element's equals.
        if (this$caseList == null ? other$caseList != null : !this$caseList.equals(other$caseList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof UpdateGroupReqDTO;
    }

    @Override
    public int hashCode() {
        // Example: with all three fields null, the hash goes from 102 to 102 * 59 + 43 = 6061,
        // then to 6061 * 59 + 43 = 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $groupId = this.getGroupId();
        result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
        final Object $relationTheme = this.getRelationTheme();
        result = result * PRIME + ($relationTheme == null ? 43 : $relationTheme.hashCode());
        final Object $caseList = this.getCaseList();
        result = result * PRIME + ($caseList == null ? 43 : $caseList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes the whole case list, formatted by each element's toString.
        return "UpdateGroupReqDTO(groupId=" + this.getGroupId() + ", relationTheme=" + this.getRelationTheme() + ", caseList=" + this.getCaseList() + ")";
    }
}
