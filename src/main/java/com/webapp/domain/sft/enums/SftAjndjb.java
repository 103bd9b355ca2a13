/*
 * Fixed set of four dispute levels, each pairing a two-digit code with a display label. toList
 * exposes every constant as a code/type map, and getEnumToJson resolves one stored code back to
 * its pair.
 */
package com.webapp.domain.sft.enums;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum SftAjndjb {

    SIMPLE_DISPUTE("01", "简单纠纷"),
    GENERAL_DISPUTE("02", "一般纠纷"),
    MAJOR_DISPUTES("03","重大纠纷"),
    COMPLICATED_DISPUTES("04", "疑难纠纷");

    private String code; //编码
    private String type; //类型

    private SftAjndjb(String code, String type) {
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

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Builds a new raw list on each call, holding one HashMap per constant in declaration order,
     * each with the keys "code" and "type".
     */
    public static List toList() {
        List list = new ArrayList();
        for (SftAjndjb bianmo : values()) {
            Map<String, Object> map = new HashMap<>();
            map.put("code", bianmo.getCode());
            map.put("type", bianmo.getType());
            list.add(map);
        }
        return list;
    }

    /**
     * Scans in declaration order and returns on the first equal code. For example, "03" gives the
     * MAJOR_DISPUTES pair, while an unknown or null code returns an empty JSONObject, never null.
     */
    public static JSONObject getEnumToJson(String code) {
        JSONObject jsonObject = new JSONObject();
        for (SftAjndjb basicsEnum : values()) {
            if (basicsEnum.getCode().equals(code)) {
                jsonObject.put("code", basicsEnum.getCode());
                jsonObject.put("type", basicsEnum.getType());
                return jsonObject;
            }
        }
        return jsonObject;
    }
}
