/*
 * Five coded outcome labels, 01 to 04 plus 99 for other. toList and getEnumToJson give the same
 * listing and lookup views as the other code enums in this package.
 */
package com.webapp.domain.sft.enums;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum SftXylxqk {

    AGREEMENT_FULFILLED("01", "协议已履行"),
    JUDICIAL("02", "司法确认"),
    COME_TO_TERMS("03","达成协议"),
    COURT_DECISION("04", "法院判决"),
    OTHER("99","其它");

    private String code; //编码
    private String type; //类型

    private SftXylxqk(String code, String type) {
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
     * Returns a new list of five code/type maps in declaration order, starting with "01" and
     * ending with "99".
     */
    public static List toList() {
        List list = new ArrayList();
        for (SftXylxqk bianmo : values()) {
            Map<String, Object> map = new HashMap<>();
            map.put("code", bianmo.getCode());
            map.put("type", bianmo.getType());
            list.add(map);
        }
        return list;
    }

    /**
     * Returns the pair for an equal code, so "99" gives OTHER. Because the codes jump from 04 to
     * 99, a code such as "05" matches nothing and the result is an empty JSONObject.
     */
    public static JSONObject getEnumToJson(String code) {
        JSONObject jsonObject = new JSONObject();
        for (SftXylxqk basicsEnum : values()) {
            if (basicsEnum.getCode().equals(code)) {
                jsonObject.put("code", basicsEnum.getCode());
                jsonObject.put("type", basicsEnum.getType());
                return jsonObject;
            }
        }
        return jsonObject;
    }
}
