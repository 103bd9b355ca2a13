/*
 * Lists nine case-status styles, each pairing a numeric code string from "1" to "9" with a Chinese
 * label; both fields are set only by the constructor.
 */
package com.webapp.domain.enums.filling;

public enum  CaseStatusStyleEnum {
    PRE_REGISTRATION("1","预(登记)"),
    TAKE("2","收"),
    CASE_ON_FILE("3","立案"),
    DEPORTATION("4","移送"),
    HEAR("5","审理"),
    INQUIRE_ALL("6","查询全部"),
    SETTLE_LAWSUIT("7","结案"),
    BACK("8","归"),
    FILE("9","档");
    private String code;
    private String message;

    CaseStatusStyleEnum(String code, String message) {
        this.code = code;
        this.message = message;
    }


}
