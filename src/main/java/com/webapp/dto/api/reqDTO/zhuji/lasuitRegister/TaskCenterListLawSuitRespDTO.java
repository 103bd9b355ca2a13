/*
 * One row in the task-centre list of litigation filings awaiting review. It holds ids for the
 * case, the lawsuit and its detail record, plus display fields: case number, type, court,
 * application time, status, and the two parties as text. It is Serializable, and each field is set
 * only through its setter. equals, hashCode and toString each walk all eleven fields in the same
 * declared order. A new field must be added to equals and hashCode together, or objects that
 * compare equal can hash differently.
 */
package com.webapp.dto.api.reqDTO.zhuji.lasuitRegister;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("返回参数——诸暨法院机构管理员任务中心——诉讼立案审核列表查询")
public class TaskCenterListLawSuitRespDTO implements Serializable {

    /**
     * lawCaseId, lawsuitId and lawsuitDetailId are independent Long fields, and any of them may be
     * null. equals and hashCode treat a null like any other value.
     */
    @ApiModelProperty(value = "案件id", position = 10)
    private Long lawCaseId;

    @ApiModelProperty(value = "诉讼id", position = 10)
    private Long lawsuitId;

    @ApiModelProperty(value = "lawsuitDetailId", position = 10)
    private Long lawsuitDetailId;

    @ApiModelProperty(value = "案件编号", position = 20)
    private String number;

    @ApiModelProperty(value = "案件类型", position = 21)
    private String caseType;

    /**
     * Unlike the Long ids above, this is held as a String, so equals compares it as text.
     */
    @ApiModelProperty(value = "立案申请ID", position = 30)
    private String lasqid;

    @ApiModelProperty(value = "法院名称", position = 32)
    private String court;

    /**
     * The setter stores the caller's Date object itself, and the getter hands back the same
     * object. Changing that Date afterwards therefore also changes this row's equality and hash.
     */
    @ApiModelProperty(value = "申请时间", position = 40)
    private Date applyDate;

    /**
     * status is free text here, and this class checks it against no set of allowed values.
     */
    @ApiModelProperty(value = "案件状态", position = 60)
    private String status;

    /**
     * applys and respondents are single Strings, so more than one party has to arrive already
     * combined into one text.
     */
    @ApiModelProperty(value = "申请人", position = 80)
    private String applys;

    @ApiModelProperty(value = "被申请人", position = 90)
    private String respondents;

    public Long getLawCaseId() {
        return this.lawCaseId;
    }

    public Long getLawsuitId() {
        return this.lawsuitId;
    }

    public Long getLawsuitDetailId() {
        return this.lawsuitDetailId;
    }

    public String getNumber() {
        return this.number;
    }

    public String getCaseType() {
        return this.caseType;
    }

    public String getLasqid() {
        return this.lasqid;
    }

    public String getCourt() {
        return this.court;
    }

    public Date getApplyDate() {
        return this.applyDate;
    }

    public String getStatus() {
        return this.status;
    }

    public String getApplys() {
        return this.applys;
    }

    public String getRespondents() {
        return this.respondents;
    }

    public void setLawCaseId(final Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setLawsuitId(final Long lawsuitId) {
        this.lawsuitId = lawsuitId;
    }

    public void setLawsuitDetailId(final Long lawsuitDetailId) {
        this.lawsuitDetailId = lawsuitDetailId;
    }

    public void setNumber(final String number) {
        this.number = number;
    }

    public void setCaseType(final String caseType) {
        this.caseType = caseType;
    }

    public void setLasqid(final String lasqid) {
        this.lasqid = lasqid;
    }

    public void setCourt(final String court) {
        this.court = court;
    }

    public void setApplyDate(final Date applyDate) {
        this.applyDate = applyDate;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setApplys(final String applys) {
        this.applys = applys;
    }

    public void setRespondents(final String respondents) {
        this.respondents = respondents;
    }

    @Override
    public boolean equals(final Object o) {
        // A reference match returns true at once. After that every field is compared in turn, and
        // a null field equals only another null.
        if (o == this) return true;
        if (!(o instanceof TaskCenterListLawSuitRespDTO)) return false;
        final TaskCenterListLawSuitRespDTO other = (TaskCenterListLawSuitRespDTO) o;
        // The canEqual call lets a subclass that overrides canEqual decline equality with this
        // class, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$lawsuitId = this.getLawsuitId();
        final Object other$lawsuitId = other.getLawsuitId();
        if (this$lawsuitId == null ? other$lawsuitId != null : !this$lawsuitId.equals(other$lawsuitId)) return false;
        final Object this$lawsuitDetailId = this.getLawsuitDetailId();
        final Object other$lawsuitDetailId = other.getLawsuitDetailId();
        if (this$lawsuitDetailId == null ? other$lawsuitDetailId != null : !this$lawsuitDetailId.equals(other$lawsuitDetailId))
            return false;
        final Object this$number = this.getNumber();
        final Object other$number = other.getNumber();
        if (this$number == null ? other$number != null : !this$number.equals(other$number)) return false;
        final Object this$caseType = this.getCaseType();
        final Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        final Object this$lasqid = this.getLasqid();
        final Object other$lasqid = other.getLasqid();
        if (this$lasqid == null ? other$lasqid != null : !this$lasqid.equals(other$lasqid)) return false;
        final Object this$court = this.getCourt();
        final Object other$court = other.getCourt();
        if (this$court == null ? other$court != null : !this$court.equals(other$court)) return false;
        final Object this$applyDate = this.getApplyDate();
        final Object other$applyDate = other.getApplyDate();
        // Date.equals compares millisecond times, so two distinct Date objects for the same
        // instant count as equal here.
        if (this$applyDate == null ? other$applyDate != null : !this$applyDate.equals(other$applyDate)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$applys = this.getApplys();
        final Object other$applys = other.getApplys();
        if (this$applys == null ? other$applys != null : !this$applys.equals(other$applys)) return false;
        final Object this$respondents = this.getRespondents();
        final Object other$respondents = other.getRespondents();
        if (this$respondents == null ? other$respondents != null : !this$respondents.equals(other$respondents))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TaskCenterListLawSuitRespDTO;
    }

    @Override
    public int hashCode() {
        // Eleven fields are folded in as result*59 plus each hash, with 43 for null. After a few
        // steps the value passes the int range and wraps around, as Java int arithmetic does,
        // without an exception. For example, with only lawCaseId = 5 and the rest null, the first
        // step gives 1*59+5 = 64, and each of the next ten steps multiplies by 59 and adds 43.
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * 59 + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $lawsuitId = this.getLawsuitId();
        result = result * 59 + ($lawsuitId == null ? 43 : $lawsuitId.hashCode());
        final Object $lawsuitDetailId = this.getLawsuitDetailId();
        result = result * 59 + ($lawsuitDetailId == null ? 43 : $lawsuitDetailId.hashCode());
        final Object $number = this.getNumber();
        result = result * 59 + ($number == null ? 43 : $number.hashCode());
        final Object $caseType = this.getCaseType();
        result = result * 59 + ($caseType == null ? 43 : $caseType.hashCode());
        final Object $lasqid = this.getLasqid();
        result = result * 59 + ($lasqid == null ? 43 : $lasqid.hashCode());
        final Object $court = this.getCourt();
        result = result * 59 + ($court == null ? 43 : $court.hashCode());
        final Object $applyDate = this.getApplyDate();
        result = result * 59 + ($applyDate == null ? 43 : $applyDate.hashCode());
        final Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        final Object $applys = this.getApplys();
        result = result * 59 + ($applys == null ? 43 : $applys.hashCode());
        final Object $respondents = this.getRespondents();
        result = result * 59 + ($respondents == null ? 43 : $respondents.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TaskCenterListLawSuitRespDTO(lawCaseId=" + this.getLawCaseId() + ", lawsuitId=" + this.getLawsuitId() + ", lawsuitDetailId=" + this.getLawsuitDetailId() + ", number=" + this.getNumber() + ", caseType=" + this.getCaseType() + ", lasqid=" + this.getLasqid() + ", court=" + this.getCourt() + ", applyDate=" + this.getApplyDate() + ", status=" + this.getStatus() + ", applys=" + this.getApplys() + ", respondents=" + this.getRespondents() + ")";
    }
}
