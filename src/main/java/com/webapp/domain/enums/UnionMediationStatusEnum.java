package com.webapp.domain.enums;

/**
 * 联调状态，按常量名存于 UNION_MEDIATION.UNION_MEDIATION_STATUS
 */
public enum UnionMediationStatusEnum {
    /** 待审核 */
    WAIT_AUDIT,
    /** 审核通过，待反馈 */
    WAIT_FEEDBACK,
    /** 已反馈 */
    SUCCESS
}
