/*
 * Maps party-type codes to constants, each carrying a code string and a Chinese role label.
 * Lookups by code fall back to OTHER instead of failing. fastjson writes a constant as an object
 * holding both fields, and parsing goes to the deserializer named in the annotation.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.webapp.domain.enums.coverer.UserTypeCoverer;
import com.webapp.domain.util.StringUtils;

import java.io.IOException;
import java.lang.reflect.Type;

@JSONType(deserializer = UserTypeCoverer.class)
public enum UserTypeEnum implements JSONSerializable {

    PERSONAL("0","自然人"),
    ENTERPRISE("1","企业"),
    CORPORATION("2","法人"),
    UNINCORPORATED("3","非法人组织"),
    OTHER("99","其它类型");

    private String code;
    private String role;

    public String getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    UserTypeEnum(String code, String role) {
        this.code=code;
        this.role = role;
    }

    /**
     * Blank input returns OTHER before the switch, because a switch on a null String would throw.
     * Unknown codes such as "7", and "99" itself, also land on OTHER.
     */
    public static UserTypeEnum fromCode(String code) {
        if (StringUtils.isBlank(code)) {
            return UserTypeEnum.OTHER;
        }
        switch (code) {
            case "0": return UserTypeEnum.PERSONAL;
            case "1": return UserTypeEnum.ENTERPRISE;
            case "2": return UserTypeEnum.CORPORATION;
            case "3": return UserTypeEnum.UNINCORPORATED;
            default: return UserTypeEnum.OTHER;
        }
    }

    @Override
    public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
        JSONObject object=new JSONObject();
        object.put("code",code);
        object.put("role",role);
        serializer.write(object);
    }
    /**
     * Gives the same results as fromCode: null matches no code, so it falls through to OTHER.
     */
    public static  UserTypeEnum getByCode(String code){
        for (UserTypeEnum userTypeEnum : UserTypeEnum.values()) {
            if (userTypeEnum.getCode().equals(code)){
                return userTypeEnum;
            }
        }
        return UserTypeEnum.OTHER;
    }
}
