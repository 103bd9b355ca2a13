package com.priravo.domain.vo.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 登记案件修改入参。时间字段为秒级时间戳，0 或空表示不修改。
 */
@Data
public class LawCaseDjDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 案件id */
    private Long id;
    /** 案件类型 */
    private String type;
    /** 纠纷类型编码，为空时不修改 */
    private String typeCode;
    /** 纠纷类型字典id，随 typeCode 一起修改 */
    private Long dictId;
    /** 诉求 */
    private String appeal;
    /** 备注（纠纷描述） */
    private String remarks;
    /** 区域编码 */
    private String areasCode;
    /** 案发地址 */
    private String address;
    /** 案件状态 */
    private String status;
    /** 调解开始时间（秒） */
    private Long startDate;
    /** 调解结束时间（秒） */
    private Long endDate;
    /** 结案时间（秒） */
    private Long caseCompleteTime;
}
