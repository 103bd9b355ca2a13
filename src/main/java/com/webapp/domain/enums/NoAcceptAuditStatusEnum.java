/*
 * Lists three audit states, waiting, passed and sent back, with a Chinese name for each that
 * getName returns.
 */
package com.webapp.domain.enums;

public enum NoAcceptAuditStatusEnum {

    /**
     * 待审核， 通过，退回
     */

    WAIT("待审核"),ALLOW("通过"),DENY("退回");

    private String name;

    NoAcceptAuditStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
