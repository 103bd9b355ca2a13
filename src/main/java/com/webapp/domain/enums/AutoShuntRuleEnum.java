/*
 * Names automatic shunt rules; the single constant carries only a display label and no code.
 */
package com.webapp.domain.enums;

public enum AutoShuntRuleEnum {
    LIN_PING_FOR_PRETRIAL_CASE("临平，诉前调案件"),
    ;
    private String name;

    AutoShuntRuleEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
