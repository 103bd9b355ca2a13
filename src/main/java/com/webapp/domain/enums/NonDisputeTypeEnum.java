/*
 * Lists four item types, consultation, report and appeal, mediation and other, each with a Chinese
 * name.
 */
package com.webapp.domain.enums;

public enum NonDisputeTypeEnum {
    CONSULT("咨询"),
    APPEAL("举报申诉"),
    MEDIATE("调解"),
    OTHER("其他");
    private String name;

    NonDisputeTypeEnum(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
