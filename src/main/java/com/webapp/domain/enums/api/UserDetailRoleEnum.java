/*
 * Tags how an account came about, each constant holding an integer code and a Chinese label;
 * negative codes mark visitor and test accounts.
 */
package com.webapp.domain.enums.api;

public enum UserDetailRoleEnum {
    TOURIST(-50,"游客"),TEST_ACCOUNT(-99,"测试账号"),CREATE_BY_REGISTER_CASE(0,"录案件创建的账号")
    ,CREATE_BY_USER_SELF(1,"主动创建"),HUZHOU_BANK(12,"示例合作机构");

    private Integer code;

    private String name;

    UserDetailRoleEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
