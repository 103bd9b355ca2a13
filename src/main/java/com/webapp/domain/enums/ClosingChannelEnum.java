/*
 * Names the channel that closed a case; only a label is stored, so the constant name serves as the
 * identifier.
 */
package com.webapp.domain.enums;

public enum ClosingChannelEnum {

    SELF("解纷码本身结案"),
    SMT_CHANGX_V9("长兴第九迭代-省矛调结案")
    ;

    private String name;

    ClosingChannelEnum(String name) {
        this.name=name;
    }

    public String getName() {
        return name;
    }

    static final ClosingChannelEnum[] VALUES = ClosingChannelEnum.values();
}
