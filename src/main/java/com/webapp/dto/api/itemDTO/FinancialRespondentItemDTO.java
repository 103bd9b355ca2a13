/*
 * Carries one respondent's party data, and optionally one agent's, between the case-detail API and
 * the persistence entities. The static build method reads a respondent Personnel and an optional
 * agent Personnel into flat string fields. The instance builders go the other way: they create a
 * UserDetail for the respondent or the agent, update an existing respondent or agent Personnel in
 * place, or create a new agent Personnel linked to a User and a LawCase. Which fields are read or
 * written depends on the respondent's type, CORPORATION or PERSONAL, and for agents on the
 * delegate-type string. Equality, hashing and text output cover all twenty-seven fields.
 */
package com.webapp.dto.api.itemDTO;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.PowerOfAttorney;
import com.webapp.domain.entity.User;
import com.webapp.domain.entity.UserDetail;
import com.webapp.domain.enums.NationEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.PhoneTypeEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.enums.api.DelegateTypeEnum;
import com.webapp.domain.enums.api.UserDetailRoleEnum;
import com.webapp.domain.util.StringUtils;
import com.webapp.dto.api.entityDTO.PowerOfAttorneyDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.collections.CollectionUtils;

/**
 * 被申请人信息
 * <p>{@link UserTypeEnum}</p>
 */
@ApiModel(value = "ITEM-DTO——金融纠纷案件详情——被申请人信息")
public class FinancialRespondentItemDTO implements Serializable {

    /**
     * Id of the respondent Personnel, copied from the entity by build. None of the conversion
     * methods read it back; it only takes part in equals, hashCode and toString.
     */
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long personnelId;

    /**
     * Holds a UserTypeEnum constant name, which build writes with name(). buildToUserDetail and
     * buildUpdatePersonnel parse it with UserTypeEnum.valueOf. That call throws
     * IllegalArgumentException for a string with no matching constant and NullPointerException for
     * null, so a value sent by a client must match a constant name exactly, case included.
     */
    @ApiModelProperty(position = 20, value = "被申请人类型", notes = "PERSONAL（自然人）,CORPORATION（企业法人）")
    private String userType;

    /**
     * Filled by build from the entity, but no builder in this class reads it back.
     */
    @ApiModelProperty(position = 40, value = "手机类型")
    private String phoneType;

    /**
     * Holds the organisation name for a CORPORATION and the person's own name for a PERSONAL
     * respondent. The builders route it to orgName or actualName according to userType.
     */
    @ApiModelProperty(position = 50, value = "名称")
    private String userName;

    @ApiModelProperty(position = 60, value = "联系方式")
    private String mobilePhone;

    @ApiModelProperty(position = 70, value = "住所地")
    private String domicilePlace;

    /**
     * Used only for a PERSONAL respondent. A corporation's certificate travels in the
     * legalRepresentative certificate fields, and both pairs map to the same certificateType and
     * idCard fields on the entity.
     */
    @ApiModelProperty(position = 80, value = "自然人——证件类型")
    private String certificateType;

    @ApiModelProperty(position = 90, value = "自然人——证件号码")
    private String certificateCode;

    @ApiModelProperty(position = 100, value = "自然人——性别")
    private String sex;

    /**
     * build stores a NationEnum constant name here. buildUpdatePersonnel passes the value to
     * NationEnum.getByCode and writes the resulting getName() onto the entity.
     */
    @ApiModelProperty(position = 110, value = "自然人——民族")
    private String nation;

    @ApiModelProperty(position = 120, value = "自然人——出生年月")
    private String birthday;

    /**
     * For a corporation this is read from and written to the entity's actualName.
     * buildToUserDetail also copies it into legalPerson.
     */
    @ApiModelProperty(position = 130, value = "企业法人——法定代表人名称")
    private String legalRepresentativeName;

    @ApiModelProperty(position = 140, value = "企业法人——法定代表人职务")
    private String legalRepresentativePost;

    @ApiModelProperty(position = 141, value = "企业法人——证件类型")
    private String legalRepresentativeCertificateType;

    @ApiModelProperty(position = 142, value = "企业法人——证件号码")
    private String legalRepresentativeCertificateCode;

    /**
     * Maps to procreditCode on Personnel and to orgCode on UserDetail.
     */
    @ApiModelProperty(position = 150, value = "企业法人——统一社会信用代码")
    private String socialCreditCode;

    /**
     * 代理人信息
     */
    @ApiModelProperty(position = 1000, value = "代理人-唯一标识")
    private Long agentPersonnelId;

    @ApiModelProperty(position = 1010, value = "用户类型")
    private String agentUserType;

    @ApiModelProperty(position = 1030, value = "手机类型")
    private String agentPhoneType;

    @ApiModelProperty(position = 1040, value = "代理人-姓名")
    private String agentUserName;

    /**
     * Holds a DelegateTypeEnum constant name. buildUpdateAgentPersonnel and
     * buildInsertAgentPersonnel compare it with equals against NORMAL, SPECIAL and
     * LEGAL_REPRESENTATIVE. With null or any other string, none of those methods' role, title or
     * legal-agent assignments run.
     */
    @ApiModelProperty(position = 1050, value = "代理人-委托类型")
    private String agentDelegateType;

    @ApiModelProperty(position = 1060, value = "代理人-性别")
    private String agentSex;

    @ApiModelProperty(position = 1070, value = "代理人-证件类型")
    private String agentCertificateType;

    @ApiModelProperty(position = 1080, value = "代理人-证件号码")
    private String agentCertificateCode;

    @ApiModelProperty(position = 1090, value = "代理人-联系电话")
    private String agentMobilePhone;

    /**
     * Read only by buildUpdateAgentPersonnel, which stores it as the agent's occupation. build
     * never sets it, so a DTO produced by build has it null.
     */
    @ApiModelProperty(position = 1060, value = "代理人-职务")
    private String agentPost;

    /**
     * Set by build only when an agent is present. In that case it is never null: it is either an
     * empty DTO or one built from the agent's first power of attorney.
     */
    @ApiModelProperty(position = 1070, value = "代理人-授权委托书")
    private PowerOfAttorneyDTO powerOfAttorney;

    /**
     * PERSONNEL ——> ITEM
     */
    public static FinancialRespondentItemDTO build(Personnel personnel,Personnel agent) {
        // Needs a non-null personnel with a non-null type, because getType().name() is called on
        // it directly. The result stores enum names as strings, which is the form the reverse
        // builders later parse.
        FinancialRespondentItemDTO model = new FinancialRespondentItemDTO();
        model.setPersonnelId(personnel.getId());
        model.setUserType(personnel.getType().name());
        model.setSex(personnel.getSex());
        model.setBirthday(personnel.getBirth());
        // Looks up the entity's nation value with NationEnum.getByName and keeps the constant name
        // rather than the stored value.
        model.setNation(NationEnum.getByName(personnel.getNation()).name());

        // Only CORPORATION and PERSONAL fill the name and certificate fields. For any other type,
        // userName and both certificate pairs stay null.
        if (UserTypeEnum.CORPORATION == personnel.getType()) {
            model.setLegalRepresentativeName(personnel.getActualName());
            model.setLegalRepresentativePost(personnel.getOccupation());
            model.setUserName(personnel.getOrgName());
            model.setSocialCreditCode(personnel.getProcreditCode());

            // A corporation's legal-representative certificate is read from the same
            // certificateType and idCard entity fields that hold a person's own certificate in the
            // PERSONAL branch.
            model.setLegalRepresentativeCertificateType(personnel.getCertificateType());
            model.setLegalRepresentativeCertificateCode(personnel.getIdCard());
        } else if (UserTypeEnum.PERSONAL == personnel.getType()) {
            model.setUserName(personnel.getActualName());
            model.setCertificateType(personnel.getCertificateType());
            model.setCertificateCode(personnel.getIdCard());
        }

        // Address, phone type and phone are copied for every respondent type.
        model.setDomicilePlace(personnel.getAddress());

        model.setPhoneType(personnel.getPhoneType());
        model.setMobilePhone(personnel.getPhone());

        /*
        被申请人 代理人
         */
        if(null == agent){
            // With no agent the DTO is returned early, so every agent field and powerOfAttorney
            // stay null.
            return model;
        }

        // The agent is read as a person: only actualName is used for its name, never orgName. Its
        // type must also be non-null for name() to succeed.
        model.setAgentPersonnelId(agent.getId());
        model.setAgentUserType(agent.getType().name());
        model.setAgentPhoneType(agent.getPhoneType());
        model.setAgentUserName(agent.getActualName());

        model.setAgentSex(agent.getSex());
        model.setAgentMobilePhone(agent.getPhone());

        model.setAgentCertificateType(agent.getCertificateType());
        model.setAgentCertificateCode(agent.getIdCard());

        // The delegate type is derived from the agent's role through
        // DelegateTypeEnum.getByPersonnelRole and stored as a constant name. That is the same form
        // the agent builders compare against.
        model.setAgentDelegateType(DelegateTypeEnum.getByPersonnelRole(agent.getRole()).name());
        // Defaults to an empty DTO, so a result built with an agent always has a non-null
        // powerOfAttorney even when the agent has no documents.
        model.setPowerOfAttorney(new PowerOfAttorneyDTO());

        // When the agent has several powers of attorney, only the first in list order is
        // converted. The rest are not carried.
        if(CollectionUtils.isNotEmpty(agent.getPowerOfAttorneys())){
            model.setPowerOfAttorney(PowerOfAttorneyDTO.buildFrom((PowerOfAttorney) agent.getPowerOfAttorneys().get(0)));
        }
        return model;
    }

    /**
     * ITEM ——> USER_DETAIL
     */

    public UserDetail buildToUserDetail() {
        // Builds a fresh UserDetail from the respondent fields and returns it without saving it.
        // userType must hold a valid UserTypeEnum name.
        UserDetail model = new UserDetail();

        //客户类型
        UserTypeEnum userType = UserTypeEnum.valueOf(this.getUserType());
        // The enum's code string is parsed to an int, so Integer.parseInt throws
        // NumberFormatException if that code is not numeric.
        model.setUserType(Integer.parseInt(userType.getCode()));
        //角色：注册案件生成
        model.setRole(UserDetailRoleEnum.CREATE_BY_REGISTER_CASE.getCode());

        // Sex is copied for both types, even though build fills it for corporations too.
        model.setSex(this.getSex());

        // Every type other than CORPORATION falls into the personal branch here. build, by
        // contrast, fills names only for CORPORATION or PERSONAL.
        if (UserTypeEnum.CORPORATION == userType) { //企业法人

            model.setOrgName(this.getUserName());//单位名称
            // For a corporation, the legal representative's name goes into both actualName and
            // legalPerson. No certificate fields are set in this branch.
            model.setActualName(this.getLegalRepresentativeName());//姓名,企业法人的法定代表人
            model.setLegalPerson(this.getLegalRepresentativeName());//法人姓名
            model.setOrgCode(this.getSocialCreditCode());//组织机构代码
        } else {//个人
            model.setActualName(this.getUserName());//姓名
            model.setBirth(this.getBirthday());//出生年月
            model.setCertificateType(this.getCertificateType());//证件类型
            model.setIdCard(this.getCertificateCode());//证件编码
        }


        // Phone and address are copied for both branches. Phone type is not carried into the
        // UserDetail.
        model.setPhone(this.getMobilePhone());//手机号
        model.setAddress(this.getDomicilePlace());//地址


        model.setState("0");//认证状态：未认证

        return model;
    }

    /**
     * ITEM——>PERSONNEL UPDATE
     */
    public void buildUpdatePersonnel(Personnel personnel, User user) {

        // The entity's type is always overwritten from userType, even when every other field is
        // blank.
        UserTypeEnum userType = UserTypeEnum.valueOf(this.getUserType());
        personnel.setType(userType);//类型

        // In both branches each field is written only when the DTO value is not blank, so null or
        // blank input keeps the entity's current value. A field therefore cannot be cleared
        // through this method. The role, however, is always set according to the type.
        if (UserTypeEnum.PERSONAL == userType) {//个人
            personnel.setRole(PersonnelRoleEnum.RESPONDENT);//角色
            if (StringUtils.isNotBlank(this.getUserName())) {
                personnel.setActualName(this.getUserName());//姓名
            }

            if (StringUtils.isNotBlank(this.getCertificateType())) {
                personnel.setCertificateType(this.getCertificateType());//证件类型(CERTIFICATE)
            }

            if (StringUtils.isNotBlank(this.getCertificateCode())) {
                personnel.setIdCard(this.getCertificateCode());//证件号码
            }

            if (StringUtils.isNotBlank(this.getSex())) {
                personnel.setSex(this.getSex());//性别
            }

            if (StringUtils.isNotBlank(this.getNation())) {
                // The nation string is looked up as a NationEnum code and the constant's name is
                // stored on the entity.
                personnel.setNation(NationEnum.getByCode(this.getNation()).getName());//民族
            }

            if (StringUtils.isNotBlank(this.getBirthday())) {
                personnel.setBirth(this.getBirthday());//出生年月
            }

            if (StringUtils.isNotBlank(this.getMobilePhone())) {
                personnel.setPhone(this.getMobilePhone());//手机号
            }

            if (StringUtils.isNotBlank(this.getDomicilePlace())) {//地址
                personnel.setAddress(this.getDomicilePlace());
            }

        } else if (UserTypeEnum.CORPORATION == userType) {//企业法人
            // Corporations get a different role from individuals. Sex, nation and birthday are not
            // touched in this branch.
            personnel.setRole(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE);//角色
            if (StringUtils.isNotBlank(this.getUserName())) {
                //企业名称
                personnel.setOrgName(this.getUserName());
            }

            /*
            法人
             */
            if (StringUtils.isNotBlank(this.getLegalRepresentativeName())) {
                personnel.setActualName(this.getLegalRepresentativeName());//法定代表人姓名
            }

            if (StringUtils.isNotBlank(this.getLegalRepresentativePost())) {
                personnel.setOccupation(this.getLegalRepresentativePost());//职务
            }

            if (StringUtils.isNotBlank(this.getSocialCreditCode())) {
                personnel.setProcreditCode(this.getSocialCreditCode());//统一社会信用代码
            }

            if (StringUtils.isNotBlank(this.getMobilePhone())) {
                personnel.setPhone(this.getMobilePhone());//手机号
            }

            if (StringUtils.isNotBlank(this.getDomicilePlace())) {//地址
                personnel.setAddress(this.getDomicilePlace());
            }

            // The legal representative's certificate overwrites the same certificateType and
            // idCard entity fields used for a person's own certificate.
            if (StringUtils.isNotBlank(this.getLegalRepresentativeCertificateType())) {
                personnel.setCertificateType(this.getLegalRepresentativeCertificateType());//证件类型(CERTIFICATE)
            }

            if (StringUtils.isNotBlank(this.getLegalRepresentativeCertificateCode())) {
                personnel.setIdCard(this.getLegalRepresentativeCertificateCode());//证件号码
            }
        }

        // With a user, getUserDetail() must return non-null, because its id is read directly.
        // Without a user, the detail id is set to 0 rather than left unchanged.
        if (null != user) {
            personnel.setUserDetailId(user.getUserDetail().getId());//用户详情ID
        } else {
            personnel.setUserDetailId(0L);//用户详情ID
        }
    }

    /**
     * ITEM ——> AGENT AGENT_USER_DETAIL
     */
    public UserDetail buildAgentToUserDetail() {
        // Builds an unsaved UserDetail for the agent. The user type is always PERSONAL, whatever
        // agentUserType holds.
        UserDetail model = new UserDetail();

        //客户类型：个人
        model.setUserType(Integer.parseInt(UserTypeEnum.PERSONAL.getCode()));
        //角色：注册案件生成
        model.setRole(UserDetailRoleEnum.CREATE_BY_REGISTER_CASE.getCode());
        model.setSex(this.getAgentSex());//性别
        model.setActualName(this.getAgentUserName());//姓名
        // The agent's name goes into both actualName and legalPerson, as for a corporate
        // respondent's representative.
        model.setLegalPerson(this.getAgentUserName());//法人姓名
        model.setPhone(this.getAgentMobilePhone());//手机号

        model.setCertificateType(this.getAgentCertificateType());//证件类型
        // Only sex, name, phone and certificate are carried. Post, delegate type and power of
        // attorney are not part of the UserDetail.
        model.setIdCard(this.getAgentCertificateCode());//证件编码

        model.setState("0");//认证状态：未认证

        return model;
    }

    /**
     * AGENT ITEM ——> PERSONNEL UPDATE
     */
    public void buildUpdateAgentPersonnel(Personnel agentPersonnel, User agentUser) {


        // Maps the delegate-type name to a role and a display title. If no branch matches, the
        // entity keeps its existing role, title and legal-agent flag.
        if (DelegateTypeEnum.NORMAL.name().equals(this.getAgentDelegateType())) {
            agentPersonnel.setRole(PersonnelRoleEnum.AUTHAGENTRESPONDENT);//一般委托（被申请人代理人）
            agentPersonnel.setTitle("被申请人代理人");
        } else if (DelegateTypeEnum.SPECIAL.name().equals(this.getAgentDelegateType())) {
            agentPersonnel.setRole(PersonnelRoleEnum.SPECIALAGENTRESPONDENT);//特别授权委托（被申请人特别授权代理人）
            agentPersonnel.setTitle("被申请人特别授权代理人");
        } else if (DelegateTypeEnum.LEGAL_REPRESENTATIVE.name().equals(this.getAgentDelegateType())) {
            // LEGAL_REPRESENTATIVE is given the same role as SPECIAL. In this method the two
            // differ only in title and in the isLegalAgent flag set to "1".
            agentPersonnel.setRole(PersonnelRoleEnum.SPECIALAGENTRESPONDENT);//法定代理人（被申请人法定代理人）
            agentPersonnel.setTitle("被申请人法定代理人");
            agentPersonnel.setIsLegalAgent("1");//法定代理人
        }

        // As in buildUpdatePersonnel, only non-blank values overwrite the entity, so blanks keep
        // what is stored.
        if (StringUtils.isNotBlank(this.getAgentUserName())) {
            agentPersonnel.setActualName(this.getAgentUserName());//名称
        }

        if (StringUtils.isNotBlank(this.getAgentMobilePhone())) {
            agentPersonnel.setPhone(this.getAgentMobilePhone());//手机号
        }

        if (StringUtils.isNotBlank(this.getAgentSex())) {
            agentPersonnel.setSex(this.getAgentSex());//性别
        }

        if (StringUtils.isNotBlank(this.getAgentCertificateType())) {
            agentPersonnel.setCertificateType(this.getAgentCertificateType());//证件类型
        }

        if (StringUtils.isNotBlank(this.getAgentCertificateCode())) {
            agentPersonnel.setIdCard(this.getAgentCertificateCode());//证件号码
        }

        if (StringUtils.isNotBlank(this.getAgentPost())) {
            agentPersonnel.setOccupation(this.getAgentPost());//职务
        }

        // agentUser and its UserDetail must be non-null. Unlike the respondent update, there is no
        // fallback for a missing user.
        agentPersonnel.setUserDetailId(agentUser.getUserDetail().getId());//用户详情ID
    }

    /**
     * AGENT USER ——> AGENT ROLE
     */
    public Personnel buildInsertAgentPersonnel(User agentUser, LawCase lawCase) {
        // Creates a new agent Personnel for the given case, without saving it. agentUser must be
        // non-null and have a UserDetail.
        Personnel model = new Personnel();

        // The agent is always a PERSONAL type with the mobile-phone code. agentUserType and
        // agentPhoneType are not consulted.
        model.setType(UserTypeEnum.PERSONAL);
        model.setActualName(this.getAgentUserName());//名称
        model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());//默认为手机
        model.setPhone(this.getAgentMobilePhone());//手机号

        // Uses the same delegate-type mapping as buildUpdateAgentPersonnel. With an unmatched or
        // null type, the new entity gets no role or title from this method.
        if (DelegateTypeEnum.NORMAL.name().equals(this.getAgentDelegateType())) {
            model.setRole(PersonnelRoleEnum.AUTHAGENTRESPONDENT);//一般委托（被申请人代理人）
            model.setTitle("被申请人代理人");
        } else if (DelegateTypeEnum.SPECIAL.name().equals(this.getAgentDelegateType())) {
            model.setRole(PersonnelRoleEnum.SPECIALAGENTRESPONDENT);//特别授权委托（被申请人特别授权代理人）
            model.setTitle("被申请人特别授权代理人");
        } else if (DelegateTypeEnum.LEGAL_REPRESENTATIVE.name().equals(this.getAgentDelegateType())) {
            model.setRole(PersonnelRoleEnum.SPECIALAGENTRESPONDENT);//法定代理人（被申请人法定代理人）
            model.setTitle("被申请人法定代理人");
            model.setIsLegalAgent("1");//法定代理人
        }

        // Creation time is the current time of the call.
        model.setCreateTime(new Date());//创建时间
        model.setUserDetailId(agentUser.getUserDetail().getId());//用户详情ID

        // Display order is fixed at 1, and the case link comes from the caller.
        model.setOrder(1);//显示顺序
        model.setLawCase(lawCase);//案件

        model.setCertificateType(this.getAgentCertificateType());//证件类型
        model.setIdCard(this.getAgentCertificateCode());//证件号码

        // Sex is taken from the agent user's UserDetail, not from agentSex. If the two differ, the
        // entity follows the UserDetail.
        model.setSex(agentUser.getUserDetail().getSex());//性别
        // isAuthenticate is set to "1" unconditionally for every agent created here.
        model.setIsAuthenticate("1");
        return model;
    }

    public Long getPersonnelId() {
        return this.personnelId;
    }

    public String getUserType() {
        return this.userType;
    }

    public String getPhoneType() {
        return this.phoneType;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getDomicilePlace() {
        return this.domicilePlace;
    }

    public String getCertificateType() {
        return this.certificateType;
    }

    public String getCertificateCode() {
        return this.certificateCode;
    }

    public String getSex() {
        return this.sex;
    }

    public String getNation() {
        return this.nation;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getLegalRepresentativeName() {
        return this.legalRepresentativeName;
    }

    public String getLegalRepresentativePost() {
        return this.legalRepresentativePost;
    }

    public String getLegalRepresentativeCertificateType() {
        return this.legalRepresentativeCertificateType;
    }

    public String getLegalRepresentativeCertificateCode() {
        return this.legalRepresentativeCertificateCode;
    }

    public String getSocialCreditCode() {
        return this.socialCreditCode;
    }

    public Long getAgentPersonnelId() {
        return this.agentPersonnelId;
    }

    public String getAgentUserType() {
        return this.agentUserType;
    }

    public String getAgentPhoneType() {
        return this.agentPhoneType;
    }

    public String getAgentUserName() {
        return this.agentUserName;
    }

    public String getAgentDelegateType() {
        return this.agentDelegateType;
    }

    public String getAgentSex() {
        return this.agentSex;
    }

    public String getAgentCertificateType() {
        return this.agentCertificateType;
    }

    public String getAgentCertificateCode() {
        return this.agentCertificateCode;
    }

    public String getAgentMobilePhone() {
        return this.agentMobilePhone;
    }

    public String getAgentPost() {
        return this.agentPost;
    }

    public PowerOfAttorneyDTO getPowerOfAttorney() {
        return this.powerOfAttorney;
    }

    public void setPersonnelId(Long personnelId) {
        this.personnelId = personnelId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setDomicilePlace(String domicilePlace) {
        this.domicilePlace = domicilePlace;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setLegalRepresentativeName(String legalRepresentativeName) {
        this.legalRepresentativeName = legalRepresentativeName;
    }

    public void setLegalRepresentativePost(String legalRepresentativePost) {
        this.legalRepresentativePost = legalRepresentativePost;
    }

    public void setLegalRepresentativeCertificateType(String legalRepresentativeCertificateType) {
        this.legalRepresentativeCertificateType = legalRepresentativeCertificateType;
    }

    public void setLegalRepresentativeCertificateCode(String legalRepresentativeCertificateCode) {
        this.legalRepresentativeCertificateCode = legalRepresentativeCertificateCode;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public void setAgentPersonnelId(Long agentPersonnelId) {
        this.agentPersonnelId = agentPersonnelId;
    }

    public void setAgentUserType(String agentUserType) {
        this.agentUserType = agentUserType;
    }

    public void setAgentPhoneType(String agentPhoneType) {
        this.agentPhoneType = agentPhoneType;
    }

    public void setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
    }

    public void setAgentDelegateType(String agentDelegateType) {
        this.agentDelegateType = agentDelegateType;
    }

    public void setAgentSex(String agentSex) {
        this.agentSex = agentSex;
    }

    public void setAgentCertificateType(String agentCertificateType) {
        this.agentCertificateType = agentCertificateType;
    }

    public void setAgentCertificateCode(String agentCertificateCode) {
        this.agentCertificateCode = agentCertificateCode;
    }

    public void setAgentMobilePhone(String agentMobilePhone) {
        this.agentMobilePhone = agentMobilePhone;
    }

    public void setAgentPost(String agentPost) {
        this.agentPost = agentPost;
    }

    public void setPowerOfAttorney(PowerOfAttorneyDTO powerOfAttorney) {
        this.powerOfAttorney = powerOfAttorney;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is value-based over all twenty-seven fields. Two instances compare equal only
        // when each pair of fields is either both null or equal under the field's own equals.
        if (o == this) return true;
        if (!(o instanceof FinancialRespondentItemDTO)) return false;
        final FinancialRespondentItemDTO other = (FinancialRespondentItemDTO) o;
        // The canEqual call lets a subclass that overrides canEqual refuse equality with a plain
        // instance. That keeps a.equals(b) and b.equals(a) consistent.
        if (!other.canEqual((Object) this)) return false;
        final Object this$personnelId = this.getPersonnelId();
        final Object other$personnelId = other.getPersonnelId();
        if (this$personnelId == null ? other$personnelId != null
                : !this$personnelId.equals(other$personnelId)) return false;
        final Object this$agentPersonnelId = this.getAgentPersonnelId();
        final Object other$agentPersonnelId = other.getAgentPersonnelId();
        if (this$agentPersonnelId == null ? other$agentPersonnelId != null
                : !this$agentPersonnelId.equals(other$agentPersonnelId)) return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        final Object this$phoneType = this.getPhoneType();
        final Object other$phoneType = other.getPhoneType();
        if (this$phoneType == null ? other$phoneType != null : !this$phoneType.equals(other$phoneType)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$mobilePhone = this.getMobilePhone();
        final Object other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null
                : !this$mobilePhone.equals(other$mobilePhone)) return false;
        final Object this$domicilePlace = this.getDomicilePlace();
        final Object other$domicilePlace = other.getDomicilePlace();
        if (this$domicilePlace == null ? other$domicilePlace != null
                : !this$domicilePlace.equals(other$domicilePlace)) return false;
        final Object this$certificateType = this.getCertificateType();
        final Object other$certificateType = other.getCertificateType();
        if (this$certificateType == null ? other$certificateType != null
                : !this$certificateType.equals(other$certificateType)) return false;
        final Object this$certificateCode = this.getCertificateCode();
        final Object other$certificateCode = other.getCertificateCode();
        if (this$certificateCode == null ? other$certificateCode != null
                : !this$certificateCode.equals(other$certificateCode)) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        final Object this$nation = this.getNation();
        final Object other$nation = other.getNation();
        if (this$nation == null ? other$nation != null : !this$nation.equals(other$nation)) return false;
        final Object this$birthday = this.getBirthday();
        final Object other$birthday = other.getBirthday();
        if (this$birthday == null ? other$birthday != null : !this$birthday.equals(other$birthday)) return false;
        final Object this$legalRepresentativeName = this.getLegalRepresentativeName();
        final Object other$legalRepresentativeName = other.getLegalRepresentativeName();
        if (this$legalRepresentativeName == null ? other$legalRepresentativeName != null
                : !this$legalRepresentativeName.equals(other$legalRepresentativeName)) return false;
        final Object this$legalRepresentativePost = this.getLegalRepresentativePost();
        final Object other$legalRepresentativePost = other.getLegalRepresentativePost();
        if (this$legalRepresentativePost == null ? other$legalRepresentativePost != null
                : !this$legalRepresentativePost.equals(other$legalRepresentativePost)) return false;
        final Object this$legalRepresentativeCertificateType = this.getLegalRepresentativeCertificateType();
        final Object other$legalRepresentativeCertificateType = other.getLegalRepresentativeCertificateType();
        if (this$legalRepresentativeCertificateType == null ? other$legalRepresentativeCertificateType != null
                : !this$legalRepresentativeCertificateType.equals(other$legalRepresentativeCertificateType))
            return false;
        final Object this$legalRepresentativeCertificateCode = this.getLegalRepresentativeCertificateCode();
        final Object other$legalRepresentativeCertificateCode = other.getLegalRepresentativeCertificateCode();
        if (this$legalRepresentativeCertificateCode == null ? other$legalRepresentativeCertificateCode != null
                : !this$legalRepresentativeCertificateCode.equals(other$legalRepresentativeCertificateCode))
            return false;
        final Object this$socialCreditCode = this.getSocialCreditCode();
        final Object other$socialCreditCode = other.getSocialCreditCode();
        if (this$socialCreditCode == null ? other$socialCreditCode != null
                : !this$socialCreditCode.equals(other$socialCreditCode)) return false;
        final Object this$agentUserType = this.getAgentUserType();
        final Object other$agentUserType = other.getAgentUserType();
        if (this$agentUserType == null ? other$agentUserType != null
                : !this$agentUserType.equals(other$agentUserType)) return false;
        final Object this$agentPhoneType = this.getAgentPhoneType();
        final Object other$agentPhoneType = other.getAgentPhoneType();
        if (this$agentPhoneType == null ? other$agentPhoneType != null
                : !this$agentPhoneType.equals(other$agentPhoneType)) return false;
        final Object this$agentUserName = this.getAgentUserName();
        final Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null
                : !this$agentUserName.equals(other$agentUserName)) return false;
        final Object this$agentDelegateType = this.getAgentDelegateType();
        final Object other$agentDelegateType = other.getAgentDelegateType();
        if (this$agentDelegateType == null ? other$agentDelegateType != null
                : !this$agentDelegateType.equals(other$agentDelegateType)) return false;
        final Object this$agentSex = this.getAgentSex();
        final Object other$agentSex = other.getAgentSex();
        if (this$agentSex == null ? other$agentSex != null : !this$agentSex.equals(other$agentSex)) return false;
        final Object this$agentCertificateType = this.getAgentCertificateType();
        final Object other$agentCertificateType = other.getAgentCertificateType();
        if (this$agentCertificateType == null ? other$agentCertificateType != null
                : !this$agentCertificateType.equals(other$agentCertificateType)) return false;
        final Object this$agentCertificateCode = this.getAgentCertificateCode();
        final Object other$agentCertificateCode = other.getAgentCertificateCode();
        if (this$agentCertificateCode == null ? other$agentCertificateCode != null
                : !this$agentCertificateCode.equals(other$agentCertificateCode)) return false;
        final Object this$agentMobilePhone = this.getAgentMobilePhone();
        final Object other$agentMobilePhone = other.getAgentMobilePhone();
        if (this$agentMobilePhone == null ? other$agentMobilePhone != null
                : !this$agentMobilePhone.equals(other$agentMobilePhone)) return false;
        final Object this$agentPost = this.getAgentPost();
        final Object other$agentPost = other.getAgentPost();
        if (this$agentPost == null ? other$agentPost != null : !this$agentPost.equals(other$agentPost)) return false;
        final Object this$powerOfAttorney = this.getPowerOfAttorney();
        final Object other$powerOfAttorney = other.getPowerOfAttorney();
        // powerOfAttorney is compared with PowerOfAttorneyDTO's own equals, so its notion of
        // equality decides this last field.
        if (this$powerOfAttorney == null ? other$powerOfAttorney != null
                : !this$powerOfAttorney.equals(other$powerOfAttorney)) return false;
        return true;
    }

    /**
     * Part of the equals contract above. A subclass adding state should override this to accept
     * only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FinancialRespondentItemDTO;
    }

    @Override
    public int hashCode() {
        // Combines all twenty-seven fields in the same order on every call, using 59 as the
        // multiplier and 43 for a null field. For example, with the first two fields null: 1*59+43
        // = 102, then 102*59+43 = 6061. Objects that are equal under equals therefore hash alike.
        final int PRIME = 59;
        int result = 1;
        final Object $personnelId = this.getPersonnelId();
        result = result * PRIME + ($personnelId == null ? 43 : $personnelId.hashCode());
        final Object $agentPersonnelId = this.getAgentPersonnelId();
        result = result * PRIME + ($agentPersonnelId == null ? 43 : $agentPersonnelId.hashCode());
        final Object $userType = this.getUserType();
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
        final Object $phoneType = this.getPhoneType();
        result = result * PRIME + ($phoneType == null ? 43 : $phoneType.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        final Object $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
        final Object $domicilePlace = this.getDomicilePlace();
        result = result * PRIME + ($domicilePlace == null ? 43 : $domicilePlace.hashCode());
        final Object $certificateType = this.getCertificateType();
        result = result * PRIME + ($certificateType == null ? 43 : $certificateType.hashCode());
        final Object $certificateCode = this.getCertificateCode();
        result = result * PRIME + ($certificateCode == null ? 43 : $certificateCode.hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        final Object $nation = this.getNation();
        result = result * PRIME + ($nation == null ? 43 : $nation.hashCode());
        final Object $birthday = this.getBirthday();
        result = result * PRIME + ($birthday == null ? 43 : $birthday.hashCode());
        final Object $legalRepresentativeName = this.getLegalRepresentativeName();
        result = result * PRIME + ($legalRepresentativeName == null ? 43 : $legalRepresentativeName.hashCode());
        final Object $legalRepresentativePost = this.getLegalRepresentativePost();
        result = result * PRIME + ($legalRepresentativePost == null ? 43 : $legalRepresentativePost.hashCode());
        final Object $legalRepresentativeCertificateType = this.getLegalRepresentativeCertificateType();
        result = result * PRIME
                + ($legalRepresentativeCertificateType == null ? 43 : $legalRepresentativeCertificateType.hashCode());
        final Object $legalRepresentativeCertificateCode = this.getLegalRepresentativeCertificateCode();
        result = result * PRIME
                + ($legalRepresentativeCertificateCode == null ? 43 : $legalRepresentativeCertificateCode.hashCode());
        final Object $socialCreditCode = this.getSocialCreditCode();
        result = result * PRIME + ($socialCreditCode == null ? 43 : $socialCreditCode.hashCode());
        final Object $agentUserType = this.getAgentUserType();
        result = result * PRIME + ($agentUserType == null ? 43 : $agentUserType.hashCode());
        final Object $agentPhoneType = this.getAgentPhoneType();
        result = result * PRIME + ($agentPhoneType == null ? 43 : $agentPhoneType.hashCode());
        final Object $agentUserName = this.getAgentUserName();
        result = result * PRIME + ($agentUserName == null ? 43 : $agentUserName.hashCode());
        final Object $agentDelegateType = this.getAgentDelegateType();
        result = result * PRIME + ($agentDelegateType == null ? 43 : $agentDelegateType.hashCode());
        final Object $agentSex = this.getAgentSex();
        result = result * PRIME + ($agentSex == null ? 43 : $agentSex.hashCode());
        final Object $agentCertificateType = this.getAgentCertificateType();
        result = result * PRIME + ($agentCertificateType == null ? 43 : $agentCertificateType.hashCode());
        final Object $agentCertificateCode = this.getAgentCertificateCode();
        result = result * PRIME + ($agentCertificateCode == null ? 43 : $agentCertificateCode.hashCode());
        final Object $agentMobilePhone = this.getAgentMobilePhone();
        result = result * PRIME + ($agentMobilePhone == null ? 43 : $agentMobilePhone.hashCode());
        final Object $agentPost = this.getAgentPost();
        result = result * PRIME + ($agentPost == null ? 43 : $agentPost.hashCode());
        final Object $powerOfAttorney = this.getPowerOfAttorney();
        // The running int multiplication may overflow on long inputs. Java int arithmetic wraps
        // around, so the result is still deterministic.
        result = result * PRIME + ($powerOfAttorney == null ? 43 : $powerOfAttorney.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name, including certificate codes and phone numbers, so any log
        // that prints this object will contain those values. powerOfAttorney is rendered through
        // its own toString.
        return "FinancialRespondentItemDTO(personnelId=" + this.getPersonnelId() + ", userType=" + this.getUserType()
                + ", phoneType=" + this.getPhoneType() + ", userName=" + this.getUserName() + ", mobilePhone="
                + this.getMobilePhone() + ", domicilePlace=" + this.getDomicilePlace() + ", certificateType="
                + this.getCertificateType() + ", certificateCode=" + this.getCertificateCode() + ", sex="
                + this.getSex() + ", nation=" + this.getNation() + ", birthday=" + this.getBirthday()
                + ", legalRepresentativeName=" + this.getLegalRepresentativeName() + ", legalRepresentativePost="
                + this.getLegalRepresentativePost() + ", legalRepresentativeCertificateType="
                + this.getLegalRepresentativeCertificateType() + ", legalRepresentativeCertificateCode="
                + this.getLegalRepresentativeCertificateCode() + ", socialCreditCode=" + this.getSocialCreditCode()
                + ", agentPersonnelId=" + this.getAgentPersonnelId() + ", agentUserType=" + this.getAgentUserType()
                + ", agentPhoneType=" + this.getAgentPhoneType() + ", agentUserName=" + this.getAgentUserName()
                + ", agentDelegateType=" + this.getAgentDelegateType() + ", agentSex=" + this.getAgentSex()
                + ", agentCertificateType=" + this.getAgentCertificateType() + ", agentCertificateCode="
                + this.getAgentCertificateCode() + ", agentMobilePhone=" + this.getAgentMobilePhone() + ", agentPost="
                + this.getAgentPost() + ", powerOfAttorney=" + this.getPowerOfAttorney() + ")";
    }
}
