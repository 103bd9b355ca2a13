package com.webapp.domain.enums;

/**
 * 业务类型，按常量名存储（如 UNION_MEDIATION.BUSINESS_TYPE）。目前只有调解案件。
 */
public enum BusinessTypeEnum {
    /** 调解案件 */
    MEDIATION_DISPUTE
}
