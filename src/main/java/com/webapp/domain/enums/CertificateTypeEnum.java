/*
 * Lists identity document types, each with a one-character numeric code and a Chinese label, plus
 * lookups that differ in key and fallback. fromCode, getByName and getCode fall back to ID_CARD,
 * getByCode returns null when nothing matches, and checkType returns a boolean. showToFront and
 * list both build code/name arrays for display, but showToFront carries the numeric code and list
 * carries the constant name.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.util.StringUtils;

/**
 * Declaration order is not code order: "3" comes after "5", so output built from values() runs 1,
 * 2, 4, 5, 3, 7, 8, 9.
 */
public enum CertificateTypeEnum {
    ID_CARD("1", "居民身份证"),
    ACCOUNT_BOOK("2", "户口簿"),
    PASS_CARD("4", "通行证"),
    RESIDENT_PERMIT("5", "居留证"),
    MILITARY_OFFICER_CARD("3", "中国人民解放军军官证"),
    PASSPORT("7", "护照"),
    POLICE_OFFICER_CARD("8", "中国人民武装警察部队警官证"),
    OTHER("9", "其他");

    private String code;
    private String type;

    CertificateTypeEnum(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public static CertificateTypeEnum fromCode(String code) {
        // A null code throws NullPointerException, because switching on a null String does. Any
        // other unmatched value, such as "6", yields ID_CARD.
        switch (code) {
            case "1":
                return ID_CARD;
            case "3":
                return MILITARY_OFFICER_CARD;
            case "7":
                return PASSPORT;
            case "2":
                return ACCOUNT_BOOK;
            case "4":
                return PASS_CARD;
            case "5":
                return RESIDENT_PERMIT;
            case "8":
                return POLICE_OFFICER_CARD;
            case "9":
                return OTHER;
            default:
                return ID_CARD;
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Matches the numeric code exactly, so a constant name like "PASSPORT" returns false.
     */
    public static boolean checkType(String type) {
        if (type == null || type.isEmpty()) {
            return false;
        }

        CertificateTypeEnum[] c = CertificateTypeEnum.values();

        for (CertificateTypeEnum certificateTypeEnum: c) {

            if (certificateTypeEnum.code.equals(type)) {
                return true;
            }
        }
        return false;

    }

    /**
     * 前端展示需要：返回code,name
     */
    public static JSONArray showToFront(){
        // Each entry is {"code": numeric code, "name": label}, e.g. {"code":"7","name":"护照"}.
        JSONArray array = new JSONArray();
        for(CertificateTypeEnum item : values()) {
            JSONObject data = new JSONObject();
            data.put("code",item.getCode());
            data.put("name",item.getType());
            array.add(data);

        }
        return  array;
    }

    /**
     * Matches on the Chinese label. An unknown or null name returns ID_CARD, not null.
     */
    public static CertificateTypeEnum getByName(String name) {
        for (CertificateTypeEnum item : CertificateTypeEnum.values()) {
            if (item.getType().equals(name)) {
                return item;
            }
        }
        return CertificateTypeEnum.ID_CARD;
    }

    public static CertificateTypeEnum getByCode(String code) {

        // Unlike fromCode, a blank or unmatched code returns null here.
        if (StringUtils.isBlank(code)) {
            return null;
        }

        for (CertificateTypeEnum item : CertificateTypeEnum.values()) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }

    public static JSONArray list() {
        JSONArray list = new JSONArray();
        for (CertificateTypeEnum item: values()) {
            JSONObject object = new JSONObject();
            // Carries the constant name, e.g. "PASSPORT", not the numeric code that showToFront
            // uses.
            object.put("code", item.name());
            object.put("name", item.getType());
            list.add(object);
        }
        return list;
    }

    /**
     * Turns a constant name into its numeric code, e.g. "PASSPORT" into "7". An unknown key
     * returns "1", the ID_CARD code.
     */
    public static String getCode(String key) {
        for (CertificateTypeEnum ele : values()) {
            if (ele.name().equals(key)) {
                return ele.getCode();
            }
        }
        return ID_CARD.getCode();
    }
}
