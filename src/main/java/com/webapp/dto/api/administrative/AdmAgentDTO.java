/*
 * Carries one stored agent record out through the API. The static build factory copies ten fields
 * from an AdmPersonnelAgent entity into a new instance through the hand-written setters, while
 * Lombok generates only the getters. Every field is a Long or a String. equals, hashCode and
 * toString read the same ten fields through the getters in the same order, so two instances built
 * from entities with identical values compare equal and hash alike.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmPersonnelAgent;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;

@ApiModel("DTO-代理人")
public class AdmAgentDTO {
    /**
     * Position 10 places this, uniqueId and name ahead of the position-20 properties in the
     * generated Swagger model. Fields that share a position have no order set among them.
     */
    @Getter
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long admPersonnelAgentId;
    @Getter
    @ApiModelProperty(position = 10, value = "用户ID，userId")
    private Long uniqueId;
    @Getter
    @ApiModelProperty(position = 10, value = "代理人名称")
    private String name;
    @Getter
    @ApiModelProperty(position = 20, value = "代理类型")
    private String agentType;
    @Getter
    @ApiModelProperty(position = 20, value = "性别")
    private String sex;
    @Getter
    @ApiModelProperty(position = 20, value = "手机号")
    private String mobilePhone;
    @Getter
    @ApiModelProperty(position = 20, value = "证件类型")
    private String certificateType;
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
     * Creates an empty DTO, then copies each field straight from the entity with no checks or
     * conversion, so a null entity field stays null here. A null agent throws NullPointerException
     * at the first getter call, after the empty model has already been created.
     */
    public static AdmAgentDTO build(AdmPersonnelAgent agent){
        AdmAgentDTO model = new AdmAgentDTO();
        model.setUniqueId(agent.getUniqueId());
        // The entity's own id, not a getter of the same name, fills the DTO's record identifier.
        // uniqueId is a separate value.
        model.setAdmPersonnelAgentId(agent.getId());
        model.setName(agent.getName());
        model.setAgentType(agent.getAgentType());
        model.setSex(agent.getSex());
        model.setMobilePhone(agent.getMobilePhone());
        model.setCertificateType(agent.getCertificateType());
        model.setCertificateCode(agent.getCertificateCode());
        model.setCertificateUserName(agent.getCertificateUserName());
        model.setPowerOfAttorneyFileId(agent.getPowerOfAttorneyFileId());
        return model;
    }

    /**
     * Plain assignment with no validation. build depends on these setters because Lombok adds only
     * getters in this class.
     */
    public void setAdmPersonnelAgentId(Long admPersonnelAgentId) {
        this.admPersonnelAgentId = admPersonnelAgentId;
    }

    public void setUniqueId(Long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setCertificateType(String certificateType) {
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
     * Walks the ten fields in declaration order and returns false at the first mismatch, so the
     * cost depends on how early two objects differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmAgentDTO)) return false;
        final AdmAgentDTO other = (AdmAgentDTO) o;
        // The check runs on the other object, so a subclass that narrows canEqual can refuse a
        // plain AdmAgentDTO from either side, which keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$admPersonnelAgentId = this.getAdmPersonnelAgentId();
        final Object other$admPersonnelAgentId = other.getAdmPersonnelAgentId();
        // Same rule for every field: if this side is null the other side must be null too,
        // otherwise the value's own equals decides. Two nulls therefore count as equal.
        if (this$admPersonnelAgentId == null ? other$admPersonnelAgentId != null : !this$admPersonnelAgentId.equals(other$admPersonnelAgentId))
            return false;
        final Object this$uniqueId = this.getUniqueId();
        final Object other$uniqueId = other.getUniqueId();
        if (this$uniqueId == null ? other$uniqueId != null : !this$uniqueId.equals(other$uniqueId)) return false;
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
     * A subclass that adds fields can override this to accept only its own type, which is what the
     * equals check above relies on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AdmAgentDTO;
    }

    /**
     * Uses the same ten fields as equals, so equal objects hash alike. It starts at 1, then for
     * each field multiplies by 59 and adds the field's hash, or 43 if the field is null. With
     * admPersonnelAgentId null the first step gives 1*59+43 = 102. With it set to 5L,
     * Long.hashCode returns 5 and the step gives 64. Overflow wraps silently under int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admPersonnelAgentId = this.getAdmPersonnelAgentId();
        result = result * PRIME + ($admPersonnelAgentId == null ? 43 : $admPersonnelAgentId.hashCode());
        final Object $uniqueId = this.getUniqueId();
        result = result * PRIME + ($uniqueId == null ? 43 : $uniqueId.hashCode());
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
     * Prints every field through its getter in declaration order, and a null prints as the text
     * null.
     */
    public String toString() {
        return "AdmAgentDTO(admPersonnelAgentId=" + this.getAdmPersonnelAgentId() + ", uniqueId=" + this.getUniqueId() + ", name=" + this.getName() + ", agentType=" + this.getAgentType() + ", sex=" + this.getSex() + ", mobilePhone=" + this.getMobilePhone() + ", certificateType=" + this.getCertificateType() + ", certificateCode=" + this.getCertificateCode() + ", certificateUserName=" + this.getCertificateUserName() + ", powerOfAttorneyFileId=" + this.getPowerOfAttorneyFileId() + ")";
    }
}
