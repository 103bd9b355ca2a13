/*
 * Holds one parsed row of a batch case upload: a serial number plus the dispute, applicant and
 * respondent parts. build takes the row as a map from column index to cell text, together with the
 * sheet name. It reads the serial number from column 0 and hands the same map to each item DTO's
 * own build method. equals, hashCode and toString cover the four fields.
 */
package com.webapp.dto.api.respDTO.luqiao;

import com.webapp.dto.api.itemDTO.AddFinancialApplicantItemDTO;
import com.webapp.dto.api.itemDTO.AddFinancialDisputeInfoItemDTO;
import com.webapp.dto.api.itemDTO.AddFinancialRespondentItemDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel("返回参数——上传案件-批量")
public class UploadCaseBatchRespDTO implements Serializable {

    @ApiModelProperty(position = 1 , value = "序号")
    private Integer                     serialNumber;

    @ApiModelProperty(position = 10 , value = "纠纷信息")
    private AddFinancialDisputeInfoItemDTO disputeInfo;

    @ApiModelProperty(position = 20 , value = "申请人信息")
    private AddFinancialApplicantItemDTO   applicant;

    @ApiModelProperty(position = 30 , value = "被申请人信息")
    private AddFinancialRespondentItemDTO  respondent;


    /**
     * Fields are filled in this order: serial number, applicant, respondent, dispute info. A
     * failure in an earlier step stops the later builders from running.
     */
    public static UploadCaseBatchRespDTO build(Map<Integer,String> data, String sheetName){
        UploadCaseBatchRespDTO model = new UploadCaseBatchRespDTO();
        // Integer.parseInt throws NumberFormatException when column 0 is missing (null) or is not
        // a plain whole number. For example, "3" gives 3, while "3.0" or " 3" throws before any
        // item DTO is built.
        model.setSerialNumber(Integer.parseInt(data.get(Integer.valueOf(0))));
        // The applicant builder receives only the row; the respondent and dispute-info builders
        // also receive the sheet name.
        model.setApplicant(AddFinancialApplicantItemDTO.build(data));
        model.setRespondent(AddFinancialRespondentItemDTO.build(data,sheetName));
        model.setDisputeInfo(AddFinancialDisputeInfoItemDTO.build(data,sheetName));
        return model;
    }

    public Integer getSerialNumber() {
        return this.serialNumber;
    }

    public AddFinancialDisputeInfoItemDTO getDisputeInfo() {
        return this.disputeInfo;
    }

    public AddFinancialApplicantItemDTO getApplicant() {
        return this.applicant;
    }

    public AddFinancialRespondentItemDTO getRespondent() {
        return this.respondent;
    }

    public void setSerialNumber(Integer serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setDisputeInfo(AddFinancialDisputeInfoItemDTO disputeInfo) {
        this.disputeInfo = disputeInfo;
    }

    public void setApplicant(AddFinancialApplicantItemDTO applicant) {
        this.applicant = applicant;
    }

    public void setRespondent(AddFinancialRespondentItemDTO respondent) {
        this.respondent = respondent;
    }

    /**
     * Two rows are equal when the serial number and the three nested parts match, with null equal
     * only to null.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof com.webapp.dto.api.respDTO.luqiao.UploadCaseBatchRespDTO)) return false;
        final com.webapp.dto.api.respDTO.luqiao.UploadCaseBatchRespDTO other = (com.webapp.dto.api.respDTO.luqiao.UploadCaseBatchRespDTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
            return false;
        final Object this$disputeInfo = this.getDisputeInfo();
        final Object other$disputeInfo = other.getDisputeInfo();
        if (this$disputeInfo == null ? other$disputeInfo != null : !this$disputeInfo.equals(other$disputeInfo))
            return false;
        final Object this$applicant = this.getApplicant();
        final Object other$applicant = other.getApplicant();
        if (this$applicant == null ? other$applicant != null : !this$applicant.equals(other$applicant))
            return false;
        final Object this$respondent = this.getRespondent();
        final Object other$respondent = other.getRespondent();
        if (this$respondent == null ? other$respondent != null : !this$respondent.equals(other$respondent))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UploadCaseBatchRespDTO;
    }

    /**
     * Uses the same scheme as the other request classes: start at 1, multiply by 59 at each field
     * and use 43 for null. With all four fields null, the result is 102, then 6061, then 357642,
     * then 21100921.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serialNumber = this.getSerialNumber();
        result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $disputeInfo = this.getDisputeInfo();
        result = result * PRIME + ($disputeInfo == null ? 43 : $disputeInfo.hashCode());
        final Object $applicant = this.getApplicant();
        result = result * PRIME + ($applicant == null ? 43 : $applicant.hashCode());
        final Object $respondent = this.getRespondent();
        result = result * PRIME + ($respondent == null ? 43 : $respondent.hashCode());
        return result;
    }

    /**
     * Prints the fields in declaration order; the nested parts use their own toString, and null
     * fields print as "null".
     */
    public String toString() {
        return "UploadCaseBatchRespDTO(serialNumber=" + this.getSerialNumber() + ", disputeInfo=" + this.getDisputeInfo() + ", applicant=" + this.getApplicant() + ", respondent=" + this.getRespondent() + ")";
    }
}
