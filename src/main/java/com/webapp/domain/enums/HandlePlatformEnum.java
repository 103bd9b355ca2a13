/*
 * Names which platform closed a case: the dispute-code system itself or an external provincial
 * mediation platform.
 */
package com.webapp.domain.enums;

public enum  HandlePlatformEnum {

    SELF("解纷码本身结案"),
    SMT_CHANGX_V9("长兴第九迭代-省矛调结案");

     HandlePlatformEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }

    static final HandlePlatformEnum[] VALUES = values();


}
