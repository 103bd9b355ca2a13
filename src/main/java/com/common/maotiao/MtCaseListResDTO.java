/*
 * One row of the mediation center case list, filled by aliasToBean from column aliases that must
 * match these property names; Lombok @Data writes the accessors, and the fields add happening
 * time, place, type and content to those of MtCaseInfoDTO.
 */
package com.common.maotiao;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 矛调中心案件列表出参（按别名由 aliasToBean 填充）
 */
@Data
public class MtCaseListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 案件id */
    private Long caseId;
    /** 发生时间（案件登记时间） */
    private Date happenTime;
    /** 发生地区 */
    private String happenAreasCode;
    /** 发生详细地址 */
    private String happenAreasDetail;
    /** 纠纷类型 */
    private String type;
    /** 纠纷内容 */
    private String content;
    /** 调解时间 */
    private Date mediationTime;
    /** 调解机构名称 */
    private String orgName;
    /** 调解员姓名 */
    private String mediator;
    /** 案件状态名称 */
    private String caseStatus;
    /** 履行方式 */
    private String performMode;
    /** 协议履行情况 */
    private String agreementPerform;
}
