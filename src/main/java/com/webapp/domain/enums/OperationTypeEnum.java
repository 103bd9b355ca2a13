package com.webapp.domain.enums;

/**
 * 案件操作记录（LAW_CASE_OPERATION_HISTORY.OPERATION_TYPE）的操作类型。
 */
public enum OperationTypeEnum {

    OPEN_LAWCASE_DETAIL("1", "查看案件详情"),
    ENTER_MEDIATION_ROOM("2", "进入调解室");

    private String code;

    private String name;

    OperationTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
