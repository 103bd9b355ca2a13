/*
 * Pairs the two arbitration audit decisions, ACCEPT and REFUSE, with display labels returned by
 * getName.
 */
package com.webapp.dto.api.enums;

/**
 * 诉调仲审核意见枚举
 */
public enum ArbitrateAuditOpinionEnum {
    ACCEPT("受理"),
    REFUSE("不受理");
    private String name;
    ArbitrateAuditOpinionEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
