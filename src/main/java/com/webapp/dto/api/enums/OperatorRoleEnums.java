/*
 * Enumerates the kinds of operator, from ordinary user up to system super administrator, each
 * paired with a display label from getName.
 */
package com.webapp.dto.api.enums;

//操作人枚举类
public enum OperatorRoleEnums {
    USER("普通用户"),
    COUNSELOR_AND_MEDIATOR("调解员或咨询师"),
    ADMIN_USER("管理员"),
    SUIT_PERSON("诉服人员"),
    SYSTEM_ADMIN_UER("系统超级管理员");

    private String name;

    OperatorRoleEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
