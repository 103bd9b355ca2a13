/*
 * Pairs each OCR kind, ID card front, general text and business licence, with an identifier string
 * in code and a Chinese label in name.
 */
package com.webapp.domain.enums;

public enum OCREnum {

    /**
     * OCR枚举
     */
    ID_CARD_POSITIVE_OCR("IDCardOCR", "身份证正面"), // 身份证正面
    GENERAL_BASIC_OCR("GeneralBasicOCR", "通用文字"), // 通用文字
    BIZ_LICENSE_OCR("BizLicenseOCR", "营业执照"); // 营业执照

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    OCREnum(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
