package com.webapp.domain.enums;

/**
 * 上报类型；UP_REPORT.TYPE 存常量名
 */
public enum UpReportTypeEnum {

    /** 综窗上报 */
    HWP_UPREPORT
}
