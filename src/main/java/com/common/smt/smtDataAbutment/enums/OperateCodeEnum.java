/*
 * Pairs two-digit workflow step codes, from 10 to 90 in steps of ten, with their Chinese status
 * labels; getInfoByCode finds a label by scanning the constants.
 */
package com.common.smt.smtDataAbutment.enums;

public enum OperateCodeEnum {
    WAIT_DISTRIBUTE("10","待派发"),
    WAIT_ACCEPT("20","待受理"),
    HANDLEING("30","办理中"),
    END_AUDIT("40","结案审核"),
    END("50","已结案"),
    EVALUATED("60","已评价"),
    ARCHIVED("70","已归档"),
    RETURN_VISIT("80","已回访"),
    RETURN_VISIT_FINISH("90","回访完成");

    public String code;
    public String info;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    OperateCodeEnum(String code, String info) {
        this.code = code;
        this.info = info;
    }

    /**
     * An unknown or null code returns an empty string, not null.
     */
    public static String getInfoByCode(String code){
        for (OperateCodeEnum value : OperateCodeEnum.values()) {
            if(value.getCode().equals(code)){
                return value.getInfo();
            }
        }

        return "";
    }
}
