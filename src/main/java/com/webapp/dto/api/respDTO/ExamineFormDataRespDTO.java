/*
 * Holds one row of an assessment report, either for a single area or organisation or for a
 * subtotal, and is exported to an Excel sheet and documented for the API through its annotations.
 * Raw counters are filled by callers or summed from child rows by sum, which also recounts
 * reported cases from a separate list of report records. Each percentage field is recomputed from
 * the counters whenever its getter runs, through the shared getRate formatter, so a rate always
 * reflects the counters at the moment it is read. Child rows can be nested in
 * examineFormRespDTOList to make an expandable tree that is not exported.
 */
package com.webapp.dto.api.respDTO;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.webapp.domain.entity.Areas;
import com.webapp.domain.enums.AreasLevelEnums;
import com.webapp.domain.util.DateUtil;
import com.webapp.dto.api.annotation.ScalarIgnore;
import com.webapp.dto.api.entityDTO.UpReportDTO;
import com.webapp.dto.api.reqDTO.ExamineFromReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 考核表
 */
@ApiModel("考核报表数据")
@ExcelIgnoreUnannotated
public class ExamineFormDataRespDTO implements Serializable {
    /**
     * Because of the class-level ExcelIgnoreUnannotated, only fields carrying ExcelProperty become
     * columns, and their index values 0 to 22 set the column order. Fields marked hidden, like
     * this one, are left out of the API documentation but are still serialised normally.
     */
    @ApiModelProperty(position = 1, value = "机构区域code",hidden = true)
    @ExcelIgnore
    private String areasCode;

    @ApiModelProperty(position = 2, value = "机构区域code",hidden = true)
    @ExcelIgnore
    private String orgId;

    /**
     * Starts false and is set to true by sum, so subtotal rows built through sum are marked as
     * expandable while plain rows are not.
     */
    @ApiModelProperty(position = 3, value = "是否可展开")
    @ScalarIgnore
    @ExcelIgnore
    private Boolean unfold = false;

    /**
     * Holds either an area name or an organisation name; sum fills it from the area's short name,
     * and that name also decides which counting rule sum uses for reported cases.
     */
    @ApiModelProperty(position = 10, value = "区域")
    @ExcelProperty(value = "区域", index = 0)
    private String areaNameOrOrgName;

    /**
     * Every Integer counter starts at 0 rather than null, so the unboxing additions in sum and the
     * rate getters work on a freshly built row without null checks.
     */
    @ApiModelProperty(position = 20, value = "案件总数")
    @ExcelProperty(value = "案件总数", index = 1)
    private Integer caseCount = 0;

    @ApiModelProperty(position = 30, value = "当事人申请数")
    @ExcelProperty(value = "当事人申请数", index = 2)
    private Integer userRegisterCount = 0;

    /**
     * The value stored here is overwritten each time getUserRegisterRate runs, so anything passed
     * to the setter only survives until the next read.
     */
    @ApiModelProperty(position = 40, value = "当事人申请率")
    @ScalarIgnore
    @ExcelProperty(value = "当事人申请率", index = 3)
    private String userRegisterRate;

    @ApiModelProperty(position = 50, value = "诉前调解案件数")
    @ExcelProperty(value = "诉前调解案件数", index = 4)
    private Integer courtCaseRegisterCount = 0;

    @ApiModelProperty(position = 60, value = "工作人员登记案件数")
    @ExcelProperty(value = "工作人员登记案件数", index = 5)
    private Integer staffRegisterCount = 0;

    @ApiModelProperty(position = 70, value = "线下协同案件数")
    @ExcelProperty(value = "线下协同案件数", index = 6)
    private Integer offLineSynergyCount = 0;

    @ApiModelProperty(position = 80, value = "受理案件数")
    @ExcelProperty(value = "受理案件数", index = 7)
    private Integer acceptCaseCount = 0;

    /**
     * Accepted cases that fall outside the statistics period; added to caseCount in the
     * denominator of the acceptance rate so that those accepted cases are also counted among the
     * cases the rate is measured against.
     */
    @ApiModelProperty(position = 81, value = "受理案件中非统计时间内的案件数",hidden = true)
    @ExcelIgnore
    private Integer noDateAcceptCaseCount = 0;

    @ExcelProperty(value = "不受理案件数", index = 8)
    @ApiModelProperty(position = 90, value = "不受理案件数")
    private Integer declinedCaseCount = 0;

    @ApiModelProperty(position = 100, value = "受理率")
    @ScalarIgnore
    @ExcelProperty(value = "受理率", index = 9)
    private String acceptCaseRate;

    @ApiModelProperty(position = 110, value = "案件超期响应数(调解员)")
    @ExcelProperty(value = "案件超期响应数(调解员)", index = 10)
    private Integer mediatorOverDueResponseCount = 0;

    /**
     * Together with mediatorResponseCount below, forms the numerator and denominator of
     * mediatorResponseRate; neither appears in the export, only the resulting rate does.
     */
    @ApiModelProperty(position = 111, value = "统计时间内和平镇下属调解机构已分配调解员且调解员未存在2个工作日内未响应的案件数",hidden = true)
    @ExcelIgnore
    private Integer mediatorUnOverDueResponseCount = 0;


    @ApiModelProperty(position = 112, value = "统计时间内和平镇下属调解机构已分配调解员的案件数",hidden = true)
    @ExcelIgnore
    private Integer mediatorResponseCount = 0;

    @ApiModelProperty(position = 120, value = "调解员响应率")
    @ScalarIgnore
    @ExcelProperty(value = "调解员响应率", index = 11)
    private String mediatorResponseRate;

    @ApiModelProperty(position = 130, value = "案件超期响应数(管理员)")
    @ExcelProperty(value = "案件超期响应数(管理员)", index = 12)
    private Integer adminOverDueResponseCount = 0;

    /**
     * Numerator of orgResponseRate, paired with adminResponseCount as its denominator; both stay
     * hidden and only the rate is exported.
     */
    @ApiModelProperty(position = 131, value = "统计时间内和平镇下属调解机构管理员收到的且未存在 2个工作日内未响应的案件数",hidden = true)
    @ExcelIgnore
    private Integer adminUnOverDueResponseCount = 0;

    @ApiModelProperty(position = 132, value = "统计时间内和平镇下属调解机构管理员收到的的案件数",hidden = true)
    @ExcelIgnore
    private Integer adminResponseCount = 0;

    @ApiModelProperty(position = 140, value = "机构响应率")
    @ScalarIgnore
    @ExcelProperty(value = "机构响应率", index = 13)
    private String orgResponseRate;

    @ApiModelProperty(position = 150, value = "结案数")
    @ExcelProperty(value = "结案数", index = 14)
    private Integer endCaseCount = 0;

    @ApiModelProperty(position = 160, value = "调解成功数")
    @ExcelProperty(value = "调解成功数", index = 15)
    private Integer successCount = 0;

    @ApiModelProperty(position = 170, value = "调解成功率")
    @ScalarIgnore
    @ExcelProperty(value = "调解成功率", index = 16)
    private String successRate;

    @ApiModelProperty(position = 180, value = "申请司法确认数")
    @ExcelProperty(value = "申请司法确认数", index = 17)
    private Integer applyJudicialConfirmation = 0;

    @ApiModelProperty(position = 190, value = "调解失败数")
    @ExcelProperty(value = "调解失败数", index = 18)
    private Integer failCount = 0;

    @ApiModelProperty(position = 200, value = "调解失败率")
    @ScalarIgnore
    @ExcelProperty(value = "调解失败率", index = 19)
    private String failRate;

    @ApiModelProperty(position = 210, value = "申请诉讼数")
    @ExcelProperty(value = "申请诉讼数", index = 20)
    private Integer applyLawSuitCount = 0;

    @ApiModelProperty(position = 220, value = "上报案件数")
    @ExcelProperty(value = "上报案件数", index = 21)
    private Integer upReportCount = 0;

    @ApiModelProperty(position = 230, value = "考核成功率")
    @ScalarIgnore
    @ExcelProperty(value = "考核成功率", index = 22)
    private String examineSuccessRate;

    /**
     * Recomputed from report records in sum rather than summed from children, and added to
     * endCaseCount in the denominator of examineSuccessRate.
     */
    @ApiModelProperty(position = 231, value = "统计时间内调解员未结案且成功上报的案件数量",hidden = true)
    @ExcelIgnore
    private Integer unEndCaseAndSuccessUpReport = 0;

    /**
     * Child rows for an expandable row; sum reads a separate list and does not touch this one, so
     * callers fill it themselves. It takes part in equals, hashCode and toString, which therefore
     * walk the whole subtree.
     */
    @ScalarIgnore
    @ExcelIgnore
    private List<ExamineFormDataRespDTO> examineFormRespDTOList = new ArrayList<>();

    /**
     * Static factory returning a row with all counters at 0 and unfold false, ready to be filled
     * or to act as the accumulator for sum.
     */
    public static ExamineFormDataRespDTO build(){
        return new ExamineFormDataRespDTO();
    }



    /**
     * Turns this row into a subtotal: sets its name from selfArea, marks it expandable, adds every
     * counter of each child into this row's counters, then counts distinct reported law cases from
     * upReportLawCase. It mutates and returns this, so it should be called on a fresh row from
     * build; calling it twice adds the children again. upReportCount and
     * unEndCaseAndSuccessUpReport are not summed from the children but replaced by the recount,
     * and that recount only runs when the report list is non-null.
     */
    public ExamineFormDataRespDTO sum(Areas selfArea,List<ExamineFormDataRespDTO> examineFormDataRespDTOList,List<UpReportDTO> upReportLawCase, ExamineFromReqDTO reqDTO) {
        // Name and unfold are set before the null check, so even with no children the row comes
        // back labelled and expandable.
        this.setAreaNameOrOrgName(selfArea.getSname());
        this.setUnfold(true);
        // With a null child list the method returns before the report records are looked at,
        // leaving upReportCount and unEndCaseAndSuccessUpReport at whatever they held, 0 on a
        // fresh row. An empty list instead skips the loop and still runs the recount.
        if (examineFormDataRespDTOList == null){
            return this;
        }
        // Each addition unboxes both Integers, so a child whose counter was set to null throws
        // NullPointerException here. Rows built through build start at 0 and avoid that. Example:
        // children with caseCount 4 and 6 leave this row's caseCount at 10 when it started at 0.
        for (ExamineFormDataRespDTO dto : examineFormDataRespDTOList){
            this.setCaseCount(this.getCaseCount()+dto.getCaseCount());
            this.setUserRegisterCount(this.getUserRegisterCount()+dto.getUserRegisterCount());
            this.setCourtCaseRegisterCount(this.getCourtCaseRegisterCount()+dto.getCourtCaseRegisterCount());
            this.setStaffRegisterCount(this.getStaffRegisterCount()+dto.getStaffRegisterCount());
            this.setOffLineSynergyCount(this.getOffLineSynergyCount()+dto.getOffLineSynergyCount());
            this.setAcceptCaseCount(this.getAcceptCaseCount()+dto.getAcceptCaseCount());
            // The out-of-period accepted count is summed too, so the subtotal's acceptance rate
            // uses the same enlarged denominator as its children.
            this.setNoDateAcceptCaseCount(this.getNoDateAcceptCaseCount()+dto.getNoDateAcceptCaseCount());
            this.setDeclinedCaseCount(this.getDeclinedCaseCount()+dto.getDeclinedCaseCount());

            // Both parts of the mediator response ratio are summed, so the subtotal rate is
            // recomputed from the totals, 9 of 10 plus 1 of 10 giving 10 of 20, rather than
            // averaged from the children's rates.
            this.setMediatorOverDueResponseCount(this.getMediatorOverDueResponseCount()+dto.getMediatorOverDueResponseCount());
            this.setMediatorResponseCount(this.getMediatorResponseCount()+dto.getMediatorResponseCount());
            this.setMediatorUnOverDueResponseCount(this.getMediatorUnOverDueResponseCount()+dto.getMediatorUnOverDueResponseCount());

            this.setAdminResponseCount(this.getAdminResponseCount()+dto.getAdminResponseCount());
            this.setAdminUnOverDueResponseCount(this.getAdminUnOverDueResponseCount()+dto.getAdminUnOverDueResponseCount());
            this.setAdminOverDueResponseCount(this.getAdminOverDueResponseCount()+dto.getAdminOverDueResponseCount());

            // Summing the closed, success and failure counts lets getSuccessRate, getFailRate and
            // getExamineSuccessRate work from the totals of the children.
            this.setEndCaseCount(this.getEndCaseCount()+dto.getEndCaseCount());
            this.setSuccessCount(this.getSuccessCount()+dto.getSuccessCount());
            this.setApplyJudicialConfirmation(this.getApplyJudicialConfirmation()+dto.getApplyJudicialConfirmation());
            this.setApplyLawSuitCount(this.getApplyLawSuitCount()+dto.getApplyLawSuitCount());
            this.setFailCount(this.getFailCount()+dto.getFailCount());
        }

        // The recount works on whole report records rather than child rows so a law case appearing
        // under several children is counted once, through distinct on its law case id. Which
        // records qualify depends on whether the short name is one of the two fixed subtotal
        // labels or an ordinary area.
        if (upReportLawCase != null){
            // The label reads as the subtotal of town and street data; for it, records are kept
            // when the part of their area code after the first CUNTY_AREA code times two
            // characters is not all zeros, that is when the code points below that level.
            if ("镇街数据小计".equals(selfArea.getSname())){
                // Math.toIntExact throws ArithmeticException if the distinct count ever exceeds
                // the int range, and substring throws StringIndexOutOfBoundsException for an area
                // code shorter than the cut point.
                this.upReportCount = Math.toIntExact(upReportLawCase.stream().filter(a -> !a.getAreasCode().substring(AreasLevelEnums.CUNTY_AREA.getCode()*2).equals("0000")).map(UpReportDTO::getLawCaseId).distinct().count());
                // Same area filter as upReportCount, further narrowed to records whose end time is
                // null or later than the request's end time parsed with DateUtil.partten, that is
                // cases not yet closed by the end of the period. The date is parsed again for
                // every record inside the filter.
                this.unEndCaseAndSuccessUpReport = Math.toIntExact(upReportLawCase.stream().filter(a -> !a.getAreasCode().substring(AreasLevelEnums.CUNTY_AREA.getCode()*2).equals("0000")
                        && (a.getEndTime() == null || a.getEndTime().after(DateUtil.getDate(reqDTO.getEndTime(),DateUtil.partten)))).map(UpReportDTO::getLawCaseId).distinct().count());
            } else if ("村社数据小计".equals(selfArea.getSname())){
                // The label reads as the subtotal of village and community data; here the cut is
                // at STREET_TOWNSHIP code times two characters and the remaining tail must not be
                // all zeros, so only records coded below that level count.
                this.upReportCount = Math.toIntExact(upReportLawCase.stream().filter(a -> !a.getAreasCode().substring(AreasLevelEnums.STREET_TOWNSHIP.getCode()*2).equals("00")).map(UpReportDTO::getLawCaseId).distinct().count());
                // Adds the same open-at-period-end condition on top of the village and community
                // area filter, again counting distinct law case ids.
                this.unEndCaseAndSuccessUpReport = Math.toIntExact(upReportLawCase.stream().filter(a -> !a.getAreasCode().substring(AreasLevelEnums.STREET_TOWNSHIP.getCode()*2).equals("00")
                        && (a.getEndTime() == null || a.getEndTime().after(DateUtil.getDate(reqDTO.getEndTime(),DateUtil.partten)))).map(UpReportDTO::getLawCaseId).distinct().count());
            }else {
                // For an ordinary area, a record counts when its area code shares the first level
                // times two characters with the area's own code. Example: with level 2, a record
                // coded 440103 matches an area coded 440100 because both start with 4401.
                this.upReportCount = Math.toIntExact(upReportLawCase.stream().filter(a -> a.getAreasCode().substring(0, selfArea.getLevel() * 2).equals(selfArea.getCode().substring(0, selfArea.getLevel() * 2))).map(UpReportDTO::getLawCaseId).distinct().count());
                // Same prefix match as upReportCount, restricted to cases with no end time or an
                // end time after the request's end time.
                this.unEndCaseAndSuccessUpReport = Math.toIntExact(upReportLawCase.stream().filter(a -> a.getAreasCode().substring(0, selfArea.getLevel() * 2).equals(selfArea.getCode().substring(0, selfArea.getLevel() * 2))
                        && (a.getEndTime() == null || a.getEndTime().after(DateUtil.getDate(reqDTO.getEndTime(),DateUtil.partten)))).map(UpReportDTO::getLawCaseId).distinct().count());
            }
        }
        // Returns this so a caller can chain the subtotal straight into a list or a response.
        return this;
    }

    /**
     * Every rate getter recomputes its field from the current counters on each call and stores the
     * result before returning it, so serialisers, Excel export, equals, hashCode and toString all
     * see fresh values. Here the rate is userRegisterCount over caseCount.
     */
    public String getUserRegisterRate() {
        userRegisterRate = getRate(this.getUserRegisterCount(), caseCount);
        return userRegisterRate;
    }

    /**
     * Uses caseCount plus noDateAcceptCaseCount as the denominator. Example: 8 accepted, 10 cases
     * and 2 accepted outside the period gives 8 over 12, formatted as 66.67%.
     */
    public String getAcceptCaseRate() {
        acceptCaseRate = getRate(acceptCaseCount, caseCount + noDateAcceptCaseCount);
        return acceptCaseRate;
    }

    /**
     * Mediator cases answered in time over mediator cases with an assigned mediator; 9 over 10
     * gives 90.00% and then 90% once the zero decimals are stripped.
     */
    public String getMediatorResponseRate() {
        mediatorResponseRate =  getRate(mediatorUnOverDueResponseCount, mediatorResponseCount);
        return mediatorResponseRate;
    }

    /**
     * Same formula as the mediator rate but over the administrator counters, reported as the
     * organisation response rate.
     */
    public String getOrgResponseRate() {
        orgResponseRate =   getRate(adminUnOverDueResponseCount, adminResponseCount);
        return orgResponseRate;
    }

    /**
     * Successful mediations over closed cases; with 0 successes the result is "-" rather than 0%,
     * because getRate treats a zero numerator like a zero denominator.
     */
    public String getSuccessRate() {
        successRate =  getRate(successCount, endCaseCount);
        return successRate;
    }

    /**
     * Shares endCaseCount as denominator with getSuccessRate, so for 3 failures and 6 successes
     * out of 10 closed cases the two rates read 30% and 60%.
     */
    public String getFailRate() {
        failRate = getRate(failCount, endCaseCount);
        return failRate;
    }

    /**
     * Widens the success denominator by cases still open and reported. Example: 6 successes, 8
     * closed and 2 open reported cases give 6 over 10, shown as 60%.
     */
    public String getExamineSuccessRate() {
        examineSuccessRate = getRate(successCount, endCaseCount + unEndCaseAndSuccessUpReport);
        return examineSuccessRate;
    }

    /**
     * Shared formatter for every rate. Null inputs become 0, and whenever either side is 0 the
     * result is "-". Otherwise the quotient is formatted as a percentage with two decimals,
     * rounding half up, and a trailing .00% is shortened to %. Examples: 1 over 3 gives 33.33%, 2
     * over 3 gives 66.67%, 1 over 2 gives 50%. There is no upper clamp, so 3 over 2 yields 150%.
     */
    public static String getRate(Integer molecule,Integer denominator){
        if (molecule == null){
            molecule = 0;
        }
        if (denominator == null){
            denominator = 0;
        }
        // A new DecimalFormat is built per call; the percent suffix in the pattern multiplies the
        // value by 100 before formatting.
        DecimalFormat df = new DecimalFormat("0.00%");
        df.setRoundingMode(RoundingMode.HALF_UP);
        // This check runs after the null defaults, so a null count is reported as "-" the same way
        // a zero is.
        if (molecule == 0 || denominator == 0){
            return "-";
        }
        // The numerator is widened to floating point before dividing, so the division is not
        // integer division; 1 over 3 does not collapse to 0. The replace only removes an exact
        // .00% ending, so 12.50% stays as it is.
        String rate = df.format((double) (float) molecule / denominator).replace(".00%", "%");
        return rate;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Returns the flag as stored; it stays false unless sum or the setter changed it.
     */
    public Boolean getUnfold() {
        return unfold;
    }

    public String getAreaNameOrOrgName() {
        return areaNameOrOrgName;
    }

    public Integer getCaseCount() {
        return caseCount;
    }

    public Integer getUserRegisterCount() {
        return userRegisterCount;
    }

    public Integer getCourtCaseRegisterCount() {
        return courtCaseRegisterCount;
    }

    public Integer getStaffRegisterCount() {
        return staffRegisterCount;
    }

    public Integer getOffLineSynergyCount() {
        return offLineSynergyCount;
    }

    public Integer getAcceptCaseCount() {
        return acceptCaseCount;
    }

    public Integer getNoDateAcceptCaseCount() {
        return noDateAcceptCaseCount;
    }

    public Integer getDeclinedCaseCount() {
        return declinedCaseCount;
    }

    public Integer getMediatorOverDueResponseCount() {
        return mediatorOverDueResponseCount;
    }

    public Integer getMediatorUnOverDueResponseCount() {
        return mediatorUnOverDueResponseCount;
    }

    public Integer getMediatorResponseCount() {
        return mediatorResponseCount;
    }

    public Integer getAdminOverDueResponseCount() {
        return adminOverDueResponseCount;
    }

    public Integer getAdminUnOverDueResponseCount() {
        return adminUnOverDueResponseCount;
    }

    public Integer getAdminResponseCount() {
        return adminResponseCount;
    }

    public Integer getEndCaseCount() {
        return endCaseCount;
    }

    public Integer getSuccessCount() {
        return successCount;
    }

    public Integer getApplyJudicialConfirmation() {
        return applyJudicialConfirmation;
    }

    public Integer getFailCount() {
        return failCount;
    }

    public Integer getApplyLawSuitCount() {
        return applyLawSuitCount;
    }

    public Integer getUpReportCount() {
        return upReportCount;
    }

    public Integer getUnEndCaseAndSuccessUpReport() {
        return unEndCaseAndSuccessUpReport;
    }

    public List<ExamineFormDataRespDTO> getExamineFormRespDTOList() {
        return examineFormRespDTOList;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setUnfold(Boolean unfold) {
        this.unfold = unfold;
    }

    public void setAreaNameOrOrgName(String areaNameOrOrgName) {
        this.areaNameOrOrgName = areaNameOrOrgName;
    }

    public void setCaseCount(Integer caseCount) {
        this.caseCount = caseCount;
    }

    public void setUserRegisterCount(Integer userRegisterCount) {
        this.userRegisterCount = userRegisterCount;
    }

    /**
     * Setters on rate fields only take effect until the matching getter is next called, since that
     * getter rebuilds the value from the counters.
     */
    public void setUserRegisterRate(String userRegisterRate) {
        this.userRegisterRate = userRegisterRate;
    }

    public void setCourtCaseRegisterCount(Integer courtCaseRegisterCount) {
        this.courtCaseRegisterCount = courtCaseRegisterCount;
    }

    public void setStaffRegisterCount(Integer staffRegisterCount) {
        this.staffRegisterCount = staffRegisterCount;
    }

    public void setOffLineSynergyCount(Integer offLineSynergyCount) {
        this.offLineSynergyCount = offLineSynergyCount;
    }

    public void setAcceptCaseCount(Integer acceptCaseCount) {
        this.acceptCaseCount = acceptCaseCount;
    }

    public void setNoDateAcceptCaseCount(Integer noDateAcceptCaseCount) {
        this.noDateAcceptCaseCount = noDateAcceptCaseCount;
    }

    public void setDeclinedCaseCount(Integer declinedCaseCount) {
        this.declinedCaseCount = declinedCaseCount;
    }

    public void setAcceptCaseRate(String acceptCaseRate) {
        this.acceptCaseRate = acceptCaseRate;
    }

    public void setMediatorOverDueResponseCount(Integer mediatorOverDueResponseCount) {
        this.mediatorOverDueResponseCount = mediatorOverDueResponseCount;
    }

    public void setMediatorUnOverDueResponseCount(Integer mediatorUnOverDueResponseCount) {
        this.mediatorUnOverDueResponseCount = mediatorUnOverDueResponseCount;
    }

    public void setMediatorResponseCount(Integer mediatorResponseCount) {
        this.mediatorResponseCount = mediatorResponseCount;
    }

    public void setMediatorResponseRate(String mediatorResponseRate) {
        this.mediatorResponseRate = mediatorResponseRate;
    }

    public void setAdminOverDueResponseCount(Integer adminOverDueResponseCount) {
        this.adminOverDueResponseCount = adminOverDueResponseCount;
    }

    public void setAdminUnOverDueResponseCount(Integer adminUnOverDueResponseCount) {
        this.adminUnOverDueResponseCount = adminUnOverDueResponseCount;
    }

    public void setAdminResponseCount(Integer adminResponseCount) {
        this.adminResponseCount = adminResponseCount;
    }

    public void setOrgResponseRate(String orgResponseRate) {
        this.orgResponseRate = orgResponseRate;
    }

    public void setEndCaseCount(Integer endCaseCount) {
        this.endCaseCount = endCaseCount;
    }

    public void setSuccessCount(Integer successCount) {
        this.successCount = successCount;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    public void setApplyJudicialConfirmation(Integer applyJudicialConfirmation) {
        this.applyJudicialConfirmation = applyJudicialConfirmation;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }

    public void setFailRate(String failRate) {
        this.failRate = failRate;
    }

    public void setApplyLawSuitCount(Integer applyLawSuitCount) {
        this.applyLawSuitCount = applyLawSuitCount;
    }

    public void setUpReportCount(Integer upReportCount) {
        this.upReportCount = upReportCount;
    }

    public void setExamineSuccessRate(String examineSuccessRate) {
        this.examineSuccessRate = examineSuccessRate;
    }

    public void setUnEndCaseAndSuccessUpReport(Integer unEndCaseAndSuccessUpReport) {
        this.unEndCaseAndSuccessUpReport = unEndCaseAndSuccessUpReport;
    }

    public void setExamineFormRespDTOList(List<ExamineFormDataRespDTO> examineFormRespDTOList) {
        this.examineFormRespDTOList = examineFormRespDTOList;
    }

    /**
     * Compares all fields one by one, treating two nulls as equal. The rate fields are compared
     * through their getters, so they are recomputed from the counters first, and the child list is
     * compared element by element, recursing into nested rows.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ExamineFormDataRespDTO)) return false;
        final ExamineFormDataRespDTO other = (ExamineFormDataRespDTO) o;
        // The canEqual check keeps equality symmetric when a subclass overrides canEqual to refuse
        // instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$unfold = this.getUnfold();
        final Object other$unfold = other.getUnfold();
        if (this$unfold == null ? other$unfold != null : !this$unfold.equals(other$unfold)) return false;
        final Object this$caseCount = this.getCaseCount();
        final Object other$caseCount = other.getCaseCount();
        if (this$caseCount == null ? other$caseCount != null : !this$caseCount.equals(other$caseCount)) return false;
        final Object this$userRegisterCount = this.getUserRegisterCount();
        final Object other$userRegisterCount = other.getUserRegisterCount();
        if (this$userRegisterCount == null ? other$userRegisterCount != null : !this$userRegisterCount.equals(other$userRegisterCount))
            return false;
        final Object this$courtCaseRegisterCount = this.getCourtCaseRegisterCount();
        final Object other$courtCaseRegisterCount = other.getCourtCaseRegisterCount();
        if (this$courtCaseRegisterCount == null ? other$courtCaseRegisterCount != null : !this$courtCaseRegisterCount.equals(other$courtCaseRegisterCount))
            return false;
        final Object this$staffRegisterCount = this.getStaffRegisterCount();
        final Object other$staffRegisterCount = other.getStaffRegisterCount();
        if (this$staffRegisterCount == null ? other$staffRegisterCount != null : !this$staffRegisterCount.equals(other$staffRegisterCount))
            return false;
        final Object this$offLineSynergyCount = this.getOffLineSynergyCount();
        final Object other$offLineSynergyCount = other.getOffLineSynergyCount();
        if (this$offLineSynergyCount == null ? other$offLineSynergyCount != null : !this$offLineSynergyCount.equals(other$offLineSynergyCount))
            return false;
        final Object this$acceptCaseCount = this.getAcceptCaseCount();
        final Object other$acceptCaseCount = other.getAcceptCaseCount();
        if (this$acceptCaseCount == null ? other$acceptCaseCount != null : !this$acceptCaseCount.equals(other$acceptCaseCount))
            return false;
        final Object this$noDateAcceptCaseCount = this.getNoDateAcceptCaseCount();
        final Object other$noDateAcceptCaseCount = other.getNoDateAcceptCaseCount();
        if (this$noDateAcceptCaseCount == null ? other$noDateAcceptCaseCount != null : !this$noDateAcceptCaseCount.equals(other$noDateAcceptCaseCount))
            return false;
        final Object this$declinedCaseCount = this.getDeclinedCaseCount();
        final Object other$declinedCaseCount = other.getDeclinedCaseCount();
        if (this$declinedCaseCount == null ? other$declinedCaseCount != null : !this$declinedCaseCount.equals(other$declinedCaseCount))
            return false;
        final Object this$mediatorOverDueResponseCount = this.getMediatorOverDueResponseCount();
        final Object other$mediatorOverDueResponseCount = other.getMediatorOverDueResponseCount();
        if (this$mediatorOverDueResponseCount == null ? other$mediatorOverDueResponseCount != null : !this$mediatorOverDueResponseCount.equals(other$mediatorOverDueResponseCount))
            return false;
        final Object this$mediatorUnOverDueResponseCount = this.getMediatorUnOverDueResponseCount();
        final Object other$mediatorUnOverDueResponseCount = other.getMediatorUnOverDueResponseCount();
        if (this$mediatorUnOverDueResponseCount == null ? other$mediatorUnOverDueResponseCount != null : !this$mediatorUnOverDueResponseCount.equals(other$mediatorUnOverDueResponseCount))
            return false;
        final Object this$mediatorResponseCount = this.getMediatorResponseCount();
        final Object other$mediatorResponseCount = other.getMediatorResponseCount();
        if (this$mediatorResponseCount == null ? other$mediatorResponseCount != null : !this$mediatorResponseCount.equals(other$mediatorResponseCount))
            return false;
        final Object this$adminOverDueResponseCount = this.getAdminOverDueResponseCount();
        final Object other$adminOverDueResponseCount = other.getAdminOverDueResponseCount();
        if (this$adminOverDueResponseCount == null ? other$adminOverDueResponseCount != null : !this$adminOverDueResponseCount.equals(other$adminOverDueResponseCount))
            return false;
        final Object this$adminUnOverDueResponseCount = this.getAdminUnOverDueResponseCount();
        final Object other$adminUnOverDueResponseCount = other.getAdminUnOverDueResponseCount();
        if (this$adminUnOverDueResponseCount == null ? other$adminUnOverDueResponseCount != null : !this$adminUnOverDueResponseCount.equals(other$adminUnOverDueResponseCount))
            return false;
        final Object this$adminResponseCount = this.getAdminResponseCount();
        final Object other$adminResponseCount = other.getAdminResponseCount();
        if (this$adminResponseCount == null ? other$adminResponseCount != null : !this$adminResponseCount.equals(other$adminResponseCount))
            return false;
        final Object this$endCaseCount = this.getEndCaseCount();
        final Object other$endCaseCount = other.getEndCaseCount();
        if (this$endCaseCount == null ? other$endCaseCount != null : !this$endCaseCount.equals(other$endCaseCount))
            return false;
        final Object this$successCount = this.getSuccessCount();
        final Object other$successCount = other.getSuccessCount();
        if (this$successCount == null ? other$successCount != null : !this$successCount.equals(other$successCount))
            return false;
        final Object this$applyJudicialConfirmation = this.getApplyJudicialConfirmation();
        final Object other$applyJudicialConfirmation = other.getApplyJudicialConfirmation();
        if (this$applyJudicialConfirmation == null ? other$applyJudicialConfirmation != null : !this$applyJudicialConfirmation.equals(other$applyJudicialConfirmation))
            return false;
        final Object this$failCount = this.getFailCount();
        final Object other$failCount = other.getFailCount();
        if (this$failCount == null ? other$failCount != null : !this$failCount.equals(other$failCount)) return false;
        final Object this$applyLawSuitCount = this.getApplyLawSuitCount();
        final Object other$applyLawSuitCount = other.getApplyLawSuitCount();
        if (this$applyLawSuitCount == null ? other$applyLawSuitCount != null : !this$applyLawSuitCount.equals(other$applyLawSuitCount))
            return false;
        final Object this$upReportCount = this.getUpReportCount();
        final Object other$upReportCount = other.getUpReportCount();
        if (this$upReportCount == null ? other$upReportCount != null : !this$upReportCount.equals(other$upReportCount))
            return false;
        final Object this$unEndCaseAndSuccessUpReport = this.getUnEndCaseAndSuccessUpReport();
        final Object other$unEndCaseAndSuccessUpReport = other.getUnEndCaseAndSuccessUpReport();
        if (this$unEndCaseAndSuccessUpReport == null ? other$unEndCaseAndSuccessUpReport != null : !this$unEndCaseAndSuccessUpReport.equals(other$unEndCaseAndSuccessUpReport))
            return false;
        final Object this$areasCode = this.getAreasCode();
        final Object other$areasCode = other.getAreasCode();
        if (this$areasCode == null ? other$areasCode != null : !this$areasCode.equals(other$areasCode)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$areaNameOrOrgName = this.getAreaNameOrOrgName();
        final Object other$areaNameOrOrgName = other.getAreaNameOrOrgName();
        if (this$areaNameOrOrgName == null ? other$areaNameOrOrgName != null : !this$areaNameOrOrgName.equals(other$areaNameOrOrgName))
            return false;
        // Calling the rate getters here rewrites the rate fields of both objects as a side effect
        // of comparing them.
        final Object this$userRegisterRate = this.getUserRegisterRate();
        final Object other$userRegisterRate = other.getUserRegisterRate();
        if (this$userRegisterRate == null ? other$userRegisterRate != null : !this$userRegisterRate.equals(other$userRegisterRate))
            return false;
        final Object this$acceptCaseRate = this.getAcceptCaseRate();
        final Object other$acceptCaseRate = other.getAcceptCaseRate();
        if (this$acceptCaseRate == null ? other$acceptCaseRate != null : !this$acceptCaseRate.equals(other$acceptCaseRate))
            return false;
        final Object this$mediatorResponseRate = this.getMediatorResponseRate();
        final Object other$mediatorResponseRate = other.getMediatorResponseRate();
        if (this$mediatorResponseRate == null ? other$mediatorResponseRate != null : !this$mediatorResponseRate.equals(other$mediatorResponseRate))
            return false;
        final Object this$orgResponseRate = this.getOrgResponseRate();
        final Object other$orgResponseRate = other.getOrgResponseRate();
        if (this$orgResponseRate == null ? other$orgResponseRate != null : !this$orgResponseRate.equals(other$orgResponseRate))
            return false;
        final Object this$successRate = this.getSuccessRate();
        final Object other$successRate = other.getSuccessRate();
        if (this$successRate == null ? other$successRate != null : !this$successRate.equals(other$successRate))
            return false;
        final Object this$failRate = this.getFailRate();
        final Object other$failRate = other.getFailRate();
        if (this$failRate == null ? other$failRate != null : !this$failRate.equals(other$failRate)) return false;
        final Object this$examineSuccessRate = this.getExamineSuccessRate();
        final Object other$examineSuccessRate = other.getExamineSuccessRate();
        if (this$examineSuccessRate == null ? other$examineSuccessRate != null : !this$examineSuccessRate.equals(other$examineSuccessRate))
            return false;
        // Comparing the child list recurses into each child's equals, so deep trees are compared
        // fully and cost grows with their size.
        final Object this$examineFormRespDTOList = this.getExamineFormRespDTOList();
        final Object other$examineFormRespDTOList = other.getExamineFormRespDTOList();
        if (this$examineFormRespDTOList == null ? other$examineFormRespDTOList != null : !this$examineFormRespDTOList.equals(other$examineFormRespDTOList))
            return false;
        return true;
    }

    /**
     * A subclass that adds its own fields can override this to return false for plain instances,
     * which keeps equals symmetric across the hierarchy.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ExamineFormDataRespDTO;
    }

    /**
     * Combines the same fields equals compares, in the same order, so equal rows give equal
     * hashes. Each step multiplies by 59 and adds the field's hash, or 43 for a null. Because the
     * rates and the child list are included, changing any counter or child changes the hash, so a
     * row should not be mutated while it sits in a hash-based collection.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $unfold = this.getUnfold();
        result = result * PRIME + ($unfold == null ? 43 : $unfold.hashCode());
        final Object $caseCount = this.getCaseCount();
        result = result * PRIME + ($caseCount == null ? 43 : $caseCount.hashCode());
        final Object $userRegisterCount = this.getUserRegisterCount();
        result = result * PRIME + ($userRegisterCount == null ? 43 : $userRegisterCount.hashCode());
        final Object $courtCaseRegisterCount = this.getCourtCaseRegisterCount();
        result = result * PRIME + ($courtCaseRegisterCount == null ? 43 : $courtCaseRegisterCount.hashCode());
        final Object $staffRegisterCount = this.getStaffRegisterCount();
        result = result * PRIME + ($staffRegisterCount == null ? 43 : $staffRegisterCount.hashCode());
        final Object $offLineSynergyCount = this.getOffLineSynergyCount();
        result = result * PRIME + ($offLineSynergyCount == null ? 43 : $offLineSynergyCount.hashCode());
        final Object $acceptCaseCount = this.getAcceptCaseCount();
        result = result * PRIME + ($acceptCaseCount == null ? 43 : $acceptCaseCount.hashCode());
        final Object $noDateAcceptCaseCount = this.getNoDateAcceptCaseCount();
        result = result * PRIME + ($noDateAcceptCaseCount == null ? 43 : $noDateAcceptCaseCount.hashCode());
        final Object $declinedCaseCount = this.getDeclinedCaseCount();
        result = result * PRIME + ($declinedCaseCount == null ? 43 : $declinedCaseCount.hashCode());
        final Object $mediatorOverDueResponseCount = this.getMediatorOverDueResponseCount();
        result = result * PRIME + ($mediatorOverDueResponseCount == null ? 43 : $mediatorOverDueResponseCount.hashCode());
        final Object $mediatorUnOverDueResponseCount = this.getMediatorUnOverDueResponseCount();
        result = result * PRIME + ($mediatorUnOverDueResponseCount == null ? 43 : $mediatorUnOverDueResponseCount.hashCode());
        final Object $mediatorResponseCount = this.getMediatorResponseCount();
        result = result * PRIME + ($mediatorResponseCount == null ? 43 : $mediatorResponseCount.hashCode());
        final Object $adminOverDueResponseCount = this.getAdminOverDueResponseCount();
        result = result * PRIME + ($adminOverDueResponseCount == null ? 43 : $adminOverDueResponseCount.hashCode());
        final Object $adminUnOverDueResponseCount = this.getAdminUnOverDueResponseCount();
        result = result * PRIME + ($adminUnOverDueResponseCount == null ? 43 : $adminUnOverDueResponseCount.hashCode());
        final Object $adminResponseCount = this.getAdminResponseCount();
        result = result * PRIME + ($adminResponseCount == null ? 43 : $adminResponseCount.hashCode());
        final Object $endCaseCount = this.getEndCaseCount();
        result = result * PRIME + ($endCaseCount == null ? 43 : $endCaseCount.hashCode());
        final Object $successCount = this.getSuccessCount();
        result = result * PRIME + ($successCount == null ? 43 : $successCount.hashCode());
        final Object $applyJudicialConfirmation = this.getApplyJudicialConfirmation();
        result = result * PRIME + ($applyJudicialConfirmation == null ? 43 : $applyJudicialConfirmation.hashCode());
        final Object $failCount = this.getFailCount();
        result = result * PRIME + ($failCount == null ? 43 : $failCount.hashCode());
        final Object $applyLawSuitCount = this.getApplyLawSuitCount();
        result = result * PRIME + ($applyLawSuitCount == null ? 43 : $applyLawSuitCount.hashCode());
        final Object $upReportCount = this.getUpReportCount();
        result = result * PRIME + ($upReportCount == null ? 43 : $upReportCount.hashCode());
        final Object $unEndCaseAndSuccessUpReport = this.getUnEndCaseAndSuccessUpReport();
        result = result * PRIME + ($unEndCaseAndSuccessUpReport == null ? 43 : $unEndCaseAndSuccessUpReport.hashCode());
        final Object $areasCode = this.getAreasCode();
        result = result * PRIME + ($areasCode == null ? 43 : $areasCode.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $areaNameOrOrgName = this.getAreaNameOrOrgName();
        result = result * PRIME + ($areaNameOrOrgName == null ? 43 : $areaNameOrOrgName.hashCode());
        final Object $userRegisterRate = this.getUserRegisterRate();
        result = result * PRIME + ($userRegisterRate == null ? 43 : $userRegisterRate.hashCode());
        final Object $acceptCaseRate = this.getAcceptCaseRate();
        result = result * PRIME + ($acceptCaseRate == null ? 43 : $acceptCaseRate.hashCode());
        final Object $mediatorResponseRate = this.getMediatorResponseRate();
        result = result * PRIME + ($mediatorResponseRate == null ? 43 : $mediatorResponseRate.hashCode());
        final Object $orgResponseRate = this.getOrgResponseRate();
        result = result * PRIME + ($orgResponseRate == null ? 43 : $orgResponseRate.hashCode());
        final Object $successRate = this.getSuccessRate();
        result = result * PRIME + ($successRate == null ? 43 : $successRate.hashCode());
        final Object $failRate = this.getFailRate();
        result = result * PRIME + ($failRate == null ? 43 : $failRate.hashCode());
        final Object $examineSuccessRate = this.getExamineSuccessRate();
        result = result * PRIME + ($examineSuccessRate == null ? 43 : $examineSuccessRate.hashCode());
        final Object $examineFormRespDTOList = this.getExamineFormRespDTOList();
        result = result * PRIME + ($examineFormRespDTOList == null ? 43 : $examineFormRespDTOList.hashCode());
        return result;
    }

    /**
     * Lists every field, calling the rate getters so the printed rates match the current counters,
     * and prints the child list recursively through each child's toString.
     */
    public String toString() {
        return "ExamineFormDataRespDTO(areasCode=" + this.getAreasCode() + ", orgId=" + this.getOrgId() + ", unfold=" + this.getUnfold() + ", areaNameOrOrgName=" + this.getAreaNameOrOrgName() + ", caseCount=" + this.getCaseCount() + ", userRegisterCount=" + this.getUserRegisterCount() + ", userRegisterRate=" + this.getUserRegisterRate() + ", courtCaseRegisterCount=" + this.getCourtCaseRegisterCount() + ", staffRegisterCount=" + this.getStaffRegisterCount() + ", offLineSynergyCount=" + this.getOffLineSynergyCount() + ", acceptCaseCount=" + this.getAcceptCaseCount() + ", noDateAcceptCaseCount=" + this.getNoDateAcceptCaseCount() + ", declinedCaseCount=" + this.getDeclinedCaseCount() + ", acceptCaseRate=" + this.getAcceptCaseRate() + ", mediatorOverDueResponseCount=" + this.getMediatorOverDueResponseCount() + ", mediatorUnOverDueResponseCount=" + this.getMediatorUnOverDueResponseCount() + ", mediatorResponseCount=" + this.getMediatorResponseCount() + ", mediatorResponseRate=" + this.getMediatorResponseRate() + ", adminOverDueResponseCount=" + this.getAdminOverDueResponseCount() + ", adminUnOverDueResponseCount=" + this.getAdminUnOverDueResponseCount() + ", adminResponseCount=" + this.getAdminResponseCount() + ", orgResponseRate=" + this.getOrgResponseRate() + ", endCaseCount=" + this.getEndCaseCount() + ", successCount=" + this.getSuccessCount() + ", successRate=" + this.getSuccessRate() + ", applyJudicialConfirmation=" + this.getApplyJudicialConfirmation() + ", failCount=" + this.getFailCount() + ", failRate=" + this.getFailRate() + ", applyLawSuitCount=" + this.getApplyLawSuitCount() + ", upReportCount=" + this.getUpReportCount() + ", examineSuccessRate=" + this.getExamineSuccessRate() + ", unEndCaseAndSuccessUpReport=" + this.getUnEndCaseAndSuccessUpReport() + ", examineFormRespDTOList=" + this.getExamineFormRespDTOList() + ")";
    }

}
