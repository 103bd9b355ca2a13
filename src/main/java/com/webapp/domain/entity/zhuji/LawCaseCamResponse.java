/*
 * JPA entity recording, for one case, organization and mediator, when the organization received
 * the case, when it was allocated to the mediator and when the mediator responded. Lombok @Data
 * supplies the accessors.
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
 * 调解员对案件的响应记录（接收、分配、响应时间），统计报表的调解员响应及时性按此计算
 */
@Data
@Entity
@Table
public class LawCaseCamResponse {

    /**
     * Field access. All three times are java.util.Date, so any response interval is computed by
     * the reader from these stored instants.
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
     * 调解员id
     */
    private Long camId;
    /**
     * 组织接收案件时间
     */
    private Date receiveTime;
    /**
     * 分配给调解员的时间
     */
    private Date allocationCamTime;
    /**
     * 调解员响应时间，未响应为空
     */
    private Date camResponseTime;
}
