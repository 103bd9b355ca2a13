/*
 * Builds the response view of one case party in steps: build() makes an empty instance,
 * setPersonnel(personnel) copies name, sex, phone and address from the entity, and setAgents
 * attaches a list of AgentDTO built elsewhere. The two fill steps touch separate fields, so their
 * order does not matter. equals, hashCode and toString cover all five fields, and the agents list
 * is compared by its own equals, so under the List contract two parties match only when their
 * agents are equal element by element in the same order.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.Personnel;
import com.webapp.domain.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * One applicant or respondent of a case shared with a court, with the agents acting for them.
 */
@ApiModel(value = "当事人信息")
public class PersonnelDTO implements Serializable {

    /**
     * Holds the organisation name when the party has one, otherwise the person's name; see
     * setPersonnel.
     */
    @ApiModelProperty(value = "姓名/单位名称")
    private String name;
    @ApiModelProperty(value = "性别")
    private String sex;
    @ApiModelProperty(value = "联系电话")
    private String phone;
    @ApiModelProperty(value = "地址")
    private String address;
    /**
     * Null until setAgents is called.
     */
    @ApiModelProperty(value = "代理人信息")
    private List<AgentDTO> agents;

    /**
     * Every field starts as null.
     */
    public static PersonnelDTO build() {
        return new PersonnelDTO();
    }

    /**
     * Copies the party's details; a non-blank organisation name is shown instead of the person's
     * name. The personnel must be non-null. agents is left as it is.
     */
    public PersonnelDTO setPersonnel(Personnel personnel) {
        // Which name wins rests on the project's StringUtils.isNotBlank: when it reports the
        // organisation name as present, that name is used, otherwise the actual name.
        this.name = StringUtils.isNotBlank(personnel.getOrgName()) ? personnel.getOrgName() : personnel.getActualName();
        this.sex = personnel.getSex();
        this.phone = personnel.getPhone();
        this.address = personnel.getFullAreasName();
        return this;
    }

    public String getName() {
        return this.name;
    }

    public String getSex() {
        return this.sex;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getAddress() {
        return this.address;
    }

    public List<AgentDTO> getAgents() {
        return this.agents;
    }

    public void setAgents(List<AgentDTO> agents) {
        // Keeps the given list reference, so later changes to that list also change this DTO's
        // equals, hashCode and toString.
        this.agents = agents;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PersonnelDTO)) return false;
        final PersonnelDTO other = (PersonnelDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$agents = this.getAgents();
        final Object other$agents = other.getAgents();
        if (this$agents == null ? other$agents != null : !this$agents.equals(other$agents)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PersonnelDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $agents = this.getAgents();
        // Five folds of result * 59 plus each field's hash, null counting as 43, so an instance
        // with every field null hashes to 1244954382; larger values simply wrap around in int
        // arithmetic.
        result = result * PRIME + ($agents == null ? 43 : $agents.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Agents print through the list's own toString, which for the usual JDK lists shows each
        // AgentDTO.toString in brackets.
        return "PersonnelDTO(name=" + this.getName() + ", sex=" + this.getSex() + ", phone=" + this.getPhone() + ", address=" + this.getAddress() + ", agents=" + this.getAgents() + ")";
    }
}
