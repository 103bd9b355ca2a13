/*
 * Lists the channels a record can come from, each with a Chinese display name read through
 * getName; no code value is stored.
 */
package com.webapp.domain.enums;

public enum PlatformSourceEnum {
    PC("pc端"),
    WECHAT("微信小程序"),
    ZHELIBAN("浙里办"),
    ZHE_ZHENG_DING("浙政钉"),
    THIRD_PALTFROM("第三方平台"),
    MANUAL_IMPORT("手动导入");

    private String name;

    PlatformSourceEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
