/*
 * Holds a single matter code, mediation consultation, with its Chinese name returned by getName.
 */
package com.webapp.domain.enums;

public enum NonDisputeMatterCodeEnum {

    //调解咨询
    MEDIATE_CONSULT("调解咨询");

    private String name;

    NonDisputeMatterCodeEnum(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
