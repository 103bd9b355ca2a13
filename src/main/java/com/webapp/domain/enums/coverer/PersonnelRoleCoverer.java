/*
 * Converter for personnel roles. JPA stores the enum as an Integer code, while fastjson input is
 * reduced to a trimmed string code, so the two paths call different fromCode overloads.
 */
package com.webapp.domain.enums.coverer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.webapp.domain.enums.PersonnelRoleEnum;

import java.lang.reflect.Type;

import javax.persistence.AttributeConverter;

/**
 * 人员角色：JPA 列映射（整数 code）与 fastjson 反序列化共用一个类。
 */
public class PersonnelRoleCoverer implements AttributeConverter<PersonnelRoleEnum, Integer>, ObjectDeserializer {

    @Override
    public Integer convertToDatabaseColumn(PersonnelRoleEnum role) {
        // null 原样存 null
        return role == null ? null : role.getCode();
    }

    @Override
    public PersonnelRoleEnum convertToEntityAttribute(Integer code) {
        // A null column stays null, and an Integer column value goes to the Integer form of
        // fromCode.
        return code == null ? null : PersonnelRoleEnum.fromCode(code);
    }

    /**
     * 接受 {"code":60,"role":"调解员"} 形式的对象、裸值 60 / "60"。
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // The whole field value is parsed at once, so an object like {"code":60} and a scalar like
        // 60 are both handled below.
        Object value = parser.parse();
        if (value == null) {
            return null;
        }
        // For {"code":60,"role":"调解员"}, getString turns the number into "60". A bare 60 also
        // becomes "60" through toString.
        String code = value instanceof JSONObject ? ((JSONObject) value).getString("code") : value.toString();
        if (code == null) {
            return null;
        }
        // Trimming lets " 60 " resolve the same as "60". The lookup then takes a String, not an
        // Integer.
        code = code.trim();
        return (T) PersonnelRoleEnum.fromCode(code);
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
