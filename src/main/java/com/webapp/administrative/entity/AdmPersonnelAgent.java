/*
 * Persistent record of an agent who acts for a party in an administrative case, tied to the case,
 * the party's personnel row and the acting user. Callers create an empty instance with build() and
 * then fill it from an insert or update request through the chained builder methods, each of which
 * returns the same object.
 */
package com.webapp.administrative.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.domain.entity.User;
import com.webapp.dto.api.administrative.AdmAgentInsertDTO;
import com.webapp.dto.api.administrative.AdmAgentUpdateDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table
@EncryptTable
@Data
@EqualsAndHashCode(callSuper = true)
public class AdmPersonnelAgent extends AdmBaseEntity implements Serializable {
    /**
     * 代办人ID
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;
    /**
     * case id
     */
    private Long admCaseId;
    /**
     * 行政主体人员表id
     */
    private Long admPersonnelId;
    /**
     * uniqueId
     */
    private Long uniqueId;
    /**
     * 代办人姓名
     */
    @EncryptField
    private String name;
    /**
     * 与当事人关系
     */
    private String agentType;
    /**
     * 与当事人关系名称
     */
    private String agentTypeName;
    /**
     * 代办人性别
     */
    private String sex;
    /**
     * 手机号码
     */
    @EncryptField
    private String mobilePhone;
    /**
     * 证件类型
     */
    private String certificateType;
    /**
     * 证件号码
     */
    @EncryptField
    private String certificateCode;
    /**
     * 证件姓名
     */
    @EncryptField
    private String certificateUserName;
    /**
     * 授权委托书
     */
    private String powerOfAttorneyFileId;

    /**
     * Returns a new instance with every field null, meant to be filled by one of the builder
     * methods below.
     */
    public static AdmPersonnelAgent build() {
        AdmPersonnelAgent admPersonnelAgent = new AdmPersonnelAgent();
        return admPersonnelAgent;
    }

    /**
     * Case id and personnel id both come from the personnel row, so the agent always follows that
     * party's case. Any of the three arguments or the three enum values being null throws a
     * NullPointerException.
     */
    public AdmPersonnelAgent buildInserFrom(AdmAgentInsertDTO agentInsertDTO, AdmPersonnel admPersonnel , User user) {
        this.setAdmCaseId(admPersonnel.getAdmCaseId());
        this.setAdmPersonnelId(admPersonnel.getId());
        this.setUniqueId(user.getId());
        this.setName(agentInsertDTO.getName());
        // Enum fields are stored twice: the constant's name as the code and its getName() as the
        // display label.
        this.setAgentType(agentInsertDTO.getAgentType().name());
        this.setAgentTypeName(agentInsertDTO.getAgentType().getName());
        this.setSex(agentInsertDTO.getSex().name());
        this.setMobilePhone(agentInsertDTO.getMobilePhone());
        this.setCertificateType(agentInsertDTO.getCertificateType().name());
        this.setCertificateCode(agentInsertDTO.getCertificateCode());
        this.setPowerOfAttorneyFileId(agentInsertDTO.getPowerOfAttorneyFileId());
        return this;
    }

    /**
     * The update DTO is passed where an insert DTO is expected, so it must be that type or a
     * subtype. The id is never written here, so calling this on a loaded entity keeps its key.
     */
    public AdmPersonnelAgent buildUpdateFrom(AdmAgentUpdateDTO dto, AdmPersonnel admPersonnel , User user) {
        this.buildInserFrom(dto,admPersonnel,user);
        return this;
    }
}
