/*
 * Separates the mediation list from the registration list, and each constant carries a display
 * label from getName.
 */
package com.webapp.dto.api.enums;

/**
 * 功能：类型枚举
 */

public enum ListTypeEnum {
    MEDIATION_LIST("调解列表"),
    REGISTER_LIST("登记列表");
    private String name;

    ListTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
