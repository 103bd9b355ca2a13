/*
 * Lists the three review states of a lawsuit registration, waiting, passed and not passed, each
 * with a Chinese label.
 */
package com.webapp.domain.enums;

public enum  LawSuitRegisterStatusEnum {
    WAIT("待审核"),ALLOW("通过"),DENY("不通过");
    private String info;
    LawSuitRegisterStatusEnum(String info){
        this.info = info;
    }
    public String getInfo() {
        return info;
    }
}
