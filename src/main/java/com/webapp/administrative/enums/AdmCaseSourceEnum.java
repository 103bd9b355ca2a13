/*
 * Lists where a case can come from. The enum has a single constant, so list() returns a
 * one-element JSON array holding its code (the constant name) and label.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum AdmCaseSourceEnum {
    USER("用户申请");

    private String name;

    AdmCaseSourceEnum(String name) {
        this.name = name;
    }

    public static JSONArray list() {
        JSONArray list = new JSONArray();
        for (AdmCaseSourceEnum item : AdmCaseSourceEnum.values()) {
            JSONObject object = new JSONObject();
            object.put("code", item.name());
            object.put("name", item.getName());
            list.add(object);
        }

        return list;
    }

    public String getName() {
        return name;
    }
}
