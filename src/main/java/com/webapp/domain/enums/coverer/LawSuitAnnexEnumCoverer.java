/*
 * Converter for the lawsuit annex type. JPA maps the enum to and from its string code, and
 * fastjson accepts an object carrying a code or a bare value and resolves both through
 * LawSuitAnnexTypeEnum.fromCode.
 */
package com.webapp.domain.enums.coverer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.webapp.domain.enums.LawSuitAnnexTypeEnum;

import java.lang.reflect.Type;

import javax.persistence.AttributeConverter;

/**
 * 诉讼附件类型：JPA 列映射（字符串 code）与 fastjson 反序列化共用一个类。
 */
public class LawSuitAnnexEnumCoverer implements AttributeConverter<LawSuitAnnexTypeEnum, String>, ObjectDeserializer {

    @Override
    public String convertToDatabaseColumn(LawSuitAnnexTypeEnum annexType) {
        // null 原样存 null
        return annexType == null ? null : annexType.getCode();
    }

    @Override
    public LawSuitAnnexTypeEnum convertToEntityAttribute(String code) {
        // A null column stays null. Any other string goes to fromCode unchanged.
        return code == null ? null : LawSuitAnnexTypeEnum.fromCode(code);
    }

    /**
     * 接受 {"code":"3","type":"证据类"} 形式的对象、裸值 "3" / 3。
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // parse() reads the complete field value, so objects and scalars both arrive here as a
        // single Object.
        Object value = parser.parse();
        if (value == null) {
            return null;
        }
        // {"code":"3","type":"证据类"} gives "3", and a bare 3 gives "3" via toString. Whitespace is
        // not trimmed, unlike in the role and user type converters.
        String code = value instanceof JSONObject ? ((JSONObject) value).getString("code") : value.toString();
        // A JSON object lacking code returns null rather than calling fromCode with null.
        if (code == null) {
            return null;
        }
        return (T) LawSuitAnnexTypeEnum.fromCode(code);
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
