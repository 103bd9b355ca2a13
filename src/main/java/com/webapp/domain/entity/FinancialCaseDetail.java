/*
 * Persistent financial-dispute detail tied to one law case through lawCaseId. It holds contract,
 * loan and account-manager data plus creator and updater audit fields. Lombok's @Data generates
 * the accessors, equals, hashCode and toString, and buildInsertBy fills a new, unsaved row from an
 * incoming DTO, the case and the operator. The account-manager name and phone and the creator and
 * updater names carry @EncryptField inside a class marked @EncryptTable.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.dao.OrganizationDao;
import com.webapp.domain.enums.ContractTypeEnum;
import com.webapp.dto.api.OperatorDTO;
import com.webapp.dto.api.itemDTO.AddFinancialDisputeInfoItemDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Entity
@Table(name = "financial_case_detail")
@EncryptTable
@Data
public class FinancialCaseDetail implements Serializable {

    /**
     * Fixed organization name constant; nothing in this class reads it.
     */
    public static final String ORG_NAME_FORCE = "路桥法院金融解纷码";

    /**
     * 主键
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 合同编号
     */
    private String contractNo;

    /**
     * 合同名称
     */
    private String contractName;

    /**
     * 合同类型(参照ContractTypeEnum)
     */
    private String contractType;

    /**
     * 合同类型名称
     */
    private String contractTypeName;

    /**
     * 贷款本金
     */
    private BigDecimal loanPrincipal;

    /**
     * 贷款日期
     */
    private java.util.Date loadDate;

    /**
     * 还款方式
     */
    private String repaymentMethod;

    /**
     * 经办人姓名
     */
    @EncryptField
    private String accountManager;

    /**
     * 经办人手机号
     */
    @EncryptField
    private String accountManagerMobilePhone;

    /**
     * 争议目标
     */
    private BigDecimal disputeTargetAmount;

    /**
     * 创建人类型
     */
    private String creatorType;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 创建人名称
     */
    @EncryptField
    private String creatorName;

    /**
     * 创建时间
     */
    private java.util.Date createTime;

    /**
     * 最新更新人id
     */
    private Long updatorId;

    /**
     * 变更人名称
     */
    @EncryptField
    private String updatorName;

    /**
     * 变更时间
     */
    private java.util.Date updateTime;

    /**
     * 是否删除
     */
    private Boolean isDelete;

    /**
     * Builds an unsaved row. id stays null for the generator, and updatorId, updatorName and
     * updateTime are left null. dto, lawCase and operatorDTO must all be non-null, since each is
     * dereferenced.
     */
    public static FinancialCaseDetail buildInsertBy(AddFinancialDisputeInfoItemDTO dto, LawCase lawCase, OperatorDTO operatorDTO,
                                                    OrganizationDao organizationDao) {
        FinancialCaseDetail model = new FinancialCaseDetail();
        // Explicitly false rather than null, so the delete flag has a value on insert.
        model.setIsDelete(false);
        model.setLawCaseId(lawCase.getId());
        model.setContractNo(dto.getContractNo());
        model.setContractName(dto.getContractName());
        model.setContractType(dto.getContractType());
        // Enum.valueOf needs the exact constant name. A contract type with no matching
        // ContractTypeEnum constant throws IllegalArgumentException, and a null one throws
        // NullPointerException, so bad input fails here before any row exists.
        model.setContractTypeName(ContractTypeEnum.valueOf(dto.getContractType()).getName());
        model.setLoanPrincipal(dto.getLoanPrincipal());
        model.setLoadDate(dto.getLoadDate());
        model.setRepaymentMethod(dto.getRepaymentMethod());
        model.setAccountManager(dto.getAccountManager());
        model.setAccountManagerMobilePhone(dto.getAccountManagerMobilePhone());
        model.setDisputeTargetAmount(dto.getDisputeTargetAmount());
        model.setCreatorId(operatorDTO.getOperatorId());
        // The DAO is only passed through to OperatorDTO.getOperatorName; this method uses it
        // nowhere else.
        model.setCreatorName(operatorDTO.getOperatorName(organizationDao));
        model.setCreatorType(operatorDTO.getCreatorType());
        // Records the moment the row is built, not the moment it is persisted.
        model.setCreateTime(new Date());
        return model;
    }
}
