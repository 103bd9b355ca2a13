/*
 * Converts a financial-dispute case's applicant, and optionally that applicant's agent, between
 * Personnel/UserDetail entities and one flat API object. build reads both parties from Personnel
 * records. buildToUserDetail and buildAgentToUserDetail create new UserDetail objects from the DTO
 * fields. buildUpdatePersonnel and buildUpdateAgentPersonnel copy DTO values onto existing
 * Personnel objects, and buildInsertAgentPersonnel creates a new agent Personnel tied to a
 * LawCase. The string fields userType, agentUserType and agentDelegateType hold enum constant
 * names, and the reverse methods read them back by name.
 */
package com.webapp.dto.api.itemDTO;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.PowerOfAttorney;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.PhoneTypeEnum;
import com.webapp.domain.enums.SexEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.enums.api.DelegateTypeEnum;
import com.webapp.domain.enums.api.UserDetailRoleEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.entityDTO.PowerOfAttorneyDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

import org.apache.commons.collections.CollectionUtils;

/**
 * *金融纠纷案件详情
 *申请人：
 * */
@Data
@ApiModel("ITEM-DTO——金融纠纷案件详情——申请人信息")
public class FinancialApplicantItemDTO implements Serializable {
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long personnelId;
    /**
     * Holds a UserTypeEnum constant name, which build sets with name(). buildToUserDetail and
     * buildUpdatePersonnel parse it with valueOf, so a null value throws NullPointerException and
     * any other text throws IllegalArgumentException.
     */
    @ApiModelProperty(position = 10, value = "用户类型")
    private String userType;
    @ApiModelProperty(position = 10, value = "手机类型")
    private String phoneType;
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
    @ApiModelProperty(position = 1000, value = "代理人-唯一标识")
    private Long agentPersonnelId;
    @ApiModelProperty(position = 1001, value = "用户类型")
    private String agentUserType;
    @ApiModelProperty(position = 1002, value = "手机类型")
    private String agentPhoneType;
    @ApiModelProperty(position = 1003, value = "代理人-姓名")
    private String agentUserName;
    /**
     * Holds a DelegateTypeEnum constant name. The agent update and insert methods compare it with
     * name(), so any other value, including null, leaves the agent's role and title unset.
     */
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
    @ApiModelProperty(position = 1070, value = "代理人-授权委托书")
    private PowerOfAttorneyDTO powerOfAttorney;

    /**
     * personnel must be non-null, while agent may be null. Each agent field, including
     * powerOfAttorney, stays null unless an agent is given.
     */
    public static FinancialApplicantItemDTO build(Personnel personnel, Personnel agent){
        FinancialApplicantItemDTO model = new FinancialApplicantItemDTO();

        //personnel 当事人：申请人
        model.setPersonnelId(personnel.getId());
        //类型（个人、企业及非法人组织 、在校大学生）
        model.setUserType(personnel.getType().name());
        // The representative's name and post come from actualName and occupation.
        // buildUpdatePersonnel writes them back to the same two properties, so the mapping
        // round-trips.
        model.setLegalRepresentativeName(personnel.getActualName());
        model.setPhoneType(personnel.getPhoneType());
        model.setMobilePhone(personnel.getPhone());
        model.setLegalRepresentativePost(personnel.getOccupation());
        model.setUserName(personnel.getOrgName());
        model.setSocialCreditCode(personnel.getProcreditCode());
        model.setDomicilePlace(personnel.getAddress());
        //申请人名称
        model.setUserName(personnel.getOrgName());

        // With no agent the DTO is returned here, so callers must expect null agent fields and a
        // null powerOfAttorney.
        if (agent == null) return model;
        //以下代理人信息
        model.setAgentPersonnelId(agent.getId());
        model.setAgentUserType(agent.getType().name());
        //phoneType
        model.setAgentPhoneType(agent.getPhoneType());
        model.setAgentUserName(agent.getActualName());
        //委托代理人类型
        model.setAgentDelegateType(DelegateTypeEnum.getByPersonnelRole(agent.getRole()).name());
        model.setAgentSex(agent.getSex());
        model.setAgentCertificateType(agent.getCertificateType());
        model.setAgentCertificateCode(agent.getIdCard());
        model.setAgentMobilePhone(agent.getPhone());
        model.setAgentPost(agent.getOccupation());

        // When an agent exists, powerOfAttorney is never null, even if the agent has no documents.
        // Only the first element of a non-empty list is converted, and the cast is needed because
        // the list element type is not PowerOfAttorney.
        model.setPowerOfAttorney(new PowerOfAttorneyDTO());
        if (CollectionUtils.isNotEmpty(agent.getPowerOfAttorneys())){
            //代理人身份授权
            model.setPowerOfAttorney(PowerOfAttorneyDTO.buildFrom((PowerOfAttorney) agent.getPowerOfAttorneys().get(0)));
        }
        return model;
    }

    /*
     * *DTO对象实体转化对象
     * */
    public UserDetail buildToUserDetail() {
        UserDetail model = new UserDetail();
        // The enum's code is a string that is parsed to an int on the next step, so a non-numeric
        // code would throw NumberFormatException.
        UserTypeEnum userType = UserTypeEnum.valueOf(getUserType());
        //用户类型
        model.setUserType(Integer.parseInt(userType.getCode()));
        //角色
        model.setRole(UserDetailRoleEnum.CREATE_BY_REGISTER_CASE.getCode());
        //性别
        model.setSex(SexEnum.MALE.getName());
        // actualName and legalPerson both take the legal representative's name, and the social
        // credit code becomes orgCode.
        model.setActualName(getLegalRepresentativeName());
        model.setLegalPerson(getLegalRepresentativeName());
        model.setPhone(getMobilePhone());
        model.setAddress(getDomicilePlace());
        model.setOrgCode(getSocialCreditCode());
        model.setOrgName(getUserName());
        //状态:0：未删除
        model.setState("0");
        return model;
    }
    /*
     * *当事人实例化
     * */
    public void buildUpdatePersonnel(Personnel personnel, User user) {
        //仅更新非空字段
        if (StringUtils.isNotBlank(getUserName())){
            personnel.setOrgName(getUserName());
        }
        if (StringUtils.isNotBlank(getMobilePhone())){
            personnel.setPhone(getMobilePhone());
        }
        if (StringUtils.isNotBlank(getLegalRepresentativeName())){
            personnel.setActualName(getLegalRepresentativeName());
        }
        if (StringUtils.isNotBlank(getLegalRepresentativePost())){
            personnel.setOccupation(getLegalRepresentativePost());
        }
        if (StringUtils.isNotBlank(getSocialCreditCode())){
            personnel.setProcreditCode(getSocialCreditCode());
        }
        if (StringUtils.isNotBlank(getDomicilePlace())){
            personnel.setAddress(getDomicilePlace());
        }
        //类型（个人、企业及非法人组织、在校大学生）
        UserTypeEnum userType = UserTypeEnum.valueOf(getUserType());
        personnel.setType(userType);
        // Only PERSONAL and CORPORATION assign a role. Any other user type keeps whatever role the
        // Personnel already had.
        if (userType == UserTypeEnum.PERSONAL)
            personnel.setRole(PersonnelRoleEnum.APPLICANT);
        else if (userType == UserTypeEnum.CORPORATION)
            //申请人法定代表人
            personnel.setRole(PersonnelRoleEnum.APPLICANTLEGALREPRESENTATIVE);
        // A null user stores 0L as the detail id. A non-null user must have a non-null UserDetail.
        if (user != null){
            personnel.setUserDetailId(user.getUserDetail().getId());
        }else{
            personnel.setUserDetailId(0L);
        }
    }

    /**
     * The agent is always recorded as a PERSONAL user and, unlike the applicant, takes sex and
     * certificate data from the DTO. No address is set.
     */
    public UserDetail buildAgentToUserDetail() {
        UserDetail model = new UserDetail();
        //用户类型
        model.setUserType(Integer.parseInt(UserTypeEnum.PERSONAL.getCode()));
        //角色
        model.setRole(UserDetailRoleEnum.CREATE_BY_REGISTER_CASE.getCode());
        //性别
        model.setSex(getAgentSex());
        model.setActualName(getAgentUserName());
        model.setLegalPerson(getAgentUserName());
        model.setPhone(getAgentMobilePhone());
        model.setCertificateType(getAgentCertificateType());
        model.setIdCard(getAgentCertificateCode());
        //状态:0：未删除
        model.setState("0");
        return model;
    }

    /**
     * The delegate type picks the role and title. LEGAL_REPRESENTATIVE shares the
     * SPECIALAGENTAPPLICANT role with SPECIAL and is told apart only by its title and isLegalAgent
     * "1".
     */
    public void buildUpdateAgentPersonnel(Personnel agentPersonnel, User agentUser) {
        //委托代理人类型（一般代理人，特殊授权代理人，法定代理人）
        if (DelegateTypeEnum.NORMAL.name().equals(getAgentDelegateType())){
            agentPersonnel.setRole(PersonnelRoleEnum.AUTHAGENTAPPLICANT);
            agentPersonnel.setTitle("申请人代理人");
        }
        else if (DelegateTypeEnum.SPECIAL.name().equals(getAgentDelegateType())){
            agentPersonnel.setRole(PersonnelRoleEnum.SPECIALAGENTAPPLICANT);
            agentPersonnel.setTitle("申请人特别授权代理人");
        }
        else if (DelegateTypeEnum.LEGAL_REPRESENTATIVE.name().equals(getAgentDelegateType())){
            agentPersonnel.setRole(PersonnelRoleEnum.SPECIALAGENTAPPLICANT);
            agentPersonnel.setTitle("申请人法定代理人");
            agentPersonnel.setIsLegalAgent("1");
        }
        //名称
        if (StringUtils.isNotBlank(getAgentUserName())){
            agentPersonnel.setActualName(getAgentUserName());
        }
        //联系方式
        if (StringUtils.isNotBlank(getAgentMobilePhone())){
            agentPersonnel.setPhone(getAgentMobilePhone());
        }
        //性别
        if (StringUtils.isNotBlank(getAgentSex())){
            agentPersonnel.setSex(getAgentSex());
        }
        //证件类型
        if (StringUtils.isNotBlank(getAgentCertificateType())){
            agentPersonnel.setCertificateType(getAgentCertificateType());
        }
        //证件号码
        if (StringUtils.isNotBlank(getAgentCertificateCode())){
            agentPersonnel.setIdCard(getAgentCertificateCode());
        }
        //职务
        if (StringUtils.isNotBlank(getAgentPost())){
            agentPersonnel.setOccupation(getAgentPost());
        }
        // Unlike buildUpdatePersonnel, this line has no null branch, so agentUser and its
        // UserDetail must be non-null.
        agentPersonnel.setUserDetailId(agentUser.getUserDetail().getId());
    }

    /**
     * Unlike the update methods, fields are copied even when blank. phoneType is fixed to
     * MOBILE_PHONE rather than taken from agentPhoneType.
     */
    public Personnel buildInsertAgentPersonnel(User agentUser, LawCase lawCase) {
        Personnel model = new Personnel();
        //类型（个人、企业及非法人组织、在校大学生）
        model.setType(UserTypeEnum.PERSONAL);
        model.setActualName(getAgentUserName());
        model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());
        model.setPhone(getAgentMobilePhone());
        if (DelegateTypeEnum.NORMAL.name().equals(getAgentDelegateType())){
            model.setRole(PersonnelRoleEnum.AUTHAGENTAPPLICANT);
            model.setTitle("申请人代理人");
        }
        else if (DelegateTypeEnum.SPECIAL.name().equals(getAgentDelegateType())){
            model.setRole(PersonnelRoleEnum.SPECIALAGENTAPPLICANT);
            model.setTitle("申请人特别授权代理人");
        }
        else if (DelegateTypeEnum.LEGAL_REPRESENTATIVE.name().equals(getAgentDelegateType())){
            model.setRole(PersonnelRoleEnum.SPECIALAGENTAPPLICANT);
            model.setTitle("申请人法定代理人");
            model.setIsLegalAgent("1");
        }
        // Sex comes from the linked user's detail, not from agentSex, so with a null agentUser the
        // new Personnel has no sex set.
        if (agentUser != null){
            model.setSex(agentUser.getUserDetail().getSex());
        }
        model.setOccupation(getAgentPost());
        model.setCreateTime(new Date());
        // The same null test as above: without a user the detail id falls back to 0L, matching
        // buildUpdatePersonnel.
        if (agentUser != null){
            model.setUserDetailId(agentUser.getUserDetail().getId());
        }else{
            model.setUserDetailId(0L);
        }
        // Each new agent gets order 1, a creation time of now and isAuthenticate "1", and it is
        // attached to the given lawCase.
        model.setOrder(1);
        model.setLawCase(lawCase);
        //证件类型
        model.setCertificateType(getAgentCertificateType());
        //证件号码
        model.setIdCard(getAgentCertificateCode());
        model.setIsAuthenticate("1");
        return model;
    }
}
