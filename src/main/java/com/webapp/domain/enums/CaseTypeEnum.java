/*
 * Lists case types, each with a numeric string code and a label. fastjson writes them through the
 * write method and reads them back through the deserializer class named in @JSONType. fromCode
 * turns an incoming code into a constant, with NONE as the catch-all.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.webapp.domain.enums.coverer.CaseTypeEnumCoverer;
import com.webapp.domain.util.StringUtils;

import java.io.IOException;
import java.lang.reflect.Type;

@JSONType(deserializer = CaseTypeEnumCoverer.class)
public enum CaseTypeEnum implements JSONSerializable {

    CIVILFIRSTINSTANCE("6", "民事一审"),
    JUDICIALCONFIRMATION("67", "调解协议司法确认案件"),
    PRE_LAWSUIT_PROPERTY_PRESERVATION("183", "非诉财产保全审查案件"),
    NONE("-99", "其他"),
    ;


    private String code;

    private String type;

    CaseTypeEnum(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    /**
     * Blank input and any code other than 6, 67 and 183 give NONE. NONE's own code "-99" also hits
     * the default branch, so it still maps to NONE.
     */
    public static CaseTypeEnum fromCode(String code) {
        if (StringUtils.isBlank(code)) {
            return NONE;
        }
        switch (code) {
            case "6":
                return CIVILFIRSTINSTANCE;
            case "67":
                return JUDICIALCONFIRMATION;
            case "183":
                return PRE_LAWSUIT_PROPERTY_PRESERVATION;
            default:
                return NONE;
        }
    }


    @Override
    public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
        JSONObject object = new JSONObject();
        object.put("code", this.code);
        object.put("type", this.type);
        serializer.write(object);
    }
}
