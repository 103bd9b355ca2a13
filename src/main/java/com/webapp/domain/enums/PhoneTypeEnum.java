package com.webapp.domain.enums;

/**
 * 电话类型，code 存于 PERSONNEL.PHONE_TYPE：1 手机，2 固话
 */
public enum PhoneTypeEnum {
    /** 手机 */
    MOBILE_PHONE("1");

    private String code;

    PhoneTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
