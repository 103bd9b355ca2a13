/*
 * Maps the dispute categories of an external case-reason list to integer codes and Chinese names,
 * with three-digit codes (plus 999) marked as first-level reasons and four-digit codes as
 * second-level ones. Callers resolve a constant from a code with getByCode, from this system's own
 * dispute type code with getByOdrDisputeType, or export every constant as a code/name JSON list;
 * all three read the cached VALUES array.
 */
package com.webapp.dto.api.enums.xinshiyun;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.webapp.domain.enums.DisputeTypeEnums;

public enum XinshiyunDisputeTypeEnum {

    /** 一级案由<br/> **/
    XINSHIYUN_DISPUTE_TYPE_101(101, "刑附民纠纷"),
    XINSHIYUN_DISPUTE_TYPE_102(102, "行政纠纷"),
    XINSHIYUN_DISPUTE_TYPE_103(103, "家事纠纷"),
    XINSHIYUN_DISPUTE_TYPE_104(104, "物权纠纷"),
    XINSHIYUN_DISPUTE_TYPE_105(105, "合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_106(106, "侵权纠纷"),
    XINSHIYUN_DISPUTE_TYPE_107(107, "劳动、人事争议纠纷"),
    XINSHIYUN_DISPUTE_TYPE_108(108, "与公司、保险有关纠纷"),
    XINSHIYUN_DISPUTE_TYPE_109(109, "人格权纠纷"),
    XINSHIYUN_DISPUTE_TYPE_110(110, "知识产权纠纷"),
    XINSHIYUN_DISPUTE_TYPE_111(111, "消费者权益纠纷"),
    XINSHIYUN_DISPUTE_TYPE_112(112, "虚假陈述责任"),
    XINSHIYUN_DISPUTE_TYPE_113(113, "证券期货纠纷"),
    XINSHIYUN_DISPUTE_TYPE_114(114, "海事海商纠纷"),
    XINSHIYUN_DISPUTE_TYPE_999(999, "其他"),
    /** 二级案由<br/> **/
    XINSHIYUN_DISPUTE_TYPE_1001(1001, "婚姻家庭纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1002(1002, "继承纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1101(1101, "宅基地纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1102(1102, "相邻关系纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1103(1103, "业主权益纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1104(1104, "其它物权纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1201(1201, "买卖合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1202(1202, "民间借贷纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1203(1203, "借用合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1204(1204, "租赁合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1205(1205, "物业服务合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1206(1206, "建设工程合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1207(1207, "农业承包合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1208(1208, "其他合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1301(1301, "道交事故纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1302(1302, "人身损害赔偿纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1303(1303, "产品责任纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1304(1304, "医患纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1305(1305, "校园纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1306(1306, "环境污染责任纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1307(1307, "其他侵权纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1401(1401, "劳动争议纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1402(1402, "人事争议纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1501(1501, "与公司有关纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1502(1502, "与保险有关纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1601(1601, "生命权、健康权、身体纠纷权"),
    XINSHIYUN_DISPUTE_TYPE_1602(1602, "其他人格权纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1701(1701, "知识产权合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1702(1702, "知识产权侵权纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1801(1801, "消费者权益保护纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1901(1901, "虚假陈述证券民事赔偿纠纷"),
    XINSHIYUN_DISPUTE_TYPE_1999(1999, "其他民事纠纷"),
    /**
     * Shares its name with code 113, so a name alone does not identify a constant; lookups here go
     * by code only.
     */
    XINSHIYUN_DISPUTE_TYPE_2001(2001, "证券期货纠纷"),
    XINSHIYUN_DISPUTE_TYPE_2101(2101, "海事侵权纠纷"),
    XINSHIYUN_DISPUTE_TYPE_2102(2102, "海商合同纠纷"),
    XINSHIYUN_DISPUTE_TYPE_2103(2103, "其他海事海商纠纷");
    private Integer code;
    private String name;

    XinshiyunDisputeTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans VALUES in declaration order and returns the first constant whose code equals the
     * argument, e.g. 1202 gives XINSHIYUN_DISPUTE_TYPE_1202 (民间借贷纠纷) while an unlisted 1500 gives
     * null. A null argument throws NullPointerException from Integer.compareTo rather than
     * returning null.
     */
    public static XinshiyunDisputeTypeEnum getByCode(Integer code) {
        for (XinshiyunDisputeTypeEnum item : VALUES) {
            if (item.getCode().compareTo(code) == 0) {
                return item;
            }
        }
        return null;
    }

    /**
     * Built once from values(), which returns a fresh copy on each call, so the loops here reuse
     * one array instead of copying it per lookup.
     */
    public static final XinshiyunDisputeTypeEnum[] VALUES = values();

    /**
     * Produces one {code, name} object per constant in declaration order, so first-level entries
     * come before second-level ones.
     */
    public static JSONArray getJSONArray() {
        JSONArray jsonArray = new JSONArray();
        for (XinshiyunDisputeTypeEnum item : VALUES) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code", item.getCode());
            jsonObject.put("name", item.getName());
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }

    /**
     * Translates this system's string dispute type code: when DisputeTypeEnums has no match the
     * result falls back to 999 (其他); otherwise it returns whatever Xinshiyun constant that enum
     * entry carries.
     */
    public static XinshiyunDisputeTypeEnum getByOdrDisputeType(String disputeTypeCode){
        DisputeTypeEnums disputeTypeEnums = DisputeTypeEnums.getByCode(disputeTypeCode);
        if(disputeTypeEnums == null){
            return XINSHIYUN_DISPUTE_TYPE_999;
        }
        return disputeTypeEnums.getXinshiyunDisputeTypeEnum();
    }
}
