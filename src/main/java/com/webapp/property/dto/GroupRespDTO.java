/*
 * Assembles the response for one relation group. buildModel copies the id, theme and creator role
 * from a PropertyRelationGroup and flags every case in the supplied list with a notEnd value
 * derived from its status code. It then stores that list and derives the total and own-case counts
 * from it. ifCaseCanEnd is the per-case status rule that buildModel applies, and it is also public
 * for direct use. The remaining members are plain accessors plus equals, hashCode and toString
 * over all six fields.
 */
package com.webapp.property.dto;

import com.webapp.property.entity.PropertyRelationGroup;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.stream.Collectors;

/**
 *
 * 关联组响应参数
 *
 */
@ApiModel("响应参数-关联组")
public class GroupRespDTO {

    @ApiModelProperty(value ="关联组ID",position = 10)
    private Long        groupId;

    @ApiModelProperty(value ="关联主题",position = 20)
    private String      relationTheme;

    @ApiModelProperty(value ="创建者角色",position = 30)
    private String      creatorRole;

    /**
     * When set by buildModel, this always equals the size of caseList, or 0 when the list is null.
     */
    @ApiModelProperty(value ="总案件数量",position = 40)
    private Integer     allCase;

    /**
     * When set by buildModel, this counts only the cases whose isMine is exactly "1"; any other
     * value, including null, is not counted.
     */
    @ApiModelProperty(value ="我的案件数",position = 50)
    private Integer      myCase;

    @ApiModelProperty(value ="案件列表" , position = 60)
    private List<GroupCaseRespDTO> caseList;

    /**
     * Mutates the caller's case objects in place and keeps the same list reference, so later
     * changes to that list show up in the response. A null group throws NullPointerException on
     * the first getter. A null list yields a null caseList and both counts 0, while a null element
     * or null status inside the list throws during the flagging loop.
     */
    public static GroupRespDTO buildModel(PropertyRelationGroup group, List<GroupCaseRespDTO> caseList) {
        GroupRespDTO result = new GroupRespDTO();
        result.setGroupId(group.getId());
        result.setRelationTheme(group.getRelationTheme());
        result.setCreatorRole(group.getCreatorRole());
        if (caseList != null) {
            caseList.forEach(c -> {
                // 通过案件的状态码判断案件是否可操作(移除、转移、结束),状态码首位大于8或属于特定状态则不可操作
                c.setNotEnd(ifCaseCanEnd(c.getStatusCode()));
            });
        }
        result.setCaseList(caseList);
        result.setAllCase(caseList != null ? caseList.size() : 0);
        // The constant-first equals keeps a null isMine from throwing. Example: three cases with
        // isMine "1", "0", "1" give allCase 3 and myCase 2.
        result.setMyCase(caseList == null ? 0 : caseList.stream().filter(c -> "1".equals(c.getIsMine())).collect(Collectors.toList()).size());
        return result;
    }

    /**
     * Returns "1" when the status passes both the first-digit test and the exclusion list, and "0"
     * otherwise. Only the first character is parsed, so it must be a digit. A null status throws
     * NullPointerException, an empty one throws StringIndexOutOfBoundsException, and a leading
     * letter or sign throws NumberFormatException; buildModel does not catch any of these.
     * Examples: "75" has first digit 7 and is not listed, giving "1"; "80" passes the digit test
     * but is listed, giving "0"; "95" fails at 9 > 8, giving "0".
     */
    public static String ifCaseCanEnd(String caseStatus) {
        String firstChar = caseStatus.substring(0, 1);
        return (Integer.valueOf(firstChar) <= 8) && !"80".equals(caseStatus) && !"79".equals(caseStatus) && !"80A".equals(caseStatus) && !"90A".equals(caseStatus)
                && !"08".equals(caseStatus) && !"09".equals(caseStatus) && !"0A".equals(caseStatus) && !"0B".equals(caseStatus) && !"0C".equals(caseStatus) ? "1" : "0";
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public String getRelationTheme() {
        return this.relationTheme;
    }

    public String getCreatorRole() {
        return this.creatorRole;
    }

    public Integer getAllCase() {
        return this.allCase;
    }

    public Integer getMyCase() {
        return this.myCase;
    }

    public List<GroupCaseRespDTO> getCaseList() {
        return this.caseList;
    }

    public void setGroupId(final Long groupId) {
        this.groupId = groupId;
    }

    public void setRelationTheme(final String relationTheme) {
        this.relationTheme = relationTheme;
    }

    public void setCreatorRole(final String creatorRole) {
        this.creatorRole = creatorRole;
    }

    public void setAllCase(final Integer allCase) {
        this.allCase = allCase;
    }

    public void setMyCase(final Integer myCase) {
        this.myCase = myCase;
    }

    public void setCaseList(final List<GroupCaseRespDTO> caseList) {
        this.caseList = caseList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupRespDTO)) return false;
        final GroupRespDTO other = (GroupRespDTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$groupId = this.getGroupId();
        final Object other$groupId = other.getGroupId();
        if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) return false;
        final Object this$allCase = this.getAllCase();
        final Object other$allCase = other.getAllCase();
        if (this$allCase == null ? other$allCase != null : !this$allCase.equals(other$allCase)) return false;
        final Object this$myCase = this.getMyCase();
        final Object other$myCase = other.getMyCase();
        if (this$myCase == null ? other$myCase != null : !this$myCase.equals(other$myCase)) return false;
        final Object this$relationTheme = this.getRelationTheme();
        final Object other$relationTheme = other.getRelationTheme();
        if (this$relationTheme == null ? other$relationTheme != null : !this$relationTheme.equals(other$relationTheme)) return false;
        final Object this$creatorRole = this.getCreatorRole();
        final Object other$creatorRole = other.getCreatorRole();
        if (this$creatorRole == null ? other$creatorRole != null : !this$creatorRole.equals(other$creatorRole)) return false;
        final Object this$caseList = this.getCaseList();
        final Object other$caseList = other.getCaseList();
        // List equality compares the cases pairwise in order using their own equals, so the same
        // cases in a different order are unequal.
        if (this$caseList == null ? other$caseList != null : !this$caseList.equals(other$caseList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GroupRespDTO;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, and a null field
        // contributes 43. Every field is mutable, so changing one after storing the object in a
        // hash-based collection changes its hash.
        final int PRIME = 59;
        int result = 1;
        final Object $groupId = this.getGroupId();
        result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
        final Object $allCase = this.getAllCase();
        result = result * PRIME + ($allCase == null ? 43 : $allCase.hashCode());
        final Object $myCase = this.getMyCase();
        result = result * PRIME + ($myCase == null ? 43 : $myCase.hashCode());
        final Object $relationTheme = this.getRelationTheme();
        result = result * PRIME + ($relationTheme == null ? 43 : $relationTheme.hashCode());
        final Object $creatorRole = this.getCreatorRole();
        result = result * PRIME + ($creatorRole == null ? 43 : $creatorRole.hashCode());
        final Object $caseList = this.getCaseList();
        result = result * PRIME + ($caseList == null ? 43 : $caseList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GroupRespDTO(groupId=" + this.getGroupId() + ", relationTheme=" + this.getRelationTheme() + ", creatorRole=" + this.getCreatorRole() + ", allCase=" + this.getAllCase() + ", myCase=" + this.getMyCase() + ", caseList=" + this.getCaseList() + ")";
    }
}
