/*
 * Enumerates the two kinds of operator that can register a lawsuit, each carrying a Chinese
 * display label returned by getInfo.
 */
package com.webapp.domain.enums;

public enum LawSuitRegisterOperatorEnum {
    USER("普通用户"),
    COUNSELORANDMEDIATORS("调解员");
    private String info;

    LawSuitRegisterOperatorEnum(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
