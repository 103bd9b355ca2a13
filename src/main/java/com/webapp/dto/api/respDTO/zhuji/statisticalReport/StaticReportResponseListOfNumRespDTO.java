/*
 * Carries three case counts for a response-behaviour statistics report: cases answered on time,
 * cases answered after the deadline, and cases still unanswered past the deadline. Each count is a
 * boxed Integer that is set and read through its setter and getter. equals, hashCode and toString
 * all go through those getters, so two instances match when each count is equal or both are null.
 */
package com.webapp.dto.api.respDTO.zhuji.statisticalReport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "返回参数——响应行为-查询数量DTO")
public class StaticReportResponseListOfNumRespDTO implements Serializable {

    /**
     * May be null when unset; equals and hashCode treat null as its own value, not as zero.
     */
    @ApiModelProperty(position = 10, value = "按时响应案件数")
    private Integer inTimeCaseNum;

    @ApiModelProperty(position = 20, value = "超期响应案件数")
    private Integer overdueResponseNum;

    @ApiModelProperty(position = 30, value = "超期未响应案件数")
    private Integer overdueUnResponseNum;

    public Integer getInTimeCaseNum() {
        return inTimeCaseNum;
    }

    public Integer getOverdueResponseNum() {
        return overdueResponseNum;
    }

    public Integer getOverdueUnResponseNum() {
        return overdueUnResponseNum;
    }

    public void setInTimeCaseNum(Integer inTimeCaseNum) {
        this.inTimeCaseNum = inTimeCaseNum;
    }

    public void setOverdueResponseNum(Integer overdueResponseNum) {
        this.overdueResponseNum = overdueResponseNum;
    }

    public void setOverdueUnResponseNum(Integer overdueUnResponseNum) {
        this.overdueUnResponseNum = overdueUnResponseNum;
    }

    /**
     * Compares the three counts in declaration order and stops at the first mismatch. It also
     * calls canEqual on the other object, so a subclass that overrides canEqual can decline
     * equality and keep the relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StaticReportResponseListOfNumRespDTO)) return false;
        final StaticReportResponseListOfNumRespDTO other = (StaticReportResponseListOfNumRespDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$inTimeCaseNum = this.getInTimeCaseNum();
        final Object other$inTimeCaseNum = other.getInTimeCaseNum();
        if (this$inTimeCaseNum == null ? other$inTimeCaseNum != null : !this$inTimeCaseNum.equals(other$inTimeCaseNum))
            return false;
        final Object this$overdueResponseNum = this.getOverdueResponseNum();
        final Object other$overdueResponseNum = other.getOverdueResponseNum();
        if (this$overdueResponseNum == null ? other$overdueResponseNum != null : !this$overdueResponseNum.equals(other$overdueResponseNum))
            return false;
        final Object this$overdueUnResponseNum = this.getOverdueUnResponseNum();
        final Object other$overdueUnResponseNum = other.getOverdueUnResponseNum();
        if (this$overdueUnResponseNum == null ? other$overdueUnResponseNum != null : !this$overdueUnResponseNum.equals(other$overdueUnResponseNum))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof StaticReportResponseListOfNumRespDTO;
    }

    /**
     * Folds each count into a running value: multiply by 59, then add the count's hash, or 43 for
     * null. With all three null the result is ((1*59+43)*59+43)*59+43 = 357642. With inTimeCaseNum
     * 2 and the others null it is 1*59+2 = 61, then 61*59+43 = 3642, then 3642*59+43 = 214921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $inTimeCaseNum = this.getInTimeCaseNum();
        result = result * PRIME + ($inTimeCaseNum == null ? 43 : $inTimeCaseNum.hashCode());
        final Object $overdueResponseNum = this.getOverdueResponseNum();
        result = result * PRIME + ($overdueResponseNum == null ? 43 : $overdueResponseNum.hashCode());
        final Object $overdueUnResponseNum = this.getOverdueUnResponseNum();
        result = result * PRIME + ($overdueUnResponseNum == null ? 43 : $overdueUnResponseNum.hashCode());
        return result;
    }

    /**
     * Prints all three counts in the class's own order; a null count appears as the text null.
     */
    @Override
    public String toString() {
        return "StaticReportResponseListOfNumRespDTO(inTimeCaseNum=" + this.getInTimeCaseNum() + ", overdueResponseNum=" + this.getOverdueResponseNum() + ", overdueUnResponseNum=" + this.getOverdueUnResponseNum() + ")";
    }
}
