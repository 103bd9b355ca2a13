/*
 * Lists eight-digit certificate-type codes with labels. getByCertificateType converts codes from
 * CertificateTypeEnum into these constants.
 */
package com.webapp.domain.enums;

/**
 * 证件类型
 */
public enum ChangxV9CertificateTypeEnum {

    CERTIFICATE_TYPE_10160001("10160001", "身份证"),
    CERTIFICATE_TYPE_10160002("10160002", "港澳通行证"),
    CERTIFICATE_TYPE_10160003("10160003", "台胞证"),
    CERTIFICATE_TYPE_10160004("10160004", "无证件"),
    ;
    static final ChangxV9CertificateTypeEnum[] VALUES = values();

    private  String code;

    private String name;

    ChangxV9CertificateTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Only ID card code "1" and pass card code "4" map directly; any other value, including null,
     * yields CERTIFICATE_TYPE_10160004. This method never returns CERTIFICATE_TYPE_10160003. Null
     * input cannot throw, because equals is called on the constant's code.
     */
    public static ChangxV9CertificateTypeEnum getByCertificateType(String certificateType) {
    	if (CertificateTypeEnum.ID_CARD.getCode().equals(certificateType)) {
            return ChangxV9CertificateTypeEnum.CERTIFICATE_TYPE_10160001;
        } else if (CertificateTypeEnum.PASS_CARD.getCode().equals(certificateType)) {
            return ChangxV9CertificateTypeEnum.CERTIFICATE_TYPE_10160002;
        } else {
            return ChangxV9CertificateTypeEnum.CERTIFICATE_TYPE_10160004;
        }
    }

    public String getName() {
        return name;
    }
}
