/*
 * Lists agency authorisation types with string codes and labels; getByRole derives one from a
 * PersonnelRoleEnum.
 */
package com.webapp.domain.enums;

/**
 * 代理属性，0-特别授权代理 1-一般授权代理
 */
public enum ChangxV9EntrustTypeEnum {

    ENTRUST_TYPE_1("1", "一般授权代理"),
    ENTRUST_TYPE_0("0", "特别授权代理"),
    ;
    static final ChangxV9EntrustTypeEnum[] VALUES = values();

    private String code;
    private String name;

    ChangxV9EntrustTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The role must be non-null, since its code is read. If either agent check on that code
     * passes, the result is ENTRUST_TYPE_0 (code "0"); any other role gets ENTRUST_TYPE_1.
     */
    public static ChangxV9EntrustTypeEnum getByRole(PersonnelRoleEnum personnelRoleEnum) {
        if (PersonnelRoleEnum.isLegalAgent(personnelRoleEnum.getCode())
            || PersonnelRoleEnum.isSpecialAgent(personnelRoleEnum.getCode())) {
            return ENTRUST_TYPE_0;
        } else {
            return ENTRUST_TYPE_1;
        }
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
