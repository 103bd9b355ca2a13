/*
 * Three audit outcomes for a registration application, each carrying a display label.
 */
package com.webapp.domain.enums;

/**
 * 登记申请审核状态
 */
public enum ArbitrateAuditStatusEnum {

    WAIT("待审核"),
    ALLOW("通过"),
    DENY("不通过");

    private String info;

    ArbitrateAuditStatusEnum(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
