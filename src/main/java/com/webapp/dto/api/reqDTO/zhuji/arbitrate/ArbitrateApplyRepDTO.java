/*
 * Holds the content of an arbitration application: the case id, the list of parties, the request,
 * the facts and reasons, the arbitration body's name, a date string, the applicant and respondent
 * names and the dispute type, plus an operator that Swagger leaves out of the docs. Every field is
 * set and read through plain accessors with no validation, so any of them may be null. equals,
 * hashCode and toString all read the same ten fields through the getters, which keeps equal
 * objects hashing alike and lets instances serve as keys in hash-based collections.
 */
package com.webapp.dto.api.reqDTO.zhuji.arbitrate;

import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.respDTO.arbitrate.ArbitrateBookPersonnelRespDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel("返回参数——申请仲裁")
public class ArbitrateApplyRepDTO implements Serializable {

    /**
     * Hidden from the API docs but still part of equals, hashCode and toString, so two
     * applications with the same content and different operators are not equal.
     */
    @ApiModelProperty(position = 10, value = "操作人" ,hidden = true)
    private OperatorDTO operator;

    /**
     * 案件id
     */
    @ApiModelProperty(position = 1, value = "案件id")
    private Long lawCaseId;

    /**
     * 当事人
     */
    @ApiModelProperty(position = 10,value = "当事人")
    private List<ArbitrateBookPersonnelRespDTO> arbitrateBookPersonnelRespDTOList;

    /**
     * 请求事项
     */
    @ApiModelProperty(position = 20,value = "请求事项")
    private String applyMatter;

    /**
     * 事实与理由
     */
    @ApiModelProperty(position = 30,value = "事实与理由")
    private String fact;

    /**
     * 仲裁机构名称
     */
    @ApiModelProperty(position = 40,value = "仲裁机构名称")
    private String arbitrateOrgName;

    /**
     * 年月日
     */
    @ApiModelProperty(position = 50,value = "年月日")
    private String date;

    /**
     * 申请人姓名
     */
    @ApiModelProperty(position = 60,value = "申请人姓名")
    private String applicantName;

    /**
     * 被申请人姓名
     */
    @ApiModelProperty(position = 70,value = "被申请人姓名")
    private String respondentName;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(position = 71,value = "纠纷类型")
    private String lawCaseType;

    public OperatorDTO getOperator() {
        return operator;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public List<ArbitrateBookPersonnelRespDTO> getArbitrateBookPersonnelRespDTOList() {
        return arbitrateBookPersonnelRespDTOList;
    }

    public String getApplyMatter() {
        return applyMatter;
    }

    public String getFact() {
        return fact;
    }

    public String getArbitrateOrgName() {
        return arbitrateOrgName;
    }

    /**
     * Returns the date exactly as set; it is free text, and nothing here parses it or checks its
     * format.
     */
    public String getDate() {
        return date;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getRespondentName() {
        return respondentName;
    }

    public String getLawCaseType() {
        return lawCaseType;
    }

    public void setOperator(OperatorDTO operator) {
        this.operator = operator;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show up in this object and in its equals and hashCode results.
     */
    public void setArbitrateBookPersonnelRespDTOList(List<ArbitrateBookPersonnelRespDTO> arbitrateBookPersonnelRespDTOList) {
        this.arbitrateBookPersonnelRespDTOList = arbitrateBookPersonnelRespDTOList;
    }

    public void setApplyMatter(String applyMatter) {
        this.applyMatter = applyMatter;
    }

    public void setFact(String fact) {
        this.fact = fact;
    }

    public void setArbitrateOrgName(String arbitrateOrgName) {
        this.arbitrateOrgName = arbitrateOrgName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setRespondentName(String respondentName) {
        this.respondentName = respondentName;
    }

    public void setLawCaseType(String lawCaseType) {
        this.lawCaseType = lawCaseType;
    }

    /**
     * Value equality over all ten fields, each compared null-safely: two nulls match, a null
     * against a non-null does not, and otherwise the field's own equals decides. The parties list
     * compares element by element in order, so the same parties in a different order make the
     * objects unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ArbitrateApplyRepDTO)) return false;
        final ArbitrateApplyRepDTO other = (ArbitrateApplyRepDTO) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        // Fields are checked in a fixed order starting with lawCaseId, and the first mismatch
        // returns false without looking at the rest.
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$operator = this.getOperator();
        final Object other$operator = other.getOperator();
        if (this$operator == null ? other$operator != null : !this$operator.equals(other$operator)) return false;
        final Object this$arbitrateBookPersonnelRespDTOList = this.getArbitrateBookPersonnelRespDTOList();
        final Object other$arbitrateBookPersonnelRespDTOList = other.getArbitrateBookPersonnelRespDTOList();
        if (this$arbitrateBookPersonnelRespDTOList == null ? other$arbitrateBookPersonnelRespDTOList != null : !this$arbitrateBookPersonnelRespDTOList.equals(other$arbitrateBookPersonnelRespDTOList))
            return false;
        final Object this$applyMatter = this.getApplyMatter();
        final Object other$applyMatter = other.getApplyMatter();
        if (this$applyMatter == null ? other$applyMatter != null : !this$applyMatter.equals(other$applyMatter))
            return false;
        final Object this$fact = this.getFact();
        final Object other$fact = other.getFact();
        if (this$fact == null ? other$fact != null : !this$fact.equals(other$fact)) return false;
        final Object this$arbitrateOrgName = this.getArbitrateOrgName();
        final Object other$arbitrateOrgName = other.getArbitrateOrgName();
        if (this$arbitrateOrgName == null ? other$arbitrateOrgName != null : !this$arbitrateOrgName.equals(other$arbitrateOrgName))
            return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        final Object this$applicantName = this.getApplicantName();
        final Object other$applicantName = other.getApplicantName();
        if (this$applicantName == null ? other$applicantName != null : !this$applicantName.equals(other$applicantName))
            return false;
        final Object this$respondentName = this.getRespondentName();
        final Object other$respondentName = other.getRespondentName();
        if (this$respondentName == null ? other$respondentName != null : !this$respondentName.equals(other$respondentName))
            return false;
        final Object this$lawCaseType = this.getLawCaseType();
        final Object other$lawCaseType = other.getLawCaseType();
        if (this$lawCaseType == null ? other$lawCaseType != null : !this$lawCaseType.equals(other$lawCaseType))
            return false;
        return true;
    }

    /**
     * Hook for equals that accepts this class and any subclass; a subclass that adds fields can
     * override it so its instances never equal a plain ArbitrateApplyRepDTO.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ArbitrateApplyRepDTO;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 when the field is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        // Worked example: with lawCaseId null the result becomes 1 * 59 + 43 = 102; if operator is
        // also null it becomes 102 * 59 + 43 = 6061; int overflow in later steps simply wraps
        // around.
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $operator = this.getOperator();
        result = result * PRIME + ($operator == null ? 43 : $operator.hashCode());
        final Object $arbitrateBookPersonnelRespDTOList = this.getArbitrateBookPersonnelRespDTOList();
        // The list's hashCode follows the List contract, so it depends on each element's hashCode
        // and on their order.
        result = result * PRIME + ($arbitrateBookPersonnelRespDTOList == null ? 43 : $arbitrateBookPersonnelRespDTOList.hashCode());
        final Object $applyMatter = this.getApplyMatter();
        result = result * PRIME + ($applyMatter == null ? 43 : $applyMatter.hashCode());
        final Object $fact = this.getFact();
        result = result * PRIME + ($fact == null ? 43 : $fact.hashCode());
        final Object $arbitrateOrgName = this.getArbitrateOrgName();
        result = result * PRIME + ($arbitrateOrgName == null ? 43 : $arbitrateOrgName.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        final Object $applicantName = this.getApplicantName();
        result = result * PRIME + ($applicantName == null ? 43 : $applicantName.hashCode());
        final Object $respondentName = this.getRespondentName();
        result = result * PRIME + ($respondentName == null ? 43 : $respondentName.hashCode());
        final Object $lawCaseType = this.getLawCaseType();
        result = result * PRIME + ($lawCaseType == null ? 43 : $lawCaseType.hashCode());
        return result;
    }

    /**
     * Builds the text from the getters in declaration order; unset fields print as null, and the
     * parties list prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "ArbitrateApplyRepDTO(operator=" + this.getOperator() + ", lawCaseId=" + this.getLawCaseId() + ", arbitrateBookPersonnelRespDTOList=" + this.getArbitrateBookPersonnelRespDTOList() + ", applyMatter=" + this.getApplyMatter() + ", fact=" + this.getFact() + ", arbitrateOrgName=" + this.getArbitrateOrgName() + ", date=" + this.getDate() + ", applicantName=" + this.getApplicantName() + ", respondentName=" + this.getRespondentName() + ", lawCaseType=" + this.getLawCaseType() + ")";
    }
}
