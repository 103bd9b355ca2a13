/*
 * Per-case extension data for a law case, stored in table law_case_ext: external platform numbers
 * and statuses, closing channel, handling platform, Linan guide-case judger details and
 * creator/updater audit fields, with accessors generated by Lombok @Data. A record can be built by
 * chaining: build sets the deletion flag, builsForChangxV9Create fills the platform fields, and
 * buildCreatorInfo or buildUpdatorInfo records the operator and the time. Each instance builder
 * returns this, so the calls can be chained in any order.
 */
package com.webapp.domain.entity;

import com.webapp.dao.Interceptor.EncryptField;
import com.webapp.dao.Interceptor.EncryptTable;
import com.webapp.dao.OrganizationDao;
import com.webapp.domain.enums.CollaborationStatusEnum;
import com.webapp.domain.enums.HandlePlatformEnum;
import com.webapp.dto.api.OperatorDTO;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Data
@EncryptTable
@Table(name = "law_case_ext")
public class LawCaseExt implements Serializable {

    @Id
    @GeneratedValue(strategy = javax.persistence.GenerationType.AUTO)
    @Column
    private Long id;

    /**
     * Id of the LawCase this row extends; builsForChangxV9Create copies it from lawCase.getId(),
     * so a null lawCase there throws NullPointerException.
     */
    private Long lawCaseId;

    /**
     * 长兴v9平台数据
     */
    @Column(name = "CHANGX_V9_MATTER_NUMBER")
    private String changxV9MatterNumber;

    /**
     * Holds an enum constant name as text, for example "CREATE" from CollaborationStatusEnum when
     * built by builsForChangxV9Create.
     */
    @Column(name = "CHANGX_V9_COLLABORATION_STATUS")
    private String changxV9CollaborationStatus;

    /**
     * 结案渠道
     */
    private String closingChannel;

    /**
     * 处置平台
     */
    private String handlePlatform;

    /**
     * 案件秒调案件状态
     */
    private String linanGuideCaseStatus;

    /**
     * 临安流程引擎案件ID
     */
    private String linanGuideCaseUniqueId;

    /**
     * 临安流程引擎裁判员ID
     */
    private String linanGuideCaseJudgerId;

    /**
     * 临安流程引擎裁判员姓名
     */
    private String linanGuideCaseJudgerName;

    /**
     * 临安流程引擎裁判员手机号
     */
    @EncryptField
    private String linanGuideCaseJudgerPhone;


    /**
     * 日后温州的申请单编号
     */
    private String wenzhouFeedbackSheetId;


    private Boolean isDeleted;

    private String deleteReason;

    private Date createTime;

    private Long creatorId;

    private String creatorType;

    private String creatorName;

    private Date updateTime;

    private Long updatorId;

    private String updatorType;

    private  String updatorName;


    /**
     * Static entry point. isDeleted may be null, and every other field stays null until it is set.
     */
    public static LawCaseExt build(Boolean isDeleted){
        LawCaseExt model = new LawCaseExt();
        model.setIsDeleted(isDeleted);
        return model;
    }

    /**
     * Fills the creator fields from the operator, resolving the name through organizationDao, and
     * sets createTime to the current time; a null operator throws NullPointerException.
     */
    public LawCaseExt buildCreatorInfo(OperatorDTO operator, OrganizationDao organizationDao){
        this.setCreatorId(operator.getOperatorId());
        this.setCreatorType(operator.getCreatorType());
        this.setCreatorName(operator.getOperatorName(organizationDao));
        this.setCreateTime(new Date());
        return this;
    }

    public LawCaseExt builsForChangxV9Create(LawCase lawCase,String changxV9MatterNumber){
        this.setChangxV9CollaborationStatus(CollaborationStatusEnum.CREATE.name());
        this.setHandlePlatform(HandlePlatformEnum.SELF.name());
        this.setLawCaseId(lawCase.getId());
        this.setChangxV9MatterNumber(changxV9MatterNumber);
        return this;
    }

    /**
     * Mirrors buildCreatorInfo for the updater fields, including reading the type from
     * getCreatorType, and sets updateTime to the current time.
     */
    public LawCaseExt buildUpdatorInfo(OperatorDTO operator, OrganizationDao organizationDao){
        this.setUpdatorId(operator.getOperatorId());
        this.setUpdatorType(operator.getCreatorType());
        this.setUpdatorName(operator.getOperatorName(organizationDao));
        this.setUpdateTime(new Date());
        return this;
    }
}
