/*
 * Lists loan contract types with Chinese labels and converts them in both directions: showToFront
 * builds an option list for a page, and getByName turns a chosen label back into a constant.
 */
package com.webapp.domain.enums;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public enum ContractTypeEnum {
    CONTRACT_TYPE_01("信用卡"),
    CONTRACT_TYPE_02("金融借款（纯信用）"),
    CONTRACT_TYPE_03("金融借款（保证担保）"),
    CONTRACT_TYPE_04("金融借款（不动产抵押）"),
    CONTRACT_TYPE_05("金融借款（车辆抵押）"),
    CONTRACT_TYPE_06("金融借款（其他财产抵押）"),
    CONTRACT_TYPE_07("金融借款（财产质押）"),
    CONTRACT_TYPE_08("金融借款（承兑敞口）"),
    CONTRACT_TYPE_99("其他"),
    ;
    private String name;
    ContractTypeEnum(String name) {
        this.name = name;
    }
    public static JSONArray showToFront(){
        JSONArray jsonArray = new JSONArray();
        // Each element is {code: the constant name such as CONTRACT_TYPE_02, name: its label}, in
        // declaration order.
        for (ContractTypeEnum item:ContractTypeEnum.values()){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("code",item.name());
            jsonObject.put("name",item.getName());
            jsonArray.add(jsonObject);
        }
        return jsonArray;
    }
    /**
     * Matches on the label, not the constant name; null or an unmatched label returns
     * CONTRACT_TYPE_01 rather than null.
     */
    public static ContractTypeEnum getByName(String name){
        for(ContractTypeEnum type:ContractTypeEnum.values()){
            if((type.getName()).equals(name)){
                return type;
            }
        }
        return ContractTypeEnum.CONTRACT_TYPE_01;
    }

    public String getName() {
        return name;
    }
}
