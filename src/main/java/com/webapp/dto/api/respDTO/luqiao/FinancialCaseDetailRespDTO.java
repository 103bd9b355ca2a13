/*
 * Flattens a law case, its financial dispute detail and its handling organization into one
 * serializable response object for the financial dispute detail API. The static build method
 * copies the case, contract, organization and mediator values into flat properties. It then hands
 * the first applicant and the first respondent, each paired with an optional first agent, to the
 * item DTO builders. Lombok's @Data generates the getters and setters that build calls.
 */
package com.webapp.dto.api.respDTO.luqiao;

import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.FinancialCaseDetail;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.DisputeTypeEnums;
import com.webapp.dto.api.itemDTO.FinancialApplicantItemDTO;
import com.webapp.dto.api.itemDTO.FinancialRespondentItemDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

/**
 * Swagger position values group the properties in the API docs: case fields at 10 to 80, contract
 * fields at 1000 to 1090, organization at 2010 to 2030, mediator at 3010 to 3060 and the two
 * parties at 4010 to 4020.
 */
@ApiModel("返回参数——金融纠纷详情")
@Data
public class FinancialCaseDetailRespDTO implements Serializable {

    // #region 案件
    @ApiModelProperty(position = 10, value = "案件-id")
    private Long lawCaseId;

    @ApiModelProperty(position = 20, value = "案件-纠纷描述")
    private String disputeDescription;

    /**
     * The dispute type defaults to the code of the 460000 enum entry, and build never overwrites
     * it, so every built response reports this type whatever the case holds.
     */
    @ApiModelProperty(position = 30, value = "案件-纠纷类型")
    private String disputeType = DisputeTypeEnums.DISPUTE_TYPE_460000.getCode();

    /**
     * The name comes from the same enum entry as the default code, which keeps the code and the
     * name paired.
     */
    @ApiModelProperty(position = 40, value = "案件-纠纷类型名称")
    private String disputeTypeName = DisputeTypeEnums.DISPUTE_TYPE_460000.getName();

    /**
     * This defaults to false, and build leaves it unchanged.
     */
    @ApiModelProperty(position = 50, value = "案件-是否线下处理")
    private Boolean isHandleOffline = false;

    @ApiModelProperty(position = 60 , value = "案件-纠纷发生地编码")
    private String disputeHappenAreasCode;

    @ApiModelProperty(position = 70 , value = "案件-纠纷发生地名称")
    private String disputeHappenAreasName;

    @ApiModelProperty(position = 80, value = "案件-详细地址")
    private String detailAddress;
    // #endregion

    // #region 金融纠纷明细
    @ApiModelProperty(position = 1000, value = "合同编号")
    private String contractNo;

    @ApiModelProperty(position = 1010, value = "合同名称")
    private String contractName;

    @ApiModelProperty(position = 1020, value = "合同类型")
    private String contractType;

    @ApiModelProperty(position = 1030, value = "贷款本金")
    private BigDecimal loanPrincipal;

    @ApiModelProperty(position = 1040, value = "贷款日期")
    private Date loadDate;

    @ApiModelProperty(position = 1050, value = "还款方式")
    private String repaymentMethod;

    @ApiModelProperty(position = 1060, value = "客户经理")
    private String accountManager;

    @ApiModelProperty(position = 1070, value = "客户经理联系方式")
    private String accountManagerMobilePhone;

    @ApiModelProperty(position = 1080, value = "争议标的金额")
    private BigDecimal disputeTargetAmount;
    // #endregion

    // #region 纠纷详情—机构名称
    @ApiModelProperty(position = 1090, value = "纠纷详情——机构名称")
    private String organizationName;
    // #endregion

    // #region 机构信息
    @ApiModelProperty(position = 2010, value = "机构ID")
    private Long orgId;

    @ApiModelProperty(position = 2020, value = "机构名称")
    private String orgName;

    @ApiModelProperty(position = 2020, value = "机构座机电话")
    private String orgLandlinePhone;

    @ApiModelProperty(position = 2030, value = "机构所属地区")
    private String orgArea;
    // #endregion

    // #region 调解员
    @ApiModelProperty(position = 3010, value = "调解员-ID")
    private Long meditorId;

    @ApiModelProperty(position = 3020, value = "调解员-名称")
    private String mediatorName;

    @ApiModelProperty(position = 3030, value = "调解员-学历")
    private String mediatorEducation;

    @ApiModelProperty(position = 3040, value = "调解员-工作单位")
    private String mediatorWorkUnit;

    @ApiModelProperty(position = 3050, value = "调解员-擅长领域")
    private String mediatorAbility;
    @ApiModelProperty(position = 3060, value = "调解员-个人简历")
    private String mediatorResume;

    // #endregion

    // #region 申请人
    @ApiModelProperty(position = 4010, value = "申请人信息")
    private FinancialApplicantItemDTO applicant;
    // #endregion

    // #region 被申请人信息
    @ApiModelProperty(position = 4020, value = "被申请人信息")
    private FinancialRespondentItemDTO respondent;
    // #endregion

    public static FinancialCaseDetailRespDTO build(LawCase lawCase
            , FinancialCaseDetail financialCaseDetail
            , Organization organization) {
        // The lawCase, financialCaseDetail and organization arguments are dereferenced without
        // checks, so passing null for any of them throws a NullPointerException before anything is
        // returned.
        FinancialCaseDetailRespDTO model = new FinancialCaseDetailRespDTO();
        // 案件信息
        model.setLawCaseId(lawCase.getId());
        // The case's remarks text is exposed as the dispute description.
        model.setDisputeDescription(lawCase.getRemarks());
        model.setDisputeHappenAreasCode(lawCase.getAreasCode());
        model.setDisputeHappenAreasName(lawCase.getAreasName());
        model.setDetailAddress(lawCase.getAddress());
        // 纠纷详情
        model.setContractNo(financialCaseDetail.getContractNo());
        model.setContractName(financialCaseDetail.getContractName());
        model.setContractType(financialCaseDetail.getContractType());
        model.setLoanPrincipal(financialCaseDetail.getLoanPrincipal());
        model.setLoadDate(financialCaseDetail.getLoadDate());
        model.setRepaymentMethod(financialCaseDetail.getRepaymentMethod());
        model.setAccountManager(financialCaseDetail.getAccountManager());
        model.setAccountManagerMobilePhone(financialCaseDetail.getAccountManagerMobilePhone());
        model.setDisputeTargetAmount(financialCaseDetail.getDisputeTargetAmount());

        // 机构信息
        model.setOrgId(organization.getId());
        model.setOrgName(organization.getOrganizationName());
        model.setOrgLandlinePhone(organization.getLandlinePhone());
        model.setOrgArea(organization.getOrganizationArea());

        // 案件-调解员
        CounselorAndMediators counselorAndMediators = lawCase.getCounselorAndMediators();
        // A mediator is optional here; when the case has none, all six mediator fields stay null
        // in the response.
        if (counselorAndMediators != null) {
            model.setMeditorId(counselorAndMediators.getId());
            model.setMediatorName(counselorAndMediators.getActualName());
            model.setMediatorEducation(counselorAndMediators.getEducation());
            model.setMediatorWorkUnit(counselorAndMediators.getMechWork());
            model.setMediatorAbility(counselorAndMediators.getAbilityToShow());
            model.setMediatorResume(counselorAndMediators.getExperience());
        }

        // 申请人
        Personnel applicant = lawCase.getApplicants().get(0);
        // get(0) on the line above requires at least one applicant and throws on an empty list,
        // and any further applicants are dropped. CollectionUtils.isNotEmpty treats a null agent
        // list and an empty one alike, so in either case the builder receives a null agent instead
        // of an exception being thrown.
        Personnel applicantAgent = CollectionUtils.isNotEmpty(lawCase.getAgentA()) ? lawCase.getAgentA().get(0) : null;
        model.setApplicant(FinancialApplicantItemDTO.build(applicant,applicantAgent));
        
        // 被申请人
        Personnel respondent = lawCase.getRespondents().get(0);
        // The respondent side mirrors the applicant side. The respondents list must be non-empty,
        // only its first entry is used, and a missing or empty respondent-agent list yields a null
        // agent.
        Personnel respondentAgent = CollectionUtils.isNotEmpty(lawCase.getAgentR()) ? lawCase.getAgentR().get(0) : null; 
        model.setRespondent(FinancialRespondentItemDTO.build(respondent, respondentAgent));
        

        // Properties that build never sets, such as the dispute type, its name and the offline
        // flag, keep their field defaults in the returned object.
        return model;
    }
}
