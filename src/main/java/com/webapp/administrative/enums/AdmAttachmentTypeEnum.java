/*
 * Defines the attachment categories, each paired with a display label, and exports them as JSON
 * for clients.
 */
package com.webapp.administrative.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum AdmAttachmentTypeEnum {
    PROOF_IDENTITY("身份证明"),

    EVIDENCE_FILE("证据文件"),

    OTHER("其他");

    private String name;

    AdmAttachmentTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Builds one {code, name} object per constant in declaration order. The code is the constant's
     * name(), so renaming a constant changes the value clients receive.
     */
    public static JSONArray list() {
        JSONArray list = new JSONArray();
        for (AdmAttachmentTypeEnum item : AdmAttachmentTypeEnum.values()) {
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
