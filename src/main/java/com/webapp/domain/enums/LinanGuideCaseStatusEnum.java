/*
 * Names the three stages of a guidance case, from the application through waiting for a closing
 * report to a successful one.
 */
package com.webapp.domain.enums;

public enum LinanGuideCaseStatusEnum {

    APPLY("指导申请"),
    WAIT_UPREPORT_END_CASE("等待结案报结"),
    UPREPORT_END_CASE_SUCCESS("结案报结成功");


    private String name;

    LinanGuideCaseStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Holds one copy of values() for package code, because each values() call builds a new array;
     * the array itself is still writable.
     */
    static final LinanGuideCaseStatusEnum[] VALUES = values();

}
