/*
 * Carries a road-traffic case edit with Lombok @Data accessors; the times are epoch milliseconds,
 * so one second is 1000, unlike the seconds used by LawCaseDjDTO.
 */
package com.priravo.domain.vo.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 道路交通案件修改入参。时间字段为毫秒时间戳，0 或空表示不修改；区域和地址为空时不修改。
 */
@Data
public class RoadTrafficUpdateLawCaseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 案件id */
    private Long id;
    /** 诉求 */
    private String appeal;
    /** 备注（纠纷描述） */
    private String remarks;
    /** 案件状态 */
    private String status;
    /** 区域编码 */
    private String areasCode;
    /** 案发地址 */
    private String address;
    /** 调解开始时间（毫秒） */
    private Long startDate;
    /** 调解结束时间（毫秒） */
    private Long endDate;
    /** 结案时间（毫秒） */
    private Long caseCompleteTime;
}
