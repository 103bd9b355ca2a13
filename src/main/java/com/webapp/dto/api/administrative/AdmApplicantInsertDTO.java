/*
 * Holds the request body for adding an applicant, with no id fields of its own and a nested
 * AdmAgentInsertDTO for an optional agent. Role, sex and certificate type are typed as enums, so
 * any value stored in them is either one of the declared constants or null, unlike the free string
 * fields. No validation or defaults appear here: every field starts null, and the setters store
 * whatever they receive. equals, hashCode and toString all read the thirteen fields through their
 * getters.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.domain.enums.CertificateTypeEnum;
import com.webapp.domain.enums.SexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("DTO-插入申请人")
public class AdmApplicantInsertDTO {

    @ApiModelProperty(position = 10, value = "当事人名称")
    private String name;

    /**
     * Only a BasicUserRoleEnum constant or null can be stored here, and nothing in this class
     * requires it to be set.
     */
    @ApiModelProperty(position = 20, value = "用户角色")
    private BasicUserRoleEnum basicUserRole;

    @ApiModelProperty(position = 30, value = "手机号")
    private String mobilePhone;

    /**
     * Like basicUserRole and certificateType this is an enum, while name, phone and the address
     * fields accept any string, including empty.
     */
    @ApiModelProperty(position = 40, value = "自然人-性别")
    private SexEnum sex;

    @ApiModelProperty(position = 50, value = "自然人-证件类型")
    private CertificateTypeEnum certificateType;

    /**
     * Stored as a free string; nothing here checks that it fits the chosen certificateType.
     */
    @ApiModelProperty(position = 60, value = "自然人-证件号码")
    private String certificateCode;

    @ApiModelProperty(position = 70, value = "自然人-其他联系方式")
    private String otherContactInfo;

    @ApiModelProperty(position = 80, value = "地址编码")
    private String areasCode;

    @ApiModelProperty(position = 90, value = "地址名称")
    private String areasName;

    @ApiModelProperty(position = 100, value = "常住详细地址")
    private String permanentDetailAddress;

    /**
     * Organisation-only by its description, yet stored independently of basicUserRole; no rule
     * here ties it or representativeName to the role.
     */
    @ApiModelProperty(position = 110, value = "法人，非法人组织-社会信用码")
    private String socialCreditCode;

    @ApiModelProperty(position = 120, value = "法人，非法人组织-法定代表人，机构代表人")
    private String representativeName;

    /**
     * A single nested agent, null when none was given. equals and hashCode treat it like any other
     * field, through AdmAgentInsertDTO's own methods.
     */
    @ApiModelProperty(position = 130, value = "代理人")
    private AdmAgentInsertDTO agent;

    public String getName() {
        return name;
    }

    public BasicUserRoleEnum getBasicUserRole() {
        return basicUserRole;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public SexEnum getSex() {
        return sex;
    }

    public CertificateTypeEnum getCertificateType() {
        return certificateType;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public String getOtherContactInfo() {
        return otherContactInfo;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public String getAreasName() {
        return areasName;
    }

    public String getPermanentDetailAddress() {
        return permanentDetailAddress;
    }

    public String getSocialCreditCode() {
        return socialCreditCode;
    }

    public String getRepresentativeName() {
        return representativeName;
    }

    /**
     * May return null when the request carried no agent.
     */
    public AdmAgentInsertDTO getAgent() {
        return agent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBasicUserRole(BasicUserRoleEnum basicUserRole) {
        this.basicUserRole = basicUserRole;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setSex(SexEnum sex) {
        this.sex = sex;
    }

    public void setCertificateType(CertificateTypeEnum certificateType) {
        this.certificateType = certificateType;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setOtherContactInfo(String otherContactInfo) {
        this.otherContactInfo = otherContactInfo;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public void setAreasName(String areasName) {
        this.areasName = areasName;
    }

    public void setPermanentDetailAddress(String permanentDetailAddress) {
        this.permanentDetailAddress = permanentDetailAddress;
    }

    public void setSocialCreditCode(String socialCreditCode) {
        this.socialCreditCode = socialCreditCode;
    }

    public void setRepresentativeName(String representativeName) {
        this.representativeName = representativeName;
    }

    public void setAgent(AdmAgentInsertDTO agent) {
        this.agent = agent;
    }

    /**
     * True only when all thirteen fields match pairwise, with null equal only to null; enum fields
     * must hold the same constant.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmApplicantInsertDTO)) return false;
        final AdmApplicantInsertDTO other = (AdmApplicantInsertDTO) o;
        // Symmetry guard: the other side's canEqual must accept this object too, so a subclass
        // overriding it can reject a base instance.
        if (!other.canEqual((Object) this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$basicUserRole = this.getBasicUserRole();
        final Object other$basicUserRole = other.getBasicUserRole();
        // Enum equality is reference equality, which is exact because each constant exists once
        // per JVM.
        if (this$basicUserRole == null ? other$basicUserRole != null : !this$basicUserRole.equals(other$basicUserRole)) return false;
        final Object this$mobilePhone = this.getMobilePhone();
        final Object other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone)) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        final Object this$certificateType = this.getCertificateType();
        final Object other$certificateType = other.getCertificateType();
        if (this$certificateType == null ? other$certificateType != null : !this$certificateType.equals(other$certificateType)) return false;
        final Object this$certificateCode = this.getCertificateCode();
        final Object other$certificateCode = other.getCertificateCode();
        if (this$certificateCode == null ? other$certificateCode != null : !this$certificateCode.equals(other$certificateCode)) return false;
        final Object this$otherContactInfo = this.getOtherContactInfo();
        final Object other$otherContactInfo = other.getOtherContactInfo();
        if (this$otherContactInfo == null ? other$otherContactInfo != null : !this$otherContactInfo.equals(other$otherContactInfo)) return false;
        final Object this$areasCode = this.getAreasCode();
        final Object other$areasCode = other.getAreasCode();
        if (this$areasCode == null ? other$areasCode != null : !this$areasCode.equals(other$areasCode)) return false;
        final Object this$areasName = this.getAreasName();
        final Object other$areasName = other.getAreasName();
        if (this$areasName == null ? other$areasName != null : !this$areasName.equals(other$areasName)) return false;
        final Object this$permanentDetailAddress = this.getPermanentDetailAddress();
        final Object other$permanentDetailAddress = other.getPermanentDetailAddress();
        if (this$permanentDetailAddress == null ? other$permanentDetailAddress != null : !this$permanentDetailAddress.equals(other$permanentDetailAddress)) return false;
        final Object this$socialCreditCode = this.getSocialCreditCode();
        final Object other$socialCreditCode = other.getSocialCreditCode();
        if (this$socialCreditCode == null ? other$socialCreditCode != null : !this$socialCreditCode.equals(other$socialCreditCode)) return false;
        final Object this$representativeName = this.getRepresentativeName();
        final Object other$representativeName = other.getRepresentativeName();
        if (this$representativeName == null ? other$representativeName != null : !this$representativeName.equals(other$representativeName)) return false;
        final Object this$agent = this.getAgent();
        final Object other$agent = other.getAgent();
        if (this$agent == null ? other$agent != null : !this$agent.equals(other$agent)) return false;
        return true;
    }

    /**
     * A subclass that adds fields to equals must override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AdmApplicantInsertDTO;
    }

    /**
     * Uses the same fold and field order as equals: result starts at 1 and each field applies
     * result = result * 59 + (hash, or 43 for null), so null name and role give 102, then 6061.
     * The three enum fields use Enum.hashCode, which is identity-based. The value is therefore
     * stable within one running JVM but can differ between runs, and should not be stored or
     * compared across processes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $basicUserRole = this.getBasicUserRole();
        result = result * PRIME + ($basicUserRole == null ? 43 : $basicUserRole.hashCode());
        final Object $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        final Object $certificateType = this.getCertificateType();
        result = result * PRIME + ($certificateType == null ? 43 : $certificateType.hashCode());
        final Object $certificateCode = this.getCertificateCode();
        result = result * PRIME + ($certificateCode == null ? 43 : $certificateCode.hashCode());
        final Object $otherContactInfo = this.getOtherContactInfo();
        result = result * PRIME + ($otherContactInfo == null ? 43 : $otherContactInfo.hashCode());
        final Object $areasCode = this.getAreasCode();
        result = result * PRIME + ($areasCode == null ? 43 : $areasCode.hashCode());
        final Object $areasName = this.getAreasName();
        result = result * PRIME + ($areasName == null ? 43 : $areasName.hashCode());
        final Object $permanentDetailAddress = this.getPermanentDetailAddress();
        result = result * PRIME + ($permanentDetailAddress == null ? 43 : $permanentDetailAddress.hashCode());
        final Object $socialCreditCode = this.getSocialCreditCode();
        result = result * PRIME + ($socialCreditCode == null ? 43 : $socialCreditCode.hashCode());
        final Object $representativeName = this.getRepresentativeName();
        result = result * PRIME + ($representativeName == null ? 43 : $representativeName.hashCode());
        final Object $agent = this.getAgent();
        // The agent is hashed last, through AdmAgentInsertDTO.hashCode; changing the nested agent
        // after this object is used as a hash key changes its hash.
        result = result * PRIME + ($agent == null ? 43 : $agent.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, with null as "null"; enums appear through their
     * toString and the agent through AdmAgentInsertDTO's toString.
     */
    @Override
    public String toString() {
        return "AdmApplicantInsertDTO(name=" + this.getName() + ", basicUserRole=" + this.getBasicUserRole() + ", mobilePhone=" + this.getMobilePhone() + ", sex=" + this.getSex() + ", certificateType=" + this.getCertificateType() + ", certificateCode=" + this.getCertificateCode() + ", otherContactInfo=" + this.getOtherContactInfo() + ", areasCode=" + this.getAreasCode() + ", areasName=" + this.getAreasName() + ", permanentDetailAddress=" + this.getPermanentDetailAddress() + ", socialCreditCode=" + this.getSocialCreditCode() + ", representativeName=" + this.getRepresentativeName() + ", agent=" + this.getAgent() + ")";
    }
}
