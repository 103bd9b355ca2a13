package com.webapp.domain.enums;

/**
 * 上报状态；UP_REPORT.STATUS 存常量名
 */
public enum UpReportStatusEnum {

    /** 申请中 */
    APPLY
}
