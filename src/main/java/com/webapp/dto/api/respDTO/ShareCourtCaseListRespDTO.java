/*
 * Converts one query row, passed in as a map of column names to values, into the response record
 * for a shared-court case list entry, and gives that record value-based equality, hashing and a
 * text form. coverData reads each key, fills absent text columns with an empty string and absent
 * numbers with zero, and formats the registration time as year-month-day text. It asks
 * getCaseProgress for a coarse progress label built from the status code and the extend value. The
 * only static state is the date pattern, and it is only read.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.enums.LawCaseSourceEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 共享法庭案件列表出参
 *
 */
@ApiModel("共享法庭案件列表出参")
public class ShareCourtCaseListRespDTO {
    /**
     * Supplies only the year-month-day pattern. coverData builds a new formatter from it for each
     * row, because a SimpleDateFormat keeps mutable state while formatting and one static instance
     * shared between request threads could mix up results.
     */
    private static final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 案件id
     */
    @ApiModelProperty(position = 1, value = "案件id")
    private Long caseId;

    /**
     * 案号
     */
    @ApiModelProperty(position = 10, value = "案号")
    private String caseNO;

    /**
     * 案件类型
     */
    @ApiModelProperty(position = 20, value = "案件类型")
    private String caseType;

    /**
     * 案件状态
     */
    @ApiModelProperty(position = 30, value = "案件状态")
    private String caseStatusName;

    /**
     * 纠纷发生地
     */
    @ApiModelProperty(position = 40, value = "纠纷发生地")
    private String disputeAddress;

    /**
     * 纠纷描述
     */
    @ApiModelProperty(position = 50, value = "纠纷描述")
    private String disputeRemark;

    /**
     * 申请人
     */
    @ApiModelProperty(position = 60, value = "申请人")
    private String applications;

    /**
     * 被申请人
     */
    @ApiModelProperty(position = 70, value = "被申请人")
    private String respondents;

    /**
     * 申请人代理人
     */
    @ApiModelProperty(position = 80, value = "申请人代理人")
    private String applicationsAgent;

    /**
     * 被申请人代理人
     */
    @ApiModelProperty(position = 90, value = "被申请人代理人")
    private String respondentsAgent;

    /**
     * 登记时间
     */
    @ApiModelProperty(position = 100, value = "登记时间")
    private String createDate;

    /**
     * 办案期限倒计时
     */
    @ApiModelProperty(position = 110, value = "办案期限倒计时")
    private Integer lastDate;

    /**
     * 案件进度条
     */
    @ApiModelProperty(position = 120, value = "案件进度条")
    private String caseProgress;

    /**
     * 创建人员类型
     */
    @ApiModelProperty(position = 130, value = "创建人员类型")
    private String userType;

    /**
     * 对象转换
     *
     * @param m 参数k-v
     */
    public static ShareCourtCaseListRespDTO coverData(Map<String, Object> m) {

        // Preconditions for the map: caseId and lastDate, when present, must be BigInteger and
        // createDate must be a Date, or the cast throws ClassCastException. statusCode, extend and
        // userType are read without a null guard, so a missing key there throws
        // NullPointerException. Every other text key may be absent and then becomes an empty
        // string, never null.
        ShareCourtCaseListRespDTO model = new ShareCourtCaseListRespDTO();
        // A missing id becomes 0L rather than null; longValue keeps only the low 64 bits, so an id
        // beyond the long range would wrap instead of failing.
        model.setCaseId(m.get("caseId") != null ? ((BigInteger) m.get("caseId")).longValue() : 0L);
        model.setCaseNO(m.get("caseNO") != null ? m.get("caseNO").toString() : "");
        model.setCaseType(m.get("caseType") != null ? m.get("caseType").toString() : "");
        model.setCaseStatusName(m.get("caseStatusName") != null ? m.get("caseStatusName").toString() : "");
        model.setDisputeAddress(m.get("disputeAddress") != null ? m.get("disputeAddress").toString() : "");
        model.setDisputeRemark(m.get("disputeRemark") != null ? m.get("disputeRemark").toString() : "");
        model.setApplications(m.get("applications") != null ? m.get("applications").toString() : "");
        model.setRespondents(m.get("respondents") != null ? m.get("respondents").toString() : "");
        model.setApplicationsAgent(m.get("applicationsAgent") != null ? m.get("applicationsAgent").toString() : "");
        model.setRespondentsAgent(m.get("respondentsAgent") != null ? m.get("respondentsAgent").toString() : "");
        // The formatter is rebuilt from the shared pattern on every call, so the static sdf1
        // itself never formats. The result is a four-digit year, month and day joined by hyphens,
        // or an empty string when no date is present.
        model.setCreateDate(m.get("createDate") != null ? new SimpleDateFormat(sdf1.toPattern()).format((Date) m.get("createDate")) : "");
        // intValue keeps only the low 32 bits, so a countdown outside the int range wraps
        // silently; a missing value reads as 0, which a caller cannot tell apart from a real zero.
        model.setLastDate(m.get("lastDate") != null ? ((BigInteger) m.get("lastDate")).intValue() : 0);
        // Both values pass through toString first, so any non-null column type is accepted, and
        // getCaseProgress then compares the resulting text against fixed codes and labels.
        model.setCaseProgress(getCaseProgress(m.get("statusCode").toString(), m.get("extend").toString()));
        // The raw userType text is looked up through LawCaseSourceEnum.getCaseSource, and the
        // response keeps only the getInfo text of the returned constant, not the code itself.
        model.setUserType(LawCaseSourceEnum.getCaseSource(m.get("userType").toString()).getInfo());
        return model;
    }

    /**
     * Picks the progress label in a fixed order: status codes are tested first, so for 06, 21, 20
     * or 05 the extend value is ignored. Only for any other status does extend decide: six closing
     * outcomes give 调解结束, and anything else, including an empty string, gives 调解中. Example:
     * statusCode 10 with extend 调解失败 returns 调解结束, while statusCode 05 with the same extend
     * returns 不受理.
     */
    private static String getCaseProgress(String statusCode, String extend) {
        // The empty initial value is overwritten on every branch, so the method never returns an
        // empty string.
        String caseStatus = "";
        // equals is called on the literals, so a null statusCode falls through to the extend check
        // instead of throwing.
        if ("06".equals(statusCode) || "21".equals(statusCode) || "20".equals(statusCode)) {
            caseStatus = "等待调解";
        } else if ("05".equals(statusCode)) {
            caseStatus = "不受理";
        } else {
            // Only exact text matches count; a label with extra spaces or different wording yields
            // 调解中.
            if ("调解成功".equals(extend) || "调解失败".equals(extend) || "申请司法确认".equals(extend) || "申请诉讼".equals(extend) || "撤回调解".equals(extend) || "终止调解".equals(extend)) {
                caseStatus = "调解结束";
            } else {
                caseStatus = "调解中";
            }
        }
        return caseStatus;
    }

    public Long getCaseId() {
        return caseId;
    }

    public String getCaseNO() {
        return caseNO;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getCaseStatusName() {
        return caseStatusName;
    }

    public String getDisputeAddress() {
        return disputeAddress;
    }

    public String getDisputeRemark() {
        return disputeRemark;
    }

    public String getApplications() {
        return applications;
    }

    public String getRespondents() {
        return respondents;
    }

    public String getApplicationsAgent() {
        return applicationsAgent;
    }

    public String getRespondentsAgent() {
        return respondentsAgent;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Holds 0, not null, when coverData found no countdown; it is null only if the object was
     * built without coverData and the setter was never called.
     */
    public Integer getLastDate() {
        return lastDate;
    }

    public String getCaseProgress() {
        return caseProgress;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Setters store values as given, with no checks. coverData fills every field through them, and
     * an object made with the plain constructor keeps null in each field until they are called.
     */
    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setCaseNO(String caseNO) {
        this.caseNO = caseNO;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setCaseStatusName(String caseStatusName) {
        this.caseStatusName = caseStatusName;
    }

    public void setDisputeAddress(String disputeAddress) {
        this.disputeAddress = disputeAddress;
    }

    public void setDisputeRemark(String disputeRemark) {
        this.disputeRemark = disputeRemark;
    }

    public void setApplications(String applications) {
        this.applications = applications;
    }

    public void setRespondents(String respondents) {
        this.respondents = respondents;
    }

    public void setApplicationsAgent(String applicationsAgent) {
        this.applicationsAgent = applicationsAgent;
    }

    public void setRespondentsAgent(String respondentsAgent) {
        this.respondentsAgent = respondentsAgent;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setLastDate(Integer lastDate) {
        this.lastDate = lastDate;
    }

    public void setCaseProgress(String caseProgress) {
        this.caseProgress = caseProgress;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Two records are equal only when all fourteen fields match, with two nulls counted as equal.
     * caseId and lastDate are checked first, and the first mismatch returns false without looking
     * further. Calling canEqual on the other object lets a subclass that overrides canEqual refuse
     * equality with a plain instance, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ShareCourtCaseListRespDTO)) return false;
        final ShareCourtCaseListRespDTO other = (ShareCourtCaseListRespDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$lastDate = this.getLastDate();
        final Object other$lastDate = other.getLastDate();
        if (this$lastDate == null ? other$lastDate != null : !this$lastDate.equals(other$lastDate)) return false;
        final Object this$caseNO = this.getCaseNO();
        final Object other$caseNO = other.getCaseNO();
        if (this$caseNO == null ? other$caseNO != null : !this$caseNO.equals(other$caseNO)) return false;
        final Object this$caseType = this.getCaseType();
        final Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        final Object this$caseStatusName = this.getCaseStatusName();
        final Object other$caseStatusName = other.getCaseStatusName();
        if (this$caseStatusName == null ? other$caseStatusName != null : !this$caseStatusName.equals(other$caseStatusName))
            return false;
        final Object this$disputeAddress = this.getDisputeAddress();
        final Object other$disputeAddress = other.getDisputeAddress();
        if (this$disputeAddress == null ? other$disputeAddress != null : !this$disputeAddress.equals(other$disputeAddress))
            return false;
        final Object this$disputeRemark = this.getDisputeRemark();
        final Object other$disputeRemark = other.getDisputeRemark();
        if (this$disputeRemark == null ? other$disputeRemark != null : !this$disputeRemark.equals(other$disputeRemark))
            return false;
        final Object this$applications = this.getApplications();
        final Object other$applications = other.getApplications();
        if (this$applications == null ? other$applications != null : !this$applications.equals(other$applications))
            return false;
        final Object this$respondents = this.getRespondents();
        final Object other$respondents = other.getRespondents();
        if (this$respondents == null ? other$respondents != null : !this$respondents.equals(other$respondents))
            return false;
        final Object this$applicationsAgent = this.getApplicationsAgent();
        final Object other$applicationsAgent = other.getApplicationsAgent();
        if (this$applicationsAgent == null ? other$applicationsAgent != null : !this$applicationsAgent.equals(other$applicationsAgent))
            return false;
        final Object this$respondentsAgent = this.getRespondentsAgent();
        final Object other$respondentsAgent = other.getRespondentsAgent();
        if (this$respondentsAgent == null ? other$respondentsAgent != null : !this$respondentsAgent.equals(other$respondentsAgent))
            return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        final Object this$caseProgress = this.getCaseProgress();
        final Object other$caseProgress = other.getCaseProgress();
        if (this$caseProgress == null ? other$caseProgress != null : !this$caseProgress.equals(other$caseProgress))
            return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass that adds fields can override it to accept
     * only its own type, and equals checks it from the other object's side.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ShareCourtCaseListRespDTO;
    }

    /**
     * Folds the same fourteen fields as equals, so equal records always hash alike. Each step
     * multiplies by 59 and adds the field's hash, or 43 for null, and int overflow wraps. Example:
     * caseId 5 gives 1 * 59 + 5 = 64, then a null lastDate gives 64 * 59 + 43 = 3819.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $lastDate = this.getLastDate();
        result = result * PRIME + ($lastDate == null ? 43 : $lastDate.hashCode());
        final Object $caseNO = this.getCaseNO();
        result = result * PRIME + ($caseNO == null ? 43 : $caseNO.hashCode());
        final Object $caseType = this.getCaseType();
        result = result * PRIME + ($caseType == null ? 43 : $caseType.hashCode());
        final Object $caseStatusName = this.getCaseStatusName();
        result = result * PRIME + ($caseStatusName == null ? 43 : $caseStatusName.hashCode());
        final Object $disputeAddress = this.getDisputeAddress();
        result = result * PRIME + ($disputeAddress == null ? 43 : $disputeAddress.hashCode());
        final Object $disputeRemark = this.getDisputeRemark();
        result = result * PRIME + ($disputeRemark == null ? 43 : $disputeRemark.hashCode());
        final Object $applications = this.getApplications();
        result = result * PRIME + ($applications == null ? 43 : $applications.hashCode());
        final Object $respondents = this.getRespondents();
        result = result * PRIME + ($respondents == null ? 43 : $respondents.hashCode());
        final Object $applicationsAgent = this.getApplicationsAgent();
        result = result * PRIME + ($applicationsAgent == null ? 43 : $applicationsAgent.hashCode());
        final Object $respondentsAgent = this.getRespondentsAgent();
        result = result * PRIME + ($respondentsAgent == null ? 43 : $respondentsAgent.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $caseProgress = this.getCaseProgress();
        result = result * PRIME + ($caseProgress == null ? 43 : $caseProgress.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order and prints null for unset ones; party names and
     * dispute text appear exactly as stored.
     */
    @Override
    public String toString() {
        return "ShareCourtCaseListRespDTO(caseId=" + this.getCaseId() + ", caseNO=" + this.getCaseNO() + ", caseType=" + this.getCaseType() + ", caseStatusName=" + this.getCaseStatusName() + ", disputeAddress=" + this.getDisputeAddress() + ", disputeRemark=" + this.getDisputeRemark() + ", applications=" + this.getApplications() + ", respondents=" + this.getRespondents() + ", applicationsAgent=" + this.getApplicationsAgent() + ", respondentsAgent=" + this.getRespondentsAgent() + ", createDate=" + this.getCreateDate() + ", lastDate=" + this.getLastDate() + ", caseProgress=" + this.getCaseProgress() + ", userType=" + this.getUserType() + ")";
    }
}
