/*
 * Lists the review outcomes of a send-back request, pending, approved or rejected, each with a
 * label read through getInfo.
 */
package com.webapp.domain.enums;

public enum SendBackAuditStatusEnum {
    WAIT("待审核"),
    ALLOW("通过"),
    DENY("不通过");
    private String info;
    SendBackAuditStatusEnum(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

}
