/*
 * Lists three audit opinions, agree, disagree and send back, each with a display label from
 * getName.
 */
package com.webapp.dto.api.enums;

//审核意见枚举类
public enum AuditOpinionEnums {
    AGREE("同意"),DIS_AGREE("不同意"), SEND_BACK("退回");
    private String name;

    AuditOpinionEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
