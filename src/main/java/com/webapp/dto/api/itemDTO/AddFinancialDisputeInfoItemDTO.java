/*
 * Holds one dispute record for adding a financial dispute case, and fills it from one spreadsheet
 * row. The static build method reads a map from column index to cell text and copies columns 28 to
 * 38 into the contract, loan, contact and dispute fields, converting amounts, the contract type
 * and the loan date along the way. The dispute type, its name and the offline flag keep their
 * initial values, and the organisation, area code and attachments stay unset, so the caller fills
 * them afterwards through the setters. The equals, hashCode and toString methods all cover the
 * same eighteen fields.
 */
package com.webapp.dto.api.itemDTO;

import com.webapp.domain.enums.ContractTypeEnum;
import com.webapp.domain.enums.DisputeTypeEnums;
import com.webapp.domain.util.DateUtil;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @功能：ITEM-DTO——添加金融纠纷案件——纠纷信息
 */
@ApiModel(value = "ITEM-DTO——添加金融纠纷案件——纠纷信息")
public class AddFinancialDisputeInfoItemDTO implements Serializable {

    /**
     * Starts as the code of the DISPUTE_TYPE_460000 constant, and build never changes it, so every
     * record built from a sheet carries this type unless a setter replaces it.
     */
    @ApiModelProperty(position = 10, value = "纠纷类型")
    private String disputeType = DisputeTypeEnums.DISPUTE_TYPE_460000.getCode();

    /**
     * Paired with disputeType: it starts as the display name of the same enum constant, so the two
     * agree until one of them is set on its own.
     */
    @ApiModelProperty(position = 20, value = "纠纷类型名称")
    private String disputeTypeName = DisputeTypeEnums.DISPUTE_TYPE_460000.getName();

    /**
     * Defaults to false rather than null. The build method never touches it, so sheet-imported
     * records are marked as not handled offline.
     */
    @ApiModelProperty(position = 30, value = "是否线下处理")
    private Boolean isHandleOffline = false;

    /**
     * Left null by build; no spreadsheet column maps to it, so the caller must supply the
     * organisation after the row is parsed.
     */
    @ApiModelProperty(position = 40, value = "机构ID")
    private Long orgId;

    @ApiModelProperty(position = 50, value = "机构名称")
    private String orgName;

    @ApiModelProperty(position = 60, value = "合同编号")
    private String contractNo;

    @ApiModelProperty(position = 70, value = "合同名称")
    private String contractName;

    /**
     * Holds the enum constant name found by ContractTypeEnum.getByName for the cell text, not the
     * cell text itself.
     */
    @ApiModelProperty(position = 80, value = "合同类型")
    private String contractType;

    @ApiModelProperty(position = 90, value = "贷款本金")
    private BigDecimal loanPrincipal;

    /**
     * Stays null when the date cell is blank, and also when neither accepted date pattern produces
     * a date.
     */
    @ApiModelProperty(position = 100, value = "贷款日期")
    private Date loadDate;

    /**
     * Never filled by build; only the area name in column 37 is read from the sheet.
     */
    @ApiModelProperty(position = 110, value = "纠纷发生地编码")
    private String disputeHappenAreasCode;

    @ApiModelProperty(position = 120, value = "纠纷发生地名称")
    private String disputeHappenAreasName;

    @ApiModelProperty(position = 130, value = "还款方式")
    private String repaymentMethod;

    @ApiModelProperty(position = 140, value = "客户经理")
    private String accountManager;

    @ApiModelProperty(position = 150, value = "客户经理联系方式")
    private String accountManagerMobilePhone;

    @ApiModelProperty(position = 160, value = "纠纷描述")
    private String disputeDescription;

    /**
     * Not read from the sheet, so it is null after build until a caller sets it.
     */
    @ApiModelProperty(position = 170, value = "证据")
    private List<AddFinancialAttachmentItemDTO> attachments;

    @ApiModelProperty(position = 180, value = "争议标的金额")
    private BigDecimal disputeTargetAmount;

    /**
     * Maps a single spreadsheet row to a new record, with data keyed by zero-based-or-not column
     * index as supplied by the caller and sheetName choosing the layout. Only the two respondent
     * sheet names are recognised; any other name, including null, skips both branches and returns
     * a record that has only the initial field values. Parsing failures are not caught here, so a
     * bad cell aborts the whole row with an exception.
     */
    public static AddFinancialDisputeInfoItemDTO build(Map<Integer, String> data, String sheetName) {
        AddFinancialDisputeInfoItemDTO model = new AddFinancialDisputeInfoItemDTO();

        // Chosen when the respondent is an organisation; "equals" is called on the literal so a
        // null sheetName simply fails the match instead of throwing.
        if ("被申请人为单位".equals(sheetName)) {
            model.setContractNo(data.get(28));
            model.setContractName(data.get(29));
            // If getByName returns null for unrecognised text, calling name() on it throws a
            // NullPointerException, so the contract type cell must hold a name the enum knows.
            model.setContractType(ContractTypeEnum.getByName(data.get(30)).name());
            // new BigDecimal throws NumberFormatException for text such as an empty cell or a
            // number with thousands separators, and NullPointerException when the column is absent
            // from the map, so column 31 must hold a plain decimal.
            model.setLoanPrincipal(new BigDecimal(data.get(31)));
            // A blank date cell is allowed and just leaves loadDate null, unlike the amount
            // columns, which must always be present.
            if (StringUtils.isNotBlank(data.get(32))) {
                // The slash pattern is tried first and allows a single-digit month, so both a
                // one-digit and a two-digit month separated by slashes are accepted here.
                Date loadDate = DateUtil.getDate(data.get(32), "yyyy/M/dd");
                if (loadDate == null) {
                    // Fallback for hyphen-separated dates, used only when the slash pattern yields
                    // null; if this also yields null, null is stored.
                    loadDate = DateUtil.getDate(data.get(32), "yyyy-MM-dd");
                }
                model.setLoadDate(loadDate);
            }
            model.setRepaymentMethod(data.get(33));
            model.setAccountManager(data.get(34));
            model.setAccountManagerMobilePhone(data.get(35));
            model.setDisputeDescription(data.get(36));
            // Column 37 goes to the area name; the matching area code is left for the caller to
            // resolve.
            model.setDisputeHappenAreasName(data.get(37));
            // Same rule as the principal: column 38 must hold a plain decimal or the row fails.
            model.setDisputeTargetAmount(new BigDecimal(data.get(38)));
        } else if ("被申请人为自然人".equals(sheetName)) {
            model.setContractNo(data.get(28));
            model.setContractName(data.get(29));
            model.setContractType(ContractTypeEnum.getByName(data.get(30)).name());
            model.setLoanPrincipal(new BigDecimal(data.get(31)));
            if (StringUtils.isNotBlank(data.get(32))) {
                Date loadDate = DateUtil.getDate(data.get(32), "yyyy/M/dd");
                if (loadDate == null) {
                    loadDate = DateUtil.getDate(data.get(32), "yyyy-MM-dd");
                }
                model.setLoadDate(loadDate);
            }
            model.setRepaymentMethod(data.get(33));
            model.setAccountManager(data.get(34));
            model.setAccountManagerMobilePhone(data.get(35));
            model.setDisputeDescription(data.get(36));
            model.setDisputeHappenAreasName(data.get(37));
            model.setDisputeTargetAmount(new BigDecimal(data.get(38)));
        }

        // Returned even when no branch matched, so the caller cannot tell an unknown sheet name
        // from a row with empty data except by checking the fields.
        return model;
    }

    public String getDisputeType() {
        return disputeType;
    }

    public String getDisputeTypeName() {
        return disputeTypeName;
    }

    /**
     * Returns the Boolean object, which is null only if a caller has set it to null, since the
     * field starts as false.
     */
    public Boolean getIsHandleOffline() {
        return isHandleOffline;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractType() {
        return contractType;
    }

    public BigDecimal getLoanPrincipal() {
        return loanPrincipal;
    }

    public Date getLoadDate() {
        return loadDate;
    }

    public String getDisputeHappenAreasCode() {
        return disputeHappenAreasCode;
    }

    public String getDisputeHappenAreasName() {
        return disputeHappenAreasName;
    }

    public String getRepaymentMethod() {
        return repaymentMethod;
    }

    public String getAccountManager() {
        return accountManager;
    }

    public String getAccountManagerMobilePhone() {
        return accountManagerMobilePhone;
    }

    public String getDisputeDescription() {
        return disputeDescription;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this record.
     */
    public List<AddFinancialAttachmentItemDTO> getAttachments() {
        return attachments;
    }

    public BigDecimal getDisputeTargetAmount() {
        return disputeTargetAmount;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setDisputeTypeName(String disputeTypeName) {
        this.disputeTypeName = disputeTypeName;
    }

    /**
     * Accepts null, which replaces the false default and makes getIsHandleOffline return null.
     */
    public void setIsHandleOffline(Boolean isHandleOffline) {
        this.isHandleOffline = isHandleOffline;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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

    public void setDisputeHappenAreasCode(String disputeHappenAreasCode) {
        this.disputeHappenAreasCode = disputeHappenAreasCode;
    }

    public void setDisputeHappenAreasName(String disputeHappenAreasName) {
        this.disputeHappenAreasName = disputeHappenAreasName;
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

    public void setDisputeDescription(String disputeDescription) {
        this.disputeDescription = disputeDescription;
    }

    /**
     * Stores the given list without copying, so later changes by the caller show up in this record
     * and in its equals and hashCode results.
     */
    public void setAttachments(List<AddFinancialAttachmentItemDTO> attachments) {
        this.attachments = attachments;
    }

    public void setDisputeTargetAmount(BigDecimal disputeTargetAmount) {
        this.disputeTargetAmount = disputeTargetAmount;
    }

    /**
     * Compares all eighteen fields with null-safe equality, returning false at the first field
     * that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddFinancialDisputeInfoItemDTO)) return false;
        final AddFinancialDisputeInfoItemDTO other = (AddFinancialDisputeInfoItemDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric if a
        // subclass overrides canEqual to reject plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$isHandleOffline = this.getIsHandleOffline();
        final Object other$isHandleOffline = other.getIsHandleOffline();
        // Each field uses the same test: both null counts as equal, one null counts as different,
        // otherwise the values' own equals decides.
        if (this$isHandleOffline == null ? other$isHandleOffline != null : !this$isHandleOffline.equals(other$isHandleOffline)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$disputeType = this.getDisputeType();
        final Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType)) return false;
        final Object this$disputeTypeName = this.getDisputeTypeName();
        final Object other$disputeTypeName = other.getDisputeTypeName();
        if (this$disputeTypeName == null ? other$disputeTypeName != null : !this$disputeTypeName.equals(other$disputeTypeName)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo)) return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName)) return false;
        final Object this$contractType = this.getContractType();
        final Object other$contractType = other.getContractType();
        if (this$contractType == null ? other$contractType != null : !this$contractType.equals(other$contractType)) return false;
        final Object this$loanPrincipal = this.getLoanPrincipal();
        final Object other$loanPrincipal = other.getLoanPrincipal();
        // BigDecimal equals also compares scale, so a principal of 1.0 and one of 1.00 make two
        // records unequal.
        if (this$loanPrincipal == null ? other$loanPrincipal != null : !this$loanPrincipal.equals(other$loanPrincipal)) return false;
        final Object this$loadDate = this.getLoadDate();
        final Object other$loadDate = other.getLoadDate();
        // Date equality compares the exact millisecond value, so two dates on the same day with
        // different times differ.
        if (this$loadDate == null ? other$loadDate != null : !this$loadDate.equals(other$loadDate)) return false;
        final Object this$disputeHappenAreasCode = this.getDisputeHappenAreasCode();
        final Object other$disputeHappenAreasCode = other.getDisputeHappenAreasCode();
        if (this$disputeHappenAreasCode == null ? other$disputeHappenAreasCode != null : !this$disputeHappenAreasCode.equals(other$disputeHappenAreasCode)) return false;
        final Object this$disputeHappenAreasName = this.getDisputeHappenAreasName();
        final Object other$disputeHappenAreasName = other.getDisputeHappenAreasName();
        if (this$disputeHappenAreasName == null ? other$disputeHappenAreasName != null : !this$disputeHappenAreasName.equals(other$disputeHappenAreasName)) return false;
        final Object this$repaymentMethod = this.getRepaymentMethod();
        final Object other$repaymentMethod = other.getRepaymentMethod();
        if (this$repaymentMethod == null ? other$repaymentMethod != null : !this$repaymentMethod.equals(other$repaymentMethod)) return false;
        final Object this$accountManager = this.getAccountManager();
        final Object other$accountManager = other.getAccountManager();
        if (this$accountManager == null ? other$accountManager != null : !this$accountManager.equals(other$accountManager)) return false;
        final Object this$accountManagerMobilePhone = this.getAccountManagerMobilePhone();
        final Object other$accountManagerMobilePhone = other.getAccountManagerMobilePhone();
        if (this$accountManagerMobilePhone == null ? other$accountManagerMobilePhone != null : !this$accountManagerMobilePhone.equals(other$accountManagerMobilePhone)) return false;
        final Object this$disputeDescription = this.getDisputeDescription();
        final Object other$disputeDescription = other.getDisputeDescription();
        if (this$disputeDescription == null ? other$disputeDescription != null : !this$disputeDescription.equals(other$disputeDescription)) return false;
        final Object this$attachments = this.getAttachments();
        final Object other$attachments = other.getAttachments();
        // List equality compares elements in order using each attachment's equals.
        if (this$attachments == null ? other$attachments != null : !this$attachments.equals(other$attachments)) return false;
        final Object this$disputeTargetAmount = this.getDisputeTargetAmount();
        final Object other$disputeTargetAmount = other.getDisputeTargetAmount();
        if (this$disputeTargetAmount == null ? other$disputeTargetAmount != null : !this$disputeTargetAmount.equals(other$disputeTargetAmount)) return false;
        return true;
    }

    /**
     * Returning true for any instance of this type lets a subclass narrow equality by overriding
     * this check.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AddFinancialDisputeInfoItemDTO;
    }

    /**
     * Built from the same eighteen fields as equals, so equal records always give equal hash
     * codes; changing a field after the record is placed in a hash set or map changes its code.
     */
    @Override
    public int hashCode() {
        // Each field's code is folded in as result times 59 plus the field hash, with 43 standing
        // in for a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $isHandleOffline = this.getIsHandleOffline();
        // With the default false flag, Boolean.FALSE hashes to 1237, so the running result after
        // this step is 1 times 59 plus 1237, which is 1296.
        result = result * PRIME + ($isHandleOffline == null ? 43 : $isHandleOffline.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $disputeType = this.getDisputeType();
        result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
        final Object $disputeTypeName = this.getDisputeTypeName();
        result = result * PRIME + ($disputeTypeName == null ? 43 : $disputeTypeName.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractType = this.getContractType();
        result = result * PRIME + ($contractType == null ? 43 : $contractType.hashCode());
        final Object $loanPrincipal = this.getLoanPrincipal();
        result = result * PRIME + ($loanPrincipal == null ? 43 : $loanPrincipal.hashCode());
        final Object $loadDate = this.getLoadDate();
        result = result * PRIME + ($loadDate == null ? 43 : $loadDate.hashCode());
        final Object $disputeHappenAreasCode = this.getDisputeHappenAreasCode();
        result = result * PRIME + ($disputeHappenAreasCode == null ? 43 : $disputeHappenAreasCode.hashCode());
        final Object $disputeHappenAreasName = this.getDisputeHappenAreasName();
        result = result * PRIME + ($disputeHappenAreasName == null ? 43 : $disputeHappenAreasName.hashCode());
        final Object $repaymentMethod = this.getRepaymentMethod();
        result = result * PRIME + ($repaymentMethod == null ? 43 : $repaymentMethod.hashCode());
        final Object $accountManager = this.getAccountManager();
        result = result * PRIME + ($accountManager == null ? 43 : $accountManager.hashCode());
        final Object $accountManagerMobilePhone = this.getAccountManagerMobilePhone();
        result = result * PRIME + ($accountManagerMobilePhone == null ? 43 : $accountManagerMobilePhone.hashCode());
        final Object $disputeDescription = this.getDisputeDescription();
        result = result * PRIME + ($disputeDescription == null ? 43 : $disputeDescription.hashCode());
        final Object $attachments = this.getAttachments();
        result = result * PRIME + ($attachments == null ? 43 : $attachments.hashCode());
        final Object $disputeTargetAmount = this.getDisputeTargetAmount();
        // BigDecimal hashing also depends on scale, matching the scale-sensitive equals above.
        result = result * PRIME + ($disputeTargetAmount == null ? 43 : $disputeTargetAmount.hashCode());
        return result;
    }

    @Override
	public String toString() {
        // Lists all eighteen fields in declaration order, printing null for unset ones and the
        // attachments through the list's own toString, and it includes the account manager's phone
        // number in the text.
        return "AddFinancialDisputeInfoItemDTO(disputeType=" + this.getDisputeType() + ", disputeTypeName=" + this.getDisputeTypeName() + ", isHandleOffline=" + this.getIsHandleOffline() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", contractType=" + this.getContractType() + ", loanPrincipal=" + this.getLoanPrincipal() + ", loadDate=" + this.getLoadDate() + ", disputeHappenAreasCode=" + this.getDisputeHappenAreasCode() + ", disputeHappenAreasName=" + this.getDisputeHappenAreasName() + ", repaymentMethod=" + this.getRepaymentMethod() + ", accountManager=" + this.getAccountManager() + ", accountManagerMobilePhone=" + this.getAccountManagerMobilePhone() + ", disputeDescription=" + this.getDisputeDescription() + ", attachments=" + this.getAttachments() + ", disputeTargetAmount=" + this.getDisputeTargetAmount() + ")";
    }

}
