/*
 * Eleven remedy types, coded 01 to 10 plus 99 for other, each with a display label. toList exposes
 * all of them for a selection list, and getEnumToJson turns a stored code back into its code/type
 * pair.
 */
package com.webapp.domain.sft.enums;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum SftLxfs {

    CESSATION("01", "停止侵害"),
    REMOVAL("02", "排除妨碍"),
    ELIMINATE_THE_RISK("03","消除危险"),
    RESTITUTION("04", "返还财产"),
    REPRISTINATION("05","恢复原状"),
    REPAIR_REDO_REPLACE("06", "修理、重做、更换"),
    COMPENSATE("07","赔偿损失"),
    PAYMENT("08", "支付违约金"),
    ELIMINATE_INFLUENCE_AND_RESTORE_REPUTATION("09", "消除影响、恢复名誉"),
    CLAIMING_APOLOGIES("10","赔礼道歉"),
    OTHER("99","其它");

    private String code; //编码
    private String type; //类型

    private SftLxfs(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Creates a fresh list with one HashMap per constant in declaration order, so entry 0 is
     * CESSATION and the last entry is OTHER.
     */
    public static List toList() {
        List list = new ArrayList();
        for (SftLxfs bianmo : values()) {
            Map<String, Object> map = new HashMap<>();
            map.put("code", bianmo.getCode());
            map.put("type", bianmo.getType());
            list.add(map);
        }
        return list;
    }

    /**
     * Linear scan that returns on the first equal code, so "10" yields the CLAIMING_APOLOGIES
     * pair. A code outside the table, such as "11", or a null code yields an empty object rather
     * than null.
     */
    public static JSONObject getEnumToJson(String code) {
        JSONObject jsonObject = new JSONObject();
        for (SftLxfs basicsEnum : values()) {
            if (basicsEnum.getCode().equals(code)) {
                jsonObject.put("code", basicsEnum.getCode());
                jsonObject.put("type", basicsEnum.getType());
                return jsonObject;
            }
        }
        return jsonObject;
    }
}
