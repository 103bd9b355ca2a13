/*
 * Holds a summary of appeal-handling statistics: totals, outcome counts, feedback counts and the
 * matching rates. Every count and rate is a String, so text such as "25" or "12.5%" is accepted
 * alike and its format is whatever the producer sets. No field is derived from another here; a
 * rate is not recomputed when its count or the total changes, so keeping them consistent is up to
 * the caller. The other analysis holders embed an instance of this type as their caseBase.
 */
package com.webapp.domain.vo.analyze;

public class CaseBase {
    /**
     * Nothing here checks that the outcome counts add up to total.
     */
    private String total;//诉求总数
    private String adjustSucNum;//调处成功
    private String adjustFailNum;//调处失败
    private String unacceptNum;//不予受理
    private String acceptNum;//受理
    private String transferNum;//转办
    private String revokeNum;//撤销
    private String doingNum;//办理中
    /**
     * unresp, resp and the three per-channel feedback fields are independent strings; none is
     * summed from the others.
     */
    private String unresp;//未反馈
    private String resp;//已反馈
    private String userUnresp;//用户反馈
    private String orgRegUnresp;//平台反馈
    private String guideUnresp;//导办反馈
    private String timelyResp;//及时反馈
    /**
     * Set separately from timelyResp; for example, setting timelyResp to "8" leaves this rate
     * unchanged.
     */
    private String timelyRespRate;//及时反馈率
    private String judicialConfirmNum;//司法确认
    private String lawSuitNum;//诉讼
    private String judicialConfirmRate;//司法确认率
    private String lawSuitRate;//诉讼率
    /**
     * The outcome rates are set independently of their counts, so for example setting adjustSucNum
     * does not change sucRate.
     */
    private String sucRate;//调处成功率
    private String failRate;//调处失败率
    private String doingRate;//办理中率
    private String revokeRate;//撤销率
    private String transferRate;//转办率
    private String unacceptRate;//不予受理率

    /**
     * Every field starts null, so an unset count reads as null rather than "0".
     */
    public CaseBase() {
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAdjustSucNum() {
        return adjustSucNum;
    }

    public void setAdjustSucNum(String adjustSucNum) {
        this.adjustSucNum = adjustSucNum;
    }

    public String getAdjustFailNum() {
        return adjustFailNum;
    }

    public void setAdjustFailNum(String adjustFailNum) {
        this.adjustFailNum = adjustFailNum;
    }

    public String getUnacceptNum() {
        return unacceptNum;
    }

    public void setUnacceptNum(String unacceptNum) {
        this.unacceptNum = unacceptNum;
    }

    public String getAcceptNum() {
        return acceptNum;
    }

    public void setAcceptNum(String acceptNum) {
        this.acceptNum = acceptNum;
    }

    public String getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(String transferNum) {
        this.transferNum = transferNum;
    }

    public String getRevokeNum() {
        return revokeNum;
    }

    public void setRevokeNum(String revokeNum) {
        this.revokeNum = revokeNum;
    }

    public String getDoingNum() {
        return doingNum;
    }

    public void setDoingNum(String doingNum) {
        this.doingNum = doingNum;
    }

    public String getUnresp() {
        return unresp;
    }

    public void setUnresp(String unresp) {
        this.unresp = unresp;
    }

    public String getResp() {
        return resp;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    public String getTimelyResp() {
        return timelyResp;
    }

    public void setTimelyResp(String timelyResp) {
        this.timelyResp = timelyResp;
    }

    public String getTimelyRespRate() {
        return timelyRespRate;
    }

    public void setTimelyRespRate(String timelyRespRate) {
        this.timelyRespRate = timelyRespRate;
    }

    public String getJudicialConfirmNum() {
        return judicialConfirmNum;
    }

    public void setJudicialConfirmNum(String judicialConfirmNum) {
        this.judicialConfirmNum = judicialConfirmNum;
    }

    public String getJudicialConfirmRate() {
        return judicialConfirmRate;
    }

    public void setJudicialConfirmRate(String judicialConfirmRate) {
        this.judicialConfirmRate = judicialConfirmRate;
    }

    public String getLawSuitNum() {
        return lawSuitNum;
    }

    public void setLawSuitNum(String lawSuitNum) {
        this.lawSuitNum = lawSuitNum;
    }

    public String getLawSuitRate() {
        return lawSuitRate;
    }

    public void setLawSuitRate(String lawSuitRate) {
        this.lawSuitRate = lawSuitRate;
    }

    public String getUserUnresp() {
        return userUnresp;
    }

    public void setUserUnresp(String userUnresp) {
        this.userUnresp = userUnresp;
    }

    public String getOrgRegUnresp() {
        return orgRegUnresp;
    }

    public void setOrgRegUnresp(String orgRegUnresp) {
        this.orgRegUnresp = orgRegUnresp;
    }

    public String getGuideUnresp() {
        return guideUnresp;
    }

    public void setGuideUnresp(String guideUnresp) {
        this.guideUnresp = guideUnresp;
    }

    public String getSucRate() {
        return sucRate;
    }

    public void setSucRate(String sucRate) {
        this.sucRate = sucRate;
    }

    public String getFailRate() {
        return failRate;
    }

    public void setFailRate(String failRate) {
        this.failRate = failRate;
    }

    public String getDoingRate() {
        return doingRate;
    }

    public void setDoingRate(String doingRate) {
        this.doingRate = doingRate;
    }

    public String getRevokeRate() {
        return revokeRate;
    }

    public void setRevokeRate(String revokeRate) {
        this.revokeRate = revokeRate;
    }

    public String getTransferRate() {
        return transferRate;
    }

    public void setTransferRate(String transferRate) {
        this.transferRate = transferRate;
    }

    public String getUnacceptRate() {
        return unacceptRate;
    }

    public void setUnacceptRate(String unacceptRate) {
        this.unacceptRate = unacceptRate;
    }
}
