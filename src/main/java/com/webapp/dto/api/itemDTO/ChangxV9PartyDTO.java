/*
 * Turns a Personnel entity into the party record of this API model. The entity's type, sex and
 * certificate type are mapped to code strings through enum lookups. build handles a party whose
 * role the caller passes in, and prefers the organisation name and credit code over the personal
 * name and ID card when those are present. buildAgent handles an agent: its role, person type and
 * certificate type are fixed, and it attaches the first power-of-attorney file. buildAgent copies
 * the certificate number from a DTO already returned by build into applicantID, so the represented
 * party must be built first. The remaining code is mutable fields with accessors, plus equals,
 * hashCode and toString over all seventeen fields.
 */
package com.webapp.dto.api.itemDTO;

import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.ChangxV9ApplicantEnum;
import com.webapp.domain.enums.ChangxV9CertificateTypeEnum;
import com.webapp.domain.enums.ChangxV9EntrustTypeEnum;
import com.webapp.domain.enums.ChangxV9GenderEnum;
import com.webapp.domain.enums.ChangxV9PersonalTypeEnum;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.collections.CollectionUtils;

@ApiModel("DTO——长兴迭代-第九版本-当事人")
public class ChangxV9PartyDTO {
    /**
     * build takes this code from the enum the caller passes; buildAgent always writes the
     * APPLICANT_2 code, whatever the agent's data holds.
     */
    @ApiModelProperty(value = "0：申请人、1：被申请人、2：代理人", required = true)
    private String applicant;
    @ApiModelProperty(value = "人员类型枚举", required = true)
    private String personalType;
    @ApiModelProperty(value = "姓名/单位(名称)", required = true)
    private String name;
    /**
     * From build this is the credit code when that is not blank, and the ID card otherwise, so an
     * organisation with a credit code carries it here and in procreditCode. From buildAgent it is
     * always the agent's ID card. buildAgent also copies the represented party's value into its
     * applicantID.
     */
    @ApiModelProperty(value = "证件号/信用代码", required = true)
    private String certificateNumber;
    @ApiModelProperty(value = "联系方式", required = true)
    private String contact;
    /**
     * Both builders prefix the area name when the entity has areas. Without areas the field is the
     * entity's raw address, which may be null.
     */
    @ApiModelProperty(value = "联系地址/营业场所，具体到门牌号", required = true)
    private String address;
    /**
     * Neither build nor buildAgent sets this field, so it stays null unless a caller uses the
     * setter.
     */
    @ApiModelProperty(value = "负责人/法人代表/代理律师", required = true)
    private String representative;
    @ApiModelProperty(value = "性别枚举", required = true)
    private String gender;
    /**
     * Neither builder fills this field; only the setter does.
     */
    @ApiModelProperty(value = "现居地址，具体到门牌号最佳")
    private String currentAddress;
    @ApiModelProperty(value = "证件类型字典项", required = true)
    private String certificateType;
    /**
     * Neither builder fills this field; it is null unless set explicitly.
     */
    @ApiModelProperty(value = "身份证头像地址")
    private String photoPath;
    @ApiModelProperty(value = "社会组织信用代码")
    private String procreditCode;
    /**
     * Only buildAgent sets this field and attorneyName, and both come from the same first list
     * element. So the two fields describe one file, or both stay null.
     */
    @ApiModelProperty(value = "委托书附件地址")
    private String attorneyPath;
    @ApiModelProperty(value = "委托书附件名称")
    private String attorneyName;
    /**
     * Only buildAgent sets this field, from the agent's role, so a party made by build leaves it
     * null.
     */
    @ApiModelProperty(value = "委托类型")
    private String entrustType;
    /**
     * Both builders hard-code "0". A visit in person has to be recorded afterwards through the
     * setter.
     */
    @ApiModelProperty(value = "申请方/被申请方/代理人是否现场来访 1-是 0-否")
    private String siteVisit;
    /**
     * Only buildAgent sets this field. It is copied from the represented party's
     * certificateNumber, not taken from the agent's own ID card.
     */
    @ApiModelProperty(value = "代理人证件号")
    private String applicantID;


    /**
     * Both arguments must be non-null. The three enum lookup results below are used with getCode
     * directly, so a lookup returning null for the entity's type, sex or certificate type would
     * throw NullPointerException. representative, currentAddress, photoPath, the attorney fields,
     * entrustType and applicantID are left null.
     */
    public static ChangxV9PartyDTO build(Personnel personnel,ChangxV9ApplicantEnum changxV9ApplicantEnum) {
        ChangxV9PartyDTO model = new ChangxV9PartyDTO();
        model.setApplicant(changxV9ApplicantEnum.getCode());
        model.setPersonalType(ChangxV9PersonalTypeEnum.getByUserType(personnel.getType()).getCode());
        // An organisation's name wins. With orgName "A" and actualName "B" the name is "A"; with a
        // blank orgName it is "B".
        model.setName(StringUtils.isNotBlank(personnel.getOrgName())?personnel.getOrgName():personnel.getActualName());
        // The same preference applies as for the name: a non-blank credit code "C" is used over ID
        // card "D", and a blank credit code falls back to "D".
        model.setCertificateNumber(StringUtils.isNotBlank(personnel.getProcreditCode())?personnel.getProcreditCode():personnel.getIdCard());
        model.setContact(personnel.getPhone());
        // The area name is prefixed with no separator, e.g. "A" + "B" gives "AB". If the address
        // is null, only the area name is used.
        if (personnel.getAreas()!=null){
            model.setAddress(personnel.getAreas().getLname() + (personnel.getAddress() != null ? personnel.getAddress() : ""));

        }else {
            model.setAddress(personnel.getAddress());
        }
        // The sex and certificate type stored on the entity are translated into this API's codes
        // rather than copied as raw values.
        model.setGender(ChangxV9GenderEnum.getBySex(personnel.getSex()).getCode());
        model.setCertificateType(ChangxV9CertificateTypeEnum.getByCertificateType(personnel.getCertificateType()).getCode());
        // This is copied even when null. After the ID-card fallback above, certificateNumber and
        // procreditCode therefore differ.
        model.setProcreditCode(personnel.getProcreditCode());
        //是否现场来访
        model.setSiteVisit("0");
        return model;
    }
    //代理人
    public static ChangxV9PartyDTO  buildAgent(Personnel agent,ChangxV9PartyDTO changxV9PartyDTO){
        ChangxV9PartyDTO model=new ChangxV9PartyDTO();
        model.setApplicant(ChangxV9ApplicantEnum.APPLICANT_2.getCode());
        model.setPersonalType(ChangxV9PersonalTypeEnum.PERSONAL_TYPE_10150001.getCode());
        model.setName(agent.getActualName());
        model.setCertificateNumber(agent.getIdCard());
        model.setContact(agent.getPhone());
        // This follows the same rule as build in one expression. Area "A" with address "B" gives
        // "AB", area "A" with a null address gives "A", and no area gives the raw address.
        model.setAddress(agent.getAreas() != null ? agent.getAreas().getLname() + (agent.getAddress() != null ? agent.getAddress() : "") : agent.getAddress());
        model.setGender(ChangxV9GenderEnum.getBySex(agent.getSex()).getCode());
        model.setCertificateType(ChangxV9CertificateTypeEnum.CERTIFICATE_TYPE_10160001.getCode());
        model.setProcreditCode(agent.getProcreditCode());
        //代理人是否来访
        model.setSiteVisit("0");
        // Apache Commons CollectionUtils.isNotEmpty is false for a null or empty list, and in that
        // case both attorney fields stay null. When several files exist, only the first one is
        // used.
        if (CollectionUtils.isNotEmpty(agent.getPowerOfAttorneys())) {
            model.setAttorneyName(agent.getPowerOfAttorneys().get(0).getFileName());
            model.setAttorneyPath(agent.getPowerOfAttorneys().get(0).getFilePath());
        }
        // The entrust type depends only on the agent's role. getCode is called directly on the
        // lookup result.
        model.setEntrustType(ChangxV9EntrustTypeEnum.getByRole(agent.getRole()).getCode());
        // Through build this value is either the party's credit code or its ID card, whichever
        // build chose.
        model.setApplicantID(changxV9PartyDTO.getCertificateNumber());
        return model;
    }

    public String getApplicant() {
        return this.applicant;
    }

    public String getPersonalType() {
        return this.personalType;
    }

    public String getName() {
        return this.name;
    }

    public String getCertificateNumber() {
        return this.certificateNumber;
    }

    public String getContact() {
        return this.contact;
    }

    public String getAddress() {
        return this.address;
    }

    public String getRepresentative() {
        return this.representative;
    }

    public String getGender() {
        return this.gender;
    }

    public String getCurrentAddress() {
        return this.currentAddress;
    }

    public String getCertificateType() {
        return this.certificateType;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public String getProcreditCode() {
        return this.procreditCode;
    }

    public String getAttorneyPath() {
        return this.attorneyPath;
    }

    public String getAttorneyName() {
        return this.attorneyName;
    }

    public String getEntrustType() {
        return this.entrustType;
    }

    public String getSiteVisit() {
        return this.siteVisit;
    }

    public String getApplicantID() {
        return this.applicantID;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setPersonalType(String personalType) {
        this.personalType = personalType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRepresentative(String representative) {
        this.representative = representative;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setProcreditCode(String procreditCode) {
        this.procreditCode = procreditCode;
    }

    public void setAttorneyPath(String attorneyPath) {
        this.attorneyPath = attorneyPath;
    }

    public void setAttorneyName(String attorneyName) {
        this.attorneyName = attorneyName;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public void setSiteVisit(String siteVisit) {
        this.siteVisit = siteVisit;
    }

    public void setApplicantID(String applicantID) {
        this.applicantID = applicantID;
    }

    /**
     * Compares all seventeen fields null-safely in declaration order and returns false at the
     * first mismatch. The canEqual call on the other object keeps the result symmetric when
     * subclasses are involved.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChangxV9PartyDTO)) return false;
        final ChangxV9PartyDTO other = (ChangxV9PartyDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$applicant = this.getApplicant();
        final Object other$applicant = other.getApplicant();
        if (this$applicant == null ? other$applicant != null : !this$applicant.equals(other$applicant)) return false;
        final Object this$personalType = this.getPersonalType();
        final Object other$personalType = other.getPersonalType();
        if (this$personalType == null ? other$personalType != null : !this$personalType.equals(other$personalType))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$certificateNumber = this.getCertificateNumber();
        final Object other$certificateNumber = other.getCertificateNumber();
        if (this$certificateNumber == null ? other$certificateNumber != null : !this$certificateNumber.equals(other$certificateNumber))
            return false;
        final Object this$contact = this.getContact();
        final Object other$contact = other.getContact();
        if (this$contact == null ? other$contact != null : !this$contact.equals(other$contact)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$representative = this.getRepresentative();
        final Object other$representative = other.getRepresentative();
        if (this$representative == null ? other$representative != null : !this$representative.equals(other$representative))
            return false;
        final Object this$gender = this.getGender();
        final Object other$gender = other.getGender();
        if (this$gender == null ? other$gender != null : !this$gender.equals(other$gender)) return false;
        final Object this$currentAddress = this.getCurrentAddress();
        final Object other$currentAddress = other.getCurrentAddress();
        if (this$currentAddress == null ? other$currentAddress != null : !this$currentAddress.equals(other$currentAddress))
            return false;
        final Object this$certificateType = this.getCertificateType();
        final Object other$certificateType = other.getCertificateType();
        if (this$certificateType == null ? other$certificateType != null : !this$certificateType.equals(other$certificateType))
            return false;
        final Object this$photoPath = this.getPhotoPath();
        final Object other$photoPath = other.getPhotoPath();
        if (this$photoPath == null ? other$photoPath != null : !this$photoPath.equals(other$photoPath)) return false;
        final Object this$procreditCode = this.getProcreditCode();
        final Object other$procreditCode = other.getProcreditCode();
        if (this$procreditCode == null ? other$procreditCode != null : !this$procreditCode.equals(other$procreditCode))
            return false;
        final Object this$attorneyPath = this.getAttorneyPath();
        final Object other$attorneyPath = other.getAttorneyPath();
        if (this$attorneyPath == null ? other$attorneyPath != null : !this$attorneyPath.equals(other$attorneyPath))
            return false;
        final Object this$attorneyName = this.getAttorneyName();
        final Object other$attorneyName = other.getAttorneyName();
        if (this$attorneyName == null ? other$attorneyName != null : !this$attorneyName.equals(other$attorneyName))
            return false;
        final Object this$entrustType = this.getEntrustType();
        final Object other$entrustType = other.getEntrustType();
        if (this$entrustType == null ? other$entrustType != null : !this$entrustType.equals(other$entrustType))
            return false;
        final Object this$siteVisit = this.getSiteVisit();
        final Object other$siteVisit = other.getSiteVisit();
        if (this$siteVisit == null ? other$siteVisit != null : !this$siteVisit.equals(other$siteVisit)) return false;
        final Object this$applicantID = this.getApplicantID();
        final Object other$applicantID = other.getApplicantID();
        if (this$applicantID == null ? other$applicantID != null : !this$applicantID.equals(other$applicantID))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields would override this together with equals and hashCode, so that
     * it never equals a base instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ChangxV9PartyDTO;
    }

    /**
     * Each field multiplies the running value by 59 and adds its hash, or 43 when null. For
     * applicant "0" (hash 48) and a null personalType: 1*59+48=107, then 107*59+43=6356. The int
     * arithmetic wraps silently over the remaining fields.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $applicant = this.getApplicant();
        result = result * PRIME + ($applicant == null ? 43 : $applicant.hashCode());
        final Object $personalType = this.getPersonalType();
        result = result * PRIME + ($personalType == null ? 43 : $personalType.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $certificateNumber = this.getCertificateNumber();
        result = result * PRIME + ($certificateNumber == null ? 43 : $certificateNumber.hashCode());
        final Object $contact = this.getContact();
        result = result * PRIME + ($contact == null ? 43 : $contact.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $representative = this.getRepresentative();
        result = result * PRIME + ($representative == null ? 43 : $representative.hashCode());
        final Object $gender = this.getGender();
        result = result * PRIME + ($gender == null ? 43 : $gender.hashCode());
        final Object $currentAddress = this.getCurrentAddress();
        result = result * PRIME + ($currentAddress == null ? 43 : $currentAddress.hashCode());
        final Object $certificateType = this.getCertificateType();
        result = result * PRIME + ($certificateType == null ? 43 : $certificateType.hashCode());
        final Object $photoPath = this.getPhotoPath();
        result = result * PRIME + ($photoPath == null ? 43 : $photoPath.hashCode());
        final Object $procreditCode = this.getProcreditCode();
        result = result * PRIME + ($procreditCode == null ? 43 : $procreditCode.hashCode());
        final Object $attorneyPath = this.getAttorneyPath();
        result = result * PRIME + ($attorneyPath == null ? 43 : $attorneyPath.hashCode());
        final Object $attorneyName = this.getAttorneyName();
        result = result * PRIME + ($attorneyName == null ? 43 : $attorneyName.hashCode());
        final Object $entrustType = this.getEntrustType();
        result = result * PRIME + ($entrustType == null ? 43 : $entrustType.hashCode());
        final Object $siteVisit = this.getSiteVisit();
        result = result * PRIME + ($siteVisit == null ? 43 : $siteVisit.hashCode());
        final Object $applicantID = this.getApplicantID();
        result = result * PRIME + ($applicantID == null ? 43 : $applicantID.hashCode());
        return result;
    }

    /**
     * Every field is printed as stored, including contact, certificate number and address, and
     * null fields appear as "null".
     */
    public String toString() {
        return "ChangxV9PartyDTO(applicant=" + this.getApplicant() + ", personalType=" + this.getPersonalType() + ", name=" + this.getName() + ", certificateNumber=" + this.getCertificateNumber() + ", contact=" + this.getContact() + ", address=" + this.getAddress() + ", representative=" + this.getRepresentative() + ", gender=" + this.getGender() + ", currentAddress=" + this.getCurrentAddress() + ", certificateType=" + this.getCertificateType() + ", photoPath=" + this.getPhotoPath() + ", procreditCode=" + this.getProcreditCode() + ", attorneyPath=" + this.getAttorneyPath() + ", attorneyName=" + this.getAttorneyName() + ", entrustType=" + this.getEntrustType() + ", siteVisit=" + this.getSiteVisit() + ", applicantID=" + this.getApplicantID() + ")";
    }

}
