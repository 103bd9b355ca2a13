/*
 * Lists mediator staff types, using each constant's own name as its code and the Chinese label as
 * its name.
 */
package com.webapp.dto.api.enums.xinshiyun;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum XinshiyunStaffTypeEnum {

    TJYSF_001("人民调解员"),
    TJYSF_002("行政调解员"),
    TJYSF_003("行业专家"),
    TJYSF_004("律师"),
    TJYSF_005("社区工作者"),
    TJYSF_006("法律工作者"),
    TJYSF_007("热心人士"),
    TJYSF_008("法官"),
    TJYSF_009("专家学者"),
    TJYSF_010("志愿者"),
    TJYSF_011("五老调解员"),
    TJYSF_255("其他社会调解员"),
    /**
     * Declared after TJYSF_255, so the exported list ends with this entry rather than following
     * numeric order.
     */
    TJYSF_012("价格认定人员");
    private String name;

    XinshiyunStaffTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public static final XinshiyunStaffTypeEnum[] VALUES = values();

    /**
     * Builds {code, name} objects where code comes from name(), e.g. {code: TJYSF_004, name: 律师}.
     */
    public static JSONArray getJSONArray() {
        JSONArray jsonArray = new JSONArray();
        for (XinshiyunStaffTypeEnum item : VALUES) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", item.name());
            jsonObject.put("name", item.getName());
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }
}
