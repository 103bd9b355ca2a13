/*
 * Enum mapping case operation kinds to the string codes stored in the operation history.
 */
package com.webapp.domain.enums;

/**
 * 案件操作记录（LAW_CASE_OPERATION_HISTORY.OPERATION_TYPE）的操作类型。
 */
public enum OperationTypeEnum {

    /**
     * Codes are strings, so they must be compared with equals. No reverse lookup from code exists
     * here.
     */
    OPEN_LAWCASE_DETAIL("1"), // 查看案件详情
    ENTER_MEDIATION_ROOM("2"); // 进入调解室

    private String code;

    OperationTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
