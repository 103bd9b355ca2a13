/*
 * Converter for the user type. JPA maps the enum to and from its string code, and fastjson accepts
 * an object with a code or a bare value, trims it and resolves it through UserTypeEnum.fromCode.
 */
package com.webapp.domain.enums.coverer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.webapp.domain.enums.UserTypeEnum;

import java.lang.reflect.Type;

import javax.persistence.AttributeConverter;

/**
 * 用户类型：JPA 列映射（字符串 code）与 fastjson 反序列化共用一个类。
 */
public class UserTypeCoverer implements AttributeConverter<UserTypeEnum, String>, ObjectDeserializer {

    @Override
    public String convertToDatabaseColumn(UserTypeEnum userType) {
        return userType == null ? null : userType.getCode();
    }

    @Override
    public UserTypeEnum convertToEntityAttribute(String code) {
        // A null column stays null. Otherwise the stored string goes to fromCode untrimmed, unlike
        // the JSON path below.
        return code == null ? null : UserTypeEnum.fromCode(code);
    }

    /**
     * 接受 {"code":"1","role":"企业"} 形式的对象、裸值 "1" / 1。
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // parse() consumes the whole field value, whether it is an object, string or number.
        Object value = parser.parse();
        if (value == null) {
            return null;
        }
        // {"code":"1","role":"企业"} yields "1", and a bare 1 yields "1" via toString.
        String code = value instanceof JSONObject ? ((JSONObject) value).getString("code") : value.toString();
        if (code == null) {
            return null;
        }
        // Surrounding spaces are removed, so " 1" and "1" map to the same constant.
        code = code.trim();
        return (T) UserTypeEnum.fromCode(code);
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
