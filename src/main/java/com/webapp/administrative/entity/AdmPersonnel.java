/*
 * Holds one person's role and identity details within an administrative case, as a JPA entity
 * whose personal fields carry the EncryptField marker under an EncryptTable class. Callers start
 * from build() and then call one builder, which fills the fields from a request DTO and returns
 * the same instance for chaining. Applicant, respondent and mediator records share this one table
 * and are told apart by admCaseRole.
 */
package com.webapp.administrative.entity;

import com.webapp.administrative.enums.AdmCaseRoleEnum;
import com.webapp.administrative.enums.BasicUserRoleEnum;
import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.domain.entity.User;
import com.webapp.dto.api.administrative.AdmApplicantInsertDTO;
import com.webapp.dto.api.administrative.AdmApplicantUpdateDTO;
import com.webapp.dto.api.administrative.AdmRespondentInsertDTO;
import com.webapp.dto.api.administrative.AdmRespondentUpdateDTO;
import com.webapp.dto.api.administrative.AssignMediatorSubmitReqDTO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员
 * 记录人员身份信息
 */
@Entity
@Table
@EncryptTable
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmPersonnel extends AdmBaseEntity implements Serializable {

    /**
     * Generated by JPA with the AUTO strategy, so the builders never set it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;
    private Long admCaseId;
    @EncryptField
    private String name;
    private Long uniqueId;
    /**
     * Stored as an enum name; the builders write APPLICANT, RESPONDENT or MEDIATOR.
     */
    private String admCaseRole;
    private String basicUserRole;

    @EncryptField
    private String mobilePhone;
    private String sex;
    private String certificateType;
    @EncryptField
    private String certificateCode;
    @EncryptField
    private String certificateUserName;

    /**
     * 其他联系方式（如微信号码等）
     */
    @EncryptField
    private String otherContactInfo;

    /**
     * 区域code
     */
    private String areasCode;
    @EncryptField
    private String areasName;
    @EncryptField
    private String contactUserName;
    @EncryptField
    private String permanentDetailAddress;

    @EncryptField
    private String socialCreditCode;

    @EncryptField
    private String representativeName;

    /**
     * Returns an empty instance for a chained builder call, e.g. build().buildInsertMediator(dto).
     */
    public static AdmPersonnel build() {
        AdmPersonnel model = new AdmPersonnel();
        return model;
    }

    /**
     * Fills an applicant record, linking it to the case by id and converting the enum fields of
     * the DTO to their names.
     */
    public AdmPersonnel buildInsertFrom(AdmApplicantInsertDTO dto, AdmCase admCase, User user) {
        this.setAdmCaseId(admCase.getId());
        this.setName(dto.getName());
        // With a null user, uniqueId is left untouched, so on update the earlier value stays.
        if (user != null)
            this.setUniqueId(user.getId());
        this.setAdmCaseRole(AdmCaseRoleEnum.APPLICANT.name());
        // The DTO's basicUserRole, sex and certificateType must be non-null, or .name() throws
        // NullPointerException.
        this.setBasicUserRole(dto.getBasicUserRole().name());
        this.setMobilePhone(dto.getMobilePhone());
        this.setSex(dto.getSex().name());
        this.setCertificateType(dto.getCertificateType().name());
        this.setCertificateCode(dto.getCertificateCode());
        this.setAreasCode(dto.getAreasCode());
        this.setAreasName(dto.getAreasName());
        this.setPermanentDetailAddress(dto.getPermanentDetailAddress());
        this.setSocialCreditCode(dto.getSocialCreditCode());
        this.setRepresentativeName(dto.getRepresentativeName());
        this.setOtherContactInfo(dto.getOtherContactInfo());
        return this;
    }

    /**
     * Compiles only because the update DTO is assignable to AdmApplicantInsertDTO, so an update
     * rewrites the same fields an insert sets.
     */
    public AdmPersonnel buildUpdateFrom(AdmApplicantUpdateDTO dto, AdmCase admCase, User user) {
        this.buildInsertFrom(dto, admCase ,user);
        return this;
    }

    /**
     * Respondents always get ORG_MANAGER and take uniqueId from the DTO; phone, sex and
     * certificate fields are not set here.
     */
    public AdmPersonnel buildInsertFrom(AdmRespondentInsertDTO dto, AdmCase admCase) {
        this.setAdmCaseId(admCase.getId());
        this.setName(dto.getName());
        this.setUniqueId(dto.getUniqueId());
        this.setAdmCaseRole(AdmCaseRoleEnum.RESPONDENT.name());
        this.setBasicUserRole(BasicUserRoleEnum.ORG_MANAGER.name());
        this.setAreasCode(dto.getAreasCode());
        this.setAreasName(dto.getAreasName());
        this.setContactUserName(dto.getContactUserName());
        this.setPermanentDetailAddress(dto.getPermanentDetailAddress());
        return this;
    }

    /**
     * Delegates to the respondent insert builder, so an update rewrites the same fields.
     */
    public AdmPersonnel buildUpdateFrom(AdmRespondentUpdateDTO dto, AdmCase admCase) {
        this.buildInsertFrom(dto ,admCase);
        return this;
    }

    /**
     * Takes the case id from the DTO rather than an AdmCase and sets only name, uniqueId, both
     * roles and case id.
     */
    public AdmPersonnel buildInsertMediator(AssignMediatorSubmitReqDTO dto) {
        this.setName(dto.getMediatorName());
        this.setUniqueId(dto.getMediatorBasicUserId());
        this.setAdmCaseRole(AdmCaseRoleEnum.MEDIATOR.name());
        this.setAdmCaseId(dto.getAdmCaseId());
        this.setBasicUserRole(BasicUserRoleEnum.MEDIATOR.name());
        return this;
    }
}
