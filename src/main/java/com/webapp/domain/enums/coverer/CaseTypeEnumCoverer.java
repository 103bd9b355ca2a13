/*
 * Converter for the case type that serves two paths. JPA maps the enum to and from its string
 * code, and fastjson turns JSON objects or bare values into the enum through the same
 * CaseTypeEnum.fromCode lookup.
 */
package com.webapp.domain.enums.coverer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.webapp.domain.enums.CaseTypeEnum;

import java.lang.reflect.Type;

import javax.persistence.AttributeConverter;

/**
 * 案件类型：JPA 列映射（字符串 code）与 fastjson 反序列化共用一个类。
 */
public class CaseTypeEnumCoverer implements AttributeConverter<CaseTypeEnum, String>, ObjectDeserializer {

    @Override
    public String convertToDatabaseColumn(CaseTypeEnum caseType) {
        // null 原样存 null
        return caseType == null ? null : caseType.getCode();
    }

    @Override
    public CaseTypeEnum convertToEntityAttribute(String code) {
        // A null column stays null. Otherwise the result is whatever fromCode returns for that
        // code.
        return code == null ? null : CaseTypeEnum.fromCode(code);
    }

    /**
     * 接受 {"code":"67","type":"调解协议司法确认案件"} 形式的对象、裸值 "67" / 67。
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // The parser consumes the whole JSON value for this field, whether it is an object, string
        // or number.
        Object value = parser.parse();
        if (value == null) {
            return null;
        }
        // For {"code":"67"} the code is "67". A bare 67 becomes "67" through toString, so numeric
        // and string input resolve the same way. No trimming happens here.
        String code = value instanceof JSONObject ? ((JSONObject) value).getString("code") : value.toString();
        // An object without a code key yields null instead of reaching fromCode.
        if (code == null) {
            return null;
        }
        return (T) CaseTypeEnum.fromCode(code);
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
