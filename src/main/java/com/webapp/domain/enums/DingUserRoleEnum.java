/*
 * Roles a user can hold, each with a Chinese label; the constant name is the identifier.
 */
package com.webapp.domain.enums;

public enum DingUserRoleEnum {

    MEDIATOR("调解员"),
    ORG_MANAGER("机构管理员"),
    HEALD_WINDOW_PERSONNEL("综窗人员")
    ;


    private String name;

    DingUserRoleEnum(String name) {
        this.name=name;
    }

    public String getName() {
        return name;
    }
}
