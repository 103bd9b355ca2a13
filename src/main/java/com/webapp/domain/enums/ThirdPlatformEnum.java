package com.webapp.domain.enums;

import com.webapp.domain.entity.Areas;

/**
 * 对接的第三方平台。areasCodePrefix 为平台覆盖区域的编码前缀；pbeSalt/pbePassword 为单点登录密文的 PBE 盐和口令。
 */
public enum ThirdPlatformEnum {
    /** 天阙（杭州） */
    TIAN_QUE(Areas.PREFIX_HANGZHOU, "tianque1", "tianque-sso"),
    /** 临安微法庭 */
    LIN_AN(Areas.PREFIX_LINAN, "linan001", "linan-sso"),
    /** 易和，不按区域同步 */
    YI_HE(null, "yihe0001", "yihe-sso");

    private final String areasCodePrefix;
    private final String pbeSalt;
    private final String pbePassword;

    ThirdPlatformEnum(String areasCodePrefix, String pbeSalt, String pbePassword) {
        this.areasCodePrefix = areasCodePrefix;
        this.pbeSalt = pbeSalt;
        this.pbePassword = pbePassword;
    }

    public String getAreasCodePrefix() {
        return areasCodePrefix;
    }

    public String getPbeSalt() {
        return pbeSalt;
    }

    public String getPbePassword() {
        return pbePassword;
    }
}
