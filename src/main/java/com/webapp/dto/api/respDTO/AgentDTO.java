/*
 * Carries an agent's name and phone in responses, filled by chaining
 * AgentDTO.build().setPersonnel(personnel). There are no per-field setters, so setPersonnel is the
 * only method that fills an instance, and equals, hashCode and toString all cover exactly these
 * two fields.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.Personnel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * An agent acting for one party of a case shared with a court (see PersonnelDTO).
 */
@ApiModel(value = "代理人信息")
public class AgentDTO implements Serializable {

    @ApiModelProperty(value = "代理人姓名")
    private String name;
    @ApiModelProperty(value = "联系电话")
    private String phone;

    /**
     * Every field starts as null.
     */
    public static AgentDTO build() {
        return new AgentDTO();
    }

    /**
     * Copies the agent's name and phone. The personnel must be non-null.
     */
    public AgentDTO setPersonnel(Personnel personnel) {
        // Uses the actual name only, whereas PersonnelDTO prefers an organisation name.
        this.name = personnel.getActualName();
        this.phone = personnel.getPhone();
        // Returning this lets build and setPersonnel be chained in one expression.
        return this;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AgentDTO)) return false;
        final AgentDTO other = (AgentDTO) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain AgentDTO, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AgentDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        // Each field is folded in as result * 59 plus its hash, null counting as 43; with both
        // fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AgentDTO(name=" + this.getName() + ", phone=" + this.getPhone() + ")";
    }
}
