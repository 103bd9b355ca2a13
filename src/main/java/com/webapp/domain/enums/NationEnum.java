/*
 * Holds the 56 ethnic groups as constants NATION_01 to NATION_56, each with its Chinese name, and
 * converts between them and front-end data. showToFront turns every constant into a code and name
 * pair, and getByName and getByCode map either form back to a constant. A code sent out by
 * showToFront therefore comes back to the same constant through getByCode.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum NationEnum {
    NATION_01("汉族"),
    NATION_02("蒙古族"),
    NATION_03("回族"),
    NATION_04("藏族"),
    NATION_05("维吾尔族"),
    NATION_06("苗族"),
    NATION_07("彝族"),
    NATION_08("壮族"),
    NATION_09("布依族"),
    NATION_10("朝鲜族"),
    NATION_11("满族"),
    NATION_12("侗族"),
    NATION_13("瑶族"),
    NATION_14("白族"),
    NATION_15("土家族"),
    NATION_16("哈尼族"),
    NATION_17("哈萨克族"),
    NATION_18("傣族"),
    NATION_19("黎族"),
    NATION_20("傈僳族"),
    NATION_21("佤族"),
    NATION_22("畲族"),
    NATION_23("高山族"),
    NATION_24("拉祜族"),
    NATION_25("水族"),
    NATION_26("东乡族"),
    NATION_27("纳西族"),
    NATION_28("景颇族"),
    NATION_29("柯尔克孜族"),
    NATION_30("土族"),
    NATION_31("达斡尔族"),
    NATION_32("仫佬族"),
    NATION_33("羌族"),
    NATION_34("布朗族"),
    NATION_35("撒拉族"),
    NATION_36("毛难族"),
    NATION_37("仡佬族"),
    NATION_38("锡伯族"),
    NATION_39("阿昌族"),
    NATION_40("普米族"),
    NATION_41("塔吉克族"),
    NATION_42("怒族"),
    NATION_43("乌孜别克族"),
    NATION_44("俄罗斯族"),
    NATION_45("鄂温克族"),
    NATION_46("崩龙族"),
    NATION_47("保安族"),
    NATION_48("裕固族"),
    NATION_49("京族"),
    NATION_50("塔塔尔族"),
    NATION_51("独龙族"),
    NATION_52("鄂伦春族"),
    NATION_53("赫哲族"),
    NATION_54("门巴族"),
    NATION_55("珞巴族"),
    NATION_56("基诺族");


    private String name;

    NationEnum(String name) {
        this.name = name;
    }

    /**
     * Builds the list in declaration order, one object per constant, with name() as the code;
     * NATION_03 becomes {code: NATION_03, name: 回族}. A new array is built on each call.
     */
    public static JSONArray showToFront() {
        // [{code:'',name:''}]
        JSONArray result = new JSONArray();
        for (NationEnum nationEnum : NationEnum.values()) {
            JSONObject tmp = new JSONObject();
            tmp.put("code", nationEnum.name());
            tmp.put("name", nationEnum.getName());
            result.add(tmp);
        }
        return result;
    }

    /**
     * Scans for an exact name match; any unmatched or null name falls back to NATION_01 rather
     * than null, so a miss looks the same to callers as a real 汉族.
     */
    public static NationEnum getByName(String name) {
        for (NationEnum nationEnum : NationEnum.values()) {
            if (nationEnum.getName().equals(name)) {
                return nationEnum;
            }
        }
        return NATION_01;
    }

    /**
     * Same fallback as getByName: code NATION_56 gives NATION_56, while NATION_57 or null gives
     * NATION_01.
     */
    public static NationEnum getByCode(String code) {
        for (NationEnum nationEnum : NationEnum.values()) {
            if (nationEnum.name().equals(code)) {
                return nationEnum;
            }
        }
        return NATION_01;
    }

    public String getName() {
        return name;
    }
}
