/*
 * States of a collaboration: created, in collaboration, sent back, and four mediation states whose
 * labels match the outcomes in ChangxV9MediationResultEnum.
 */
package com.webapp.domain.enums;

public enum CollaborationStatusEnum {
    CREATE("创建"),
    IN_COLLABORATION("协同中"),
    SEND_BACK("退回"),
    IN_MEDIATION("调解中"),
    FAIL_MEDIATION("调解失败"),
    SUCCESS_MEDIATION("调解成功"),
    ABORT_MEDIATION("调解终止")
    ;
    private String name;

    CollaborationStatusEnum(String name) {
        this.name=name;
    }

    public String getName() {
        return name;
    }

    static final CollaborationStatusEnum[] VALUES = CollaborationStatusEnum.values();
}
