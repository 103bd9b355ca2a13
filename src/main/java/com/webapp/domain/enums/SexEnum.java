/*
 * Holds the two sexes with display names, and offers a JSON list of code and name pairs plus a
 * name-to-label lookup.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum SexEnum {
    MALE("男"),
    FEMALE("女"),

    ;

    private String name;

    SexEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static JSONArray list() {
        JSONArray list = new JSONArray();
        for (SexEnum ele : values()) {
            JSONObject object = new JSONObject();
            // The constant name, e.g. "MALE", serves as the code, so getValue("MALE") returns the
            // label listed beside it.
            object.put("code", ele.name());
            object.put("name", ele.getName());
            list.add(object);
        }
        return list;
    }

    public static String getValue(String key) {
        for (SexEnum ele : values()) {
            // Matches the constant name exactly and case-sensitively; an unknown or null key finds
            // nothing and gets null.
            if(ele.name().equals(key)){
                return ele.getName();
            }
        }
        return null;
    }
}
