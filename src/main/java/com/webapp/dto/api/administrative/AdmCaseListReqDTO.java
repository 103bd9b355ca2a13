/*
 * Holds the filters for one page of a case list query. Paging state comes from PageQuery. The
 * three Boolean flags start as FALSE, so they read false unless a caller sets them, or sets them
 * to null explicitly. The time bounds and keyword are kept as raw strings with no parsing or
 * checks here. equals and hashCode first include PageQuery's result, then compare or hash the ten
 * fields declared here. toString prints only those ten fields.
 */
package com.webapp.dto.api.administrative;

import com.webapp.domain.bank.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description 案件列表查询
 **/
@ApiModel("请求参数-案件列表")
public class AdmCaseListReqDTO extends PageQuery implements Serializable {

    /**
     * Kept as a free string, and this class checks it against no fixed set of values.
     */
    @ApiModelProperty(value = "行政行为", position = 10)
    private String admActionType;

    @ApiModelProperty(value = "案件状态", position = 20)
    private String caseStatus;

    /**
     * Lower bound of the receiving-time range, stored unparsed. Its format is left to whatever
     * reads this request.
     */
    @ApiModelProperty(value = "收案开始时间", position = 30)
    private String startCreateTime;

    /**
     * Upper bound paired with startCreateTime. Neither value is checked against the other, so an
     * inverted range is stored as given.
     */
    @ApiModelProperty(value = "收案结束时间", position = 40)
    private String endCreateTime;

    /**
     * Lower bound of the closing-time range, also stored as an unparsed string.
     */
    @ApiModelProperty(value = "结案开始时间", position = 50)
    private String startEndTime;

    @ApiModelProperty(value = "结案结束时间", position = 60)
    private String endEndTime;

    /**
     * Defaults to FALSE, so an unset flag means "do not filter". A null set through the setter is
     * a third state, and equals and hashCode treat it as different from FALSE.
     */
    @ApiModelProperty(value = "只看未响应案件", position = 70)
    private Boolean unresponse = Boolean.FALSE;

    @ApiModelProperty(value = "只看即将到期案件", position = 80)
    private Boolean expiringSoon = Boolean.FALSE;

    /**
     * Free-text filter stored as given. Which fields it is matched against is decided outside this
     * class.
     */
    @ApiModelProperty(value = "关键词", position = 90)
    private String keyword;

    /**
     * Defaults to FALSE like the other flags, and null can still be set through the setter.
     */
    @ApiModelProperty(value = "只看未分配法官的案件", position = 100)
    private Boolean noJudge = Boolean.FALSE;

    /**
     * Returns false as soon as any check fails. It tests identity, type and canEqual, then
     * PageQuery's equals, then the three flags, then the seven strings. The order of the field
     * checks affects only how early it stops, not the result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmCaseListReqDTO)) return false;
        final AdmCaseListReqDTO other = (AdmCaseListReqDTO) o;
        if (!other.canEqual((Object) this)) return false;
        // PageQuery's equality is checked first, so requests whose own filters match can still be
        // unequal through inherited state.
        if (!super.equals(o)) return false;
        final Object this$unresponse = this.getUnresponse();
        final Object other$unresponse = other.getUnresponse();
        if (this$unresponse == null ? other$unresponse != null : !this$unresponse.equals(other$unresponse))
            return false;
        final Object this$expiringSoon = this.getExpiringSoon();
        final Object other$expiringSoon = other.getExpiringSoon();
        if (this$expiringSoon == null ? other$expiringSoon != null : !this$expiringSoon.equals(other$expiringSoon))
            return false;
        final Object this$noJudge = this.getNoJudge();
        final Object other$noJudge = other.getNoJudge();
        if (this$noJudge == null ? other$noJudge != null : !this$noJudge.equals(other$noJudge)) return false;
        final Object this$admActionType = this.getAdmActionType();
        final Object other$admActionType = other.getAdmActionType();
        if (this$admActionType == null ? other$admActionType != null : !this$admActionType.equals(other$admActionType))
            return false;
        final Object this$caseStatus = this.getCaseStatus();
        final Object other$caseStatus = other.getCaseStatus();
        if (this$caseStatus == null ? other$caseStatus != null : !this$caseStatus.equals(other$caseStatus))
            return false;
        final Object this$startCreateTime = this.getStartCreateTime();
        final Object other$startCreateTime = other.getStartCreateTime();
        if (this$startCreateTime == null ? other$startCreateTime != null : !this$startCreateTime.equals(other$startCreateTime))
            return false;
        final Object this$endCreateTime = this.getEndCreateTime();
        final Object other$endCreateTime = other.getEndCreateTime();
        if (this$endCreateTime == null ? other$endCreateTime != null : !this$endCreateTime.equals(other$endCreateTime))
            return false;
        final Object this$startEndTime = this.getStartEndTime();
        final Object other$startEndTime = other.getStartEndTime();
        if (this$startEndTime == null ? other$startEndTime != null : !this$startEndTime.equals(other$startEndTime))
            return false;
        final Object this$endEndTime = this.getEndEndTime();
        final Object other$endEndTime = other.getEndEndTime();
        if (this$endEndTime == null ? other$endEndTime != null : !this$endEndTime.equals(other$endEndTime))
            return false;
        final Object this$keyword = this.getKeyword();
        final Object other$keyword = other.getKeyword();
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
        return true;
    }

    /**
     * Lets a subclass that adds fields refuse equality with a plain instance, so equals stays
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AdmCaseListReqDTO;
    }

    /**
     * Uses the same 59 multiplier and 43 null marker as the response DTO, but starts from
     * PageQuery's hash instead of 1. An unset flag adds Boolean.FALSE's hash 1237, a TRUE flag
     * adds 1231, and a null flag adds 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $unresponse = this.getUnresponse();
        result = result * PRIME + ($unresponse == null ? 43 : $unresponse.hashCode());
        final Object $expiringSoon = this.getExpiringSoon();
        result = result * PRIME + ($expiringSoon == null ? 43 : $expiringSoon.hashCode());
        final Object $noJudge = this.getNoJudge();
        result = result * PRIME + ($noJudge == null ? 43 : $noJudge.hashCode());
        final Object $admActionType = this.getAdmActionType();
        result = result * PRIME + ($admActionType == null ? 43 : $admActionType.hashCode());
        final Object $caseStatus = this.getCaseStatus();
        result = result * PRIME + ($caseStatus == null ? 43 : $caseStatus.hashCode());
        final Object $startCreateTime = this.getStartCreateTime();
        result = result * PRIME + ($startCreateTime == null ? 43 : $startCreateTime.hashCode());
        final Object $endCreateTime = this.getEndCreateTime();
        result = result * PRIME + ($endCreateTime == null ? 43 : $endCreateTime.hashCode());
        final Object $startEndTime = this.getStartEndTime();
        result = result * PRIME + ($startEndTime == null ? 43 : $startEndTime.hashCode());
        final Object $endEndTime = this.getEndEndTime();
        result = result * PRIME + ($endEndTime == null ? 43 : $endEndTime.hashCode());
        final Object $keyword = this.getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        return result;
    }

    public String getAdmActionType() {
        return this.admActionType;
    }

    public String getCaseStatus() {
        return this.caseStatus;
    }

    public String getStartCreateTime() {
        return this.startCreateTime;
    }

    public String getEndCreateTime() {
        return this.endCreateTime;
    }

    public String getStartEndTime() {
        return this.startEndTime;
    }

    public String getEndEndTime() {
        return this.endEndTime;
    }

    /**
     * Can return null if setUnresponse(null) was called, even though the field starts as FALSE.
     * Unboxing the result to boolean would then throw.
     */
    public Boolean getUnresponse() {
        return this.unresponse;
    }

    public Boolean getExpiringSoon() {
        return this.expiringSoon;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public Boolean getNoJudge() {
        return this.noJudge;
    }

    public void setAdmActionType(String admActionType) {
        this.admActionType = admActionType;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public void setStartCreateTime(String startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public void setEndCreateTime(String endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }

    public void setEndEndTime(String endEndTime) {
        this.endEndTime = endEndTime;
    }

    /**
     * Accepts null and does not restore the FALSE default, so callers that read this as a
     * primitive need to handle null.
     */
    public void setUnresponse(Boolean unresponse) {
        this.unresponse = unresponse;
    }

    public void setExpiringSoon(Boolean expiringSoon) {
        this.expiringSoon = expiringSoon;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNoJudge(Boolean noJudge) {
        this.noJudge = noJudge;
    }

    /**
     * Does not call PageQuery's toString, so the printed text leaves out paging state even though
     * equals and hashCode include it.
     */
    @Override
    public String toString() {
        return "AdmCaseListReqDTO(admActionType=" + this.getAdmActionType() + ", caseStatus=" + this.getCaseStatus() + ", startCreateTime=" + this.getStartCreateTime() + ", endCreateTime=" + this.getEndCreateTime() + ", startEndTime=" + this.getStartEndTime() + ", endEndTime=" + this.getEndEndTime() + ", unresponse=" + this.getUnresponse() + ", expiringSoon=" + this.getExpiringSoon() + ", keyword=" + this.getKeyword() + ", noJudge=" + this.getNoJudge() + ")";
    }
}
