/*
 * Turns one spreadsheet row, given as a map from column index to cell text, into a flat respondent
 * record, then turns that record into Personnel entities for a law case. build must run first: it
 * picks the column layout from the sheet name, stores the respondent type as an enum constant name
 * and converts certificate-type, nation and delegate-type labels into enum codes or names.
 * buildInsertPersonnel then creates the respondent, or for a corporation its legal representative,
 * and buildInsertAgentPersonnel creates the agent. Both read only this object's fields plus the
 * given user and case. The remaining members are accessors plus field-by-field equals, hashCode
 * and toString.
 */
package com.webapp.dto.api.itemDTO;

import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.entity.User;
import com.webapp.domain.enums.CertificateTypeEnum;
import com.webapp.domain.enums.NationEnum;
import com.webapp.domain.enums.PersonnelRoleEnum;
import com.webapp.domain.enums.PhoneTypeEnum;
import com.webapp.domain.enums.UserTypeEnum;
import com.webapp.domain.enums.api.DelegateTypeEnum;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Holds one respondent and an optional agent as plain strings. The natural-person fields and the
 * corporation fields are filled in turn by the sheet type, and the set that build does not use is
 * left null.
 */
@ApiModel(value = "ITEM-DTO——被申请人信息")
public class AddFinancialRespondentItemDTO implements Serializable {

    /**
     * Holds UserTypeEnum.PERSONAL.name() or CORPORATION.name() as written by build.
     * buildInsertPersonnel parses it with UserTypeEnum.valueOf, so null makes that call throw
     * NullPointerException and any other text makes it throw IllegalArgumentException.
     */
    @ApiModelProperty(value = "被申请人类型", notes = "PERSONAL（自然人）,CORPORATION（企业法人）", position = 10)
    private String userType;

    @ApiModelProperty(value = "名称", position = 20)
    private String userName;

    @ApiModelProperty(value = "联系方式", position = 30)
    private String mobilePhone;

    @ApiModelProperty(value = "住所地", position = 40)
    private String domicilePlace;

    /**
     * Holds the code returned by CertificateTypeEnum.getByName(label).getCode(), not the label
     * typed in the sheet, and buildInsertPersonnel copies it unchanged into
     * Personnel.setCertificateType.
     */
    @ApiModelProperty(value = "自然人——证件类型", position = 50)
    private String certificateType;

    @ApiModelProperty(value = "自然人——证件号码", position = 60)
    private String certificateCode;

    @ApiModelProperty(value = "自然人——性别", position = 70)
    private String sex;

    /**
     * Holds the NationEnum constant name produced in build; buildInsertPersonnel turns it back
     * into a display value through NationEnum.getByCode(...).getName().
     */
    @ApiModelProperty(value = "自然人——民族", position = 80)
    private String nation;

    /**
     * Kept as the raw cell text with no date parsing, and passed straight to Personnel.setBirth.
     */
    @ApiModelProperty(value = "自然人——出生年月", position = 90)
    private String birthday;

    @ApiModelProperty(value = "企业法人——法定代表人名称", position = 100)
    private String legalRepresentativeName;

    @ApiModelProperty(value = "企业法人——证件类型", position = 101)
    private String legalRepresentativeCertificateType;

    @ApiModelProperty(value = "企业法人——证件号码", position = 102)
    private String legalRepresentativeCertificateCode;

    @ApiModelProperty(value = "企业法人——法定代表人职务", position = 110)
    private String legalRepresentativePost;

    /**
     * Filled only from column 15 of the corporation sheet; on the natural-person sheet that same
     * column holds the certificate type instead.
     */
    @ApiModelProperty(value = "企业法人——统一社会信用代码", position = 120)
    private String socialCreditCode;

    @ApiModelProperty(value = "代理人-姓名", position = 1000)
    private String agentUserName;

    /**
     * Holds a DelegateTypeEnum constant name, or stays null when the delegate-type cell is blank;
     * buildInsertAgentPersonnel compares it with NORMAL, SPECIAL and LEGAL_REPRESENTATIVE to
     * choose the agent's role and title.
     */
    @ApiModelProperty(value = "代理人-委托类型", position = 1010)
    private String agentDelegateType;

    @ApiModelProperty(value = "代理人-性别", position = 1020)
    private String agentSex;

    @ApiModelProperty(value = "代理人-证件类型", position = 1030)
    private String agentCertificateType;

    @ApiModelProperty(value = "代理人-证件号码", position = 1040)
    private String agentCertificateCode;

    @ApiModelProperty(value = "代理人-联系电话", position = 1050)
    private String agentMobilePhone;

    /**
     * 数据初始化
     */
    public static AddFinancialRespondentItemDTO build(Map<Integer, String> data, String sheetName){
        // Both sheet layouts read only columns 14 through 27. Columns 14 and 20 to 27 mean the
        // same thing on both sheets, and columns 15 to 19 differ. A column absent from the map
        // comes back from Map.get as null and is stored or passed to a lookup as null.
        AddFinancialRespondentItemDTO model = new AddFinancialRespondentItemDTO();

        // Corporation layout: 14 name, 15 credit code, 16 representative name, 17 representative
        // certificate label, 18 its number, 19 post, 20 phone, 21 domicile, then the agent block
        // in 22 to 27.
        if ("被申请人为单位".equals(sheetName)){
            model.setUserType(UserTypeEnum.CORPORATION.name());
            model.setUserName(data.get(14));
            model.setSocialCreditCode(data.get(15));
            model.setLegalRepresentativeName(data.get(16));
            // The label in column 17 is swapped for its CertificateTypeEnum code here, so this
            // field never holds the sheet text.
            model.setLegalRepresentativeCertificateType(CertificateTypeEnum.getByName(data.get(17)).getCode());
            model.setLegalRepresentativeCertificateCode(data.get(18));
            model.setLegalRepresentativePost(data.get(19));
            model.setMobilePhone(data.get(20));
            model.setDomicilePlace(data.get(21));
            model.setAgentUserName(data.get(22));
            // The delegate type is looked up only when the cell has non-blank text. With a blank
            // cell agentDelegateType stays null, and the agent Personnel later gets no role or
            // title.
            if (StringUtils.isNotBlank(data.get(23)))
            {
                model.setAgentDelegateType(DelegateTypeEnum.getByName(data.get(23)).name());
            }
            model.setAgentSex(data.get(24));
            // Unlike the delegate type, the agent certificate label in column 25 is always passed
            // to CertificateTypeEnum.getByName, even when the agent columns are empty.
            model.setAgentCertificateType(CertificateTypeEnum.getByName(data.get(25)).getCode());
            model.setAgentCertificateCode(data.get(26));
            model.setAgentMobilePhone(data.get(27));

        }
        else if ("被申请人为自然人".equals(sheetName)){
            // Natural-person layout: 14 name, 15 certificate label, 16 certificate number, 17 sex,
            // 18 nation label, 19 birthday, then 20 to 27 exactly as on the corporation sheet.
            model.setUserType(UserTypeEnum.PERSONAL.name());
            model.setUserName(data.get(14));
            model.setCertificateType(CertificateTypeEnum.getByName(data.get(15)).getCode());
            model.setCertificateCode(data.get(16));
            model.setSex(data.get(17));
            // The nation label is resolved through NationEnum.getByName and stored as the
            // constant's name(), the form buildInsertPersonnel expects to look up again.
            model.setNation(NationEnum.getByName(data.get(18)).name());
            model.setBirthday(data.get(19));
            model.setMobilePhone(data.get(20));
            model.setDomicilePlace(data.get(21));
            model.setAgentUserName(data.get(22));
            if (StringUtils.isNotBlank(data.get(23)))
            {
                model.setAgentDelegateType(DelegateTypeEnum.getByName(data.get(23)).name());
            }
            model.setAgentSex(data.get(24));
            model.setAgentCertificateType(CertificateTypeEnum.getByName(data.get(25)).getCode());
            model.setAgentCertificateCode(data.get(26));
            model.setAgentMobilePhone(data.get(27));

        }
        // The sheet name must match one of the two literals exactly. Any other name returns a
        // model with every field null, and buildInsertPersonnel then fails in
        // UserTypeEnum.valueOf.
        return model;
    }

    /**
     * Builds the respondent-side Personnel from the fields set by build. A natural person becomes
     * a RESPONDENT carrying their own identity. A corporation becomes a
     * RESPONDENTLEGALREPRESENTATIVE: the representative's name, post and certificate are stored,
     * with the company's name and credit code attached as orgName and procreditCode.
     */
    public Personnel buildInsertPersonnel(User user, LawCase lawCase){
        Personnel model = new Personnel();
        // Re-parses the stored enum name so that the branch below compares enum constants instead
        // of strings.
        UserTypeEnum userType = UserTypeEnum.valueOf(getUserType());
        model.setType(userType);
        if (UserTypeEnum.PERSONAL == userType) {
            model.setRole(PersonnelRoleEnum.RESPONDENT);
            model.setActualName(getUserName());
            model.setSex(getSex());
            // Rebuilds the nation display value from the enum name stored by build; it reads only
            // the natural-person nation field, which build fills only on that sheet.
            model.setNation(NationEnum.getByCode(getNation()).getName());
            model.setBirth(getBirthday());
            model.setCertificateType(getCertificateType());
            model.setIdCard(getCertificateCode());
        }
        else if (UserTypeEnum.CORPORATION == userType) {
            // In the corporation case the record describes the legal representative, so actualName
            // and idCard come from the representative fields and userName goes into orgName.
            model.setRole(PersonnelRoleEnum.RESPONDENTLEGALREPRESENTATIVE);
            model.setActualName(getLegalRepresentativeName());
            model.setOccupation(getLegalRepresentativePost());
            model.setOrgName(getUserName());
            model.setProcreditCode(getSocialCreditCode());
            model.setCertificateType(getLegalRepresentativeCertificateType());
            model.setIdCard(getLegalRepresentativeCertificateCode());
        }

        // These fields are set the same way for both respondent types: authenticated flag "1",
        // mobile phone type, domicile as address, a fixed title and order 1.
        model.setIsAuthenticate("1");
        model.setAddress(getDomicilePlace());
        model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());
        model.setPhone(getMobilePhone());
        model.setTitle("被申请人");
        model.setCreateTime(new Date());
        // user and user.getUserDetail() must both be non-null, because the detail id is read with
        // no check.
        model.setUserDetailId(user.getUserDetail().getId());
        model.setOrder(1);
        // Links the new Personnel to the given case; this method does not persist anything.
        model.setLawCase(lawCase);
        return model;
    }

    /**
     * Builds the agent Personnel, always typed PERSONAL, from the agent columns 22 to 27, sharing
     * the user detail id, order 1 and case link with the respondent record.
     */
    public Personnel buildInsertAgentPersonnel(User user, LawCase lawCase){
        Personnel model = new Personnel();
        model.setType(UserTypeEnum.PERSONAL);
        model.setActualName(getAgentUserName());
        model.setPhoneType(PhoneTypeEnum.MOBILE_PHONE.getCode());
        model.setPhone(getAgentMobilePhone());
        // The role and title follow the stored delegate type. NORMAL gives AUTHAGENTRESPONDENT,
        // and SPECIAL and LEGAL_REPRESENTATIVE both give SPECIALAGENTRESPONDENT. A null or other
        // value sets neither role nor title.
        if (DelegateTypeEnum.NORMAL.name().equals(getAgentDelegateType())){
            model.setRole(PersonnelRoleEnum.AUTHAGENTRESPONDENT);
            model.setTitle("被申请人代理人");
        } else if (DelegateTypeEnum.SPECIAL.name().equals(getAgentDelegateType())){
            model.setRole(PersonnelRoleEnum.SPECIALAGENTRESPONDENT);
            model.setTitle("被申请人特别授权代理人");
        } else if (DelegateTypeEnum.LEGAL_REPRESENTATIVE.name().equals(getAgentDelegateType())){
            // A legal representative shares the special agent's role, so only the title and
            // isLegalAgent = "1" tell the two apart.
            model.setRole(PersonnelRoleEnum.SPECIALAGENTRESPONDENT);
            model.setTitle("被申请人法定代理人");
            model.setIsLegalAgent("1");
        }
        model.setSex(getAgentSex());
        model.setIsAuthenticate("1");
        model.setCreateTime(new Date());
        model.setUserDetailId(user.getUserDetail().getId());
        model.setOrder(1);
        model.setLawCase(lawCase);
        // Certificate type and number are copied as stored, so the type is the code from
        // CertificateTypeEnum, not the sheet label.
        model.setCertificateType(getAgentCertificateType());
        model.setIdCard(getAgentCertificateCode());
        return model;
    }

    /**
     * The plain accessors below are the only way the two build methods, equals, hashCode and
     * toString read the fields.
     */
    public String getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getDomicilePlace() {
        return domicilePlace;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getLegalRepresentativeName() {
        return legalRepresentativeName;
    }

    public String getLegalRepresentativeCertificateType() {
        return legalRepresentativeCertificateType;
    }

    public String getLegalRepresentativeCertificateCode() {
        return legalRepresentativeCertificateCode;
    }

    public String getLegalRepresentativePost() {
        return legalRepresentativePost;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public String getAgentDelegateType() {
        return agentDelegateType;
    }

    public String getAgentSex() {
        return agentSex;
    }

    public String getAgentCertificateType() {
        return agentCertificateType;
    }

    public String getAgentCertificateCode() {
        return agentCertificateCode;
    }

    public String getAgentMobilePhone() {
        return agentMobilePhone;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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

    public void setLegalRepresentativeCertificateType(String legalRepresentativeCertificateType) {
        this.legalRepresentativeCertificateType = legalRepresentativeCertificateType;
    }

    public void setLegalRepresentativeCertificateCode(String legalRepresentativeCertificateCode) {
        this.legalRepresentativeCertificateCode = legalRepresentativeCertificateCode;
    }

    public void setLegalRepresentativePost(String legalRepresentativePost) {
        this.legalRepresentativePost = legalRepresentativePost;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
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

    /**
     * Two items are equal only when all twenty fields match. A pair of nulls counts as a match,
     * and a null against a non-null value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddFinancialRespondentItemDTO)) return false;
        final AddFinancialRespondentItemDTO other = (AddFinancialRespondentItemDTO) o;
        // Calls canEqual on the other object so that a subclass overriding canEqual can refuse
        // equality and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$userType = this.getUserType();
        final Object other$userType = other.getUserType();
        if (this$userType == null ? other$userType != null : !this$userType.equals(other$userType)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$mobilePhone = this.getMobilePhone();
        final Object other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone))
            return false;
        final Object this$domicilePlace = this.getDomicilePlace();
        final Object other$domicilePlace = other.getDomicilePlace();
        if (this$domicilePlace == null ? other$domicilePlace != null : !this$domicilePlace.equals(other$domicilePlace))
            return false;
        final Object this$certificateType = this.getCertificateType();
        final Object other$certificateType = other.getCertificateType();
        if (this$certificateType == null ? other$certificateType != null : !this$certificateType.equals(other$certificateType))
            return false;
        final Object this$certificateCode = this.getCertificateCode();
        final Object other$certificateCode = other.getCertificateCode();
        if (this$certificateCode == null ? other$certificateCode != null : !this$certificateCode.equals(other$certificateCode))
            return false;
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
        if (this$legalRepresentativeName == null ? other$legalRepresentativeName != null : !this$legalRepresentativeName.equals(other$legalRepresentativeName))
            return false;
        final Object this$legalRepresentativeCertificateType = this.getLegalRepresentativeCertificateType();
        final Object other$legalRepresentativeCertificateType = other.getLegalRepresentativeCertificateType();
        if (this$legalRepresentativeCertificateType == null ? other$legalRepresentativeCertificateType != null : !this$legalRepresentativeCertificateType.equals(other$legalRepresentativeCertificateType))
            return false;
        final Object this$legalRepresentativeCertificateCode = this.getLegalRepresentativeCertificateCode();
        final Object other$legalRepresentativeCertificateCode = other.getLegalRepresentativeCertificateCode();
        if (this$legalRepresentativeCertificateCode == null ? other$legalRepresentativeCertificateCode != null : !this$legalRepresentativeCertificateCode.equals(other$legalRepresentativeCertificateCode))
            return false;
        final Object this$legalRepresentativePost = this.getLegalRepresentativePost();
        final Object other$legalRepresentativePost = other.getLegalRepresentativePost();
        if (this$legalRepresentativePost == null ? other$legalRepresentativePost != null : !this$legalRepresentativePost.equals(other$legalRepresentativePost))
            return false;
        final Object this$socialCreditCode = this.getSocialCreditCode();
        final Object other$socialCreditCode = other.getSocialCreditCode();
        if (this$socialCreditCode == null ? other$socialCreditCode != null : !this$socialCreditCode.equals(other$socialCreditCode))
            return false;
        final Object this$agentUserName = this.getAgentUserName();
        final Object other$agentUserName = other.getAgentUserName();
        if (this$agentUserName == null ? other$agentUserName != null : !this$agentUserName.equals(other$agentUserName))
            return false;
        final Object this$agentDelegateType = this.getAgentDelegateType();
        final Object other$agentDelegateType = other.getAgentDelegateType();
        if (this$agentDelegateType == null ? other$agentDelegateType != null : !this$agentDelegateType.equals(other$agentDelegateType))
            return false;
        final Object this$agentSex = this.getAgentSex();
        final Object other$agentSex = other.getAgentSex();
        if (this$agentSex == null ? other$agentSex != null : !this$agentSex.equals(other$agentSex)) return false;
        final Object this$agentCertificateType = this.getAgentCertificateType();
        final Object other$agentCertificateType = other.getAgentCertificateType();
        if (this$agentCertificateType == null ? other$agentCertificateType != null : !this$agentCertificateType.equals(other$agentCertificateType))
            return false;
        final Object this$agentCertificateCode = this.getAgentCertificateCode();
        final Object other$agentCertificateCode = other.getAgentCertificateCode();
        if (this$agentCertificateCode == null ? other$agentCertificateCode != null : !this$agentCertificateCode.equals(other$agentCertificateCode))
            return false;
        final Object this$agentMobilePhone = this.getAgentMobilePhone();
        final Object other$agentMobilePhone = other.getAgentMobilePhone();
        if (this$agentMobilePhone == null ? other$agentMobilePhone != null : !this$agentMobilePhone.equals(other$agentMobilePhone))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; a subclass adding fields would
     * override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AddFinancialRespondentItemDTO;
    }

    /**
     * Folds all twenty fields in the same order as equals, multiplying by 59 each time and using
     * 43 for a null field, so equal objects always get equal hash codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $userType = this.getUserType();
        // For example, with userType null the first step gives 1 * 59 + 43 = 102. Each later field
        // multiplies the running value by 59 again, and int overflow simply wraps around.
        result = result * PRIME + ($userType == null ? 43 : $userType.hashCode());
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
        final Object $legalRepresentativeCertificateType = this.getLegalRepresentativeCertificateType();
        result = result * PRIME + ($legalRepresentativeCertificateType == null ? 43 : $legalRepresentativeCertificateType.hashCode());
        final Object $legalRepresentativeCertificateCode = this.getLegalRepresentativeCertificateCode();
        result = result * PRIME + ($legalRepresentativeCertificateCode == null ? 43 : $legalRepresentativeCertificateCode.hashCode());
        final Object $legalRepresentativePost = this.getLegalRepresentativePost();
        result = result * PRIME + ($legalRepresentativePost == null ? 43 : $legalRepresentativePost.hashCode());
        final Object $socialCreditCode = this.getSocialCreditCode();
        result = result * PRIME + ($socialCreditCode == null ? 43 : $socialCreditCode.hashCode());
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
        return result;
    }

    @Override
    public String toString() {
        // Prints all twenty fields in declaration order, including phone and certificate numbers,
        // and shows unset fields as "null".
        return "AddFinancialRespondentItemDTO(userType=" + this.getUserType() + ", userName=" + this.getUserName() + ", mobilePhone=" + this.getMobilePhone() + ", domicilePlace=" + this.getDomicilePlace() + ", certificateType=" + this.getCertificateType() + ", certificateCode=" + this.getCertificateCode() + ", sex=" + this.getSex() + ", nation=" + this.getNation() + ", birthday=" + this.getBirthday() + ", legalRepresentativeName=" + this.getLegalRepresentativeName() + ", legalRepresentativeCertificateType=" + this.getLegalRepresentativeCertificateType() + ", legalRepresentativeCertificateCode=" + this.getLegalRepresentativeCertificateCode() + ", legalRepresentativePost=" + this.getLegalRepresentativePost() + ", socialCreditCode=" + this.getSocialCreditCode() + ", agentUserName=" + this.getAgentUserName() + ", agentDelegateType=" + this.getAgentDelegateType() + ", agentSex=" + this.getAgentSex() + ", agentCertificateType=" + this.getAgentCertificateType() + ", agentCertificateCode=" + this.getAgentCertificateCode() + ", agentMobilePhone=" + this.getAgentMobilePhone() + ")";
    }
}
