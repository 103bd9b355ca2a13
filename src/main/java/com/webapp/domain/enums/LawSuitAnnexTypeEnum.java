/*
 * Categories of lawsuit attachments, each with a string code from "1" to "9" and a display name.
 * fromCode maps a code back to its constant. With fastjson, a constant is written as an object
 * holding its code and name rather than as its enum name. Reading it back goes through the
 * deserializer named in @JSONType.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.webapp.domain.enums.coverer.LawSuitAnnexEnumCoverer;
import com.webapp.domain.util.StringUtils;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * fastjson uses LawSuitAnnexEnumCoverer to deserialize values of this type, so it must accept the
 * object shape that write produces.
 */
@JSONType(deserializer = LawSuitAnnexEnumCoverer.class)
public enum LawSuitAnnexTypeEnum implements JSONSerializable{
    /**
     * 起诉类
     */
    PROSECUTION("1","起诉类"),

    /**
     * 上诉类
     */
    APPEAL("2","上诉类"),

    /**
     * 证据类
     */
    EVIDENCE("3","证据类"),

    /**
     * 代理类
     */
    AGENT("4","代理类"),

    /**
     * 保全类
     */
    PRESERVE("5","保全类"),

    /**
     * 其他类
     */
    OTHER("6","其他类"),

    /**
     * 申请类
     */
    APPLICATION("7","申请类"),

    /**
     * 随案材料
     */
    CASEMATERIAL("8","随案材料"),

    /**
     * 文书类
     */
    DOCUMENT("9","文书类");


    private String code;
    private String type;

    LawSuitAnnexTypeEnum(String code,String type){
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
     * Blank and unrecognized codes both return null, never a default constant; for example, "10"
     * or " " gives null.
     */
    public static LawSuitAnnexTypeEnum fromCode(String code){
        if(StringUtils.isBlank(code)){
            return null;
        }
        switch (code){
            case "1":
                return PROSECUTION;
            case "2":
                return APPEAL;
            case "3":
                return EVIDENCE;
            case "4":
                return AGENT;
            case "5":
                return PRESERVE;
            case "6":
                return OTHER;
            case "7":
                return APPLICATION;
            case "8":
                return CASEMATERIAL;
            case "9":
                return DOCUMENT;
            default:
                break;
        }
        return null;
    }

    /**
     * Ignores fieldName, fieldType and features, and always writes an object with the keys code
     * and type. EVIDENCE, for example, is written as {"code":"3","type":"证据类"}.
     */
    @Override
    public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
        JSONObject object = new JSONObject();
        object.put("code",code);
        object.put("type",type);
        serializer.write(object);
    }
}
