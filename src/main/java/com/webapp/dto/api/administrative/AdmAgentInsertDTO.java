/*
 * Request body for creating an agent, covering name, contact, certificate and attachment fields.
 * Agent type, sex and certificate type are bound to enum types, while AdmAgentDTO carries these
 * three values as Strings. There is no record identifier here. AdmAgentUpdateDTO extends this
 * class to add one. Lombok supplies the getters and the setters are written out. equals, hashCode
 * and toString cover all eight fields in one fixed order. canEqual is the hook the subclass
 * overrides to keep equality symmetric.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.enums.AgentTypeEnum;
import com.webapp.domain.enums.CertificateTypeEnum;
import com.webapp.domain.enums.SexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;

@ApiModel("DTO-插入代理人")
public class AdmAgentInsertDTO {
    @Getter
    @ApiModelProperty(position = 10, value = "代理人名称")
    private String name;
    /**
     * Typed as AgentTypeEnum, so only that enum's constants or null can be held here.
     */
    @Getter
    @ApiModelProperty(position = 20, value = "代理类型")
    private AgentTypeEnum agentType;
    @Getter
    @ApiModelProperty(position = 20, value = "性别")
    private SexEnum sex;
    @Getter
    @ApiModelProperty(position = 20, value = "手机号")
    private String mobilePhone;
    /**
     * Typed as CertificateTypeEnum, whereas the outgoing AdmAgentDTO exposes certificateType as a
     * String.
     */
    @Getter
    @ApiModelProperty(position = 20, value = "证件类型")
    private CertificateTypeEnum certificateType;
    @Getter
    @ApiModelProperty(position = 20, value = "证件编码")
    private String certificateCode;
    @Getter
    @ApiModelProperty(position = 20, value = "证件用户名称")
    private String certificateUserName;
    @Getter
    @ApiModelProperty(position = 20, value = "授权委托书")
    private String powerOfAttorneyFileId;


    /**
     * Plain assignment with no validation or trimming. A null or empty name is stored as given.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setAgentType(AgentTypeEnum agentType) {
        this.agentType = agentType;
    }

    public void setSex(SexEnum sex) {
        this.sex = sex;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setCertificateType(CertificateTypeEnum certificateType) {
        this.certificateType = certificateType;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setCertificateUserName(String certificateUserName) {
        this.certificateUserName = certificateUserName;
    }

    public void setPowerOfAttorneyFileId(String powerOfAttorneyFileId) {
        this.powerOfAttorneyFileId = powerOfAttorneyFileId;
    }

    /**
     * Null-safe comparison of the eight fields in declaration order, stopping at the first
     * difference. The enum fields compare by identity, since Enum.equals is identity.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmAgentInsertDTO)) return false;
        final AdmAgentInsertDTO other = (AdmAgentInsertDTO) o;
        // When o is an AdmAgentUpdateDTO, its overridden canEqual rejects this plain insert DTO.
        // So an insert DTO never equals an update DTO, even with the same eight values, and the
        // result is the same in either direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$agentType = this.getAgentType();
        final Object other$agentType = other.getAgentType();
        if (this$agentType == null ? other$agentType != null : !this$agentType.equals(other$agentType)) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        final Object this$mobilePhone = this.getMobilePhone();
        final Object other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone))
            return false;
        final Object this$certificateType = this.getCertificateType();
        final Object other$certificateType = other.getCertificateType();
        if (this$certificateType == null ? other$certificateType != null : !this$certificateType.equals(other$certificateType))
            return false;
        final Object this$certificateCode = this.getCertificateCode();
        final Object other$certificateCode = other.getCertificateCode();
        if (this$certificateCode == null ? other$certificateCode != null : !this$certificateCode.equals(other$certificateCode))
            return false;
        final Object this$certificateUserName = this.getCertificateUserName();
        final Object other$certificateUserName = other.getCertificateUserName();
        if (this$certificateUserName == null ? other$certificateUserName != null : !this$certificateUserName.equals(other$certificateUserName))
            return false;
        final Object this$powerOfAttorneyFileId = this.getPowerOfAttorneyFileId();
        final Object other$powerOfAttorneyFileId = other.getPowerOfAttorneyFileId();
        if (this$powerOfAttorneyFileId == null ? other$powerOfAttorneyFileId != null : !this$powerOfAttorneyFileId.equals(other$powerOfAttorneyFileId))
            return false;
        return true;
    }

    /**
     * AdmAgentUpdateDTO narrows this to its own type, which is what makes the equals check above
     * reject mixed pairs.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AdmAgentInsertDTO;
    }

    /**
     * Applies the 59/43 scheme over the eight fields. With every field null, the running value
     * goes 1, then 102, then 6061 (102*59+43), and so on. The enum fields contribute Object's
     * identity hash, so the result for the same values can differ from one JVM run to the next.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $agentType = this.getAgentType();
        result = result * PRIME + ($agentType == null ? 43 : $agentType.hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        final Object $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
        final Object $certificateType = this.getCertificateType();
        result = result * PRIME + ($certificateType == null ? 43 : $certificateType.hashCode());
        final Object $certificateCode = this.getCertificateCode();
        result = result * PRIME + ($certificateCode == null ? 43 : $certificateCode.hashCode());
        final Object $certificateUserName = this.getCertificateUserName();
        result = result * PRIME + ($certificateUserName == null ? 43 : $certificateUserName.hashCode());
        final Object $powerOfAttorneyFileId = this.getPowerOfAttorneyFileId();
        result = result * PRIME + ($powerOfAttorneyFileId == null ? 43 : $powerOfAttorneyFileId.hashCode());
        return result;
    }

    /**
     * Lists all eight fields in declaration order. The enum fields print through their own
     * toString, and a null prints as null.
     */
    public String toString() {
        return "AdmAgentInsertDTO(name=" + this.getName() + ", agentType=" + this.getAgentType() + ", sex=" + this.getSex() + ", mobilePhone=" + this.getMobilePhone() + ", certificateType=" + this.getCertificateType() + ", certificateCode=" + this.getCertificateCode() + ", certificateUserName=" + this.getCertificateUserName() + ", powerOfAttorneyFileId=" + this.getPowerOfAttorneyFileId() + ")";
    }
}
