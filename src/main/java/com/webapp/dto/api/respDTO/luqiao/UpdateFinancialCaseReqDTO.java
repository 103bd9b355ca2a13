/*
 * Carries a partial update for a financial case and copies the supplied values onto entities the
 * caller passes in. buildUpdateLawCase writes the description, area and address onto a LawCase,
 * looking up the area name through AreasDAO. buildUpdateFinancialCaseDetail writes the contract
 * and loan fields onto a FinancialCaseDetail and then stamps the update time and operator. Both
 * builders skip any string that is blank and any other value that is null, so an omitted field
 * keeps the entity's current value. The two builders share no state and can run in either order.
 * equals, hashCode and toString cover all sixteen fields.
 */
package com.webapp.dto.api.respDTO.luqiao;

import com.webapp.dao.AreasDAO;
import com.webapp.dao.OrganizationDao;
import com.webapp.domain.entity.FinancialCaseDetail;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.enums.ContractTypeEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.itemDTO.FinancialApplicantItemDTO;
import com.webapp.dto.api.itemDTO.FinancialRespondentItemDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel("请求参数——更新金融案件信息")
public class UpdateFinancialCaseReqDTO implements Serializable {
    /**
     * Neither builder reads this id; they change whatever entities are passed in directly.
     */
    @ApiModelProperty(position = 10 , value = "案件-id")
    private Long    lawCaseId;

    @ApiModelProperty(position = 20 , value = "案件-纠纷描述")
    private String  disputeDescription;

    @ApiModelProperty(position = 60 , value = "案件-纠纷发生地编码")
    private String               disputeHappenAreasCode;
    /**
     * Not used by buildUpdateLawCase, which gets the area name from the code through AreasDAO
     * instead.
     */
    @ApiModelProperty(position = 70 , value = "案件-纠纷发生地名称")
    private String               disputeHappenAreasName;
    @ApiModelProperty(position = 80 , value = "案件-详细地址")
    private String               detailAddress;


    /***************** 金融信息start ********************/

    @ApiModelProperty(position = 1000 , value = "合同编号")
    private String               contractNo;
    @ApiModelProperty(position = 1010 , value = "合同名称")
    private String               contractName;
    /**
     * Must spell a ContractTypeEnum constant exactly, because buildUpdateFinancialCaseDetail
     * passes it to Enum.valueOf, which is case-sensitive and throws IllegalArgumentException for
     * any other text.
     */
    @ApiModelProperty(position = 1020 , value = "合同类型")
    private String               contractType;
    @ApiModelProperty(position = 1030 , value = "贷款本金")
    private BigDecimal           loanPrincipal;
    /**
     * Applied only when non-null; there is no range or ordering check against other dates.
     */
    @ApiModelProperty(position = 1040 , value = "贷款日期")
    private Date                 loadDate;
    @ApiModelProperty(position = 1050 , value = "还款方式")
    private String               repaymentMethod;
    @ApiModelProperty(position = 1060 , value = "客户经理")
    private String               accountManager;
    @ApiModelProperty(position = 1070 , value = "客户经理联系方式")
    private String               accountManagerMobilePhone;
    @ApiModelProperty(position = 1080 , value = "争议标的金额")
    private BigDecimal           disputeTargetAmount;


    /**
     * Neither builder applies the applicant or respondent; in this class they are used only by
     * equals, hashCode and toString.
     */
    @ApiModelProperty(position = 4010 , value = "申请人信息")
    private FinancialApplicantItemDTO applicant;

    @ApiModelProperty(position = 4020 , value = "被申请人信息")
    private FinancialRespondentItemDTO respondent;



    /**
     * 填充LawCase
     */
    public void buildUpdateLawCase(LawCase lawCase, AreasDAO areasDAO) {
        //纠纷描述
        if (StringUtils.isNotBlank(getDisputeDescription())) {
            // The dispute description is stored in the case's remarks. The blank check means a
            // request cannot clear the remarks: an empty or whitespace value counts as not
            // supplied.
            lawCase.setRemarks(getDisputeDescription());
        }
        //纠纷发生地编码
        if (StringUtils.isNotBlank(getDisputeHappenAreasCode())) {
            lawCase.setAreasCode(getDisputeHappenAreasCode());
            // The name is looked up from the code just written to lawCase, so the stored code and
            // name always come from the same area record. A client-sent disputeHappenAreasName is
            // ignored.
            lawCase.setAreasName(areasDAO.getByCode(lawCase.getAreasCode()).getLname());
        }
        //详细地址
        if (StringUtils.isNotBlank(getDetailAddress())) {
            lawCase.setAddress(getDetailAddress());
        }
    }

    /**
     * Copies each supplied financial field onto the detail: strings only when non-blank, amounts
     * and the date only when non-null. The three audit fields at the end are always set. For
     * example, a request that carries only contractNo "A1" changes contractNo, updateTime,
     * updatorId and updatorName, and leaves every other field as it was.
     */
    public void buildUpdateFinancialCaseDetail(FinancialCaseDetail financialCaseDetail,  OperatorDTO operatorDTO, OrganizationDao organizationDao) {
        //合同编号
        if (StringUtils.isNotBlank(getContractNo())) {
            financialCaseDetail.setContractNo(getContractNo());
        }
        //合同名称
        if (StringUtils.isNotBlank(getContractName())) {
            financialCaseDetail.setContractName(getContractName());
        }
        //合同类型
        if (StringUtils.isNotBlank(getContractType())) {
            financialCaseDetail.setContractType(getContractType());
            // The type name is taken from the enum, not from the request. If valueOf throws,
            // contractNo, contractName and contractType have already been set on the detail, and
            // nothing after this line runs.
            financialCaseDetail.setContractTypeName(ContractTypeEnum.valueOf(getContractType()).getName());
        }

        //贷款本金
        if (getLoanPrincipal() != null) {
            // Only null is skipped, so zero or a negative principal is written as given; a value
            // of 0 replaces the stored principal.
            financialCaseDetail.setLoanPrincipal(getLoanPrincipal());
        }

        //贷款日期
        if (getLoadDate() != null) {
            // The same Date object from the request is stored; it is not copied.
            financialCaseDetail.setLoadDate(getLoadDate());
        }

        //还款方式
        if (StringUtils.isNotBlank(getRepaymentMethod())) {
            financialCaseDetail.setRepaymentMethod(getRepaymentMethod());
        }

        //客户经理
        if (StringUtils.isNotBlank(getAccountManager())) {
            financialCaseDetail.setAccountManager(getAccountManager());
        }

        //客户经理联系方式
        if (StringUtils.isNotBlank(getAccountManagerMobilePhone())) {
            financialCaseDetail.setAccountManagerMobilePhone(getAccountManagerMobilePhone());
        }

        //争议标的金额
        if (getDisputeTargetAmount() != null) {
            // As with the principal, any non-null amount, including 0, replaces the stored one.
            financialCaseDetail.setDisputeTargetAmount(getDisputeTargetAmount());
        }

        // Runs regardless of which fields were supplied, so every call moves the update time
        // forward, even when no financial field changed.
        financialCaseDetail.setUpdateTime(new Date());
        financialCaseDetail.setUpdatorId(operatorDTO.getOperatorId());
        // The operator name is resolved through the organizationDao passed in; the id and the name
        // both come from the same operatorDTO.
        financialCaseDetail.setUpdatorName(operatorDTO.getOperatorName(organizationDao));
    }

    public Long getLawCaseId() {
        return this.lawCaseId;
    }

    public String getDisputeDescription() {
        return this.disputeDescription;
    }

    public String getDisputeHappenAreasCode() {
        return this.disputeHappenAreasCode;
    }

    public String getDisputeHappenAreasName() {
        return this.disputeHappenAreasName;
    }

    public String getDetailAddress() {
        return this.detailAddress;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public String getContractName() {
        return this.contractName;
    }

    public String getContractType() {
        return this.contractType;
    }

    public BigDecimal getLoanPrincipal() {
        return this.loanPrincipal;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates it changes this request
     * too.
     */
    public Date getLoadDate() {
        return this.loadDate;
    }

    public String getRepaymentMethod() {
        return this.repaymentMethod;
    }

    public String getAccountManager() {
        return this.accountManager;
    }

    public String getAccountManagerMobilePhone() {
        return this.accountManagerMobilePhone;
    }

    public BigDecimal getDisputeTargetAmount() {
        return this.disputeTargetAmount;
    }

    public FinancialApplicantItemDTO getApplicant() {
        return this.applicant;
    }

    public FinancialRespondentItemDTO getRespondent() {
        return this.respondent;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setDisputeDescription(String disputeDescription) {
        this.disputeDescription = disputeDescription;
    }

    public void setDisputeHappenAreasCode(String disputeHappenAreasCode) {
        this.disputeHappenAreasCode = disputeHappenAreasCode;
    }

    public void setDisputeHappenAreasName(String disputeHappenAreasName) {
        this.disputeHappenAreasName = disputeHappenAreasName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public void setLoanPrincipal(BigDecimal loanPrincipal) {
        this.loanPrincipal = loanPrincipal;
    }

    public void setLoadDate(Date loadDate) {
        this.loadDate = loadDate;
    }

    public void setRepaymentMethod(String repaymentMethod) {
        this.repaymentMethod = repaymentMethod;
    }

    public void setAccountManager(String accountManager) {
        this.accountManager = accountManager;
    }

    public void setAccountManagerMobilePhone(String accountManagerMobilePhone) {
        this.accountManagerMobilePhone = accountManagerMobilePhone;
    }

    public void setDisputeTargetAmount(BigDecimal disputeTargetAmount) {
        this.disputeTargetAmount = disputeTargetAmount;
    }

    public void setApplicant(FinancialApplicantItemDTO applicant) {
        this.applicant = applicant;
    }

    public void setRespondent(FinancialRespondentItemDTO respondent) {
        this.respondent = respondent;
    }

    /**
     * Two requests are equal when every one of the sixteen fields matches, with null equal only to
     * null. The fields are checked in declaration order, and the first mismatch returns false.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateFinancialCaseReqDTO)) return false;
        final UpdateFinancialCaseReqDTO other = (UpdateFinancialCaseReqDTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId))
            return false;
        final Object this$disputeDescription = this.getDisputeDescription();
        final Object other$disputeDescription = other.getDisputeDescription();
        if (this$disputeDescription == null ? other$disputeDescription != null : !this$disputeDescription.equals(other$disputeDescription))
            return false;
        final Object this$disputeHappenAreasCode = this.getDisputeHappenAreasCode();
        final Object other$disputeHappenAreasCode = other.getDisputeHappenAreasCode();
        if (this$disputeHappenAreasCode == null ? other$disputeHappenAreasCode != null : !this$disputeHappenAreasCode.equals(other$disputeHappenAreasCode))
            return false;
        final Object this$disputeHappenAreasName = this.getDisputeHappenAreasName();
        final Object other$disputeHappenAreasName = other.getDisputeHappenAreasName();
        if (this$disputeHappenAreasName == null ? other$disputeHappenAreasName != null : !this$disputeHappenAreasName.equals(other$disputeHappenAreasName))
            return false;
        final Object this$detailAddress = this.getDetailAddress();
        final Object other$detailAddress = other.getDetailAddress();
        if (this$detailAddress == null ? other$detailAddress != null : !this$detailAddress.equals(other$detailAddress))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType))
            return false;
        final Object this$loanPrincipal = this.getLoanPrincipal();
        final Object other$loanPrincipal = other.getLoanPrincipal();
        // BigDecimal.equals also compares scale, so a principal of 1.0 is not equal to 1.00 even
        // though the amounts match.
        if (this$loanPrincipal == null ? other$loanPrincipal != null : !this$loanPrincipal.equals(other$loanPrincipal))
            return false;
        final Object this$loadDate = this.getLoadDate();
        final Object other$loadDate = other.getLoadDate();
        // Date.equals compares the millisecond instant, so two dates on the same day but at
        // different times are unequal.
        if (this$loadDate == null ? other$loadDate != null : !this$loadDate.equals(other$loadDate)) return false;
        final Object this$repaymentMethod = this.getRepaymentMethod();
        final Object other$repaymentMethod = other.getRepaymentMethod();
        if (this$repaymentMethod == null ? other$repaymentMethod != null : !this$repaymentMethod.equals(other$repaymentMethod))
            return false;
        final Object this$accountManager = this.getAccountManager();
        final Object other$accountManager = other.getAccountManager();
        if (this$accountManager == null ? other$accountManager != null : !this$accountManager.equals(other$accountManager))
            return false;
        final Object this$accountManagerMobilePhone = this.getAccountManagerMobilePhone();
        final Object other$accountManagerMobilePhone = other.getAccountManagerMobilePhone();
        if (this$accountManagerMobilePhone == null ? other$accountManagerMobilePhone != null : !this$accountManagerMobilePhone.equals(other$accountManagerMobilePhone))
            return false;
        final Object this$disputeTargetAmount = this.getDisputeTargetAmount();
        final Object other$disputeTargetAmount = other.getDisputeTargetAmount();
        // Same scale rule as the principal: 100 and 100.00 make the requests unequal.
        if (this$disputeTargetAmount == null ? other$disputeTargetAmount != null : !this$disputeTargetAmount.equals(other$disputeTargetAmount))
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
        return other instanceof UpdateFinancialCaseReqDTO;
    }

    /**
     * Folds each field's hash into an accumulator that starts at 1 and is multiplied by 59 at each
     * step, using 43 for a null field. For example, a null lawCaseId gives 1*59+43 = 102, and a
     * following null description gives 102*59+43 = 6061. Overflow wraps silently, which does no
     * harm for a hash.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $disputeDescription = this.getDisputeDescription();
        result = result * PRIME + ($disputeDescription == null ? 43 : $disputeDescription.hashCode());
        final Object $disputeHappenAreasCode = this.getDisputeHappenAreasCode();
        result = result * PRIME + ($disputeHappenAreasCode == null ? 43 : $disputeHappenAreasCode.hashCode());
        final Object $disputeHappenAreasName = this.getDisputeHappenAreasName();
        result = result * PRIME + ($disputeHappenAreasName == null ? 43 : $disputeHappenAreasName.hashCode());
        final Object $detailAddress = this.getDetailAddress();
        result = result * PRIME + ($detailAddress == null ? 43 : $detailAddress.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $loanPrincipal = this.getLoanPrincipal();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with equals: 1.0
        // and 1.00 may hash differently.
        result = result * PRIME + ($loanPrincipal == null ? 43 : $loanPrincipal.hashCode());
        final Object $loadDate = this.getLoadDate();
        result = result * PRIME + ($loadDate == null ? 43 : $loadDate.hashCode());
        final Object $repaymentMethod = this.getRepaymentMethod();
        result = result * PRIME + ($repaymentMethod == null ? 43 : $repaymentMethod.hashCode());
        final Object $accountManager = this.getAccountManager();
        result = result * PRIME + ($accountManager == null ? 43 : $accountManager.hashCode());
        final Object $accountManagerMobilePhone = this.getAccountManagerMobilePhone();
        result = result * PRIME + ($accountManagerMobilePhone == null ? 43 : $accountManagerMobilePhone.hashCode());
        final Object $disputeTargetAmount = this.getDisputeTargetAmount();
        result = result * PRIME + ($disputeTargetAmount == null ? 43 : $disputeTargetAmount.hashCode());
        final Object $applicant = this.getApplicant();
        result = result * PRIME + ($applicant == null ? 43 : $applicant.hashCode());
        final Object $respondent = this.getRespondent();
        result = result * PRIME + ($respondent == null ? 43 : $respondent.hashCode());
        return result;
    }

    /**
     * Concatenates every field in declaration order; null fields print as "null", and the nested
     * applicant and respondent use their own toString.
     */
    public String toString() {
        return "UpdateFinancialCaseReqDTO(lawCaseId=" + this.getLawCaseId() + ", disputeDescription=" + this.getDisputeDescription() + ", disputeHappenAreasCode=" + this.getDisputeHappenAreasCode() + ", disputeHappenAreasName=" + this.getDisputeHappenAreasName() + ", detailAddress=" + this.getDetailAddress() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", contractType=" + this.getContractType() + ", loanPrincipal=" + this.getLoanPrincipal() + ", loadDate=" + this.getLoadDate() + ", repaymentMethod=" + this.getRepaymentMethod() + ", accountManager=" + this.getAccountManager() + ", accountManagerMobilePhone=" + this.getAccountManagerMobilePhone() + ", disputeTargetAmount=" + this.getDisputeTargetAmount() + ", applicant=" + this.getApplicant() + ", respondent=" + this.getRespondent() + ")";
    }
}
