/*
 * Records one attempt to restore contact with an unreachable party in a case, naming the mediator,
 * the party, a status stored as an enum constant name, and the carrier binding batch id. Lombok's
 * @Data generates its accessors, equals, hashCode and toString over every field.
 */
package com.webapp.domain.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 失联修复记录，表 MISS_REPAIR
 */
@Entity
@Table
@Data
public class MissRepair {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column
    private Long id;

    // 案件id
    private Long lawCaseId;

    // 发起修复的调解员id
    private Long camId;

    // 被修复的当事人id
    private Long personnelId;

    /**
     * 修复状态，存枚举常量名
     *
     * @see com.webapp.domain.enums.LuqiaoMissRepairStatusEnum
     */
    private String status;

    /**
     * 联通绑定批次号，关联 MISS_REPAIR_UNICOM_BIND_RESULT.UNICOM_BATCH_ID
     */
    private String unicomBatchId;

    private Date createDate;
}
