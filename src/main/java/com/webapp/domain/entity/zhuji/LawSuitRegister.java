/*
 * Holds one court-registration record for a lawsuit, filled in two steps: the static build()
 * stamps defaults, then buildInsert copies ids from a LawSuit, the auditing Organization and the
 * acting user and marks the record as awaiting audit. Lombok @Data generates the getters and
 * setters that both steps use.
 */
package com.webapp.domain.entity.zhuji;

import com.webapp.domain.entity.CounselorAndMediators;
import com.webapp.domain.entity.LawSuit;
import com.webapp.domain.entity.Organization;
import com.webapp.domain.entity.User;
import com.webapp.domain.enums.CaseTypeEnum;
import com.webapp.domain.enums.LawSuitRegisterOperatorEnum;
import com.webapp.domain.enums.LawSuitRegisterStatusEnum;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 案件登记表
 *
 */
@Data
@Entity
@Table
public class LawSuitRegister {

    /**
     * Stays null until the JPA provider assigns it on persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * 案件id
     */
    private Long lawCaseId;
    /**
     * 诉讼id
     */
    private Long lawSuitId;
    /**
     * 案件类型
     */
    private String caseType;
    /**
     * 申请理由
     */
    private String applyReason;
    /**
     * 登记审核状态
     */
    private String auditStatus;
    /**
     * 退回原因
     */
    private String sendBackReason;
    /**
     * 案件是否结束
     */
    private Boolean alreadyFinish;
    /**
     * 创建人id
     */
    private Long creatorId;
    /**
     * 创建人类型
     */
    private String creatorType;
    /**
     * 创建时间
     */
    private Date createDate;
    /**
     * 更新时间
     */
    private Date updateDate;
    /**
     * 来源机构id
     */
    private Long sourceOrganizationId;
    /**
     * 源组织机构名称
     */
    private String sourceOrganizationName;

    public static LawSuitRegister build() {

        LawSuitRegister model = new LawSuitRegister();
        // One Date object backs both createDate and updateDate, so they start equal; alreadyFinish
        // starts as false.
        Date nowDate = new Date();
        model.setAlreadyFinish(false);
        model.setCreateDate(nowDate);
        model.setUpdateDate(nowDate);

        return model;
    }


    /**
     * Returns this so it can chain after build(); applyReason is not set by either step.
     */
    public LawSuitRegister buildInsert(LawSuit lawSuit, Object user,
                                       LawSuitRegisterOperatorEnum operatorType, Organization auditOrganization) {

        this.setLawCaseId(lawSuit.getLawCaseId());
        this.setLawSuitId(lawSuit.getId());

        // Only judicial confirmation keeps its own type; every other lawsuit case type is stored
        // as civil first instance.
        if (CaseTypeEnum.JUDICIALCONFIRMATION.getCode().equals(lawSuit.getCaseType().getCode())) {
            this.setCaseType(CaseTypeEnum.JUDICIALCONFIRMATION.getCode());
        } else {
            this.setCaseType(CaseTypeEnum.CIVILFIRSTINSTANCE.getCode());
        }

        // Stores the enum name WAIT; clearing sendBackReason lets a reused instance start a fresh
        // audit.
        this.setAuditStatus(LawSuitRegisterStatusEnum.WAIT.name());
        this.setSendBackReason(null);

        this.setSourceOrganizationId(auditOrganization.getId());
        this.setSourceOrganizationName(auditOrganization.getOrganizationName());

        // Any user that is not a CounselorAndMediators is cast to User, so an object of another
        // type throws ClassCastException.
        if (user instanceof CounselorAndMediators) {
            this.setCreatorId(((CounselorAndMediators) user).getId());
        } else {
            this.setCreatorId(((User) user).getId());
        }

        this.setCreatorType(operatorType.name());

        return this;
    }


}
