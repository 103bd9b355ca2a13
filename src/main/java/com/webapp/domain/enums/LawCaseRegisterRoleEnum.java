/*
 * Roles that may register a law case, each with a display label; setInfo changes the label for
 * every user of the constant, since enum constants are shared singletons.
 */
package com.webapp.domain.enums;

public enum LawCaseRegisterRoleEnum {
    USER("用户"),
    SUITPERSON("诉服人员"),
    STAFF("工作人员"),
    ADMIN_USER("机构管理人员");

    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    private LawCaseRegisterRoleEnum(String info) {
        this.info = info;
    }
}
