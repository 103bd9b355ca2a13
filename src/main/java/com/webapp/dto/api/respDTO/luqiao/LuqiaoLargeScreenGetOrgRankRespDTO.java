/*
 * Response row for a large-screen ranking of financial institutions: institution name, case,
 * closed and successful counts, a disputed amount and a success rate. Callers fill it through the
 * setters and read it back through the getters. The Swagger annotations give each property a
 * description and a display order. equals, hashCode and toString all cover the same six fields, so
 * two rows with identical values compare equal and hash alike.
 */
package com.webapp.dto.api.respDTO.luqiao;

import com.webapp.dto.api.annotation.ScalarIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel("返回参数——路桥大屏-获取金融机构排名")
public class LuqiaoLargeScreenGetOrgRankRespDTO implements Serializable {

    /**
     * Swagger orders properties by ascending position, so the three counts at 20, 21 and 22 appear
     * together between the name (10) and the amount (30).
     */
    @ApiModelProperty(value = "机构名称",position = 10)
    private String orgName;

    @ApiModelProperty(value = "案件数量",position = 20)
    private Integer caseNum;

    @ApiModelProperty(value = "结案数量",position = 21)
    private Integer endNum;

    @ApiModelProperty(value = "成功数量",position = 22)
    private Integer successNum;

    /**
     * The annotation gives the unit as ten thousand yuan, so a stored 12.5 stands for 125,000
     * yuan. BigDecimal keeps that fraction exact.
     */
    @ApiModelProperty(value = "争议金额，单位：万元",position = 30)
    private BigDecimal disputeTargetAmount;

    /**
     * Held as a ready-made String. Nothing in this class derives it from successNum and caseNum,
     * so whoever sets it decides the rounding and format.
     */
    @ScalarIgnore
    @ApiModelProperty(value = "成功率",position = 40)
    private String successRate;

    public String getOrgName() {
        return orgName;
    }

    public Integer getCaseNum() {
        return caseNum;
    }

    public Integer getEndNum() {
        return endNum;
    }

    public Integer getSuccessNum() {
        return successNum;
    }

    public BigDecimal getDisputeTargetAmount() {
        return disputeTargetAmount;
    }

    public String getSuccessRate() {
        return successRate;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setCaseNum(Integer caseNum) {
        this.caseNum = caseNum;
    }

    public void setEndNum(Integer endNum) {
        this.endNum = endNum;
    }

    public void setSuccessNum(Integer successNum) {
        this.successNum = successNum;
    }

    public void setDisputeTargetAmount(BigDecimal disputeTargetAmount) {
        this.disputeTargetAmount = disputeTargetAmount;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    /**
     * Any null field is equal only to a null field in the other object. Because
     * disputeTargetAmount uses BigDecimal.equals, scale counts: 1.0 and 1.00 make two rows
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LuqiaoLargeScreenGetOrgRankRespDTO)) return false;
        final LuqiaoLargeScreenGetOrgRankRespDTO other = (LuqiaoLargeScreenGetOrgRankRespDTO) o;
        // Checking canEqual on the other object lets a subclass that overrides canEqual refuse to
        // equal a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseNum = this.getCaseNum();
        final Object other$caseNum = other.getCaseNum();
        if (this$caseNum == null ? other$caseNum != null : !this$caseNum.equals(other$caseNum)) return false;
        final Object this$endNum = this.getEndNum();
        final Object other$endNum = other.getEndNum();
        if (this$endNum == null ? other$endNum != null : !this$endNum.equals(other$endNum)) return false;
        final Object this$successNum = this.getSuccessNum();
        final Object other$successNum = other.getSuccessNum();
        if (this$successNum == null ? other$successNum != null : !this$successNum.equals(other$successNum))
            return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$disputeTargetAmount = this.getDisputeTargetAmount();
        final Object other$disputeTargetAmount = other.getDisputeTargetAmount();
        if (this$disputeTargetAmount == null ? other$disputeTargetAmount != null : !this$disputeTargetAmount.equals(other$disputeTargetAmount))
            return false;
        final Object this$successRate = this.getSuccessRate();
        final Object other$successRate = other.getSuccessRate();
        if (this$successRate == null ? other$successRate != null : !this$successRate.equals(other$successRate))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LuqiaoLargeScreenGetOrgRankRespDTO;
    }

    /**
     * Folds the fields in the same order as equals: start at 1, multiply by 59 and add each
     * field's hash, using 43 for null. Overflow simply wraps around in int. BigDecimal's hash also
     * depends on scale, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $caseNum = this.getCaseNum();
        result = result * PRIME + ($caseNum == null ? 43 : $caseNum.hashCode());
        final Object $endNum = this.getEndNum();
        result = result * PRIME + ($endNum == null ? 43 : $endNum.hashCode());
        final Object $successNum = this.getSuccessNum();
        result = result * PRIME + ($successNum == null ? 43 : $successNum.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $disputeTargetAmount = this.getDisputeTargetAmount();
        result = result * PRIME + ($disputeTargetAmount == null ? 43 : $disputeTargetAmount.hashCode());
        final Object $successRate = this.getSuccessRate();
        result = result * PRIME + ($successRate == null ? 43 : $successRate.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, with nulls shown as "null".
     */
    @Override
    public String toString() {
        return "LuqiaoLargeScreenGetOrgRankRespDTO(orgName=" + this.getOrgName() + ", caseNum=" + this.getCaseNum() + ", endNum=" + this.getEndNum() + ", successNum=" + this.getSuccessNum() + ", disputeTargetAmount=" + this.getDisputeTargetAmount() + ", successRate=" + this.getSuccessRate() + ")";
    }
}
