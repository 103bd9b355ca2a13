/*
 * Converts CamIsSftEnum both for JPA, storing its integer code in the column, and for fastjson
 * parsing. Null passes through both JPA directions unchanged.
 */
package com.webapp.domain.enums.coverer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.webapp.domain.sft.enums.CamIsSftEnum;

import java.lang.reflect.Type;

import javax.persistence.AttributeConverter;

public class IsSftCoverer implements AttributeConverter<CamIsSftEnum, Integer>, ObjectDeserializer {


    @Override
    public Integer convertToDatabaseColumn(CamIsSftEnum camIsSftEnum) {
        return camIsSftEnum==null?null:camIsSftEnum.getCode();
    }

    @Override
    public CamIsSftEnum convertToEntityAttribute(Integer integer) {
        return integer==null?null:CamIsSftEnum.fromCode(integer);
    }

    @Override
    public <T> T deserialze(DefaultJSONParser defaultJSONParser, Type type, Object fieldName) {
        Object con=defaultJSONParser.parse();
        if (con==null){
            return null;
        }
        String code;
        if (con instanceof JSONObject){
            JSONObject object= (JSONObject) con;
            code=object.getString("code");
        }else{
            code=con.toString();
        }
        // The unchecked cast assumes the target field type is CamIsSftEnum.
        return (T)CamIsSftEnum.fromCode(Integer.valueOf(code));
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
