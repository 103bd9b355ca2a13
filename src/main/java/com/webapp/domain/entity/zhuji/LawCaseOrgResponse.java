/*
 * JPA entity recording when a mediation organization received a case and when it responded. A null
 * responseTime marks no response yet.
 */
package com.webapp.domain.entity.zhuji;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 调解组织对案件的响应记录（接收时间、响应时间），统计报表的响应及时性按此计算
 */
@Data
@Entity
@Table
public class LawCaseOrgResponse {

    /**
     * Field access. Readers must treat a null responseTime as pending rather than as zero delay.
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
     * 调解组织id
     */
    private Long orgId;
    /**
     * 组织接收案件时间
     */
    private Date receiveTime;
    /**
     * 组织响应时间，未响应为空
     */
    private Date responseTime;
}
