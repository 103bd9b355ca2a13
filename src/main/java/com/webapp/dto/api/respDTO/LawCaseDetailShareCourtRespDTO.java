/*
 * Assembles the case detail view returned for court sharing from domain entities. A caller creates
 * an instance with build() and chains setLawCase, setOrg, setMediator, setAppPersonnels and
 * setRespPersonnels; each copies selected entity fields into flat strings or nested PersonnelDTO
 * lists and returns this. The fluent setters touch disjoint fields, so their call order does not
 * matter, but repeating a setter overwrites what the earlier call wrote. Plain accessors,
 * toString, and value-based equals and hashCode over all fourteen fields make up the rest of the
 * bean.
 */
package com.webapp.dto.api.respDTO;

import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.LawCase;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.Personnel;
import com.webapp.domain.enums.GradeLevelEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "案件详情")
public class LawCaseDetailShareCourtRespDTO implements Serializable {


    /**
     * Same as the no-arg constructor: it starts a fluent chain with every field null, including
     * both personnel lists.
     */
    public static LawCaseDetailShareCourtRespDTO build() {
        return new LawCaseDetailShareCourtRespDTO();
    }

    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;
    @ApiModelProperty(value = "解纷发生地")
    private String disputeAreas;
    @ApiModelProperty(value = "纠纷描述")
    private String remarks;
    @ApiModelProperty(value = "机构名称")
    private String orgName;
    /**
     * Holds the display name of the grade level, not its code; setOrg translates the code through
     * GradeLevelEnums.
     */
    @ApiModelProperty(value = "行政级别")
    private String gradeLevel;
    @ApiModelProperty(value = "联系电话")
    private String contactPhone;
    @ApiModelProperty(value = "所属地区")
    private String organizationAddress;
    @ApiModelProperty(value = "调解员姓名")
    private String mediatorsName;
    @ApiModelProperty(value = "学历")
    private String education;
    @ApiModelProperty(value = "工作单位")
    private String mechWork;
    @ApiModelProperty(value = "擅长领域")
    private String ability;
    @ApiModelProperty(value = "个人简介")
    private String experience;
    /**
     * Null until a respondent setter runs; after the two-argument version it holds one entry per
     * respondent, each carrying its own agents.
     */
    @ApiModelProperty(value = "被申请人信息")
    private List<PersonnelDTO> respPersonnels;
    @ApiModelProperty(value = "申请人信息")
    private List<PersonnelDTO> appPersonnels;

    public LawCaseDetailShareCourtRespDTO() {
    }

    /**
     * Builds the respondent list by pairing each principal with the agents whose getOrder() equals
     * the principal's, using a nested loop over both lists. Example: principals with orders 1 and
     * 2 and agents with orders 1, 1 and 3 give two entries, the first with two agents and the
     * second with none; the order-3 agent appears nowhere. If two principals share an order, each
     * receives the same matching agents. Both lists must be non-null, and each principal's order
     * must be non-null because equals is called on it. An empty principal list yields an empty
     * list, not null.
     */
    public LawCaseDetailShareCourtRespDTO setRespPersonnels(List<Personnel> personnel,List<Personnel> agent) {
        List<PersonnelDTO> resps = new ArrayList<>();
        for (Personnel resp : personnel) {
            PersonnelDTO personnel1 = PersonnelDTO.build().setPersonnel(resp);
            // A fresh agent list per principal, so no two entries share one list instance.
            List<AgentDTO> agents = new ArrayList<>();
            for (Personnel respAgent : agent) {
                if(resp.getOrder().equals(respAgent.getOrder())){
                    agents.add(AgentDTO.build().setPersonnel(respAgent));
                }
            }
            // Set even when no agent matched, so that principal carries an empty agent list.
            personnel1.setAgents(agents);
            resps.add(personnel1);
        }
        // Replaces any earlier list wholesale; nothing is merged with a previous call.
        this.respPersonnels = resps;
        return this;
    }

    /**
     * Same pairing as setRespPersonnels, applied to applicants. The two methods share no state, so
     * applicant agents are matched only against applicant principals.
     */
    public LawCaseDetailShareCourtRespDTO setAppPersonnels(List<Personnel> personnel,List<Personnel> agent) {
        List<PersonnelDTO> apps = new ArrayList<>();
        for (Personnel app : personnel) {
            PersonnelDTO personnel1 = PersonnelDTO.build().setPersonnel(app);
            List<AgentDTO> agents = new ArrayList<>();
            for (Personnel appAgent : agent) {
                if(app.getOrder().equals(appAgent.getOrder())){
                    agents.add(AgentDTO.build().setPersonnel(appAgent));
                }
            }
            personnel1.setAgents(agents);
            apps.add(personnel1);
        }
        this.appPersonnels = apps;
        return this;
    }

    /**
     * Copies organisation details. org must be non-null because its getters are called without a
     * check, unlike in setMediator.
     */
    public LawCaseDetailShareCourtRespDTO setOrg(Organization org) {
        this.orgName = org.getOrganizationName();
        // When getByCode returns null, gradeLevel becomes null instead of dereferencing a missing
        // enum constant.
        GradeLevelEnums byCode = GradeLevelEnums.getByCode(org.getGradeLevel());
        this.gradeLevel = byCode == null ? null : byCode.getName();
        this.contactPhone = org.getContactPhone();
        // organizationAddress is filled from the organisation's area value.
        this.organizationAddress = org.getOrganizationArea();
        return this;
    }

    public LawCaseDetailShareCourtRespDTO setMediator(CounselorAndMediators counselorAndMediators) {
        // A null mediator is tolerated: the five mediator fields keep their previous values, which
        // are null on a fresh instance.
        if (counselorAndMediators == null) return this;
        this.mediatorsName = counselorAndMediators.getActualName();
        this.education = counselorAndMediators.getEducation();
        this.mechWork = counselorAndMediators.getMechWork();
        this.ability = counselorAndMediators.getAbility();
        this.experience = counselorAndMediators.getExperience();
        return this;
    }

    /**
     * lawCase must be non-null. disputeType receives the case's type value as stored, with no
     * lookup to a display name, unlike gradeLevel in setOrg.
     */
    public LawCaseDetailShareCourtRespDTO setLawCase(LawCase lawCase) {
        this.disputeType = lawCase.getType();
        this.disputeAreas = lawCase.getAreasName();
        this.remarks = lawCase.getRemarks();
        return this;
    }


    public String getDisputeType() {
        return this.disputeType;
    }

    public String getDisputeAreas() {
        return this.disputeAreas;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getGradeLevel() {
        return this.gradeLevel;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getOrganizationAddress() {
        return this.organizationAddress;
    }

    public String getMediatorsName() {
        return this.mediatorsName;
    }

    public String getEducation() {
        return this.education;
    }

    public String getMechWork() {
        return this.mechWork;
    }

    public String getAbility() {
        return this.ability;
    }

    public String getExperience() {
        return this.experience;
    }

    public List<PersonnelDTO> getRespPersonnels() {
        return this.respPersonnels;
    }

    public List<PersonnelDTO> getAppPersonnels() {
        return this.appPersonnels;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setDisputeAreas(String disputeAreas) {
        this.disputeAreas = disputeAreas;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setGradeLevel(String gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setOrganizationAddress(String organizationAddress) {
        this.organizationAddress = organizationAddress;
    }

    public void setMediatorsName(String mediatorsName) {
        this.mediatorsName = mediatorsName;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setMechWork(String mechWork) {
        this.mechWork = mechWork;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    /**
     * Overload taking ready-made DTOs; unlike the two-argument version, it stores the given list
     * as is, with no agent pairing.
     */
    public void setRespPersonnels(List<PersonnelDTO> respPersonnels) {
        this.respPersonnels = respPersonnels;
    }

    public void setAppPersonnels(List<PersonnelDTO> appPersonnels) {
        this.appPersonnels = appPersonnels;
    }

    /**
     * Compares all fourteen fields pairwise and treats two nulls as equal. The canEqual call lets
     * a subclass that overrides canEqual refuse equality with a plain instance, which keeps equals
     * symmetric. The personnel lists are compared with List.equals, so element order matters and
     * entry equality depends on PersonnelDTO's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LawCaseDetailShareCourtRespDTO)) return false;
        final LawCaseDetailShareCourtRespDTO other = (LawCaseDetailShareCourtRespDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$disputeType = this.getDisputeType();
        final Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
            return false;
        final Object this$disputeAreas = this.getDisputeAreas();
        final Object other$disputeAreas = other.getDisputeAreas();
        if (this$disputeAreas == null ? other$disputeAreas != null : !this$disputeAreas.equals(other$disputeAreas))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$gradeLevel = this.getGradeLevel();
        final Object other$gradeLevel = other.getGradeLevel();
        if (this$gradeLevel == null ? other$gradeLevel != null : !this$gradeLevel.equals(other$gradeLevel))
            return false;
        final Object this$contactPhone = this.getContactPhone();
        final Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone))
            return false;
        final Object this$organizationAddress = this.getOrganizationAddress();
        final Object other$organizationAddress = other.getOrganizationAddress();
        if (this$organizationAddress == null ? other$organizationAddress != null : !this$organizationAddress.equals(other$organizationAddress))
            return false;
        final Object this$mediatorsName = this.getMediatorsName();
        final Object other$mediatorsName = other.getMediatorsName();
        if (this$mediatorsName == null ? other$mediatorsName != null : !this$mediatorsName.equals(other$mediatorsName))
            return false;
        final Object this$education = this.getEducation();
        final Object other$education = other.getEducation();
        if (this$education == null ? other$education != null : !this$education.equals(other$education)) return false;
        final Object this$mechWork = this.getMechWork();
        final Object other$mechWork = other.getMechWork();
        if (this$mechWork == null ? other$mechWork != null : !this$mechWork.equals(other$mechWork)) return false;
        final Object this$ability = this.getAbility();
        final Object other$ability = other.getAbility();
        if (this$ability == null ? other$ability != null : !this$ability.equals(other$ability)) return false;
        final Object this$experience = this.getExperience();
        final Object other$experience = other.getExperience();
        if (this$experience == null ? other$experience != null : !this$experience.equals(other$experience))
            return false;
        final Object this$respPersonnels = this.getRespPersonnels();
        final Object other$respPersonnels = other.getRespPersonnels();
        if (this$respPersonnels == null ? other$respPersonnels != null : !this$respPersonnels.equals(other$respPersonnels))
            return false;
        final Object this$appPersonnels = this.getAppPersonnels();
        final Object other$appPersonnels = other.getAppPersonnels();
        if (this$appPersonnels == null ? other$appPersonnels != null : !this$appPersonnels.equals(other$appPersonnels))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so equals
     * stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LawCaseDetailShareCourtRespDTO;
    }

    /**
     * Hashes the same fields as equals, so equal objects get equal hashes. Starting at 1, each
     * field applies result = result * 59 + (the field's hash, or 43 when null). With every field
     * null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061; overflow on later steps
     * wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $disputeType = this.getDisputeType();
        result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
        final Object $disputeAreas = this.getDisputeAreas();
        result = result * PRIME + ($disputeAreas == null ? 43 : $disputeAreas.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $gradeLevel = this.getGradeLevel();
        result = result * PRIME + ($gradeLevel == null ? 43 : $gradeLevel.hashCode());
        final Object $contactPhone = this.getContactPhone();
        result = result * PRIME + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        final Object $organizationAddress = this.getOrganizationAddress();
        result = result * PRIME + ($organizationAddress == null ? 43 : $organizationAddress.hashCode());
        final Object $mediatorsName = this.getMediatorsName();
        result = result * PRIME + ($mediatorsName == null ? 43 : $mediatorsName.hashCode());
        final Object $education = this.getEducation();
        result = result * PRIME + ($education == null ? 43 : $education.hashCode());
        final Object $mechWork = this.getMechWork();
        result = result * PRIME + ($mechWork == null ? 43 : $mechWork.hashCode());
        final Object $ability = this.getAbility();
        result = result * PRIME + ($ability == null ? 43 : $ability.hashCode());
        final Object $experience = this.getExperience();
        result = result * PRIME + ($experience == null ? 43 : $experience.hashCode());
        final Object $respPersonnels = this.getRespPersonnels();
        result = result * PRIME + ($respPersonnels == null ? 43 : $respPersonnels.hashCode());
        final Object $appPersonnels = this.getAppPersonnels();
        result = result * PRIME + ($appPersonnels == null ? 43 : $appPersonnels.hashCode());
        return result;
    }

    /**
     * Includes every field, the contact phone and the full personnel lists among them, so logging
     * an instance prints all those values.
     */
    @Override
    public String toString() {
        return "LawCaseDetailShareCourtRespDTO(disputeType=" + this.getDisputeType() + ", disputeAreas=" + this.getDisputeAreas() + ", remarks=" + this.getRemarks() + ", orgName=" + this.getOrgName() + ", gradeLevel=" + this.getGradeLevel() + ", contactPhone=" + this.getContactPhone() + ", organizationAddress=" + this.getOrganizationAddress() + ", mediatorsName=" + this.getMediatorsName() + ", education=" + this.getEducation() + ", mechWork=" + this.getMechWork() + ", ability=" + this.getAbility() + ", experience=" + this.getExperience() + ", respPersonnels=" + this.getRespPersonnels() + ", appPersonnels=" + this.getAppPersonnels() + ")";
    }

}
