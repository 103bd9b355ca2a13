/*
 * Holds the paging and filter values of a query for guided case details over an update-time range,
 * as its API model label says. It has no logic beyond accessors and value-based equality, hashing
 * and text output over its five fields. No field is checked or defaulted here, so the page numbers
 * and time strings go out exactly as set, null included.
 */
package com.webapp.dto.api.reqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("调用第三方请求参数——临安指导案件通过事件段获取案件详情")
public class LinanGuideCaseGetListParamDTO {

    /**
     * Boxed Integer, so an unset page number stays null rather than defaulting to zero.
     */
    @ApiModelProperty(position = 20, value = "页码")
    private Integer pageNum;
    @ApiModelProperty(position = 20, value = "页大小")
    private Integer pageSize;
    /**
     * The start and end times are plain strings with no format or ordering check here; any parsing
     * falls to whoever reads them.
     */
    @ApiModelProperty(position = 20, value = "更新开始时间")
    private String updateTimeS;
    @ApiModelProperty(position = 20, value = "更新截止时间")
    private String updateTimeE;
    @ApiModelProperty(position = 20, value = "诉前调案号")
    private String ah;

    public Integer getPageNum() {
        return this.pageNum;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public String getUpdateTimeS() {
        return this.updateTimeS;
    }

    public String getUpdateTimeE() {
        return this.updateTimeE;
    }

    public String getAh() {
        return this.ah;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setUpdateTimeS(String updateTimeS) {
        this.updateTimeS = updateTimeS;
    }

    public void setUpdateTimeE(String updateTimeE) {
        this.updateTimeE = updateTimeE;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    /**
     * Equal when all five fields match by null-safe equals. Integer fields compare by value, so
     * two separate Integer objects holding 1 count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LinanGuideCaseGetListParamDTO)) return false;
        final LinanGuideCaseGetListParamDTO other = (LinanGuideCaseGetListParamDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$updateTimeS = this.getUpdateTimeS();
        final Object other$updateTimeS = other.getUpdateTimeS();
        if (this$updateTimeS == null ? other$updateTimeS != null : !this$updateTimeS.equals(other$updateTimeS))
            return false;
        final Object this$updateTimeE = this.getUpdateTimeE();
        final Object other$updateTimeE = other.getUpdateTimeE();
        if (this$updateTimeE == null ? other$updateTimeE != null : !this$updateTimeE.equals(other$updateTimeE))
            return false;
        final Object this$ah = this.getAh();
        final Object other$ah = other.getAh();
        if (this$ah == null ? other$ah != null : !this$ah.equals(other$ah)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LinanGuideCaseGetListParamDTO;
    }

    /**
     * Uses the same fields and rule as equals: start at 1, multiply by 59 and add each field's
     * hash, or 43 for null. With every field null the steps give 102, 6061, 357642, 21100921 and
     * finally 1244954382, which still fits in an int.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pageNum = this.getPageNum();
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $updateTimeS = this.getUpdateTimeS();
        result = result * PRIME + ($updateTimeS == null ? 43 : $updateTimeS.hashCode());
        final Object $updateTimeE = this.getUpdateTimeE();
        result = result * PRIME + ($updateTimeE == null ? 43 : $updateTimeE.hashCode());
        final Object $ah = this.getAh();
        result = result * PRIME + ($ah == null ? 43 : $ah.hashCode());
        return result;
    }

    /**
     * Prints the fields in declaration order, with null shown as null.
     */
    @Override
    public String toString() {
        return "LinanGuideCaseGetListParamDTO(pageNum=" + this.getPageNum() + ", pageSize=" + this.getPageSize() + ", updateTimeS=" + this.getUpdateTimeS() + ", updateTimeE=" + this.getUpdateTimeE() + ", ah=" + this.getAh() + ")";
    }

}
