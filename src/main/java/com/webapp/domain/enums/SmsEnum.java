/*
 * Enum holding the value stored in the case SMS-recipient column. Only the all-parties setting is
 * defined.
 */
package com.webapp.domain.enums;

/**
 * 案件短信发送对象（LAW_CASE.SMS_ROLE 的取值）
 */
public enum SmsEnum {

    /**
     * 全部当事人均发送，新案件的默认值
     */
    allSend("all");

    /**
     * The stored value is the string returned by getRole, not the constant name allSend.
     */
    private final String role;

    SmsEnum(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }
}
