/*
 * Lists the systems and roles that can issue an app token, each with a string code and a display
 * label, and resolves a code back to its constant.
 */
package com.webapp.domain.enums;

/**
 * app端的token的发布者，用以区分是什么系统的用户
 *
 */
public enum AppTokenIssuerEnum {
    USER("user", "金华-普通用户"),
    BASIC_USER("basicUser", "金华-工作人员"),
    USER_DETAIL("userDetail", "解纷码-普通用户"),
    CAM("cam", "解纷码-调解员"),
    ADMIN_USER("adminUser", "解纷码-管理员"),
    GUIDING_JUDGER("guidingJudger", "共享法庭-指导法官"),
    CONTACT_JUDGER("contactJudger", "共享法庭-联系法官"),
    DIRECTOR("director", "庭务主任"),
    DEFAULT("默认角色", "默认");

    private String code;
    private String name;

    AppTokenIssuerEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * Linear exact match on code, so "cam" gives CAM; unknown or null codes fall back to DEFAULT,
     * so callers never get null.
     */
    public static AppTokenIssuerEnum getByCode(String code) {
        for (AppTokenIssuerEnum item : AppTokenIssuerEnum.values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return AppTokenIssuerEnum.DEFAULT;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
