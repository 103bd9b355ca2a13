/*
 * Maps education levels to string codes of the form 00006-N with Chinese names, offering lookup by
 * code and export of all entries as a code/name JSON list.
 */
package com.webapp.dto.api.enums.xinshiyun;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum XinshiyunEducationEnum {
    /** 博士研究生<br/> **/
    EDUCATION_1("00006-1", "博士研究生"),
    EDUCATION_11("00006-11", "大学本科"),
    EDUCATION_12("00006-12", "党校大学本科"),
    EDUCATION_13("00006-13", "双学士"),
    EDUCATION_19("00006-19", "大学肄业"),
    EDUCATION_2("00006-2", "硕士研究生"),
    EDUCATION_20("00006-20", "大学普通班"),
    EDUCATION_21("00006-21", "专科毕业"),
    EDUCATION_22("00006-22", "党校专科毕业"),
    EDUCATION_29("00006-29", "专科肄业"),
    EDUCATION_3("00006-3", "研究生"),
    EDUCATION_31("00006-31", "中专毕业"),
    EDUCATION_32("00006-32", "中技毕业"),
    EDUCATION_39("00006-39", "中专或中技肄业"),
    EDUCATION_4("00006-4", "党校博士研究生"),
    EDUCATION_41("00006-41", "技工学校毕业"),
    EDUCATION_49("00006-49", "技工学校肄业"),
    EDUCATION_5("00006-5", "党校硕士研究生"),
    EDUCATION_51("00006-51", "高中毕业"),
    EDUCATION_52("00006-52", "职业高中毕业"),
    EDUCATION_53("00006-53", "农业高中毕业"),
    EDUCATION_59("00006-59", "高中肄业"),
    EDUCATION_6("00006-6", "党校研究生"),
    EDUCATION_61("00006-61", "初中毕业"),
    EDUCATION_62("00006-62", "职业初中毕业"),
    EDUCATION_63("00006-63", "农业初中毕业"),
    EDUCATION_69("00006-69", "初中肄业"),
    EDUCATION_71("00006-71", "小学毕业"),
    EDUCATION_79("00006-79", "小学肄业"),
    EDUCATION_81("00006-81", "文盲或半文盲");
    private String code;
    private String name;

    XinshiyunEducationEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Compares with equals, so the full code is needed: 00006-21 yields EDUCATION_21 (专科毕业), while
     * 21 alone, an unknown code or null returns null.
     */
    public static XinshiyunEducationEnum getByCode(String code) {
        for (XinshiyunEducationEnum item : VALUES) {
            if (item.getCode().equals(code)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Cached copy of values() shared by the lookup and export loops.
     */
    public static final XinshiyunEducationEnum[] VALUES = values();

    /**
     * Each entry becomes {code, name}, starting with {code: 00006-1, name: 博士研究生}.
     */
    public static JSONArray getJSONArray() {
        JSONArray jsonArray = new JSONArray();
        for (XinshiyunEducationEnum item : VALUES) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", item.getCode());
            jsonObject.put("name", item.getName());
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }
}
