/*
 * Tags a lawsuit by whether it came from a successful or a failed mediation, pairing an integer
 * code with a Chinese label.
 */
package com.webapp.domain.enums;

public enum LawSuitSourceEnum {
    MEDIATE_SUCCESS(1, "调解成功"),
    MEDIATE_FAIL(0, "调解失败");

    private Integer code;
    private String value;

    /**
     * The role argument is stored as value and read back through getValue; the codes are 1 for
     * success and 0 for failure.
     */
    LawSuitSourceEnum(Integer code, String role) {
        this.code = code;
        this.value = role;
    }


    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
