/*
 * Pairs each sortable field with a column code and a display label. The codes are not unique:
 * LAW_CASE_NO and LAW_CASE_ORIGIGIN_DETAIL_CASE_NO both map to CASE_NO, so looking up a constant
 * by its code cannot tell those two apart.
 */
package com.webapp.dto.api.enums;

public enum OrderEnum {
    LAW_CASE_STATUS("STATUS","案件状态"),
    LAW_CASE_REGISTER_DATE("CREATE_DATE","案件登记日期"),
    LAW_CASE_AUDIT_LAW_CASE_AUDIT_STATUS("LAW_CASE_AUDIT_STATUS","案件审核状态"),
    LAW_CASE_NO("CASE_NO","调解案号"),
    LAW_CASE_ORIGIGIN_DETAIL_CASE_NO("CASE_NO","诉调案号");
    private String code;
    private String name;
    OrderEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
