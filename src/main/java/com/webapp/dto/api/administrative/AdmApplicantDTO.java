/*
 * Carries one applicant's data out through the API. The static build method fills it from an
 * AdmPersonnel entity by copying fourteen scalar fields, then asks AdmPersonnelAgentDAO for that
 * personnel's agents. Only the first agent returned is mapped, through AdmAgentDTO.build, into the
 * nested agent field; with no agents the field stays null. Role, sex and certificate type are held
 * as plain strings, copied as the entity returns them. equals, hashCode and toString all read the
 * fifteen fields through their getters, so the three stay consistent only as long as a field added
 * later is added to each of them.
 */
package com.webapp.dto.api.administrative;

import com.webapp.administrative.entity.AdmPersonnel;
import com.webapp.administrative.entity.AdmPersonnelAgent;
import com.webapp.dao.administrative.AdmPersonnelAgentDAO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

@ApiModel("DTO-申请人")
public class AdmApplicantDTO {

    //当事人主键
    @ApiModelProperty(position = 10, value = "唯一标识")
    private Long admPersonnelId;

    /**
     * Given position 10 like admPersonnelId and name, so position alone does not fix the order of
     * these three in the generated API model. build fills it from the entity's getUniqueId,
     * separately from the personnel id.
     */
    @ApiModelProperty(position = 10, value = "用户ID，userId")
    private Long uniqueId;

    @ApiModelProperty(position = 10, value = "当事人名称")
    private String name;

    @ApiModelProperty(position = 20, value = "用户角色")
    private String basicUserRole;

    @ApiModelProperty(position = 30, value = "手机号")
    private String mobilePhone;

    @ApiModelProperty(position = 40, value = "自然人-性别")
    private String sex;

    @ApiModelProperty(position = 50, value = "自然人-证件类型")
    private String certificateType;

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
     * build copies this and representativeName whatever basicUserRole holds. Nothing here clears
     * them, or the natural-person fields, for a role they do not fit.
     */
    @ApiModelProperty(position = 110, value = "法人，非法人组织-社会信用码")
    private String socialCreditCode;

    @ApiModelProperty(position = 120, value = "法人，非法人组织-法定代表人，机构代表人")
    private String representativeName;

    /**
     * At most one agent: build sets it from the first element of the DAO's list and leaves it null
     * when that list is null or empty.
     */
    @ApiModelProperty(position = 130, value = "代理人")
    private AdmAgentDTO agent;


    /**
     * Both arguments must be non-null, since each is dereferenced before any check, and every call
     * runs one agent lookup through the DAO. The entity's getId value serves twice: as
     * admPersonnelId on the result and as the key for that lookup. Example: personnel with id 7
     * and two agents A and B yields admPersonnelId 7 and an agent built from A only.
     */
    public static AdmApplicantDTO build(AdmPersonnel admPersonnel, AdmPersonnelAgentDAO admPersonnelAgentDAO) {
        AdmApplicantDTO model = new AdmApplicantDTO();
        model.setUniqueId(admPersonnel.getUniqueId());
        model.setAdmPersonnelId(admPersonnel.getId());
        model.setName(admPersonnel.getName());
        model.setBasicUserRole(admPersonnel.getBasicUserRole());
        model.setMobilePhone(admPersonnel.getMobilePhone());
        model.setSex(admPersonnel.getSex());
        model.setCertificateType(admPersonnel.getCertificateType());
        model.setCertificateCode(admPersonnel.getCertificateCode());
        model.setOtherContactInfo(admPersonnel.getOtherContactInfo());
        model.setAreasCode(admPersonnel.getAreasCode());
        model.setAreasName(admPersonnel.getAreasName());
        model.setPermanentDetailAddress(admPersonnel.getPermanentDetailAddress());
        model.setSocialCreditCode(admPersonnel.getSocialCreditCode());
        model.setRepresentativeName(admPersonnel.getRepresentativeName());
        // Which agent counts as first depends on the order in which the DAO returns them; this
        // method applies no sorting of its own.
        List<AdmPersonnelAgent> agents = admPersonnelAgentDAO.getAllAgentPersonnelByPersonnelId(admPersonnel.getId());
        // CollectionUtils.isEmpty is true for both null and an empty list, so a DAO that returns
        // null causes no exception here; the result then has agent null.
        if (CollectionUtils.isEmpty(agents)) {
            return model;
        }
        // get(0) is reached only with at least one element; any further agents are left out of the
        // response.
        model.setAgent(AdmAgentDTO.build(agents.get(0)));
        return model;
    }

    public Long getAdmPersonnelId() {
        return admPersonnelId;
    }

    public Long getUniqueId() {
        return uniqueId;
    }

    public String getName() {
        return name;
    }

    public String getBasicUserRole() {
        return basicUserRole;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getSex() {
        return sex;
    }

    public String getCertificateType() {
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
     * Returns null when build found no agent, so callers must check before reading agent fields.
     */
    public AdmAgentDTO getAgent() {
        return agent;
    }

    public void setAdmPersonnelId(Long admPersonnelId) {
        this.admPersonnelId = admPersonnelId;
    }

    public void setUniqueId(Long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBasicUserRole(String basicUserRole) {
        this.basicUserRole = basicUserRole;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setCertificateType(String certificateType) {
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

    /**
     * This is the only path by which build attaches an agent; passing null gives the same state as
     * the empty-list case.
     */
    public void setAgent(AdmAgentDTO agent) {
        this.agent = agent;
    }

    /**
     * Two instances are equal only when every one of the fifteen fields matches, with null
     * matching only null and the agent compared by AdmAgentDTO's own equals. Two applicants with
     * the same admPersonnelId but a different mobilePhone are therefore unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AdmApplicantDTO)) return false;
        final AdmApplicantDTO other = (AdmApplicantDTO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type will refuse a plain AdmApplicantDTO from either
        // side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$admPersonnelId = this.getAdmPersonnelId();
        final Object other$admPersonnelId = other.getAdmPersonnelId();
        if (this$admPersonnelId == null ? other$admPersonnelId != null : !this$admPersonnelId.equals(other$admPersonnelId)) return false;
        final Object this$uniqueId = this.getUniqueId();
        final Object other$uniqueId = other.getUniqueId();
        if (this$uniqueId == null ? other$uniqueId != null : !this$uniqueId.equals(other$uniqueId)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$basicUserRole = this.getBasicUserRole();
        final Object other$basicUserRole = other.getBasicUserRole();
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
     * A subclass that adds state to equals must override this to return true only for its own
     * type, otherwise equality with the base class stops being symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AdmApplicantDTO;
    }

    /**
     * Folds the same fifteen fields as equals, in the same order, so equal objects hash alike.
     * result starts at 1 and each field applies result = result * 59 + (field hash, or 43 when
     * null). With both ids null, the first two steps give 1*59+43 = 102, then 102*59+43 = 6061.
     * Products past the int range wrap around silently, which changes the value but not its
     * consistency with equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admPersonnelId = this.getAdmPersonnelId();
        result = result * PRIME + ($admPersonnelId == null ? 43 : $admPersonnelId.hashCode());
        final Object $uniqueId = this.getUniqueId();
        result = result * PRIME + ($uniqueId == null ? 43 : $uniqueId.hashCode());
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
        result = result * PRIME + ($agent == null ? 43 : $agent.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order, with null printed as "null" and the agent rendered
     * through AdmAgentDTO's toString.
     */
    @Override
    public String toString() {
        return "AdmApplicantDTO(admPersonnelId=" + this.getAdmPersonnelId() + ", uniqueId=" + this.getUniqueId() + ", name=" + this.getName() + ", basicUserRole=" + this.getBasicUserRole() + ", mobilePhone=" + this.getMobilePhone() + ", sex=" + this.getSex() + ", certificateType=" + this.getCertificateType() + ", certificateCode=" + this.getCertificateCode() + ", otherContactInfo=" + this.getOtherContactInfo() + ", areasCode=" + this.getAreasCode() + ", areasName=" + this.getAreasName() + ", permanentDetailAddress=" + this.getPermanentDetailAddress() + ", socialCreditCode=" + this.getSocialCreditCode() + ", representativeName=" + this.getRepresentativeName() + ", agent=" + this.getAgent() + ")";
    }
}
