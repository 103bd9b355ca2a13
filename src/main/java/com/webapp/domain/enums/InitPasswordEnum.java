/*
 * Holds the initial password for ordinary users and for staff, each with a Chinese role name. Both
 * constants carry the same code value, so the code alone does not identify a role.
 */
package com.webapp.domain.enums;

/**
 * @description: 初始密码枚举
 */
public enum InitPasswordEnum {
    SIMPLE_USER("a0000000","普通用户"),
    MEDIATOR("a0000000","工作人员");

    private String code;
    private String name;

    InitPasswordEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


    /**
     * 根据枚举Code查询枚举对象，未匹配时返回MEDIATOR
     *
     * @param noticeType 枚举Code
     * @return {@link InitPasswordEnum} 枚举对象
     */
    public static InitPasswordEnum getByCode(Integer noticeType) {
        // Calls values() on each lookup, which allocates a new array every time.
        for (InitPasswordEnum type : InitPasswordEnum.values()) {
            if (type.getCode().equals(noticeType)) {
                return type;
            }
        }
        return MEDIATOR;
    }
}
