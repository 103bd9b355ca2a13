/*
 * Update request for an existing agent. It inherits the eight insert fields and adds
 * admPersonnelAgentId to identify the record to change. equals first requires both sides to be
 * update DTOs, then runs the inherited comparison, then compares the id. hashCode extends the
 * parent's value by one more 59/43 step.
 */
package com.webapp.dto.api.administrative;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel("DTO-修改代理人")
public class AdmAgentUpdateDTO extends AdmAgentInsertDTO{
    @Getter
    @Setter
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long admPersonnelAgentId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmAgentUpdateDTO)) return false;
        final AdmAgentUpdateDTO other = (AdmAgentUpdateDTO) o;
        if (!other.canEqual((Object) this)) return false;
        // The parent's canEqual check passes here because o is already known to be an
        // AdmAgentUpdateDTO, so only the eight inherited fields decide this step.
        if (!super.equals(o)) return false;
        final Object this$admPersonnelAgentId = this.getAdmPersonnelAgentId();
        final Object other$admPersonnelAgentId = other.getAdmPersonnelAgentId();
        if (this$admPersonnelAgentId == null ? other$admPersonnelAgentId != null : !this$admPersonnelAgentId.equals(other$admPersonnelAgentId))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AdmAgentUpdateDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $admPersonnelAgentId = this.getAdmPersonnelAgentId();
        result = result * PRIME + ($admPersonnelAgentId == null ? 43 : $admPersonnelAgentId.hashCode());
        return result;
    }

    public String toString() {
        return "AdmAgentUpdateDTO(admPersonnelAgentId=" + this.getAdmPersonnelAgentId() + ")";
    }
}
