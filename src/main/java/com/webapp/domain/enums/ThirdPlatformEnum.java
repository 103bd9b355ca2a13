/*
 * Enum of the integrated third-party platforms, each with an area-code prefix and PBE salt and
 * password looked up from JVM system properties keyed by the constant name.
 */
package com.webapp.domain.enums;

import com.webapp.domain.entity.Areas;

/**
 * 对接的第三方平台。areasCodePrefix 为平台覆盖区域的编码前缀；pbeSalt/pbePassword 为单点登录密文的 PBE 盐和口令，
 * 由平台约定，不在代码中：取自系统属性 thirdPlatform.&lt;NAME&gt;.pbeSalt / .pbePassword（未设置时单点登录无法解密）。
 */
public enum ThirdPlatformEnum {
    /** 天阙（杭州） */
    TIAN_QUE(Areas.PREFIX_HANGZHOU),
    /** 临安微法庭 */
    LIN_AN(Areas.PREFIX_LINAN),
    /** 易和，不按区域同步 */
    YI_HE(null);

    /**
     * This is null for YI_HE, so callers filtering areas by prefix must skip that platform.
     */
    private final String areasCodePrefix;

    ThirdPlatformEnum(String areasCodePrefix) {
        this.areasCodePrefix = areasCodePrefix;
    }

    public String getAreasCodePrefix() {
        return areasCodePrefix;
    }

    /**
     * The salt is read from the system property on every call, for example
     * thirdPlatform.TIAN_QUE.pbeSalt. Changes at runtime take effect immediately, and the call
     * returns null when the property is unset.
     */
    public String getPbeSalt() {
        return System.getProperty("thirdPlatform." + name() + ".pbeSalt");
    }

    public String getPbePassword() {
        return System.getProperty("thirdPlatform." + name() + ".pbePassword");
    }
}
