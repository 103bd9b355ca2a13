/*
 * Two SMS urging kinds, each carrying a code string equal to its constant name.
 */
package com.webapp.dto.api.enums;

/**
 * 短信督促类型；UrgingRecord.smsUrgingType 存 code
 */
public enum SmsUrgingTypeEnum {
    /** 调前督促 */
    MEDIATE_BEFORE_URGED("MEDIATE_BEFORE_URGED"),
    /** 执前督促 */
    PERFORM_BEFORE_URGED("PERFORM_BEFORE_URGED");

    private String code;

    SmsUrgingTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
