/*
 * Holds one closed case row from the mediation center; Lombok @Data writes the accessors, and
 * their property names must match the query's column aliases for aliasToBean to fill them.
 */
package com.common.maotiao;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 矛调中心已结案件信息（按别名由 aliasToBean 填充）
 */
@Data
public class MtCaseInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 案件id */
    private Long caseId;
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
