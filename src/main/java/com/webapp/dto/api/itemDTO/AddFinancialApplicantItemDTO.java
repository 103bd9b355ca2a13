/*
 * Carries one corporate applicant and its agent for a case. The static build fills it from a row
 * map keyed by column numbers 1 to 13, and two builders turn it into Personnel records: one for
 * the applicant organisation under its legal representative, and one for the agent. build stores
 * the delegate type as an enum constant name and the certificate type as a code, and
 * buildInsertAgentPersonnel compares and copies those stored forms. Both builders stamp the
 * current time, attach the given case and fall back to user detail id 0 when no user is passed.
 */
package com.webapp.dto.api.itemDTO;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.User;
import com.webapp.domain.enums.CertificateTypeEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.PhoneTypeEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.enums.api.DelegateTypeEnum;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

@ApiModel(value = "ITEM-DTO——添加金融纠纷案件——申请人信息")
@Data
public class AddFinancialApplicantItemDTO implements Serializable {
    @ApiModelProperty(position = 10, value = "名称")
    private String userName;

    @ApiModelProperty(position = 20, value = "住所地")
    private String domicilePlace;

    @ApiModelProperty(position = 30, value = "联系方式")
    private String mobilePhone;

    @ApiModelProperty(position = 40, value = "法定代表人名称")
    private String legalRepresentativeName;

    @ApiModelProperty(position = 50, value = "法定代表人职务")
    private String legalRepresentativePost;

    @ApiModelProperty(position = 60, value = "统一社会信用代码")
    private String socialCreditCode;

    // 代理人 //

    @ApiModelProperty(position = 1000, value = "代理人-姓名")
    private String agentUserName;

    @ApiModelProperty(position = 1010, value = "代理人-委托类型")
    private String agentDelegateType;

    @ApiModelProperty(position = 1020, value = "代理人-性别", notes = "男，女")
    private String agentSex;

    @ApiModelProperty(position = 1030, value = "代理人-证件类型")
    private String agentCertificateType;

    @ApiModelProperty(position = 1040, value = "代理人-证件号码")
    private String agentCertificateCode;

    @ApiModelProperty(position = 1050, value = "代理人-联系电话")
    private String agentMobilePhone;

    @ApiModelProperty(position = 1060, value = "代理人-职务")
    private String agentPost;

    /**
     * Columns 1 to 6 fill the applicant and 7 to 13 fill the agent. The column order differs from
     * field order: column 3 is the representative's name and column 5 is the phone. A missing key
     * leaves that field null.
     */
    public static AddFinancialApplicantItemDTO build(Map<Integer, String> data) {
        AddFinancialApplicantItemDTO model = new AddFinancialApplicantItemDTO();

        model.setUserName(data.get(1));
        model.setDomicilePlace(data.get(2));
        model.setLegalRepresentativeName(data.get(3));
        model.setLegalRepresentativePost(data.get(4));
        model.setMobilePhone(data.get(5));
        model.setSocialCreditCode(data.get(6));

        model.setAgentUserName(data.get(7));

        // The delegate type is only resolved for a non-blank cell. Storing the enum's name() lets
        // buildInsertAgentPersonnel match it with equals. A blank cell leaves it null, so the
        // agent later gets no role or title.
        if (StringUtils.isNotBlank(data.get(8))) {
            model.setAgentDelegateType(DelegateTypeEnum.getByName(data.get(8)).name());
        }

        model.setAgentSex(data.get(9));
        // Stores the enum's code rather than its name, and buildInsertAgentPersonnel copies it
        // unchanged into the agent's certificate type.
        model.setAgentCertificateType(CertificateTypeEnum.getByName(data.get(10)).getCode());
        model.setAgentCertificateCode(data.get(11));
        model.setAgentMobilePhone(data.get(12));
        model.setAgentPost(data.get(13));

        return model;
    }

    /**
     * The record is typed as a corporation. Its actual name and occupation come from the legal
     * representative, while the organisation name, credit code and address come from the applicant
     * fields.
     */
    public Personnel buildPersonnel(User user, LawCase lawCase) {
        Personnel model = new Personnel();

        model.setType(UserTypeEnum.CORPORATION);
        model.setRole(PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE);
        model.setActualName(getLegalRepresentativeName());

        model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());
        model.setPhone(getMobilePhone());

        model.setTitle("申请人");
        model.setOccupation(getLegalRepresentativePost());
        model.setOrgName(getUserName());
        model.setProcreditCode(getSocialCreditCode());
        model.setAddress(getDomicilePlace());

        model.setCreateTime(new Date());

        // With a user, its detail id links the record; with null, 0 is stored instead.
        if (user != null) {
            model.setUserDetailId(user.getUserDetail().getId());
        } else {
            model.setUserDetailId(0L);
        }

        // 是否认证
        model.setIsAuthenticate("1");
        // 排序
        model.setOrder(1);
        // 案件
        model.setLawCase(lawCase);

        // 证件类型
        model.setCertificateType(CertificateTypeEnum.ID_CARD.getCode());

        return model;
    }

    /**
     * Picks role and title from the stored delegate type. For example, a stored "SPECIAL" matches
     * the second branch, and LEGAL_REPRESENTATIVE shares that role but adds the legal-agent flag.
     * Any other value leaves role and title unset.
     */
    public Personnel buildInsertAgentPersonnel(User user, LawCase lawCase) {
        Personnel model = new Personnel();

        model.setType(UserTypeEnum.PERSONAL);
        model.setActualName(getAgentUserName());
        model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());
        model.setPhone(getAgentMobilePhone());

        if (DelegateTypeEnum.NORMAL.name().equals(getAgentDelegateType())) {
            model.setRole(PersonnelRoleEnum.AUTHAGENTAPPLICANT);
            model.setTitle("申请人代理人");
        } else if (DelegateTypeEnum.SPECIAL.name().equals(getAgentDelegateType())) {
            model.setRole(PersonnelRoleEnum.SPECIALAGENTAPPLICANT);
            model.setTitle("申请人特别授权代理人");
        } else if (DelegateTypeEnum.LEGAL_REPRESENTATIVE.name().equals(getAgentDelegateType())) {
            model.setRole(PersonnelRoleEnum.SPECIALAGENTAPPLICANT);
            model.setTitle("申请人法定代理人");
            // 是否为法定代理人
            model.setIsLegalAgent("1");
        }

        model.setOccupation(getAgentPost());

        model.setCreateTime(new Date());

        if (user != null) {
            model.setUserDetailId(user.getUserDetail().getId());
        } else {
            model.setUserDetailId(0L);
        }

        model.setSex(getAgentSex());

        // 排序
        model.setOrder(1);
        model.setLawCase(lawCase);
        // The agent's certificate number goes into the id card field whatever certificate type was
        // given.
        model.setCertificateType(getAgentCertificateType());
        model.setIdCard(getAgentCertificateCode());
        // 是否认证
        model.setIsAuthenticate("1");

        return model;
    }
}
